// Obfuscated merged lambda; case 3 is SystemBarStyle's dark-mode detector: whether the resources
// are in night mode.
package b0

import android.content.res.Configuration
import android.content.res.Resources

class a_2(val kind: Int) : (Resources) -> Any {
    override fun invoke(resources: Resources): Any =
        (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
}
