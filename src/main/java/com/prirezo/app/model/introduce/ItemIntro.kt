/*
 * Mutable pair of an image Int and a position, both defaulting to 0.
 */
package com.prirezo.app.model.introduce

data class ItemIntro(var urlImg: Int = 0, var position: Int = 0)
