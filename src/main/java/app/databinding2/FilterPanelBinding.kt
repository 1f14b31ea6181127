/*
 * Binds a filter panel whose two time icons and two lists follow the time type held in the filter
 * view model's typeTimeView LiveData. setVariable stores the view model under id 104, sets dirty
 * bit 0x4 and requests a rebind. executeBindings then registers typeTimeView as local field 0, so
 * later changes come back through onFieldChange as bit 0x1. Each pass reads the current string
 * value and sets the icon state and list visibility from it.
 */
package app.databinding2

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import app.booking.pref.LoyaltyConstants
import com.prirezo.app.R
import com.prirezo.sdk.ui.booking.result.filter.FilterViewModel

class FilterPanelBinding private constructor(
    bindingComponent: DataBindingComponent?,
    view: View,
    os: Array<Any?>
) : FilterBinding(
    bindingComponent,
    view,
    os[19] as AppCompatButton,
    os[3] as AppCompatImageView,
    os[5] as AppCompatImageView,
    os[1] as AppCompatImageView,
    os[4] as RecyclerView,
    os[2] as RecyclerView,
    os[12] as RecyclerView,
    os[14] as RecyclerView,
    os[18] as AppCompatTextView,
    os[8] as AppCompatTextView,
    os[17] as AppCompatTextView,
    os[9] as View
) {
    /**
     * mapBindings fills 20 slots: tagged views go in by their binding index, and the ids in
     * sViewsWithIds go in at slots 5 to 19.
     */
    constructor(
        bindingComponent: DataBindingComponent?,
        view: View
    ) : this(
        bindingComponent,
        view,
        ViewDataBinding.mapBindings(
            bindingComponent,
            view,
            20,
            null,
            sViewsWithIds
        )
    )

    /**
     * Dirty bits are 0x1 time type value, 0x4 view model and 0x8 full invalidation; starting at -1
     * keeps a pending state until the first pass.
     */
    var mDirtyFlags: Long = -1

    init {
        resetButton.setTag(null)
        infoIcon.setTag(null)
        (os[0] as LinearLayoutCompat).setTag(null)
        airlineList.setTag(null)
        classList.setTag(null)
        view.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    /**
     * The value 8 replaces all bits and lies inside the 0xd mask, so the next pass rebinds every
     * view.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 8
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }


    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeFilterViewModelTypeTimeView(
                    obj as LiveData<*>?,
                    fieldId
                )
            }
        }
        return false
    }

    private fun onChangeFilterViewModelTypeTimeView(
        liveData: LiveData<*>?,
        fieldId: Int
    ): Boolean {
        // Only fieldId 0, a change of the whole value, marks the binding dirty.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    /**
     * The view model is stored inline rather than through a setter; ids other than 95 and 104
     * return false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (95 == variableId) {
            // Accepted but not bound in this layout
            variable as LoyaltyConstants?
        } else if (104 == variableId) {
            this.filterViewModel = variable as FilterViewModel?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            notifyPropertyChanged(104)
            super.requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun executeBindings() {
        var mDirtyFlagsTemp: Long
        synchronized(this) {
            mDirtyFlagsTemp = mDirtyFlags
            mDirtyFlags = 0
        }
        val filterViewModel: FilterViewModel? = this.filterViewModel
        // 0xd covers every bit that is set anywhere in this class, so any change reads the value
        // again and rebinds all four views.
        val dirtyTimeView = mDirtyFlagsTemp and 0xdL
        var departureVisibility = View.VISIBLE
        var viewState: String? = null
        if (dirtyTimeView != 0L) {
            val typeTimeView = filterViewModel?.typeTimeView
            // Registering on every pass moves the observer to the current view model's LiveData,
            // or drops it when the view model is null.
            updateLiveDataRegistration(0, typeTimeView)
            if (typeTimeView != null) {
                viewState = typeTimeView.value as String?
            }
        }
        if (dirtyTimeView != 0L) {
            // Both icons receive the same value, each paired with its own time type string.
            bindTimeTypeIcon(resetButton, viewState, "ARRIVAL_TIME")
            bindTimeTypeIcon(infoIcon, viewState, "DEPARTURE_TIME")
            // Only the list of the selected time type is shown
            if (viewState != null) {
                airlineList.setVisibility(if (viewState == "ARRIVAL_TIME") View.VISIBLE else View.GONE)
            }
            // With a null value neither list changes, and a value that matches neither type string
            // hides both lists. Example: "DEPARTURE_TIME" hides airlineList and shows classList.
            if (viewState != null) {
                if (viewState != "DEPARTURE_TIME") {
                    departureVisibility = View.GONE
                }
                classList.setVisibility(departureVisibility)
            }
        }
    }

    /**
     * Maps the ids of views without binding tags to their slots from mapBindings; some of these
     * slots go to the superclass and the rest are only located.
     */
    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.image_chevron, 5)
            sViewsWithIds.put(R.id.layout_title, 6)
            sViewsWithIds.put(R.id.text_title, 7)
            sViewsWithIds.put(R.id.text_delete_filter, 8)
            sViewsWithIds.put(R.id.view_line, 9)
            sViewsWithIds.put(R.id.nestedScrollView, 10)
            sViewsWithIds.put(R.id.image_plane, 11)
            sViewsWithIds.put(R.id.recycler_plane, 12)
            sViewsWithIds.put(R.id.image_transit, 13)
            sViewsWithIds.put(R.id.recycler_transit, 14)
            sViewsWithIds.put(R.id.image_departure_time, 15)
            sViewsWithIds.put(R.id.text_departure_v1, 16)
            sViewsWithIds.put(R.id.text_departure_time, 17)
            sViewsWithIds.put(R.id.text_arrival_time, 18)
            sViewsWithIds.put(R.id.button_apply, 19)
        }
    }

}
