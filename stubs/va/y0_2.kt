// An obfuscated Play services preferences holder: s0() is its named preferences file.
package va

import android.content.Context
import android.content.SharedPreferences

class y0_2(private val context: Context, private val name: String) {
    fun s0(): SharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)
}
