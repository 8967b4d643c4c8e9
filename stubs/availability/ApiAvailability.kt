// Stand-in for Play services' availability checker (GoogleApiAvailabilityLight, renamed).
package availability

object ApiAvailability
