/*
 * Binds a search filter row from four inputs: a book-logic item, max and min counts, and a search
 * view model. Some inputs are forwarded to two included layouts, while the filter icon's
 * visibility and the label text are set here. Each setter stores its value, sets a bit in
 * mDirtyFlags under the object lock and requests a rebind. executeBindings later takes and clears
 * that mask, updates only the views whose inputs changed, then runs both included bindings.
 * invalidateAll and change reports from the included bindings feed the same mask.
 */
package app.databinding2

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import com.prirezo.app.R
import com.prirezo.sdk.model.booking.BookLogicItem
import com.prirezo.sdk.ui.booking.search.SearchViewModel

/**
 * The bindings array follows the slots set up in the companion: 0 is the root layout, 1 the label,
 * 2 the icon, 3 and 4 the included layouts, and 5 and 6 the two divider lines. Each slot is cast
 * to the type the superclass constructor expects.
 */
class BookingSearchBinding private constructor(
    bindingComponent: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) :
    SearchFilterBinding(
        bindingComponent,
        view,
        bindings[2] as AppCompatImageView,
        bindings[0] as ConstraintLayout,
        bindings[3] as BookingSearchBinding3,
        bindings[4] as SearchBinding,
        bindings[1] as AppCompatTextView,
        bindings[6] as View,
        bindings[5] as View
    ) {
    // Bits: 1 startFilter, 2 endFilter, 4 bookLogicItem, 8 maxCount, 0x10 minCount, 0x20 searchViewModel, 0x40 all
    @JvmField
    var mDirtyFlags: Long = -1

    /**
     * mapBindings walks the view tree into a 7-slot array using sIncludes and sViewsWithIds, then
     * delegates to the private constructor.
     */
    public constructor(
        bindingComponent: DataBindingComponent?,
        view: View
    ) : this(bindingComponent, view, mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds)) {
    }

    /**
     * Registers both included bindings as children of this one and tags the root with
     * R.id.dataBinding so the view maps back to this binding. invalidateAll then marks everything
     * for the first bind.
     */
    init {
        filterIcon.setTag(null)
        filterLayout.setTag(null)
        val startBinding: ViewDataBinding? = startFilter
        if (startBinding != null) {
            setContainedBinding(startBinding)
        }
        val endBinding: ViewDataBinding? = endFilter
        if (endBinding != null) {
            setContainedBinding(endBinding)
        }
        filterLabel.setTag(null)
        view.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    /**
     * The mask is copied and cleared under the lock, so a setter called during this pass marks a
     * fresh rebind instead of being lost.
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val bookLogicItem = this.bookLogicItem
        val maxCount = this.maxCount
        val minCount = this.minCount
        val searchViewModel = this.searchViewModel
        val maxCountValue: Int
        val maxCountGreater1: Boolean
        // 0x58 covers maxCount (8), minCount (0x10) and full invalidation (0x40); a null maxCount
        // unboxes to 0. Bits 256 and 128 exist only on the local copy and record which side of
        // maxCount > 1 was taken.
        if ((dirtyFlags and 0x58L) != 0x0L) {
            maxCountValue = ViewDataBinding.safeUnbox(maxCount)
            maxCountGreater1 = maxCountValue > 1
            if (maxCountGreater1) {
                dirtyFlags = dirtyFlags or 256L
            } else {
                dirtyFlags = dirtyFlags or 128L
            }
        } else {
            maxCountValue = 0
            maxCountGreater1 = false
        }
        // The icon shows only when maxCount > 1 and minCount > 2: maxCount 3 with minCount 4 gives
        // VISIBLE, while maxCount 1 or minCount 2 gives GONE. If neither count is dirty, the
        // visibility is left untouched.
        var showFilterIcon = ((dirtyFlags and 256L) != 0x0L) && ViewDataBinding.safeUnbox(minCount) > 2
        var filterIconVisibility = View.VISIBLE
        if ((dirtyFlags and 0x58L) != 0x0L) {
            if (!maxCountGreater1) {
                showFilterIcon = false
            }
            if (showFilterIcon) {
                dirtyFlags = dirtyFlags or 1024L
            } else {
                dirtyFlags = dirtyFlags or 512L
            }
            filterIconVisibility = if (showFilterIcon) View.VISIBLE else View.GONE
        }
        if ((dirtyFlags and 0x58L) != 0x0L) {
            filterIcon.setVisibility(filterIconVisibility)
        }
        if ((dirtyFlags and 0x44L) != 0x0L) {
            startFilter.setBookLogicItem(bookLogicItem)
            endFilter.setBookLogic(bookLogicItem)
        }
        // The label shows maxCount + 1, so maxCount 2 yields "3". maxCountValue is valid here
        // because 0x48 lies within the 0x58 mask above.
        if ((dirtyFlags and 0x48L) != 0x0L) {
            startFilter.onExecute()
            filterLabel.setText(
                filterLabel.context.getString(
                    R.string.booking_search_flight_number,
                    (maxCountValue + 1).toString()
                )
            )
        }
        // Only the start include receives the view model.
        if ((dirtyFlags and 0x60L) != 0x0L) {
            startFilter.setSearchViewModel(searchViewModel)
        }
        // Runs both included bindings on every pass, whether or not this binding's own bits were
        // set.
        executeBindingsOn(startFilter)
        executeBindingsOn(endFilter)
    }

    /**
     * Leaves only 0x40, which every mask in executeBindings contains, so the next pass rebinds all
     * views; the children are invalidated too.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x40L
        }
        startFilter.invalidateAll()
        endFilter.invalidateAll()
        requestRebind()
    }

    /**
     * Checks its own mask under the lock first, then asks each included binding outside the lock.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (startFilter.hasPendingBindings()) {
            return true
        }
        if (endFilter.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Local field 0 is the start include and 1 the end include; any other id reports no change.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeStartFilter(`object` as BookingSearchBinding3?, fieldId)
            }

            1 -> {
                return onChangeEndFilter(`object` as SearchBinding?, fieldId)
            }
        }
        return false
    }

    /**
     * Only fieldId 0 marks bit 1 and reports a change; other field ids return false.
     */
    private fun onChangeStartFilter(BookingSearchBinding3: BookingSearchBinding3?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1L
            }
            return true
        }
        return false
    }

    private fun onChangeEndFilter(SearchBinding: SearchBinding?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 2L
            }
            return true
        }
        return false
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        startFilter.setLifecycleOwner(lifecycleOwner)
        endFilter.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Variable ids: 67 is the book-logic item (bit 4), 81 maxCount, 17 minCount and 104 the view
     * model (bit 0x20). Unknown ids return false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (67 == variableId) {
            bookLogicItem = variable as BookLogicItem?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 4L
            }
            notifyPropertyChanged(67)
            requestRebind()
        } else if (81 == variableId) {
            setMaxCount(variable as Int?)
        } else if (17 == variableId) {
            setMinCount(variable as Int?)
        } else if (104 == variableId) {
            searchViewModel = variable as SearchViewModel?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20L
            }
            notifyPropertyChanged(104)
            requestRebind()
        } else {
            return false
        }
        return true
    }

    /**
     * Both count setters store the value, mark their bit (0x10 here, 8 for maxCount) and notify
     * their variable id before requesting a rebind.
     */
    override fun setMinCount(MinCount: Int?) {
        this.minCount = MinCount
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(17)
        requestRebind()
    }
    override fun setMaxCount(MaxCount: Int?) {
        this.maxCount = MaxCount
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(81)
        requestRebind()
    }
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts
        @JvmField
        val sViewsWithIds: SparseIntArray
        init {
            // The root (slot 0) includes the airport layout at binding index 3 and the date layout
            // at index 4.
            sIncludes = ViewDataBinding.IncludedLayouts(7)
            sIncludes.setIncludes(0, arrayOf("layout_booking_search_airport", "layout_booking_search_date"
                ), intArrayOf(
                3, 4
            ), intArrayOf(
                R.layout.layout_booking_search_airport, R.layout.layout_booking_search_date
            ))
            // The two divider lines have ids but no expressions, so they take slots 5 and 6.
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.view_line_top, 5)
            sViewsWithIds.put(R.id.view_line_bottom, 6)
        }
    }
}
