// Stand-in for a library wrapper interface that hands back the object it wraps.
package backend

interface BackendRequest {
    fun unwrap(): Any?
}
