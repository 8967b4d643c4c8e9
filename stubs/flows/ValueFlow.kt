// Stand-ins for kotlinx.coroutines' Flow and FlowCollector.
package flows

interface ValueCollector<T> {
    suspend fun emit(value: T)
}

interface ValueFlow<T> {
    suspend fun collect(collector: ValueCollector<T>)
}
