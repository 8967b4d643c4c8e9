package com.applovin.impl.sdk.ad

import com.applovin.impl.r9_2
import com.google.android.ump.ConsentInformation

/** Kind 6: the consent information update succeeded; the splash's consent step goes on. */
class f_2(val kind: Int, val activity: Any?, val target: Any?) : ConsentInformation.OnConsentInfoUpdateSuccessListener {
    override fun onConsentInfoUpdateSuccess() {
        (target as r9_2).showFormIfRequired()
    }
}
