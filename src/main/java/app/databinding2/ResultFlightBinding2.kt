/*
 * Binds a flight result screen's views to a ResultFlightViewModel through Android data binding.
 * The secondary constructor has mapBindings collect 29 views into an array, from layout tags and
 * from the id table in the companion object; the primary constructor passes most of them to the
 * superclass, and init clears the layout tags. setVariable stores the view model, and
 * onFieldChange records changes to six observed LiveData values; each sets a bit in mDirtyFlags.
 * executeBindings takes and clears those bits under a lock, reads only the values the set bits
 * need, and updates the button text and margin, the visibilities, the rebook date and the price.
 * Every read and write of mDirtyFlags after construction is synchronized on the binding itself.
 */
package app.databinding2

import android.util.SparseIntArray
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView

import app.booking.result.bindArrowAlpha
import app.support.AppUtils
import app.ui.common.ContextUtils
import app.util.DateUtils

import com.prirezo.app.R
import com.prirezo.sdk.model.booking.SearchItem
import com.prirezo.sdk.ui.booking.result.ResultFlightViewModel

/**
 * Every index cast here must match the slot that mapBindings fills: slots 10 to 28 come from
 * vIewIdMap, and the others are views bound by expression. Changing one side without the other
 * throws ClassCastException at inflation.
 */
class ResultFlightBinding2 private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) :
    ResultFlightBinding(
        bindingComponent,
        root,
        bindings[9] as AppCompatButton,
        bindings[24] as AppCompatImageView,
        bindings[2] as AppCompatImageView,
        bindings[3] as AppCompatImageView,
        bindings[19] as AppCompatTextView,
        bindings[10] as NestedScrollView,
        bindings[25] as ConstraintLayout,
        bindings[17] as RecyclerView,
        bindings[1] as RecyclerView,
        bindings[21] as RecyclerView,
        bindings[5] as AppCompatTextView,
        bindings[16] as AppCompatTextView,
        bindings[14] as AppCompatTextView,
        bindings[20] as AppCompatTextView,
        bindings[18] as AppCompatTextView,
        bindings[13] as AppCompatTextView,
        bindings[8] as AppCompatTextView,
        bindings[7] as AppCompatTextView,
        bindings[26] as View,
        bindings[11] as View,
        bindings[4] as View,
        bindings[23] as AppCompatTextView
    ) {
    // Bits 0-5 mark the observed LiveData fields, bit 6 the view model, bit 7 a full rebind.
    @JvmField
    var mDirtyFlags: Long = -1

    /**
     * Declared here instead of being passed to the superclass, and assigned from slot 6 in init.
     * executeBindings toggles its visibility from the button status and the flight direction.
     */
    @JvmField
    val mcontainerNote: ConstraintLayout

    /**
     * 29 is the slot count: the highest index used, 28, plus one.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 29, null, vIewIdMap)
    )

    /**
     * Runs after the superclass constructor has received its views, so this field and the extra
     * views are set before invalidateAll schedules the first pass.
     */
    init {
        val constraintLayout16 = bindings[22] as ConstraintLayout
        val imageView17 = bindings[12] as AppCompatImageView
        val imageView18 = bindings[15] as AppCompatImageView

        // Each slot from 0 to 9, the views with binding expressions, has the tag that mapBindings
        // matched on cleared here.
        this.submitButton.setTag(null)
        this.imageDateBack.setTag(null)
        this.imageDateNext.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        this.mcontainerNote = bindings[6] as ConstraintLayout
        this.mcontainerNote.setTag(null)
        this.recyclerSecond.setTag(null)
        this.firstTitleText.setTag(null)
        this.fourthTitleText.setTag(null)
        this.fourthSubtitleText.setTag(null)
        this.thirdDivider.setTag(null)
        this.viewLoading = bindings[27] as View
        this.tvFullFare = bindings[28] as AppCompatTextView
        // Storing the binding on the root under R.id.dataBinding lets data binding find it again
        // from that view.
        root.setTag(R.id.dataBinding, this)
        // Replaces the initial -1 with the full-rebind bit alone and schedules the first
        // executeBindings. Every mask there includes 0x80, so that first pass evaluates every
        // block.
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // Any set bit counts as pending, including a LiveData bit set by onFieldChange before
            // its rebind has run.
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing, because 0x80 alone already selects every block in
            // executeBindings, so earlier bits need not survive.
            mDirtyFlags = 128
        }
        requestRebind()
    }

    /**
     * Field ids 0 to 5 map to bits 0x1 to 0x20 in the order registered in executeBindings(): canClickBack,
     * buttonStatus, price, canClickNext, flowType, buttonMarginType. A nonzero i2 is not handled
     * and reports no change.
     */
    override fun onFieldChange(i: Int, data: Any?, i2: Int): Boolean {
        when (i) {
            0 -> {
                val anyObject = data as LiveData<*>
                // Only change id 0 marks the field dirty. Returning true lets the base class
                // schedule the rebind. The same rule holds for every case below.
                if (i2 != 0) {
                    return false
                }
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1
                }
                return true
            }

            1 -> {
                val anyObject = data as LiveData<*>
                if (i2 != 0) {
                    return false
                }
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2
                }
                return true
            }

            2 -> {
                val anyObject = data as LiveData<*>
                if (i2 != 0) {
                    return false
                }
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4
                }
                return true
            }

            3 -> {
                val anyObject = data as LiveData<*>
                if (i2 != 0) {
                    return false
                }
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x8
                }
                return true
            }

            4 -> {
                val anyObject = data as LiveData<*>
                if (i2 != 0) {
                    return false
                }
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x10
                }
                return true
            }

            5 -> {
                val anyObject = data as LiveData<*>
                if (i2 != 0) {
                    return false
                }
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x20
                }
                return true
            }

            else -> return false
        }
    }

    override fun setVariable(i: Int, data: Any?): Boolean {
        // Any id other than 104 returns false and leaves the view model and the flags unchanged.
        if (104 != i) {
            return false
        }
        viewModel = data as ResultFlightViewModel?
        synchronized(this) {
            // Bit 0x40 is in every mask of executeBindings, so a new view model re-reads all
            // values and moves each LiveData registration to the new model's data.
            mDirtyFlags = mDirtyFlags or 0x40
        }
        // Tells observers of this binding that property 104 changed, then schedules the rebind.
        notifyPropertyChanged(104)
        requestRebind()
        return true
    }

    override fun executeBindings() {
        // Taking and zeroing the flags inside one lock means a change that arrives while the
        // bindings run sets fresh bits for the next pass and is not lost.
        var dirtyFlags = synchronized(this) {
            val flags = this.mDirtyFlags
            this.mDirtyFlags = 0
            flags
        }
        val viewModel = viewModel
        var canClickNext: Boolean? = null
        var price: Double? = null
        var searchItem: SearchItem? = null
        var tripType: String? = null
        var buttonStatus: String? = null
        var flowType: String? = null
        var rebookVisibility = 0
        var defaultVisibility = 0
        var buttonMarginType = 0
        var currencyDecimals = 0
        var canClickBack: Boolean? = null
        var flightDirection = 0
        var currencyCode: String? = null

        if ((dirtyFlags and 0xffL) != 0L) {
            // 0xf2 is bits 1, 4, 5, 6 and 7. A change of button status, flow type, margin type or
            // view model, or a full rebind, re-reads all the button inputs together, because the
            // button block below uses every one of them.
            if ((dirtyFlags and 0xf2L) != 0L) {
                searchItem = viewModel?.searchItem
                val buttonStatusData = viewModel?.buttonState
                tripType = viewModel?.tripType
                val flowTypeData = viewModel?.appFeature
                val buttonMarginData = viewModel?.promotionStatus
                // Registering under a field id routes later changes of that LiveData to
                // onFieldChange with the same id, which sets the matching bit.
                updateLiveDataRegistration(1, buttonStatusData)
                updateLiveDataRegistration(4, flowTypeData)
                updateLiveDataRegistration(5, buttonMarginData)
                buttonStatus = buttonStatusData?.value as String?
                flowType = flowTypeData?.value as String?
                val marginType = buttonMarginData?.value as Int?
                if ((dirtyFlags and 0xd0L) != 0L) {
                    // Only flowType "REBOOK" gives rebookVisibility VISIBLE and defaultVisibility
                    // GONE. Any other value, or null, gives the reverse.
                    val isRebook = flowType == "REBOOK"
                    dirtyFlags = if (isRebook) {
                        dirtyFlags or 0x200L or 0x800L
                    } else {
                        dirtyFlags or 0x100L or 0x400L
                    }
                    rebookVisibility = if (isRebook) View.VISIBLE else View.GONE
                    defaultVisibility = if (isRebook) View.GONE else View.VISIBLE
                }
                // safeUnbox turns a null margin type into 0, which the button block treats like
                // any value other than 1 or 2.
                buttonMarginType = ViewDataBinding.safeUnbox(marginType)
            }
            // 0xd2 adds bit 1 to 0xd0 because the note container below depends on both the button
            // status and the flight direction. With no view model, flightDirection stays 0.
            if ((dirtyFlags and 0xd2L) != 0L && viewModel != null) {
                flightDirection = viewModel.positionSelectFlight
            }
            // Masks 0xc1, 0xc4 and 0xc8 each pair one LiveData bit (0, 2 or 3) with bits 6 and 7.
            // A change to one of these values therefore re-reads only that value.
            if ((dirtyFlags and 0xc1L) != 0L) {
                val canClickBackData = viewModel?.isFirstDate
                updateLiveDataRegistration(0, canClickBackData)
                canClickBack = canClickBackData?.value as Boolean?
            }
            if ((dirtyFlags and 0xc4L) != 0L) {
                val priceData = viewModel?.totalFare
                // A null decimal count becomes 0 through safeUnbox a few lines below.
                val decimals = viewModel?.decimalPlace
                currencyCode = viewModel?.currencyCode
                updateLiveDataRegistration(2, priceData)
                price = priceData?.value as Double?
                currencyDecimals = ViewDataBinding.safeUnbox(decimals)
            }
            if ((dirtyFlags and 0xc8L) != 0L) {
                val canClickNextData = viewModel?.isLastDate
                updateLiveDataRegistration(3, canClickNextData)
                canClickNext = canClickNextData?.value as Boolean?
            }
        }

        if ((dirtyFlags and 0xf2L) != 0L) {
            val button = this.submitButton
            // While flowType is null the visibility is left as it is. Otherwise the button hides
            // only for BUTTON_STATUS_NONE, so a null status still shows it.
            if (flowType != null) {
                button.visibility =
                    if (buttonStatus != "BUTTON_STATUS_NONE") View.VISIBLE else View.GONE
            }
            // Text and margin change only when both status and trip type are known. Example:
            // REBOOK with GOTO_ARRIVAL and trip RT gives rebook_flight_confirm_next for one
            // origin-destination and rebook_flight_confirm for two. A trip type other than OW, RT
            // or MC leaves the text unchanged.
            if (buttonStatus != null && tripType != null) {
                if (flowType == "REBOOK") {
                    if (buttonStatus == "BUTTON_STATUS_GOTO_ARRIVAL") {
                        when (tripType) {
                            "OW" -> button.text =
                                button.context.getString(R.string.rebook_flight_confirm_next)

                            "RT", "MC" -> {
                                // A single leg left to rebook goes straight on to the next step
                                val singleLeg = searchItem?.originsDestinations?.size == 1
                                button.text = button.context.getString(
                                    if (singleLeg) R.string.rebook_flight_confirm_next
                                    else R.string.rebook_flight_confirm
                                )
                            }
                        }
                    } else if (buttonStatus == "BUTTON_STATUS_GOTO_PASSENGER") {
                        button.text = button.context.getString(R.string.rebook_flight_confirm_next)
                    }
                } else if (buttonStatus == "BUTTON_STATUS_GOTO_ARRIVAL") {
                    // Outside rebook, the arrival status sets text only for RT and MC, so OW keeps
                    // its current text.
                    if (tripType == "RT") {
                        button.text = button.context.getString(R.string.booking_result_flight_return)
                    } else if (tripType == "MC") {
                        button.text = button.context.getString(R.string.booking_result_flight_multi)
                    }
                } else if (buttonStatus == "BUTTON_STATUS_GOTO_PASSENGER") {
                    button.text = button.context.getString(R.string.next)
                }
                val params = button.layoutParams as ViewGroup.MarginLayoutParams
                // MarginLayoutParams margins are in pixels, so 16 and 2 are raw pixel values.
                // Example: margin type 1 or 2 gives 2, and 0, 3 or null gives 16. Assigning
                // layoutParams back applies the change.
                if (buttonMarginType != 1 && buttonMarginType != 2) {
                    params.bottomMargin = 16
                } else {
                    params.bottomMargin = 2
                }
                button.layoutParams = params
            }
        }
        // Runs for bits 4, 6 or 7 only, so a change of button status alone leaves these views as
        // they are.
        if ((dirtyFlags and 0xd0L) != 0L) {
            this.imageDateBack.visibility = defaultVisibility
            this.imageDateNext.visibility = defaultVisibility
            this.recyclerSecond.visibility = defaultVisibility
            this.firstTitleText.visibility = rebookVisibility
            val dateView = this.firstTitleText
            if (flowType == "REBOOK") {
                // Direction 1 takes the first leg's travel date, and any other direction takes the
                // last. With legs A then B, direction 0 or 2 shows B's date.
                val travelDate = if (flightDirection == 1) {
                    searchItem?.originsDestinations?.firstOrNull()?.traveldate
                } else {
                    searchItem?.originsDestinations?.lastOrNull()?.traveldate
                } ?: ""
                val locale = ContextUtils.getLocale(dateView.context)
                dateView.text = DateUtils.formatDateTime(
                    locale,
                    travelDate,
                    "yyyy-MM-dd'Z'",
                    "EEEE, dd.MM.yyyy",
                    false
                )
            }
            this.thirdDivider.visibility = rebookVisibility
        }
        // Each arrow is restyled only when its own LiveData or the view model changed, or on a
        // full rebind. The flag may be null when passed.
        if ((dirtyFlags and 0xc1L) != 0L) {
            bindArrowAlpha(this.imageDateBack, "DATE_BACK", canClickBack)
        }
        if ((dirtyFlags and 0xc8L) != 0L) {
            bindArrowAlpha(this.imageDateNext, "DATE_NEXT", canClickNext)
        }
        if ((dirtyFlags and 0xd2L) != 0L) {
            val noteContainer: View = this.mcontainerNote
            // Hidden only for BUTTON_STATUS_NONE with a direction other than 2. Direction 2 with
            // NONE stays visible, as does direction 1 with GOTO_PASSENGER. Nothing changes while
            // flowType is null.
            if (flowType != null) {
                noteContainer.visibility =
                    if (flightDirection != 2 && buttonStatus == "BUTTON_STATUS_NONE") View.GONE
                    else View.VISIBLE
            }
            if (flowType != null) {
                // The price title and subtitle are hidden for rebook and shown for any other
                // non-null flow.
                this.fourthTitleText.visibility = if (flowType == "REBOOK") View.GONE else View.VISIBLE
            }
            if (flowType != null) {
                this.fourthSubtitleText.visibility = if (flowType == "REBOOK") View.GONE else View.VISIBLE
            }
        }
        if ((dirtyFlags and 0xc4L) != 0L) {
            val priceView = this.fourthTitleText
            // With no price the previous text stays. Otherwise the text joins
            // AppUtils.formatPrice's result for the decimal count (0 when the view model has none)
            // with the currency code.
            if (price != null) {
                priceView.text = priceView.context.getString(
                    R.string.booking_result_price_current_code,
                    AppUtils.formatPrice(price, currencyDecimals),
                    currencyCode
                )
            }
        }
    }

    /**
     * One table is shared by all instances. mapBindings reads it to place each listed id's view in
     * its slot.
     */
    companion object {
        @JvmField
        val vIewIdMap = SparseIntArray().apply {
            // Views with no binding expression, kept only as references, take slots 10 to 28.
            put(R.id.layout_main, 10)
            put(R.id.view_hiden, 11)
            put(R.id.image_flight, 12)
            put(R.id.text_title, 13)
            put(R.id.text_location_departure, 14)
            put(R.id.image_trip_type, 15)
            put(R.id.text_location_arrival, 16)
            put(R.id.recycler_class, 17)
            put(R.id.text_sort_by, 18)
            put(R.id.image_filter, 19)
            put(R.id.text_note, 20)
            put(R.id.recycler_result_flight, 21)
            put(R.id.layout_action, 22)
            put(R.id.view_note, 23)
            put(R.id.image_close, 24)
            put(R.id.layout_solt_out, 25)
            put(R.id.view_bg_tooltip, 26)
            // Slots 27 and 28 are not passed to the superclass constructor. init assigns them
            // instead.
            put(R.id.view_loading, 27)
            put(R.id.tv_full_fare, 28)
        }
    }
}
