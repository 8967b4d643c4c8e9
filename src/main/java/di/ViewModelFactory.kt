/*
 * Creates the app's view models by class. Five classes are built here with the objects they need,
 * any other AndroidViewModel subclass through its Application constructor, and all the rest by the
 * delegate factory. Matching is by exact class, so a subclass of a listed view model goes to the
 * later branches.
 */
package di

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.f1_2
import androidx.lifecycle.viewmodel.CreationExtras
import app.banner.BannerViewModel
import app.reels.ReelsViewModel
import com.dranevex.shortdrama.watchdrama.dramatv.MyApplication
import app.languagepicker.LanguagePickerViewModel
import home.HomeViewModel
import mylistui.MyListViewModel
import repository.RemoteConfig
import y2.DramaRepository

/**
 * The screens' view-model factory: builds each view model that needs dependencies, and hands the
 * others to the activity's default factory.
 */
class ViewModelFactory(val application: Application, val delegate: ViewModelProvider.Factory) : f1_2 {
    /**
     * The casts to T are unchecked because T is erased; in each branch the built class equals
     * modelClass, which keeps them correct.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T = when (modelClass) {
        HomeViewModel::class.java -> HomeViewModel(application, DramaRepository(application)) as T
        // The reels, banner and my list view models each get a new DramaComponent over the
        // application's component. The cast to MyApplication throws ClassCastException if the
        // application is of another class.
        ReelsViewModel::class.java -> DramaComponent((application as MyApplication).component, null).run {
            ReelsViewModel(application, provideSeriesCategoryRepository(), provideSeriesCategoryDao()) as T
        }
        LanguagePickerViewModel::class.java -> LanguagePickerViewModel(RemoteConfig()) as T
        BannerViewModel::class.java -> BannerViewModel(application, DramaComponent((application as MyApplication).component, null).provideSeriesCategoryDao()) as T
        MyListViewModel::class.java -> MyListViewModel(application, DramaComponent((application as MyApplication).component, null).provideSeriesCategoryDao()) as T
        // The activity's application: the default factory keeps the first application it saw.
        else -> if (AndroidViewModel::class.java.isAssignableFrom(modelClass)) modelClass.getConstructor(Application::class.java).newInstance(application)
        else delegate.create(modelClass, extras)
    }
}
