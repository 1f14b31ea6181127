/*
 * Binds a booking summary header. Each setter stores its value, sets a bit in pendingFlags and
 * asks for a rebind. executeBindings later takes and clears those bits and updates only the views
 * tied to them. The expanded flag drives the icon and the container's visibility, while the code
 * and the item drive the title text.
 */
package app.databinding2

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.prirezo.app.R
import com.prirezo.sdk.model.pnr.PnrItem
import app.support.AppUtils.formatAmount

class AncillarySummaryBinding private constructor(
  bindingComponent: DataBindingComponent?,
  root: View,
  bindings: Array<Any?>
) : PnrItemBinding(bindingComponent, root,
  bindings[2] as AppCompatImageView,
  bindings[3] as ConstraintLayout,
  bindings[8] as RecyclerView,
  bindings[6] as RecyclerView,
  bindings[1] as AppCompatTextView,
  bindings[7] as View,
  bindings[9] as Group,
  bindings[4] as View
) {
  /**
   * Dirty bits guarded by this object's lock: 0x1 is the code, 0x2 the item, 0x4 the expanded flag
   * and 0x8 a full refresh. The value starts with every bit set until the init block replaces it
   * with 0x8.
   */
  @JvmField
  var pendingFlags: Long = -0x1L

  /**
   * mapBindings fills 10 slots. Slot 0 is the root, slots 1 to 3 are found by binding tags, and
   * slots 4 to 9 are found by the ids in sViewsWithIds.
   */
  constructor(bindingComponent: DataBindingComponent?, root: View) : this(
    bindingComponent,
    root,
    ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds)
  )

  /**
   * Clears the binding tags, registers this binding on the root view so it can be found from the
   * view, and schedules the first full bind.
   */
  init {
    iconImage.tag = null
    containerLayout.tag = null
    (bindings[0] as ConstraintLayout).tag = null
    titleText.tag = null
    root.setTag(R.id.dataBinding, this)
    invalidateAll()
  }

  public override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): Boolean {
    return false
  }

  override fun setVariable(variableId: Int, firstVar: Any?): Boolean {
    var variableSet: Boolean = true
    if (6 == variableId) {
      setPnrCode(firstVar as String?)
    }
    else if (80 == variableId) {
      setPnrItem(firstVar as PnrItem?)
    }
    else if (45 == variableId) {
      setFlag(firstVar as Boolean?)
    }
    else variableSet = false
    return variableSet
  }

  /**
   * The value is stored before its bit is set, so the rebind that the bit triggers reads the new
   * value.
   */
  override fun setPnrCode(bookingType: String?) {
    this.mPnrCode = bookingType
    synchronized(this) {
      pendingFlags = pendingFlags or 0x1L
    }
    notifyPropertyChanged(6)
    requestRebind()
  }

  override fun setFlag(expanded: Boolean?) {
    this.mFlag = expanded
    synchronized(this) {
      pendingFlags = pendingFlags or 0x4L
    }
    notifyPropertyChanged(45)
    requestRebind()
  }

  override fun setPnrItem(pnr: PnrItem?) {
    this.mPnrItem = pnr
    synchronized(this) {
      pendingFlags = pendingFlags or 0x2L
    }
    notifyPropertyChanged(80)
    requestRebind()
  }

  /**
   * Example: after setFlag(true) only 0x4 is set. 0x4 and 0xc is nonzero, so the icon and
   * container update, while 0x4 and 0xb is zero, so the title is not touched.
   */
  public override fun executeBindings() {
    var pendingFlags = synchronized(this) { this.pendingFlags.also { this.pendingFlags = 0L } }
    val bookingType = this.mPnrCode
    val pnr = this.mPnrItem
    val expanded = this.mFlag
    val dirtyFlags = pendingFlags and 0xcL

    var visibility = 0
    var expandRes: Drawable? = null

    if (dirtyFlags != 0L) {
      // A null flag unboxes to false, which shows the collapse drawable and sets the container to
      // GONE.
      val isExpanded = ViewDataBinding.safeUnbox(expanded)
      if (dirtyFlags != 0L) {
        pendingFlags = pendingFlags or (if (isExpanded) 0x20L or 128L else 0x10L or 64L)
      }
      visibility = if (isExpanded) View.VISIBLE else View.GONE
      expandRes = AppCompatResources.getDrawable(
        iconImage.context,
        if (isExpanded) R.drawable.ic_ancillary_expand else R.drawable.ic_ancillary_collapse
      )
    }

    if ((0xcL and pendingFlags) != 0L) {
      iconImage.setImageDrawable(expandRes)
      containerLayout.visibility = visibility
    }

    // 0xb covers the code, the item and a full refresh. With a normal booking code and a null
    // item, the title keeps its old text. A missing amount shows as 0.0 and a missing currency as
    // VND. Any other code except REBOOK, null included, shows the amount detail string.
    if ((pendingFlags and 0xbL) != 0L) {
      with(titleText) {
        // Summary text depends on the booking flow
        when (bookingType) {
          "NORMAL_BOOKING", "NORMAL_BOOKING_BBC" -> {
            if (pnr != null) {
              val amount = pnr.totalAmount ?: 0.0
              val currency = pnr.currencyCode ?: "VND"
              text = context.getString(
                R.string.booking_flight_info_summary,
                formatAmount(amount, pnr.decimalPlaces),
                currency
              )
            }
          }

          "REBOOK" -> text = context.getString(R.string.booking_flight_info_summary_rebook)

          else -> text = context.getString(R.string.booking_flight_info_amount_detail)
        }
      }
    }
  }

  override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      if (pendingFlags != 0L) {
        return true
      }
      return false
    }
  }

  /**
   * This replaces the bits instead of adding to them. 0x8 alone passes both the 0xc and 0xb masks,
   * so every view is refreshed.
   */
  override fun invalidateAll() {
    synchronized(this) {
      pendingFlags = 0x8L
    }
    requestRebind()
  }

  companion object {
    @JvmField
    val sViewsWithIds: SparseIntArray = SparseIntArray()

    init {
      sViewsWithIds.put(R.id.view_header, 4)
      sViewsWithIds.put(R.id.image_icon, 5)
      sViewsWithIds.put(R.id.recycler_ticket_tax, 6)
      sViewsWithIds.put(R.id.underline, 7)
      sViewsWithIds.put(R.id.recycler_ancillary_amount, 8)
      sViewsWithIds.put(R.id.viewGroup, 9)
    }
  }
}
