package di

import android.content.Context
import androidx.room.Room
import com.dranevex.shortdrama.watchdrama.dramatv.data.local.DramaDatabase

/** The app-wide component: the application context and the one database, built on first use. */
class AppComponent(application: Context) {
    @JvmField val context = AppContextModule(application)
    @JvmField val databaseProvider = ProviderFactory(this, null, 2)

    val database: DramaDatabase by lazy {
        Room.databaseBuilder(context.applicationContext, DramaDatabase::class.java, "short_drama.db").build()
    }
}

/** Holds the application context for the components. */
class AppContextModule(@JvmField val applicationContext: Context)
