/*
 * Zero-argument provider chosen by type. Type 0 yields the view-model factory of a lazily resolved
 * owner, type 1 opens private SharedPreferences by name, and other types pass a context and a
 * ".preferences_pb" file name to c_2.i.
 */
package app.banner

import android.content.Context
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda
import prefs.PreferencesStore

class ViewModelFactoryProvider(val type: Int, val owner: Any, val secondary: Any) :
    Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any? {

        when (type) {
            0->{
                    // Resolving the lazy fixes the owner on the first factory request, and an
                    // owner without a default factory falls back to the fragment's.
                    val value = (secondary as Lazy<*>).value as ViewModelStoreOwner
                    val defaultViewModelProviderFactory: ViewModelProvider.Factory? =
                        (value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory

                    if (defaultViewModelProviderFactory != null){return defaultViewModelProviderFactory
                    }else{
                        return (owner as MovieBannerFragment).defaultViewModelProviderFactory

                    }

            }
            // MODE_PRIVATE limits the preferences file to this app.
            1->return (owner as Context).getSharedPreferences(secondary as String, Context.MODE_PRIVATE)

            else->{val context = owner as Context
                val name = (secondary as PreferencesStore).name
                // A store named "settings" becomes "settings.preferences_pb", the extension that
                // StoreFactory type 5 requires.
                return com.bumptech.glide.c_2.i(context, name + ".preferences_pb")
            }
        }


    }

}
