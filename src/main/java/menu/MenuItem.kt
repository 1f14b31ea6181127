package menu

/** One row of the player's menu; MenuAdapter lists them. */
class MenuItem
