// AppCompat's menu callback, renamed; the menu is AppCompat's MenuBuilder.
package menu

import android.view.MenuItem
import androidx.appcompat.view.menu.MenuBuilder

interface MenuCallback {
    fun onMenuStateChanged(newState: MenuBuilder)
    fun onMenuItemSelected(newState: MenuBuilder, menuItem: MenuItem): Boolean
}
