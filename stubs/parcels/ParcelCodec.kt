// Stand-in for the Google Play services parcel helper's marker value.
package parcels

object ParcelCodec {
    const val MARKER = 1
}
