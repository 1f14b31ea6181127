/*
 * Binds one baggage-per-guest row: a baggage item and a quantity set through setVariable feed a
 * weight title, an icon tint, two piece-count views and a price. Each setter ORs a bit into
 * dirtyFlags under the object lock and requests a rebind. executeBindings later takes and clears
 * those bits and updates only the views whose inputs changed. invalidateAll, called from init,
 * forces the first full pass, and mapBindings locates the views that are passed to the superclass
 * by slot index.
 */
package app.databinding2

import android.content.res.ColorStateList
import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.prirezo.app.R
import com.prirezo.sdk.model.ancillary.BaggagePerGuestItem
import com.prirezo.sdk.model.ancillary.getTotalAmount
import java.util.Locale
import app.support.AppUtils

/**
 * Casts seven mapped slots to the superclass views; slot 0, the root ConstraintLayout, is only
 * used in init to clear its tag.
 */
class BaggagePieceBinding private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : BaggagePerGuestBinding(
    component,
    view,
    bindings[7] as AppCompatImageButton,
    bindings[6] as AppCompatImageButton,
    bindings[2] as AppCompatImageView,
    bindings[1] as TextView,
    bindings[5] as TextView,
    bindings[3] as TextView,
    bindings[4] as TextView
) {
    // Dirty bits: 1 item, 4 quantity, 8 everything
    var dirtyFlags = -1L

    /**
     * Clears the bound views' tags, registers this binding on the root under R.id.dataBinding,
     * then marks everything dirty so the first executeBindings fills every view.
     */
    init {
        this.iconView.tag = null
        (bindings[0] as ConstraintLayout).tag = null
        this.nameView.tag = null
        this.typeView.tag = null
        this.weightView.tag = null
        this.priceView.tag = null
        view.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    /**
     * mapBindings walks the view tree into an 8-slot array, with viewIndexMap placing the two
     * id-only buttons at slots 6 and 7.
     */
    constructor(component: DataBindingComponent?, view: View) :
        this(component, view, ViewDataBinding.mapBindings(component, view, 8, null, viewIndexMap))

    /**
     * No observable fields are registered, so no field change ever causes a rebind here.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (67 == variableId) {
            this.item = variable as BaggagePerGuestItem?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1L
            }
            notifyPropertyChanged(67)
            requestRebind()
        }
        else if (81 == variableId) {
            // Variable 81 only stores guestIndex: it sets no dirty bit and requests no rebind, so
            // a new index changes no view until something else rebinds.
            this.guestIndex = safeUnbox(variable as Int?)
        }
        else {
            if (21 != variableId) {
                return false
            }
            this.quantity = variable as Int?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 4L
            }
            notifyPropertyChanged(21)
            requestRebind()
        }
        return true
    }

    override fun executeBindings() {
        // Snapshotting and clearing under the lock means a setter running during binding sets
        // fresh bits for the next pass instead of having them wiped.
        var dirtyFlags = synchronized(this) {
            val flags = this.dirtyFlags
            this.dirtyFlags = 0L
            flags
        }
        val item = this.item
        val quantity = this.quantity
        val numberOfPieces: Int
        val iconTint: Int
        val iconFlags = dirtyFlags and 9L
        // Because iconFlags (item or everything) is a subset of 0xd, this test reduces to
        // iconFlags != 0.
        if ((dirtyFlags and 0xdL) != 0L && iconFlags != 0L) {
            val checkedBaggageWeight: Double?
            if (item != null) {
                checkedBaggageWeight = item.checkedBaggageWeight
                numberOfPieces = item.numberOfPieces
            }
            else {
                numberOfPieces = 0
                checkedBaggageWeight = null
            }
            // Exact comparison: only a weight of exactly 10.0 tints green; a null weight counts as
            // 0.0 and gets navy.
            val tenKg = (checkedBaggageWeight ?: 0.0) == 10.0
            if (iconFlags != 0L) {
                // These branch bits go only into the local copy and are not read again.
                dirtyFlags = dirtyFlags or if (tenKg) 32L else 16L
            }
            iconTint = ViewDataBinding.getColorFromResource(
                this.iconView,
                if (tenKg) R.color.color_primary_green_500 else R.color.color_primary_navy_500
            )
        }
        else {
            // When only quantity is dirty these zeros are never applied, because the icon and
            // title block below is skipped.
            iconTint = 0
            numberOfPieces = 0
        }
        if ((dirtyFlags and 9L) != 0L) {
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.iconView.imageTintList = ColorStateList.valueOf(iconTint)
            }
            val weight = item?.checkedBaggageWeight ?: 0.0
            var str: String? = null
            if (item != null) {
                str = item.unit
            }
            if (str == null) {
                str = ""
            }
            val unit = if (str.isNullOrBlank()) "kg" else str
            val context = this.nameView.context
            // Truncates rather than rounds: weight 23.9 with unit "KG" gives "23kg", and a missing
            // or blank unit falls back to "kg".
            val weightText = weight.toInt().toString() + unit.lowercase(Locale.ROOT)
            this.nameView.text = context.getString(R.string.ancillary_baggage_piece_tittle, weightText)
            bindPieceCount(this.typeView, numberOfPieces, false)
            bindPieceCount(this.weightView, numberOfPieces, true)
        }
        // Price depends on item, quantity or everything (0xd = 1|4|8).
        if ((dirtyFlags and 0xdL) != 0L) {
            var currency: String? = if (item != null) item.currencyCode else null
            if (currency == null) {
                currency = this.priceView.context.getString(R.string.currency_unit)
            }
            val amountStr: String
            if (item != null) {
                // Uses item.numberOfPieces directly, not the local that is 0 on a quantity-only
                // change; e.g. a total of 12.5 and 2 pieces passes 25.0 to formatAmount with
                // quantity.
                val pieces = item.numberOfPieces.toDouble()
                amountStr = AppUtils.formatAmount(item.getTotalAmount() * pieces, quantity)
            }
            else {
                // With no item the price reads "0" in the fallback currency string.
                amountStr = "0"
            }
            this.priceView.text = this.priceView.context.getString(R.string.ancillary_amount, amountStr, currency)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Bit 8 alone is enough because every mask tested in executeBindings includes it.
            dirtyFlags = 8L
        }
        requestRebind()
    }

    companion object {
        /**
         * The primary constructor casts slots 6 and 7 to the two image buttons it passes to the
         * superclass.
         */
        val viewIndexMap = SparseIntArray()
        init {
            viewIndexMap.put(R.id.button_remove_piece, 6)
            viewIndexMap.put(R.id.button_add_piece, 7)
        }
    }
}
