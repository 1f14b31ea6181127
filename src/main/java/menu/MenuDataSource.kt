package menu

/** A menu of the player, as MenuData is one. */
interface MenuDataSource
