/*
 * Binds nominee detail items to a list, inflating the same family item layout for every view type.
 */
package app.family

import app.databinding2.PointTypeDetailBinding2
import app.ui.base4.BindingAdapter
import com.prirezo.app.R
import com.prirezo.sdk.model.myfamily.NomineeDetailItem

class NomineeListAdapter : BindingAdapter<NomineeDetailItem, PointTypeDetailBinding2>() {

    override fun getItemLayout(viewType: Int): Int {
        return R.layout.item_family
    }
}
