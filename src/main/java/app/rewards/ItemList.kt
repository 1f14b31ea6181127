/*
 * Exposes the given ArrayList of Item as a read-only List; it is the same object, so changes to
 * the original stay visible.
 */
package app.rewards

import app.common.BaseModel

class ItemList(
    items: ArrayList<Item>
) : BaseModel() {
    val items: List<Item> = items
}
