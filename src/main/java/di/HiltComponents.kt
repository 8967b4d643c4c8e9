package di

import android.app.Application
import holders.ObjectHolder

/** The activity's component (Hilt's generated one, without Hilt): the parts of the app's view-model factory. */
class ActivityComponentImpl(application: Application) {
    @JvmField val factorySource = ObjectHolder(application)
}

/** The application's component (Hilt's generated one, without Hilt). */
class SingletonComponentImpl(@JvmField val application: Application)
