package di

/** Hands out one dependency, picked by id: 0 the drama store, 1 the repository, 2 the database. */
class ProviderFactory(val app: AppComponent, val component: DramaComponent?, val id: Int) {
    fun get(): Any = when (id) {
        0 -> component!!.provideSeriesCategoryDao()
        1 -> component!!.provideSeriesCategoryRepository()
        2 -> app.database
        else -> throw AssertionError(id)
    }
}
