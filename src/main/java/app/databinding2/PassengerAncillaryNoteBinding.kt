/*
 * Binds a passenger row that shows an optional infant note above a passenger list. Setting the
 * passenger item marks bit 0x1 and requests a rebind. executeBindings takes and clears the bits
 * under a lock, and when 0x1 or the full-rebind bit 0x4 is set it shows or hides the note. The
 * selected index is stored without marking anything dirty.
 */
package app.databinding2

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import ancillarynote.InfantLinkClickHandler
import app.dialogs.LinkPaintStyler
import com.prirezo.app.R
import com.prirezo.sdk.model.pnr.PassengerItem
import app.ui.common.HtmlTextUtils

/**
 * Slot 2 of the mapped view array is the passenger RecyclerView passed to the base class.
 */
class PassengerAncillaryNoteBinding private constructor(
    bindingComponent: DataBindingComponent?, view: View, os: Array<Any?>
) : PassengerListBindingBase(bindingComponent, view, os[2] as RecyclerView) {
    /**
     * Pending-change bits: 0x1 is the passenger item and 0x4 a full rebind.
     */
    @JvmField
    var dirtyFlags: Long = -1
    @JvmField
    val noteView: TextView

    constructor(
        bindingComponent: DataBindingComponent?, view: View
    ) : this(
        bindingComponent,
        view,
        ViewDataBinding.mapBindings(
            bindingComponent,
            view,
            3,
            null,
            sViewsWithIds
        )
    )

    init {
        (os[0] as LinearLayoutCompat).tag = null
        // Slot 1 is the note view, which is looked up by the layout rather than by an id in
        // sViewsWithIds.
        noteView = os[1] as TextView
        noteView.tag = null
        view.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            67 -> {
                passengerItem = variable as PassengerItem?
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x1
                }
                notifyPropertyChanged(67)
                requestRebind()
            }
            81 -> {
                // safeUnbox turns a null Int into 0, so a null index stores 0.
                selectedIndex = safeUnbox(variable as Int?)
            }
            else -> return false
        }
        return true
    }

    override fun setSelectedIndex(selectedIndex: Int) {
        this.selectedIndex = selectedIndex
    }

    /**
     * Snapshot and clear under the lock, so a passenger set during binding stays pending for the
     * next pass.
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val passengerItem = this.passengerItem
        if ((dirtyFlags and 0x5L) != 0L) {
            // The infant note is only shown when an infant travels with the passenger
            if (passengerItem?.manageOfInfant != null) {
                noteView.visibility = View.VISIBLE
                val noteText = noteView.context.getString(R.string.ancillary_note_infant)
                val linkClickHandler = InfantLinkClickHandler(noteView)
                HtmlTextUtils.setHtmlTextWithLinks(
                    noteView,
                    noteText,
                    mapOf("https://" to linkClickHandler),
                    LinkPaintStyler(noteView.context)
                )
            } else {
                // GONE rather than INVISIBLE, so a passenger without an infant leaves no gap.
                noteView.visibility = View.GONE
            }
        }
    }

    /**
     * True while a change bit has not yet been consumed by executeBindings.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Replaces the pending bits with 0x4, which the 0x5 mask in executeBindings includes.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4
        }
        requestRebind()
    }

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.recycler_passenger, 2)
        }
    }
}
