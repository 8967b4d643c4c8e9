// AppCompat's menu callback, renamed; the menu is AppCompat's MenuBuilder.
package menu

import android.view.MenuItem

typealias MenuModel = androidx.appcompat.view.menu.MenuBuilder

interface MenuCallback {
    fun onMenuStateChanged(newState: MenuModel)
    fun onMenuItemSelected(newState: MenuModel, menuItem: MenuItem): Boolean
}
