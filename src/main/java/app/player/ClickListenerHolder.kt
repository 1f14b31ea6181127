package app.player

import android.view.View
import menu.MenuData

/**
 * The player's menu button as the click bag gets it: the menu to show and the view it drops down
 * from (app.click.ClickDispatcher's last case shows the menu's list in a popup under it).
 */
class ClickListenerHolder(val menuData: MenuData, val anchorView: View)
