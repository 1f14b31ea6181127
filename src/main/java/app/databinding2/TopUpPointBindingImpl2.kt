/*
 * Sets the confirm button label of the top-up result screen from the shared view model's
 * ancillaryPoint. setVariable(90) stores the view model, sets bit 0x1 and requests a rebind.
 * invalidateAll sets 0x2, and executeBindings reads ancillaryPoint whenever either bit is set.
 * Because no field is observed, a later change to ancillaryPoint appears only after the variable
 * is set again or invalidateAll runs.
 */
package app.databinding2

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.prirezo.app.R
import com.prirezo.sdk.ui.topuppoint.TopUpPointSharedViewModel

class TopUpPointBindingImpl2 private constructor(
  bindingComponent: DataBindingComponent?,
  view: View,
  bindings: Array<Any?>
) : TopUpPointBinding(
  bindingComponent,
  view,
  bindings[1] as AppCompatButton,
  bindings[5] as AppCompatTextView,
  bindings[7] as AppCompatTextView,
  bindings[6] as AppCompatTextView
) {

  @JvmField
  var dirtyFlags: Long = -1

  /**
   * Eight slots are mapped. Slots 2 to 7 come from idToIndex, and the constructor casts slots 1,
   * 5, 7 and 6 to the button and the three texts.
   */
  constructor(bindingComponent: DataBindingComponent?, view: View) :
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, idToIndex))

  init {
    confirmButton.tag = null
    (bindings[0] as ConstraintLayout).tag = null
    view.setTag(R.id.dataBinding, this)
    this.invalidateAll()
  }

  override fun hasPendingBindings(): Boolean = synchronized(this) { dirtyFlags != 0L }

  override fun setVariable(index: Int, variable: Any?): Boolean {
    var variableSet = true
    when (index) {
      90 -> {
        // The cast throws ClassCastException for a non-null value that is not a
        // TopUpPointSharedViewModel.
        sharedViewModel = variable as TopUpPointSharedViewModel?
        synchronized(this) {
          dirtyFlags = dirtyFlags or 0x1L
        }
        notifyPropertyChanged(90)
        requestRebind()
      }
      else -> variableSet = false
    }
    return variableSet
  }

  override fun invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x2
    }
    requestRebind()
  }

  override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
    return false
  }

  override fun executeBindings() {
    val flag: Long
    val viewModelAncillaryPoint: String?
    synchronized(this) {
      flag = dirtyFlags
      dirtyFlags = 0
    }
    val viewModel = sharedViewModel
    // With no view model the value stays null, so the button text is left as it is.
    if (flag and 0x3L != 0L && viewModel != null) {
      viewModelAncillaryPoint = viewModel.ancillaryPoint
    } else {
      viewModelAncillaryPoint = null
    }

    if ((flag and 0x3L) != 0L) {
      // The button text is left unchanged while no flow is known
      if (viewModelAncillaryPoint != null) {
        val context = confirmButton.context
        val buttonText: Int
        // Example: "NORMAL_BOOKING_BBC" picks the back-to-flight-search string, and any value
        // other than the two listed falls to the back-to-home string.
        when (viewModelAncillaryPoint) {
          "MANAGE_BOOKING_BBC" -> buttonText = R.string.booking_pay_now_manage
          "NORMAL_BOOKING_BBC" -> buttonText = R.string.top_up_back_to_flight_search
          else -> buttonText = R.string.top_up_back_to_home
        }
        confirmButton.text = context.getString(buttonText)
      }
    }
  }

  companion object {

    @JvmField
    val idToIndex: SparseIntArray = SparseIntArray().apply {
      put(R.id.image_bg_footer, 2)
      put(com.prirezo.app.R.id.image, 4)
      put(R.id.text_claim_success, 3)
      put(R.id.text_claim_success_description, 6)
      put(R.id.text_claim_success_description_2, 7)
      put(R.id.text_point, 5)
    }
  }
}
