package app.ui.more

import app.ui.base4.BaseViewModel

/**
 * Class work as view model for items in More tab
 */
class MoreInfoSection : BaseViewModel() {

    /**
     * Both stay null until the screen sets them.
     */
    var adapter: MoreInfoAdapter? = null
    var listener: MoreItemClickListener? = null

}
