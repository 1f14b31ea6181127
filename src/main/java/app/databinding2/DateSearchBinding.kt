/*
 * Binds a date-picker screen to a DateViewModel by observing three LiveData values: the departure
 * date item, the date text and the flexible-date flag. It turns them into group visibility, layout
 * alpha, date labels and confirm-button opacity. setVariable and the three change handlers only
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the same lock and updates only the views whose bits are set. LiveData registration happens
 * inside executeBindings, so the local field ids 0 to 2 used there must match the cases in
 * onFieldChange.
 */
package app.databinding2

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import com.prirezo.app.R
import com.prirezo.sdk.model.booking.DateLogicItem
import com.prirezo.sdk.ui.booking.search.date.DateViewModel
import com.prirezo.sdk.uikit.rangedatepicker.CalendarPickerView
import app.tasks.SdkHelpers

/**
 * Views are handed to the superclass by slot index, so every index here must agree with the
 * 24-slot array built by mapBindings and with sViewsWithIds.
 */
class DateSearchBinding private constructor(bindingComponent: DataBindingComponent?, view: View, os: Array<Any?>) : DatePickerBinding(bindingComponent, view, os[10] as AppCompatButton, os[4] as Group, os[9] as Group, os[3] as Group, os[8] as Group, os[11] as AppCompatImageView, os[20] as CalendarPickerView, os[1] as ConstraintLayout, os[6] as ConstraintLayout, os[22] as AppCompatTextView, os[23] as AppCompatTextView, os[2] as AppCompatTextView, os[7] as AppCompatTextView, os[14] as AppCompatTextView, os[17] as AppCompatTextView, os[5] as View) {

    /**
     * Scans the inflated tree into a 24-slot array; each view id listed in sViewsWithIds lands at
     * its mapped slot.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) : this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 24, null, sViewsWithIds))

    /**
     * Pending-work bits: 0x1 departure item changed, 0x2 date text changed, 0x4 flexible flag
     * changed, 0x8 view model replaced, 0x10 full refresh. Every read and write in this class
     * happens under synchronized(this).
     */
    @JvmField
    var mDirtyFlags: Long

    /**
     * Routes a LiveData change by the local field id that executeBindings passed to
     * updateLiveDataRegistration; unknown ids return false and the change is ignored.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelDepartureDateItem(`object` as LiveData<*>?, fieldId)
            }

            1 -> {
                return onChangeViewModelDateText(`object` as LiveData<*>?, fieldId)
            }

            2 -> {
                return onChangeViewModelFlexibleDateEnabled(`object` as LiveData<*>?, fieldId)
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // 104 is the id of the viewModel variable; any other id is rejected with false.
        if (104 == variableId) {
            this.viewModel = variable as DateViewModel?
            synchronized(this) {
                // Bit 0x8 makes the next pass re-read and re-register all three LiveData sources
                // of the new view model.
                mDirtyFlags = mDirtyFlags or 8L
            }
            notifyPropertyChanged(104)
            requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    public override fun executeBindings() {
        var flags: Long
        // Snapshot and clear under the lock, so a change arriving mid-bind sets fresh bits for the
        // next pass instead of being lost.
        synchronized(this) {
            flags = mDirtyFlags
            mDirtyFlags = 0
        }
        val viewModel = this.viewModel
        var androidxLifecycleLiveDataDateLogicItem: DateLogicItem? = null
        var viewModelDateText: String? = null
        var viewModelFlexibleDateEnabledViewConfirmButtonAppCompatButtonGetAlphaLong = 0f
        // 0x1f is any of the five bits; nothing is read when no bit is set.
        if (flags and 0x1fL != 0L) {
            // 0x1b means departure item, date text, view model or full refresh; both values are
            // read together because the end layout below needs both.
            if (flags and 0x1bL != 0L) {
                val viewModelDepartureDateItemLiveData = viewModel?.departureDateItemLiveData
                val viewModelDateTextLiveData = viewModel?.dateTextLiveData
                // Ids 0 and 1 given here are what onFieldChange receives when these LiveData
                // change.
                updateLiveDataRegistration(0, viewModelDepartureDateItemLiveData)
                updateLiveDataRegistration(1, viewModelDateTextLiveData)
                if (viewModelDepartureDateItemLiveData != null) {
                    androidxLifecycleLiveDataDateLogicItem = viewModelDepartureDateItemLiveData.value as DateLogicItem?
                }
                if (viewModelDateTextLiveData != null) {
                    viewModelDateText = viewModelDateTextLiveData.value as String?
                }
            }
            // 0x1c means flexible flag, view model or full refresh.
            if (flags and 0x1cL != 0L) {
                val viewModelFlexibleDateEnabledLiveData = viewModel?.flexibleDateEnabledLiveData
                updateLiveDataRegistration(2, viewModelFlexibleDateEnabledLiveData)
                // safeUnbox turns a null value into false, so a missing flag dims the button.
                val viewModelFlexibleDateEnabled = ViewDataBinding.safeUnbox(viewModelFlexibleDateEnabledLiveData?.value as Boolean?)
                if (flags and 0x1cL != 0L) {
                    flags = if (viewModelFlexibleDateEnabled) {
                        flags or 64L
                    } else {
                        flags or 32L
                    }
                }
                // Example: flag true gives alpha 1.0; false or null gives 0.5.
                viewModelFlexibleDateEnabledViewConfirmButtonAppCompatButtonGetAlphaLong = if (viewModelFlexibleDateEnabled) {
                    1.0f
                } else {
                    0.5f
                }
            }
        }
        if ((0x1cL and flags != 0L) && ViewDataBinding.getBuildSdkInt() >= 11) {
            confirmButton.setAlpha(viewModelFlexibleDateEnabledViewConfirmButtonAppCompatButtonGetAlphaLong)
        }
        // 0x19 means departure item, view model or full refresh; a date-text change alone skips
        // this block.
        if (0x19L and flags != 0L) {
            // With no item, firstGroup and secondGroup are forced visible while thirdGroup and
            // fourthGroup keep their previous visibility.
            if (androidxLifecycleLiveDataDateLogicItem != null) {
                SdkHelpers.setVisible(firstGroup, androidxLifecycleLiveDataDateLogicItem.departureDate == null)
            } else {
                firstGroup.visibility = View.VISIBLE
            }
            if (androidxLifecycleLiveDataDateLogicItem != null) {
                SdkHelpers.setVisible(secondGroup, androidxLifecycleLiveDataDateLogicItem.returnDate == null)
            } else {
                secondGroup.visibility = View.VISIBLE
            }
            if (androidxLifecycleLiveDataDateLogicItem != null) {
                // The third and fourth groups are visible only once their date exists, otherwise
                // GONE, the opposite condition to the first and second groups.
                thirdGroup.visibility = if (androidxLifecycleLiveDataDateLogicItem.departureDate != null) View.VISIBLE else View.GONE
            }
            if (androidxLifecycleLiveDataDateLogicItem != null) {
                fourthGroup.visibility = if (androidxLifecycleLiveDataDateLogicItem.returnDate != null) View.VISIBLE else View.GONE
            }
            // Dimmed to 0.5 when there is no departure date, including when the item itself is
            // null.
            this.startLayout.setAlpha(if (androidxLifecycleLiveDataDateLogicItem?.departureDate == null) 0.5f else 1f)
            if (androidxLifecycleLiveDataDateLogicItem != null) {
                // Labels are written only for non-null dates, so clearing a date leaves the
                // previous label text in place.
                androidxLifecycleLiveDataDateLogicItem.departureDate?.let { SdkHelpers.setFormattedDate(dayLabel, it) }
            }
            if (androidxLifecycleLiveDataDateLogicItem != null) {
                androidxLifecycleLiveDataDateLogicItem.returnDate?.let { SdkHelpers.setFormattedDate(rangeLabel, it) }
            }
        }
        // setVisible gets true only for exactly "RT", case-sensitive; a null text gives false. The
        // end layout's alpha is 1 with a return date, else 0.5.
        if (0x1bL and flags != 0L) {
            SdkHelpers.setVisible(endLayout, viewModelDateText.equals("RT", false))
            this.endLayout.alpha = if (androidxLifecycleLiveDataDateLogicItem?.returnDate != null) 1f else 0.5f
        }
        // 0x1a means date text, view model or full refresh.
        if (flags and 0x1aL != 0L) {
            SdkHelpers.setVisible(divider, viewModelDateText.equals("RT", false))
        }
    }

    init {
        // -1 sets every bit; invalidateAll below then replaces it with 0x10.
        mDirtyFlags = -1
        this.confirmButton.tag = null
        this.firstGroup.tag = null
        this.secondGroup.tag = null
        this.thirdGroup.tag = null
        this.fourthGroup.tag = null
        this.startLayout.tag = null
        this.endLayout.tag = null
        (os[0] as LinearLayoutCompat).tag = null
        this.dayLabel.tag = null
        this.rangeLabel.tag = null
        this.divider.tag = null
        // Stores this binding on the root view under the dataBinding tag key.
        view.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    /**
     * True while any dirty bit has not yet been consumed by executeBindings.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) {
                true
            } else {
                false
            }
        }
    }

    public override fun invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs: 0x10 alone falls inside every mask in executeBindings,
            // so all views are refreshed.
            mDirtyFlags = 0x10
        }
        requestRebind()
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray
        init {
            // Maps layout view ids to slots 11 to 23; slots 11, 14, 17, 20, 22 and 23 are passed
            // to the superclass.
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.image_chevron, 11)
            sViewsWithIds.put(R.id.text_title, 12)
            sViewsWithIds.put(R.id.layout_form, 13)
            sViewsWithIds.put(R.id.text_title_departure, 14)
            sViewsWithIds.put(R.id.image_departure, 15)
            sViewsWithIds.put(R.id.text_add_departure, 16)
            sViewsWithIds.put(R.id.text_title_return, 17)
            sViewsWithIds.put(R.id.image_return, 18)
            sViewsWithIds.put(R.id.text_add_return, 19)
            sViewsWithIds.put(R.id.layout_calendar_picker, 20)
            sViewsWithIds.put(R.id.layout_info_date, 21)
            sViewsWithIds.put(R.id.text_date_info, 22)
            sViewsWithIds.put(R.id.text_delete, 23)
        }
    }

    // fieldId 0 is BR._all
    private fun onChangeViewModelDepartureDateItem(liveData: LiveData<*>?, fieldId: Int): Boolean {
        // Only a whole-value change (fieldId 0) marks bit 0x1 and reports true; any other id is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        } else {
            return false
        }

    }

    private fun onChangeViewModelDateText(liveData: LiveData<*>?, fieldId: Int): Boolean {
        // Same rule as above, marking bit 0x2 for the date text.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        } else {
            return false
        }

    }

    private fun onChangeViewModelFlexibleDateEnabled(liveData: LiveData<*>?, fieldId: Int): Boolean {
        // Same rule, marking bit 0x4 for the flexible-date flag.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        } else {
            return false
        }

    }
}
