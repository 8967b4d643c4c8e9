// Stand-in for Google Mobile Ads ad-manager requests under obfuscated names (see
// com.google.android.gms.ads.Ads.kt).
package w8

/** AdManagerAdRequest.Builder. */
class a_2(flags: Int) : v8.f_2(flags)

/** AdManagerAdRequest. */
class b_2(builder: a_2) : v8.g_2(builder)
