package mylistui

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.r_2
import androidx.lifecycle.viewModelScope
import app.drama.data.DramaHolder
import com.dranevex.shortdrama.watchdrama.dramatv.data.local.entity.DramaEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import model.ShortDramaType
import mylisttab.MyListTab

/**
 * The my-list screen: the saved series of the chosen tab in the app language. The load and the
 * removal run as androidx.lifecycle.r_2 bodies 7 and 8, which read [context] and [repository].
 */
class MyListViewModel(application: Application, @JvmField val repository: DramaHolder) : AndroidViewModel(application) {
    var tab = MyListTab.FAVORITES
    val myListItems = MutableLiveData<List<DramaEntity>>()
    val isLoading = MutableLiveData<Boolean>()
    val context: Context get() = getApplication()

    private val type get() = if (tab == MyListTab.FAVORITES) ShortDramaType.FAVORITES else ShortDramaType.RECENTLY

    fun loadData() {
        isLoading.value = true
        viewModelScope.launch(Dispatchers.IO, block = r_2(this, type, null, 7) as suspend CoroutineScope.() -> Unit)
    }

    fun refresh() = loadData()

    /** Takes the series off the favourites, then shows the list again. */
    fun remove(item: DramaEntity) {
        viewModelScope.launch(Dispatchers.IO, block = r_2(this, item, null, 8) as suspend CoroutineScope.() -> Unit)
            .invokeOnCompletion { viewModelScope.launch(Dispatchers.Main) { loadData() } }
    }
}
