/*
 * Shows one point-type detail item in a dialog. It reads the item back from the arguments under
 * the same POINT_TYPE_DETAIL key that the click handler writes. The item is set on the binding
 * after the base class has created the view.
 */
package app.myactivities.detail

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.viewModels
import app.databinding2.PointTypeDetailBindingBase
import app.ui.base4.BaseViewModel
import com.prirezo.app.R
import com.prirezo.sdk.model.myactivities.PointTypeDetailItem

class PointTypeDetailDialog : BaseDialogFragment<PointTypeDetailBindingBase, BaseViewModel>() {

	override val layoutId: Int = R.layout.dialog_detail_activities

	override val viewModel: BaseViewModel by viewModels()

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// With no arguments the binding is left untouched; otherwise any read failure gives a null
		// detail.
		arguments?.let { args ->
			binding.setPointTypeDetail(
				args.runCatching {
					// The typed getParcelable overload is only available from API 33
					if (Build.VERSION.SDK_INT >= 33) {
						getParcelable("POINT_TYPE_DETAIL", PointTypeDetailItem::class.java)
					} else {
						// The older untyped call returns a Parcelable, so the safe cast gives null
						// when the stored value has another type.
						getParcelable<Parcelable>("POINT_TYPE_DETAIL") as? PointTypeDetailItem
					}
				}.getOrNull()
			)
		}
	}
}
