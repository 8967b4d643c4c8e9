/*
 * Supplies series-category dependencies from an app-level component. It builds a DramaHolder that
 * wraps the database's DAO and a DramaRepository built from the application context. Eight
 * provider fields are created at construction. Each is bound to the app component, this component
 * and a distinct index from 0 to 7.
 */
package di

import app.drama.data.DramaHolder
import com.dranevex.shortdrama.watchdrama.dramatv.data.local.DramaDatabase
import ui.components.BackPressHandler
import y2.DramaRepository

class DramaComponent(
    @JvmField val appComponent: AppComponent,
    settings: BackPressHandler?,
) : rg.e_2, ug.a_2 {

    @JvmField val daoProvider = ProviderFactory(appComponent, this, 0)
    @JvmField val repositoryProvider = ProviderFactory(appComponent, this, 1)
    @JvmField val databaseProvider = ProviderFactory(appComponent, this, 2)
    @JvmField val serviceProvider = ProviderFactory(appComponent, this, 3)
    @JvmField val cacheProvider = ProviderFactory(appComponent, this, 4)
    @JvmField val mapperProvider = ProviderFactory(appComponent, this, 5)
    @JvmField val clientProvider = ProviderFactory(appComponent, this, 6)
    @JvmField val dispatcherProvider = ProviderFactory(appComponent, this, 7)

    fun provideSeriesCategoryDao(): DramaHolder {
        val database = appComponent.databaseProvider.get() as DramaDatabase
        // A null DAO fails here with NullPointerException rather than producing a holder around
        // null.
        val dao = database.getDramaDao()
            ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        return DramaHolder(0, dao)
    }

    fun provideSeriesCategoryRepository(): DramaRepository {
        // The repository gets applicationContext, not appComponent.context itself, so the context
        // it receives is tied to the app's lifetime.
        return DramaRepository(appComponent.context.applicationContext)
    }
}
