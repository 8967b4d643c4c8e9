// Stand-in for a Google Mobile Ads internal parcel (video options), obfuscated name; see Ads.kt.
package com.google.android.gms.ads.internal.client

class zzga(val options: v8.t_2)
