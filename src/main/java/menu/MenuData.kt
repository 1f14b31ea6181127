package menu

import android.content.Context

class MenuData(val context: Context): MenuDataSource {
    /**
     * Private, and only this class can add to it.
     */
    private val menuItems = arrayListOf<MenuItem>()
}
