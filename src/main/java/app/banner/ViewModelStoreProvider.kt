/*
 * Supplies ViewModelLazy with the lazy owner's ViewModelStore for type 0. For any other type it
 * returns the owner's default CreationExtras, or CreationExtras.Empty when the owner has no
 * default factory.
 */
package app.banner

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class ViewModelStoreProvider(val owner: Lazy<*>, val type: Int) : Lambda<Any?>(0), () -> Any? {

    override operator fun invoke(): Any? = when (type){
        0 -> (owner.value as ViewModelStoreOwner).viewModelStore
        else -> ((owner.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }

}
