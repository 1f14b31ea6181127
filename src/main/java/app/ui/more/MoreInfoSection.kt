package app.ui.more

import app.ui.base4.BaseViewModel

/**
 * Class work as view model for items in More tab
 */
class MoreInfoSection : BaseViewModel() {

    /**
     * Both must be assigned before first read, or access throws.
     */
    lateinit var adapter: MoreInfoAdapter
    lateinit var listener: MoreItemClickListener

}
