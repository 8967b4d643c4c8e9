package app.banner

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.j0_2
import app.drama.data.DramaHolder

/**
 * State for one banner page: whether its drama is in the favourites list. The drama store keeps
 * that list; the checks and toggles run as androidx.lifecycle.r_2 bodies 1 and 2.
 */
class BannerViewModel(@JvmField val context: Context, @JvmField val repository: DramaHolder) : ViewModel() {
    @JvmField val favoriteState = j0_2<Boolean>()
}
