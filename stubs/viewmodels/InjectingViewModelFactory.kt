// Renamed Hilt HiltViewModelFactory and its entry point, without Hilt: the view models come from
// the app's own factory (di.ViewModelFactory), which hands the ones it does not build to the
// fragment's default factory.
package viewmodels

import androidx.lifecycle.ViewModelProvider
import di.ViewModelFactory
import holders.ObjectHolder
import keys.KeySet

interface ViewModelFactoryEntryPoint

class InjectingViewModelFactory(val keys: KeySet, delegate: ViewModelProvider.Factory, holder: ObjectHolder) :
    ViewModelProvider.Factory by ViewModelFactory(holder.application, delegate)
