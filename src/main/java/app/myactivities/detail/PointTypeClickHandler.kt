/*
 * Opens a point-type detail dialog for the clicked item, passing the item in the dialog's
 * arguments under the POINT_TYPE_DETAIL key.
 */
package app.myactivities.detail

import androidx.core.os.bundleOf
import com.prirezo.sdk.model.myactivities.PointTypeDetailItem
import com.prirezo.sdk.ui.myactivities.MyActivitiesFragment

class PointTypeClickHandler(
	private val fragment: MyActivitiesFragment
) : (PointTypeDetailItem) -> Unit {

	override fun invoke(item: PointTypeDetailItem) {
		PointTypeDetailDialog().apply {
			arguments = bundleOf("POINT_TYPE_DETAIL" to item)
		}.let {
			// The dialog's class name is used as its fragment tag in the parent fragment manager.
			it.show(fragment.parentFragmentManager, it::class.java.name)
		}
	}
}
