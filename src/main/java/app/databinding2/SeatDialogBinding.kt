/*
 * Binds a seat detail, a position and a selected flag to a seat dialog's price, name and status
 * texts. Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings clears the bits under the lock and refreshes only the views whose inputs
 * changed. The status text is rebuilt on any change and reads all three values: it picks a
 * traveler, works out an amount and formats a title with or without that amount.
 */
package app.databinding2

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.prirezo.app.R
import com.prirezo.sdk.model.seat.SeatDetailItem
import com.prirezo.sdk.model.seat.TravelerItem
import app.ui.common.HtmlTextUtils
import app.support.AppUtils

class SeatDialogBinding private constructor(
  bindingComponent: DataBindingComponent?,
  view: View,
  os: Array<Any?>
) : SeatDetailBinding(
  bindingComponent, view, os[4] as AppCompatImageView, os[6] as AppCompatButton, os[3] as AppCompatTextView, os[2] as
  AppCompatTextView, os[1] as AppCompatTextView
) {

  constructor(bindingComponent: DataBindingComponent?, view: View) : this(
    bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, sViewsWithIds)
  )

  /**
   * Bits: 0x1 position, 0x2 seat detail, 0x4 selected, 0x8 full refresh; accessed under
   * synchronized(this).
   */
  @JvmField
  var mDirtyFlags: Long

  /**
   * Always false; no observable fields are registered.
   */
  public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
    return false
  }

  override fun setVariable(variableId: Int, variable: Any?): Boolean {
    var variableSet = true
    // 21, 88 and 62 are the ids of position, seatDetail and selected; any other id returns false.
    if (21 == variableId) {
      setPosition(variable as Int?)
    }
    else if (88 == variableId) {
      setSeatDetail(variable as SeatDetailItem?)
    }
    else if (62 == variableId) {
      setSelected(variable as Boolean)
    }
    else {
      variableSet = false
    }
    return variableSet
  }

  public override fun setPosition(position: Int?) {
    this.mPosition = position
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 0x1L
    }
    notifyPropertyChanged(21)
    requestRebind()
  }

  public override fun setSelected(selected: Boolean) {
    this.mSelected = selected
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 0x4L
    }
    notifyPropertyChanged(62)
    requestRebind()
  }

  public override fun setSeatDetail(seatDetail: SeatDetailItem?) {
    this.mSeatDetail = seatDetail
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 0x2L
    }
    notifyPropertyChanged(88)
    requestRebind()
  }

  public override fun executeBindings() {
    val dirtyFlags: Long
    synchronized(this) {
      dirtyFlags = mDirtyFlags
      mDirtyFlags = 0
    }
    val dataPosition: Int? = mPosition
    val dataSeatDetailItem: SeatDetailItem? = mSeatDetail
    val dataSelected: Boolean = mSelected
    var dataNote: String? = null
    var dataSeatDetailItemNameDataSeatDetailItem: String? = null
    if (dirtyFlags and 0xfL != 0L) {
      // 0xa means seat detail or full refresh; a position or selection change alone leaves the
      // price and name texts untouched.
      if (dirtyFlags and 0xaL != 0L) {
        if (dataSeatDetailItem != null) {
          dataSeatDetailItemNameDataSeatDetailItem = dataSeatDetailItem.name
          dataNote = dataSeatDetailItem.note
        }
      }
    }
    if (dirtyFlags and 0xaL != 0L) {
      // A null note clears the price text. The seat name is always reset.
      if (dataNote != null) {
        HtmlTextUtils.setHtmlTextDefaults(textPrice, dataNote)
      }
      else {
        TextViewBindingAdapter.setText(textPrice, null)
      }
      TextViewBindingAdapter.setText(textSeatName, dataSeatDetailItemNameDataSeatDetailItem)
    }
    // 0xf means any change, because the status title depends on position, seat detail and
    // selection together.
    if (dirtyFlags and 0xfL != 0L) {
      var dataSeatDetailItemTravelersSeatDetailItemIndex: TravelerItem? = null
      val viewR = textStatus
      // With no seat detail the status text keeps its old value.
      if (dataSeatDetailItem != null) {
        // The chosen traveler, else the first one
        dataSeatDetailItemTravelersSeatDetailItemIndex = dataSeatDetailItem.travelers
          ?.firstOrNull { it.id == dataSeatDetailItem.travelerIdChosen }
        if (dataSeatDetailItemTravelersSeatDetailItemIndex == null) {
          val travelers = dataSeatDetailItem.travelers
          if (travelers != null) {
            dataSeatDetailItemTravelersSeatDetailItemIndex = travelers.firstOrNull()
          }
        }
        // A missing traveler counts as not bought.
        val dataSeatDetailItemIsBought = dataSeatDetailItemTravelersSeatDetailItemIndex != null &&
            dataSeatDetailItemTravelersSeatDetailItemIndex.isBought
        // Stays "0" when the traveler is bought, missing or has no prices; otherwise the first
        // price's total is formatted with the position as the second argument.
        var dataAmount = "0"
        if (!dataSeatDetailItemIsBought && dataSeatDetailItemTravelersSeatDetailItemIndex != null) {
          val prices = dataSeatDetailItemTravelersSeatDetailItemIndex.prices
          if (prices != null) {
            val firstPrice = prices.firstOrNull()
            if (firstPrice != null) {
              dataAmount = AppUtils.formatAmount(firstPrice.total, dataPosition)
            }
          }
        }
        val string: String
        // Example: when selected, the title gets the seat position, the amount and the first
        // price's currency code, or the currency_unit string when that code or the price is
        // missing. A bought traveler still shows "0" with the first price's currency.
        if (dataSelected) {
          string = viewR.context.getString(
            R.string.seat_dialog_title,
            dataSeatDetailItem.position,
            dataAmount,
            dataSeatDetailItemTravelersSeatDetailItemIndex?.prices?.let { it.firstOrNull() }?.currencyCode
              ?: viewR.context.getString(R.string.currency_unit)
          )
        }
        else {
          // Not selected: the title shows only the seat position.
          string = viewR.context.getString(R.string.seat_dialog_title_not_amount, dataSeatDetailItem.position)
        }
        viewR.setText(string)
      }
    }
  }

  init {
    // -1 marks everything dirty; invalidateAll then replaces it with 0x8.
    mDirtyFlags = -1L
    textPrice.tag = null
    textSeatName.tag = null
    textStatus.tag = null
    (os[0] as ConstraintLayout).tag = null
    view.setTag(R.id.dataBinding, this)
    invalidateAll()
  }

  override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      return if (mDirtyFlags != 0L) {
        true
      }
      else {
        false
      }
    }
  }

  public override fun invalidateAll() {
    synchronized(this) {
      // 0x8 falls inside both 0xa and 0xf, so every view is refreshed.
      mDirtyFlags = 0x8L
    }
    requestRebind()
  }

  companion object {
    @JvmField
    val sViewsWithIds: SparseIntArray

    init {
      // Fills slots 4 to 6 of the 7-slot array; slots 4 and 6 go to the superclass.
      sViewsWithIds = SparseIntArray()
      sViewsWithIds.put(R.id.button_close, 4)
      sViewsWithIds.put(R.id.nested_scroll_view_message, 5)
      sViewsWithIds.put(R.id.button_confirm, 6)
    }
  }
}
