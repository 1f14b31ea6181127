/*
 * Binds a seat cell from a SeatDetailItem and a seat id string, which arrive through setVariable
 * or the setters. Each setter marks a bit in mDirtyFlags (0x2 for the detail, 0x8 for the id, 0x10
 * for a full refresh) and requests a rebind. executeBindings copies and clears those bits under
 * the lock. When the detail changed, it sets the bassinet icon and the one-based passenger
 * position label. When either the detail or the id changed, it picks the seat icon.
 */
package app.databinding2

import androidx.databinding.adapters.TextViewBindingAdapter
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.prirezo.app.R
import com.prirezo.sdk.model.seat.SeatDetailItem

class SeatItemBindingImpl : SeatDetailBindingBase {
    @JvmField
    var mDirtyFlags: Long = -1

    /**
     * Maps the root's 4 view slots. Slot 0 is the root LinearLayoutCompat, and slots 1 to 3 are
     * passed to the superclass in that order.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View)
        : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null))

    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>)
        :super(bindingComponent, root
            , bindings[1] as AppCompatImageView
            , bindings[2] as AppCompatImageView
            , bindings[3] as AppCompatTextView) {
        (bindings[0] as LinearLayoutCompat).tag = null
        imageLeft.tag = null
        imageRight.tag = null
        labelView.tag = null
        root.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        // Id 20 goes to setSeatLabel, which fills the seatNumber field used for the icon lookup.
        // Id 81 stores seatPosition through safeUnbox, so null becomes 0, and marks nothing dirty.
        when (variableId) {
            6 -> {
                setSeatNumber(value as String?)
            }
            67 -> {
                setSeatDetail(value as SeatDetailItem?)
            }
            81 -> {
                seatPosition = safeUnbox(value as Int?)
            }
            20 -> {
                setSeatLabel(value as String?)
            }
            else -> return false
        }
        return true
    }

    fun setSeatDetail(seatDetail: SeatDetailItem?) {
        this.seatDetail = seatDetail
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(67)
        requestRebind()
    }

    override fun setSeatLabel(seatNumber: String?) {
        // Bit 0x8 triggers only the seat icon branch; the bassinet icon and the label need 0x2 or
        // 0x10.
        this.seatNumber = seatNumber
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(20)
        requestRebind()
    }

    override fun setSeatNumber(title: String?) {
    }

    override fun setSeatPosition(position: Int) {
        // Stores the position without setting a dirty bit, so no rebind follows.
        seatPosition = position
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    protected override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val seatDetail = seatDetail
        val seatNumber = seatNumber
        var textViewNumberVisibility = 0
        var positionText: String? = null
        // 0x12 lies inside 0x1a, so this branch runs only for a detail change or a full refresh.
        if (dirtyFlags and 0x1aL != 0L && dirtyFlags and 0x12L != 0L) {
            var booleanSeatDetailSelected = false
            var intSeatDetailPassengerPositionChosen = 0
            if (seatDetail != null) {
                booleanSeatDetailSelected = seatDetail.isSelected
                intSeatDetailPassengerPositionChosen = seatDetail.passengerPositionChosen
            }
            // Positions are shown one-based
            intSeatDetailPassengerPositionChosen++
            dirtyFlags = dirtyFlags or (if (booleanSeatDetailSelected) 0x40L else 0x20L)
            // Example: passengerPositionChosen 0 yields the label "1". With a null seatDetail the
            // text is also "1", but selected is false, so the label is GONE.
            textViewNumberVisibility = if (booleanSeatDetailSelected) View.VISIBLE else View.GONE
            positionText = intSeatDetailPassengerPositionChosen.toString()
        }
        if (dirtyFlags and 0x12L != 0L) {
            // With a null seatDetail the bassinet icon is hidden.
            val item = seatDetail
            if (item?.isSeatWithBassinet() == true) {
                imageLeft.visibility = View.VISIBLE
                imageLeft.setImageResource(R.drawable.ic_bassinet)
            } else if (item?.haveBassinet == true) {
                // A seat with haveBassinet true but isSeatWithBassinet false keeps the icon's
                // space with INVISIBLE; every other seat without a bassinet icon gets GONE.
                imageLeft.visibility = View.INVISIBLE
            } else {
                imageLeft.visibility = View.GONE
            }
            TextViewBindingAdapter.setText(labelView, positionText)
            labelView.visibility = textViewNumberVisibility
        }
        // Runs for a detail, id or full-refresh change. A null seatDetail leaves the previous seat
        // image in place.
        if (dirtyFlags and 0x1aL != 0L) {
            if (seatDetail != null) {
                val uiSeatImageSeatDrawableId = if (seatDetail.isSelected) {
                    R.drawable.ic_seat_selected
                } else if (seatDetail.isAvailable(seatNumber ?: "")) {
                    // The seat type icon comes from the traveler whose id equals seatNumber. No
                    // match, or a null travelers list, seatType or icon, falls back to the
                    // unavailable icon.
                    seatDetail.travelers?.firstOrNull { it.id == seatNumber }?.seatType?.iconResId
                        ?: R.drawable.ic_seat_unavailable
                } else {
                    R.drawable.ic_seat_unavailable
                }
                imageRight.setImageResource(uiSeatImageSeatDrawableId)
            }
        }
    }
}
