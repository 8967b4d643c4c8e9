/*
 * Reports whether the device runs API 31 or later, and also accepts an API 30 preview build whose
 * codename orders at or above "S". The first use of the object runs the init block, which queries
 * SDK extension versions on API 30 and up.
 */
package app.compat

import android.os.Build
import extensions.SdkExtensionCheck

object SdkVersion {
    
    fun isAtLeastSdk31(): Boolean {
        val sdk = Build.VERSION.SDK_INT
        if (sdk >= 31) return true
        if (sdk >= 30 && isCodenameAtLeast("S")) return true
        return false
    }

    fun isCodenameAtLeast(threshold: String): Boolean {
        val current = Build.VERSION.CODENAME
        // Release builds report "REL", so no preview codename can meet the threshold.
        if (current == "REL") return false
        
        val curCode = if (current.uppercase() == "BAKLAVA") 0 else null
        val thrCode = if (threshold.uppercase() == "BAKLAVA") 0 else null
        
        return if (curCode != null && thrCode != null) {
            curCode >= thrCode
        } else if (curCode == null && thrCode == null) {
            // When neither codename is BAKLAVA they compare alphabetically after uppercasing, so
            // "T" against "S" gives true.
            current.uppercase() >= threshold.uppercase()
        } else {
            curCode != null
        }
    }

    @JvmField
    val baseLevel: Int = 0

    init {
        val sdk = Build.VERSION.SDK_INT
        // Queries the SDK extension versions; the results are not kept.
        if (sdk >= 30) SdkExtensionCheck.getExtensionVersion(30)
        if (sdk >= 30) SdkExtensionCheck.getExtensionVersion(31)
        if (sdk >= 30) SdkExtensionCheck.getExtensionVersion(33)
        if (sdk >= 30) SdkExtensionCheck.getExtensionVersion(1000000)
    }
}
