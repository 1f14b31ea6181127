package app.player

import android.view.View
import menu.MenuData

/** The player's menu and the view it drops down from (ClickDispatcher's last case). */
class ClickListenerHolder(val menuData: MenuData, val anchorView: View)
