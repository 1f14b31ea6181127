/*
 * Binds a booking total card: a PNR code and a PnrItem passed in through setVariable decide the
 * amount text, the action button label and whether the action row is shown. Each setter stores its
 * value, sets a dirty bit (0x1 for the code, 0x2 for the item, 0x4 for invalidateAll) and requests
 * a rebind. executeBindings takes and clears those bits and recomputes the views from the stored
 * values. No observables are registered, so values inside PnrItem are read again only after a
 * setter or invalidateAll runs.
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
import com.prirezo.sdk.model.pnr.PnrItem
import com.prirezo.sdk.model.pnr.isPaylater
import com.prirezo.sdk.model.pnr.isPnrFreeAmount
import app.support.AppUtils.formatAmount
import androidx.databinding.adapters.TextViewBindingAdapter as TextBindingAdapter

class PnrTotalBindingImpl private constructor(
  bindingComponent: DataBindingComponent?,
  view: View,
  bindings: Array<Any?>
) : PnrCardBinding(
  bindingComponent,
  view,
  bindings[3] as AppCompatButton,
  bindings[2] as AppCompatTextView
) {

  @JvmField
  var dirtyFlags: Long = -1

  @JvmField
  val layoutAction: ConstraintLayout

  /**
   * mapBindings fills five slots. Slot 4 comes from viewIdToIndex, and slots 0 to 3 become the
   * root, layoutAction, pnrText and actionButton.
   */
  constructor(bindingComponent: DataBindingComponent?, view: View) :
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIdToIndex))

  init {
    actionButton.tag = null
    (bindings[0] as ConstraintLayout).tag = null
    layoutAction = bindings[1] as ConstraintLayout
    layoutAction.tag = null
    pnrText.tag = null
    view.setTag(R.id.dataBinding, this)
    this.invalidateAll()
  }

  override fun hasPendingBindings(): Boolean = synchronized(this) { dirtyFlags != 0L }

  /**
   * Variable id 6 is the PNR code and 80 is the item; any other id returns false.
   */
  override fun setVariable(index: Int, variable: Any?): Boolean {
    when (index) {
      6 -> {
        setPnrCode(variable as String?)
      }
      80 -> {
        setPnrItem(variable as PnrItem?)
      }
      else -> return false
    }
    return true
  }

  override fun invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x4L
    }
    requestRebind()
  }

  /**
   * This always returns false because the layout observes no LiveData or observable fields, so
   * only the setters and invalidateAll set dirty bits.
   */
  override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int) = false

  override fun setPnrCode(pnrCode: String?) {
    this.mPnrCode = pnrCode
    synchronized(this) {
      dirtyFlags = dirtyFlags or 0x1L
    }
    notifyPropertyChanged(6)
    requestRebind()
  }

  override fun setPnrItem(item: PnrItem?) {
    this.mPnrItem = item
    synchronized(this) {
      dirtyFlags = dirtyFlags or 0x2L
    }
    notifyPropertyChanged(80)
    requestRebind()
  }

  override fun executeBindings() {
    var flag: Long
    val viewModelCode: String?
    val viewModelItem: PnrItem?
    val viewModelItemTotalAmount: Double?
    val viewModelItemTotalAmountToBePaid: Double?
    val viewModelItemCurrencyCode: String?
    val viewModelItemDecimalPlaces: Int?
    var actionButtonText: String? = null
    val notPaylater: Boolean
    synchronized(this) {
      flag = dirtyFlags
      dirtyFlags = 0
    }
    // Both inputs are read on every pass; the bits taken above decide which views are rewritten.
    viewModelCode = mPnrCode
    viewModelItem = mPnrItem
    if (flag and 0x7L != 0L) {

      if (viewModelItem != null) {
        viewModelItemTotalAmount = viewModelItem.totalAmount
        viewModelItemTotalAmountToBePaid = viewModelItem.totalAmountToBePaid
        viewModelItemCurrencyCode = viewModelItem.currencyCode
        viewModelItemDecimalPlaces = viewModelItem.decimalPlaces
      } else {
        viewModelItemTotalAmount = null
        viewModelItemTotalAmountToBePaid = null
        viewModelItemCurrencyCode = null
        viewModelItemDecimalPlaces = null
      }
      // isPaylater is called on an item that may be null. Its result sets bit 0x100 (not
      // pay-later) or 0x80 (pay-later), and 0x80 is what later enables the REBOOK check.
      notPaylater = !viewModelItem.isPaylater()
      if (flag and 0x7L != 0L) {
        if (notPaylater) {
          flag = flag or 0x100L
        } else {
          flag = flag or 0x80L
        }
      }
      // The button label depends only on the item, so a change of the PNR code alone (bit 0x1)
      // leaves the button text unchanged. A free-amount item shows the done string, and any other
      // item shows the pay-now string.
      if (flag and 0x6L != 0L) {
        val pnrFreeAmount = viewModelItem.isPnrFreeAmount
        if (flag and 0x6L != 0L) {
          flag = flag or if (pnrFreeAmount) 0x10L else 0x8L
        }
        actionButtonText = actionButton.resources.getString(
          if (pnrFreeAmount) R.string.flight_info_manage_booking_ancillary_done
          else R.string.flight_info_manage_booking_ancillary_pay_now
        )
      }
    } else {
      viewModelItemTotalAmount = null
      viewModelItemCurrencyCode = null
      viewModelItemTotalAmountToBePaid = null
      viewModelItemDecimalPlaces = null
      notPaylater = false
    }

    var isRebookPnrCode = false
    // Example: a pay-later item with code "REBOOK" has 0x80 set and gives true here, so the row
    // stays visible; the same item with "NORMAL_BOOKING" gives false and the row is GONE.
    if (flag and 0x80L != 0L && viewModelCode != null) {
      isRebookPnrCode = viewModelCode == "REBOOK"
    }

    // The action row is shown unless the booking is pay-later and not a rebook
    val layoutActionVisibility: Int
    if (flag and 0x7L != 0L) {
      // Any item that is not pay-later shows the row whatever the code is.
      if (notPaylater) {
        isRebookPnrCode = true
      }
      if (flag and 0x7L != 0L) {
        if (isRebookPnrCode) {
          flag = flag or 0x40L
        } else {
          flag = flag or 0x20L
        }
      }
      layoutActionVisibility = if (isRebookPnrCode) View.VISIBLE else View.GONE
    } else {
      // This value is never applied, because layoutAction.visibility is written only when a 0x7
      // bit is set.
      layoutActionVisibility = 0
    }

    if ((flag and 0x6L) != 0L) {
      TextBindingAdapter.setText(actionButton, actionButtonText)
    }
    if ((flag and 0x7L) != 0L) {
      layoutAction.visibility = layoutActionVisibility
      // A null code is not in the list, so it takes the to-be-paid branch.
      val isNormalBooking = listOf("NORMAL_BOOKING", "NORMAL_BOOKING_BBC").contains(viewModelCode)
      var amountText = ""
      // Normal bookings show totalAmount. Any other code, or a normal booking without totalAmount,
      // shows totalAmountToBePaid, and with neither amount the text is cleared. Example: code
      // "NORMAL_BOOKING_BBC", totalAmount 1500.0 and a blank currency code give the formatted
      // 1500.0, a space and the currency_unit string.
      if (isNormalBooking && viewModelItemTotalAmount != null) {
        val currencyCode = viewModelItemCurrencyCode ?: ""
        amountText = StringBuilder()
          .append(formatAmount(viewModelItemTotalAmount, viewModelItemDecimalPlaces))
          .append(' ')
          .append(if (currencyCode.isBlank()) pnrText.context.getString(R.string.currency_unit) else currencyCode)
          .toString()
      } else if (viewModelItemTotalAmountToBePaid != null) {
        val currencyCode = viewModelItemCurrencyCode ?: ""
        amountText = StringBuilder()
          .append(formatAmount(viewModelItemTotalAmountToBePaid, viewModelItemDecimalPlaces))
          .append(' ')
          .append(if (currencyCode.isBlank()) pnrText.context.getString(R.string.currency_unit) else currencyCode)
          .toString()
      }
      pnrText.text = amountText
    }
  }

  companion object {

    @JvmField
    val viewIdToIndex: SparseIntArray = SparseIntArray().apply {
      put(R.id.text_total_amount_title, 4)
    }
  }
}
