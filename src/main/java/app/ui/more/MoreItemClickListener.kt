/*
 * Callback that each row's layout receives as viewModel, taking one HomeMoreItemDataX.
 */
package app.ui.more

import com.prirezo.app.model.more.HomeMoreItemDataX
import app.ui.base2.AdapterListener

interface MoreItemClickListener : AdapterListener {
    fun onMoreItemClick(item: HomeMoreItemDataX)
}
