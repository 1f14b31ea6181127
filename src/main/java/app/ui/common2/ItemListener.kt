/*
 * Adds a per-item click callback to the AdapterListener contract.
 */
package app.ui.common2

import app.ui.base2.AdapterListener

interface ItemListener<Item> : AdapterListener {
    fun onItemClick(item: Item)
}
