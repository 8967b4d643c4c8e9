package di

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.f1_2
import androidx.lifecycle.viewmodel.CreationExtras
import home.HomeViewModel
import y2.HeaderListBuilder

/**
 * The screens' view-model factory: builds each view model that needs dependencies, and hands the
 * others to the activity's default factory.
 */
class ViewModelFactory(val application: Application, val delegate: ViewModelProvider.Factory) : f1_2 {
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        @Suppress("UNCHECKED_CAST")
        if (modelClass == HomeViewModel::class.java) return HomeViewModel(application, HeaderListBuilder(application)) as T
        return delegate.create(modelClass, extras)
    }
}
