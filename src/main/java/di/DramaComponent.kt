package di

import app.drama.data.DramaHolder
import com.dranevex.shortdrama.watchdrama.dramatv.data.local.DramaDatabase
import ui.components.TransportBackendConfig
import y2.HeaderListBuilder

class DramaComponent(
    @JvmField val dramaComponent: AppComponent,
    settings: TransportBackendConfig?,
) : rg.e_2, ug.a_2 {

    /**
     * All eight factories get the same component pair, and only the trailing index tells them
     * apart.
     */
    @JvmField val daoProvider = ProviderFactory(dramaComponent, this, 0)
    @JvmField val repositoryProvider = ProviderFactory(dramaComponent, this, 1)
    @JvmField val databaseProvider = ProviderFactory(dramaComponent, this, 2)
    @JvmField val serviceProvider = ProviderFactory(dramaComponent, this, 3)
    @JvmField val cacheProvider = ProviderFactory(dramaComponent, this, 4)
    @JvmField val mapperProvider = ProviderFactory(dramaComponent, this, 5)
    @JvmField val clientProvider = ProviderFactory(dramaComponent, this, 6)
    @JvmField val dispatcherProvider = ProviderFactory(dramaComponent, this, 7)

    fun provideSeriesCategoryDao(): DramaHolder {
        val database = dramaComponent.databaseProvider.`get`() as DramaDatabase
        val dao = database.getDramaDao()
            ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        return DramaHolder(0, dao)
    }

    fun provideSeriesCategoryRepository(): HeaderListBuilder {
        // A new builder is made from the component's context on every call, and none is kept here.
        return HeaderListBuilder(dramaComponent.context.b)
    }
}
