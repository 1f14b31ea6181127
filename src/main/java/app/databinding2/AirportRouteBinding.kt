/*
 * Binds one route row: a central icon whose alpha depends on whether the route has two airports,
 * left and right icons that can turn invisible, and four texts filled by bindAirportText. The
 * setters and setVariable store the booking item or search view model, OR in a dirty bit and
 * request a rebind. executeBindings later takes and clears the bits under the lock on this binding
 * and recomputes the row. While rebinding it registers the view model's trip type and airport list
 * LiveData as local fields 0 and 1, so changes to either come back through onFieldChange as bits
 * 0x1 and 0x2.
 */
package app.databinding2

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import app.booking.pref.PaymentConstants
import booking.search.callbacks.bindAirportText
import booking.search.callbacks.setIconAlpha
import com.prirezo.app.R
import com.prirezo.sdk.model.booking.BookLogicItem
import com.prirezo.sdk.model.booking.booking.AirportItem
import com.prirezo.sdk.ui.booking.search.SearchViewModel

/**
 * The private constructor receives the view array from mapBindings and passes the slots the
 * superclass needs by index; slots 3 and 7 are kept here as the side icons.
 */
class AirportRouteBinding private constructor(
    bindingComponent: DataBindingComponent?,
    view: View,
    os: Array<Any?>
) : BookingSearchBinding3(
    bindingComponent,
    view,
    os[4] as AppCompatImageView,
    os[2] as AppCompatTextView,
    os[1] as AppCompatTextView,
    os[6] as AppCompatTextView,
    os[5] as AppCompatTextView,
    os[8] as ConstraintLayout,
    os[10] as View,
    os[11] as ConstraintLayout
) {
    /**
     * mapBindings fills 13 slots: tagged views go in by their binding index, and the ids listed in
     * sViewsWithIds go in at slots 8 to 12.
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
            13,
            null,
            sViewsWithIds
        )
    )

    /**
     * Dirty bits are 0x1 trip type, 0x2 airport list, 0x10 booking item, 0x20 view model and 0x80
     * full invalidation; higher bits exist only in the local copy inside executeBindings. Starting
     * at -1 keeps hasPendingBindings true until the first pass.
     */
    var mDirtyFlags: Long = -1

    val mImageLeft: AppCompatImageView
    val mImageRight: AppCompatImageView

    /**
     * Clearing the tags removes the binding markers that mapBindings read, and tagging the root
     * with this binding lets it be found from the view. invalidateAll must come last so the first
     * pass sees every view already assigned.
     */
    init {
        imageView.setTag(null)
        (os[0] as ConstraintLayout).setTag(null)
        mImageLeft = (os[3] as AppCompatImageView)
        mImageLeft.setTag(null)
        mImageRight = (os[7] as AppCompatImageView)
        mImageRight.setTag(null)
        labelText.setTag(null)
        valueText.setTag(null)
        priceText.setTag(null)
        dateText.setTag(null)
        view.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    /**
     * Replaces all bits with 0x80 rather than ORing it in; 0x80 lies inside the 0xb3 mask, so the
     * next pass recomputes every view.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 128
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }


    /**
     * localFieldId matches the ids given to updateLiveDataRegistration in executeBindings; any
     * other id reports no change.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeSearchViewModelTripTypeState(obj as LiveData<*>?, fieldId)
            }
            1 -> {
                return onChangeSearchViewModelAirportListState(
                    obj as LiveData<*>?,
                    fieldId
                )
            }
        }
        return false
    }

    private fun onChangeSearchViewModelTripTypeState(
        liveData: LiveData<*>?,
        fieldId: Int
    ): Boolean {
        // Only fieldId 0, a change of the whole value, marks the binding dirty; returning true
        // tells the framework a rebind is due.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeSearchViewModelAirportListState(
        liveData: LiveData<*>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    /**
     * Returns true for every id this layout accepts, even when the value is only cast and then
     * dropped. A value of the wrong type for an accepted id fails its cast with a
     * ClassCastException.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Variables 83, 17 and 99 are accepted but not bound in this layout
        if (83 == variableId) {
            variable as Int?
        } else if (17 == variableId) {
            variable as Int?
        } else if (11 == variableId) {
            setBookLogicItem(variable as BookLogicItem?)
        } else if (104 == variableId) {
            setSearchViewModel(variable as SearchViewModel?)
        } else if (99 == variableId) {
            variable as PaymentConstants?
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Notifies id 11 so that observers of this binding see the new item, then schedules a rebind
     * through the superclass.
     */
    override fun setBookLogicItem(bookLogicItem: BookLogicItem?) {
        this.bookLogicItem = bookLogicItem
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(11)
        super.requestRebind()
    }

    override fun onExecute() {}

    /**
     * Bit 0x20 makes the next pass read the LiveData of the new view model and move both observer
     * registrations to it.
     */
    override fun setSearchViewModel(searchViewModel: SearchViewModel?) {
        this.searchViewModel = searchViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20L
        }
        notifyPropertyChanged(104)
        super.requestRebind()
    }

    /**
     * The bits are copied and cleared under the lock, so a change that arrives during the pass
     * sets a bit for the next pass. The mask 0xb3 covers every input bit, so any dirty input
     * recomputes the whole row. The bits ORed into the local copy only record which branch each
     * derived value took.
     */
    override fun executeBindings() {
        var mDirtyFlagsTemp: Long
        synchronized(this) {
            mDirtyFlagsTemp = mDirtyFlags
            mDirtyFlags = 0
        }
        val bookLogicItem: BookLogicItem? = this.bookLogicItem
        val searchViewModel: SearchViewModel? = this.searchViewModel
        var type: String? = null
        var airportList: List<AirportItem>? = null
        var codeTo: String? = null
        var isTwoAirports = false
        var hasAirports = false
        var codeFrom: String? = null
        var cityNameFrom: String? = null
        var cityNameTo: String? = null
        // getFromList yields null for a missing index, so a booking item with a single airport
        // leaves the destination city and code null. A null search list counts as size 0, which
        // sets neither 0x200 nor 0x80000.
        if (mDirtyFlagsTemp and 0xb3L != 0L) {
            val airportItemList = bookLogicItem?.lstAirports
            val tripTypeState = searchViewModel?.tripTypeState
            val airportListState = searchViewModel?.airportListState
            updateLiveDataRegistration(0, tripTypeState)
            updateLiveDataRegistration(1, airportListState)
            var itemFrom: AirportItem? = null
            var itemTo: AirportItem? = null
            if (airportItemList != null) {
                itemFrom = ViewDataBinding.getFromList(airportItemList, 0)
                itemTo = ViewDataBinding.getFromList(airportItemList, 1)
            }
            if (tripTypeState != null) {
                type = tripTypeState.value as String?
            }
            if (airportListState != null) {
                airportList = airportListState.value as List<AirportItem>?
            }
            if (itemFrom != null) {
                cityNameFrom = itemFrom.cityName
                codeFrom = itemFrom.code
            }
            if (itemTo != null) {
                cityNameTo = itemTo.cityName
                codeTo = itemTo.code
            }
            val sizeList = airportList?.size ?: 0
            isTwoAirports = sizeList == 2
            hasAirports = sizeList >= 1
            if (isTwoAirports) {
                mDirtyFlagsTemp = mDirtyFlagsTemp or 0x200L
            } else {
                mDirtyFlagsTemp = mDirtyFlagsTemp or 0x100L
            }
            if (hasAirports) {
                mDirtyFlagsTemp = mDirtyFlagsTemp or 0x80000L
            } else {
                mDirtyFlagsTemp = mDirtyFlagsTemp or 0x40000L
            }
        }
        // Value comparison against the multi-city trip type constant
        var hideFromBySearch = mDirtyFlagsTemp and 0x80200L != 0L && type != "MC"
        val hideToBySearch: Boolean
        if (mDirtyFlagsTemp and 0xb3L != 0L) {
            // After this block the left-side search flag is true exactly when the search list is
            // non-empty and the type is not "MC". The right-side flag is true when the list has
            // exactly two airports and the type is not "MC". A null type counts as not "MC".
            hideToBySearch = isTwoAirports && hideFromBySearch
            if (!hasAirports) {
                hideFromBySearch = false
            }
            if (hideToBySearch) {
                mDirtyFlagsTemp = mDirtyFlagsTemp or 0x800L
            } else {
                mDirtyFlagsTemp = mDirtyFlagsTemp or 0x400L
            }
            if (hideFromBySearch) {
                mDirtyFlagsTemp = mDirtyFlagsTemp or 0x2000L
            } else {
                mDirtyFlagsTemp = mDirtyFlagsTemp or 0x1000L
            }
        } else {
            hideFromBySearch = false
            hideToBySearch = false
        }
        // Bit 0x400 means the search rule left the right icon alone, so a destination code from
        // the booking item hides it instead. In total, each icon becomes INVISIBLE, keeping its
        // layout space, when its search rule holds or when the booking item supplies its code.
        // Example: a search list of one airport, a null type and no booking item give a left icon
        // that is INVISIBLE and a right icon that is VISIBLE.
        var hideToIcon = mDirtyFlagsTemp and 0x400L != 0L && codeTo != null
        var hideFromIcon = mDirtyFlagsTemp and 0x1000L != 0L && codeFrom != null
        var toIconVisibility = View.VISIBLE
        var fromIconVisibility = View.VISIBLE
        if (mDirtyFlagsTemp and 0xb3L != 0L) {
            if (hideToBySearch) {
                hideToIcon = true
            }
            if (hideFromBySearch) {
                hideFromIcon = true
            }
            if (hideToIcon) {
                mDirtyFlagsTemp = mDirtyFlagsTemp or 0x20000L
            } else {
                mDirtyFlagsTemp = mDirtyFlagsTemp or 0x10000L
            }
            if (hideFromIcon) {
                mDirtyFlagsTemp = mDirtyFlagsTemp or 0x8000L
            } else {
                mDirtyFlagsTemp = mDirtyFlagsTemp or 0x4000L
            }
            toIconVisibility = if (hideToIcon) View.INVISIBLE else View.VISIBLE
            fromIconVisibility = if (hideFromIcon) View.INVISIBLE else View.VISIBLE
        }
        if (mDirtyFlagsTemp and 0xb3L != 0L) {
            val view = imageView
            // Without a trip type the route comes from the booking item, else from the search state
            if (type == null) {
                // The booking item's route makes the alpha flag true only when it has exactly two
                // entries.
                if (bookLogicItem != null) {
                    setIconAlpha(view, bookLogicItem.lstAirports.size == 2)
                } else {
                    setIconAlpha(view, false)
                }
            } else {
                // A non-null type with no search list passes false, as does a null type with no
                // booking item.
                if (airportList != null) {
                    setIconAlpha(view, airportList.size == 2)
                } else {
                    setIconAlpha(view, false)
                }
            }
            mImageLeft.setVisibility(fromIconVisibility)
            mImageRight.setVisibility(toIconVisibility)
            // Each text gets a value from the booking item together with the search list and type;
            // the last argument differs for each view, and bindAirportText decides what is shown.
            bindAirportText(labelText, cityNameFrom, airportList, type, 3)
            bindAirportText(valueText, codeFrom, airportList, type, 1)
            bindAirportText(priceText, cityNameTo, airportList, type, 4)
            bindAirportText(dateText, codeTo, airportList, type, 2)
        }
    }

    /**
     * Maps the ids of views that have no binding tag to their slots in the array from mapBindings;
     * slots 9 and 12 are located but not passed to the superclass.
     */
    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.view_from_airport, 8)
            sViewsWithIds.put(R.id.text_from_title, 9)
            sViewsWithIds.put(R.id.view_line_center, 10)
            sViewsWithIds.put(R.id.view_to_airport, 11)
            sViewsWithIds.put(R.id.text_to_title, 12)
        }
    }

}
