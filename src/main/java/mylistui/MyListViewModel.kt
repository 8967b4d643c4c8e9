package mylistui

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.room.Room
import app.drama.data.DramaHolder
import com.dranevex.shortdrama.watchdrama.dramatv.data.local.DramaDatabase
import com.dranevex.shortdrama.watchdrama.dramatv.data.local.entity.DramaEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import model.ShortDramaType
import mylisttab.MyListTab

/** The my-list screen: the saved series of the chosen tab in the app language, newest first. */
class MyListViewModel(application: Application) : AndroidViewModel(application) {
    private val dao by lazy {
        DramaHolder(0, Room.databaseBuilder(application, DramaDatabase::class.java, "short_drama.db").build().getDramaDao())
    }
    var tab = MyListTab.FAVORITES
    val myListItems = MutableLiveData<List<DramaEntity>>()
    val isLoading = MutableLiveData<Boolean>()

    private val type get() = if (tab == MyListTab.FAVORITES) ShortDramaType.FAVORITES else ShortDramaType.RECENTLY
    private val language
        get() = getApplication<Application>().getSharedPreferences("data", 0).getString("KEY_LANGUAGE", null) ?: "en"

    fun loadData() {
        isLoading.value = true
        viewModelScope.launch(Dispatchers.IO) {
            myListItems.postValue(dao.getDramasByType(type, language))
            isLoading.postValue(false)
        }
    }

    fun refresh() = loadData()

    /** Takes the series off the shown list. */
    fun remove(item: DramaEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            dao.updateDrama(item.episodeId ?: "", type, language)
            myListItems.postValue(dao.getDramasByType(type, language))
        }
    }

    /** The app context and drama store, as the merged my-list coroutines (androidx.lifecycle.r_2 bodies 7, 8) read them. */
    val context: android.content.Context get() = getApplication()
    val repository: DramaHolder get() = dao
}
