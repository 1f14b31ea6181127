package menu

import android.content.Context

class MenuData(val context: Context): MenuDataSource {
    /**
     * Only this class adds to it; the menu button's tap lists it.
     */
    val menuItems = arrayListOf<MenuItem>()
}
