package jsonformat

import androidx.datastore.preferences.protobuf.l_2

/**
 * The char arrays that JSON writers borrow and give back.
 */
object CharArrayPools {
    @JvmField
    val SHARED = l_2()
}
