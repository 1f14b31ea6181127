/*
 * Binds one PassengerItem to a row of three text views and an image inside a constraint layout.
 * setVariable stores the passenger, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings() takes and clears the bits under the lock. When the passenger or a full rebind
 * is pending, it rewrites the belong-to text, the name and the passenger type, and shows the first
 * text only for infants.
 */
package app.databinding2

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingComponent
import com.prirezo.sdk.model.pnr.PassengerItem
import com.prirezo.sdk.model.pnr.isPassengerInfant
import app.binding.adapter.setBelongToText
import app.binding.adapter.setPassengerName

/**
 * Slots 3, 1 and 2 go to the superclass as its three text views. Slot 0 is the root, and slot 4 is
 * the image found by id through sViewsWithIds.
 */
class PassengerItemBinding2 private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    views: Array<Any?>,
) : PassengerBinding2(
    bindingComponent,
    root,
    views[3] as AppCompatTextView,
    views[1] as AppCompatTextView,
    views[2] as AppCompatTextView,
) {

    // 0x2: passenger changed, 0x8: full rebind
    @JvmField
    var mDirtyFlags: Long = -1

    constructor(component: DataBindingComponent?, root: View) : this(component, root, ViewDataBinding.mapBindings(component, root, 5, null, sViewsWithIds))

    init {
        // The image is only cast, which checks that slot 4 holds an AppCompatImageView; it gets no
        // binding.
        val imagePassenger = views[4] as AppCompatImageView
        (views[0] as ConstraintLayout).setTag(null)
        this.firstText.setTag(null)
        this.secondText.setTag(null)
        this.thirdText.setTag(null)
        root.setTag(com.prirezo.app.R.id.dataBinding, this)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 8L }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { if (mDirtyFlags != 0L) return true }
        return false
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        when {
            6 == variableId -> value as String?
            67 == variableId -> {
                // Bit 0x2 pairs with full-rebind bit 0x8 under mask 0xa in executeBindings().
                passenger = value as PassengerItem?
                synchronized(this) { mDirtyFlags = mDirtyFlags or 2L }
                notifyPropertyChanged(67)
                requestRebind()
            }
            81 == variableId -> value as Int
            else -> return false
        }
        return true
    }

    override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {
        var dirtyFlags: Long
        var infantRowVisibility = 0
        val passenger: PassengerItem?

        synchronized(this) {
            // Clearing the flags inside the lock lets a setter that runs during this pass set bits
            // for the next pass.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        passenger = this.passenger

        if ((dirtyFlags and 0xaL) != 0L) {
            // isPassengerInfant takes a nullable receiver, so it runs even when no passenger is
            // set.
            val isInfantVisible = passenger.isPassengerInfant()
            if ((dirtyFlags and 0xaL) != 0L) {
                dirtyFlags = if (isInfantVisible) dirtyFlags or 0x20L else dirtyFlags or 0x10L
            }
            // 0 is View.VISIBLE and 8 is View.GONE, so non-infant rows collapse firstText
            // entirely.
            infantRowVisibility = if (isInfantVisible) 0 else 8
        }

        if ((dirtyFlags and 0xaL) != 0L) {
            this.firstText.setBelongToText(passenger)
            this.firstText.setVisibility(infantRowVisibility)

            val nameText = this.secondText
            nameText.setPassengerName(passenger, null, true, true)

            val passengerTypeText = this.thirdText
            if (passenger != null) {
                // Only "ADT", "CHD" and "INF" set a text. Any other code, or a null passenger,
                // leaves thirdText showing whatever it held before.
                when (passenger.paxType) {
                    "ADT" -> passengerTypeText.setText(passengerTypeText.context.getString(com.prirezo.app.R.string.adult))
                    "CHD" -> passengerTypeText.setText(passengerTypeText.context.getString(com.prirezo.app.R.string.child))
                    "INF" -> passengerTypeText.setText(passengerTypeText.context.getString(com.prirezo.app.R.string.infant))
                }
            }
        }
    }

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(com.prirezo.app.R.id.image_passenger, 4)
        }
    }
}
