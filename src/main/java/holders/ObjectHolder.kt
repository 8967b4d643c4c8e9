package holders

import android.app.Application
import keys.KeySet

/**
 * The view-model component builder: the application whose factory builds the view models.
 * create() hands out the view-model keys with this builder.
 */
class ObjectHolder(@JvmField val application: Application) {
    // The app's factory picks the view models by class itself, so no keys are listed.
    fun create(): Pair<KeySet, ObjectHolder> = Pair(emptySet(), this)
}
