/*
 * Binds one FlightItem and an expanded flag to a booking row of text, image and layout views.
 * Setters store the value, OR a bit into mDirtyFlags and request a rebind; executeBindings()
 * snapshots and clears those bits under the lock and tests them against two masks. Mask 0x9
 * (flight or full rebind) decides whether the booking is active and picks each view's color from
 * an active or a grey palette. It also rewrites the payment, route, PNR, duration and trip-type
 * texts. Mask 0xa (expanded or full rebind) only switches the title view between visible and gone.
 */
package app.databinding2

import androidx.databinding.adapters.TextViewBindingAdapter as TextBindingAdapter
import android.content.res.ColorStateList
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingComponent
import com.prirezo.sdk.model.managebooking.FlightItem
import app.support.AppUtils
import app.util.DateUtils

/**
 * mapBindings fills a 22-slot array: slots 0 to 15 are the bound views and 16 to 21 are the
 * id-only views listed in sViewsWithIds. Each slot is cast to the exact type the superclass
 * constructor expects, so reordering views in the layout breaks these casts.
 */
class FlightItemBinding2 private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    views: Array<Any?>,
) : FlightItemBinding(
    bindingComponent,
    root,
    views[15] as AppCompatTextView,
    views[14] as AppCompatTextView,
    views[6] as AppCompatImageView,
    views[16] as FrameLayout,
    views[0] as ConstraintLayout,
    views[8] as AppCompatTextView,
    views[13] as AppCompatTextView,
    views[9] as AppCompatTextView,
    views[12] as AppCompatTextView,
    views[2] as AppCompatTextView,
    views[3] as AppCompatTextView,
    views[11] as AppCompatTextView,
    views[4] as AppCompatTextView,
    views[10] as AppCompatTextView,
    views[7] as AppCompatTextView,
    views[5] as AppCompatTextView,
    views[1] as AppCompatTextView,
    views[21] as View,
) {

    // 0x1: flight changed, 0x2: expanded changed, 0x8: full rebind
    @JvmField
    var mDirtyFlags: Long = -1

    /**
     * 22 is the length of the array mapBindings fills, and sViewsWithIds tells it where to store
     * the views that carry only an id.
     */
    constructor(component: DataBindingComponent?, root: View) : this(component, root, ViewDataBinding.mapBindings(component, root, 22, null, sViewsWithIds))

    init {
        // The four inner layouts are only cast here, which checks that slots 17 to 20 hold
        // LinearLayoutCompat instances.
        val arrivalLayout   = views[20] as LinearLayoutCompat
        val departureLayout = views[18] as LinearLayoutCompat
        val flightLayout    = views[19] as LinearLayoutCompat
        val infoLayout      = views[17] as LinearLayoutCompat
        // Clearing these tags removes the binding markers that mapBindings used to locate each
        // view.
        this.titleView.setTag(null)
        this.subtitleView.setTag(null)
        this.iconView.setTag(null)
        this.rootLayout.setTag(null)
        this.labelView.setTag(null)
        this.valueView.setTag(null)
        this.departureView.setTag(null)
        this.arrivalView.setTag(null)
        this.durationView.setTag(null)
        this.dateView.setTag(null)
        this.timeView.setTag(null)
        this.flightNumberView.setTag(null)
        this.airlineView.setTag(null)
        this.seatView.setTag(null)
        this.statusView.setTag(null)
        this.actionView.setTag(null)
        // Registering under R.id.dataBinding lets the data binding library find this binding from
        // its root view.
        root.setTag(com.prirezo.app.R.id.dataBinding, this)
        // Marks every view dirty so the first pass through executeBindings() writes all of them.
        invalidateAll()
    }

    /**
     * Only bit 0x8 is set, and any pending bits are dropped. That is enough because every mask
     * tested in executeBindings() (0x9, 0xa) includes 0x8.
     */
    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 8L }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        // Any remaining bit counts, including the -1 from the field initializer before init
        // replaces it with 8.
        synchronized(this) { if (mDirtyFlags != 0L) return true }
        return false
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        when {
            // Ids 67 and 14 forward to their setters. A null value for 14 fails the non-null
            // Boolean cast and throws.
            67 == variableId -> setFlight(value as FlightItem?)
            14 == variableId -> setExpanded(value as Boolean)
            81 == variableId -> value as Int
            else -> return false
        }
        return true
    }

    override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): Boolean = false

    /**
     * Bit 0x2 matches only mask 0xa in executeBindings(), so an expand change redoes title visibility and leaves
     * colors and texts alone.
     */
    override fun setExpanded(expanded: Boolean) {
        this.expanded = expanded
        synchronized(this) { mDirtyFlags = mDirtyFlags or 2L }
        notifyPropertyChanged(14)
        requestRebind()
    }

    override fun setFlight(flight: FlightItem?) {
        // Bit 0x1 meets only mask 0x9, so a new flight redoes colors and texts but leaves title
        // visibility as it was.
        this.flight = flight
        synchronized(this) { mDirtyFlags = mDirtyFlags or 1L }
        notifyPropertyChanged(67)
        requestRebind()
    }

    override fun setStatus(status: Int) {
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        val flightItem: FlightItem?
        val expanded: Boolean
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter called while this runs sets bits for
            // the next pass rather than being lost.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        flightItem = flight
        expanded = this.expanded

        var isActive = false
        var iconColor = 0
        var departureColor = 0
        var valueColor = 0
        var labelColor = 0
        var statusColor = 0
        var actionColor = 0
        var arrivalColor = 0
        var dateColor = 0
        var seatColor = 0
        var airlineColor = 0
        var flightNumberColor = 0
        var timeColor = 0
        var titleVisibility = 0
        var pnrCode: String? = null
        var paymentVisibility = 0

        if ((dirtyFlags and 0x9L) != 0L) {
            if (flightItem != null) {
                // The match is exact and case-sensitive, and a null item leaves isActive false, so
                // only pnrStatus "ACTIVE" gets the active palette.
                isActive = flightItem.pnrStatus == "ACTIVE"
                pnrCode = flightItem.pnrNumber
            }
            if ((dirtyFlags and 0x9L) != 0L) {
                // Records which branch was taken for the thirteen values computed below (one
                // visibility and twelve colors). Each value has a pair of bits, and an active row
                // sets the higher one, such as 0x20 rather than 0x10.
                dirtyFlags = if (isActive) dirtyFlags or 0x20L or 0x200L or 0x0800L or 0x2000L or 0x8000L or 0x00020000L or 0x00080000L or 0x00200000L or 0x00800000L or 0x02000000L or 0x08000000L or 0x20000000L or 0x80000000L
                             else         dirtyFlags or 0x10L or 0x100L or 0x0400L or 0x1000L or 0x4000L or 0x10000L or 0x00040000L or 0x00100000L or 0x00400000L or 0x01000000L or 0x04000000L or 0x10000000L or 0x40000000L
            }
            // INVISIBLE rather than GONE keeps subtitleView's space, so inactive rows keep the
            // same layout as active ones.
            paymentVisibility = if (isActive) View.VISIBLE else View.INVISIBLE
            // Each color resolves against its own view's context. Inactive rows use
            // color_grayScale_400 everywhere except valueView and timeView, which go from
            // grayScale_300 to grayScale_200.
            iconColor    = if (isActive) ViewDataBinding.getColorFromResource(this.iconView, com.prirezo.app.R.color.color_text) else ViewDataBinding.getColorFromResource(this.iconView, com.prirezo.app.R.color.color_grayScale_400)
            departureColor = if (isActive) ViewDataBinding.getColorFromResource(this.departureView, com.prirezo.app.R.color.color_grayScale_700) else ViewDataBinding.getColorFromResource(this.departureView, com.prirezo.app.R.color.color_grayScale_400)
            valueColor   = if (isActive) ViewDataBinding.getColorFromResource(this.valueView, com.prirezo.app.R.color.color_grayScale_300) else ViewDataBinding.getColorFromResource(this.valueView, com.prirezo.app.R.color.color_grayScale_200)
            airlineColor = if (isActive) ViewDataBinding.getColorFromResource(this.airlineView, com.prirezo.app.R.color.color_primary_green_500) else ViewDataBinding.getColorFromResource(this.airlineView, com.prirezo.app.R.color.color_grayScale_400)
            timeColor    = if (isActive) ViewDataBinding.getColorFromResource(this.timeView, com.prirezo.app.R.color.color_grayScale_300)  else ViewDataBinding.getColorFromResource(this.timeView, com.prirezo.app.R.color.color_grayScale_200)
            flightNumberColor = if (isActive) ViewDataBinding.getColorFromResource(this.flightNumberView, com.prirezo.app.R.color.color_grayScale_700) else ViewDataBinding.getColorFromResource(this.flightNumberView, com.prirezo.app.R.color.color_grayScale_400)
            arrivalColor  = if (isActive) ViewDataBinding.getColorFromResource(this.arrivalView, com.prirezo.app.R.color.color_primary_green_500) else ViewDataBinding.getColorFromResource(this.arrivalView, com.prirezo.app.R.color.color_grayScale_400)
            labelColor   = if (isActive) ViewDataBinding.getColorFromResource(this.labelView, com.prirezo.app.R.color.color_primary_navy_500) else ViewDataBinding.getColorFromResource(this.labelView, com.prirezo.app.R.color.color_grayScale_400)
            statusColor  = if (isActive) ViewDataBinding.getColorFromResource(this.statusView, com.prirezo.app.R.color.color_grayScale_500) else ViewDataBinding.getColorFromResource(this.statusView, com.prirezo.app.R.color.color_grayScale_400)
            actionColor  = if (isActive) ViewDataBinding.getColorFromResource(this.actionView, com.prirezo.app.R.color.color_black) else ViewDataBinding.getColorFromResource(this.actionView, com.prirezo.app.R.color.color_grayScale_400)
            seatColor    = if (isActive) ViewDataBinding.getColorFromResource(this.seatView, com.prirezo.app.R.color.color_grayScale_500) else ViewDataBinding.getColorFromResource(this.seatView, com.prirezo.app.R.color.color_grayScale_400)
            dateColor    = if (isActive) ViewDataBinding.getColorFromResource(this.dateView, com.prirezo.app.R.color.color_primary_navy_500) else ViewDataBinding.getColorFromResource(this.dateView, com.prirezo.app.R.color.color_grayScale_400)
        }

        if ((dirtyFlags and 0xaL) != 0L) {
            if ((dirtyFlags and 0xaL) != 0L) {
                // The title choice uses the same pairing: 0x80 when expanded and 0x40 when
                // collapsed.
                dirtyFlags = if (expanded) dirtyFlags or 0x80L else dirtyFlags or 0x40L
            }
            // GONE lets the views below close up over the title's space when the row is collapsed.
            titleVisibility = if (expanded) View.VISIBLE else View.GONE
        }

        if ((dirtyFlags and 0xaL) != 0L) {
            this.titleView.setVisibility(titleVisibility)
        }

        if ((dirtyFlags and 0x9L) != 0L) {
            if (flightItem != null) {
                // Payment status is matched exactly. "ca-pending" and "NOT_PAID" get a red
                // background, "PAID" gets green, and any other value, null included, takes the
                // NOT_PAID text on red. With a null item the subtitle keeps its old text and
                // background, though its visibility is still set to INVISIBLE below.
                val subtitlePaymentText = when (flightItem.paymentStatus) {
                    "ca-pending" -> { this.subtitleView.setBackgroundResource(com.prirezo.app.R.drawable.bg_rect_red_radius_4); this.subtitleView.context.getString(com.prirezo.app.R.string.manage_booking_waiting_for_approval) }
                    "PAID"       -> { this.subtitleView.setBackgroundResource(com.prirezo.app.R.drawable.bg_rect_green_radius_4); this.subtitleView.context.getString(com.prirezo.app.R.string.manage_booking_search_pay) }
                    "NOT_PAID"   -> { this.subtitleView.setBackgroundResource(com.prirezo.app.R.drawable.bg_rect_red_radius_4); this.subtitleView.context.getString(com.prirezo.app.R.string.manage_booking_search_not_pay) }
                    else         -> { this.subtitleView.setBackgroundResource(com.prirezo.app.R.drawable.bg_rect_red_radius_4); this.subtitleView.context.getString(com.prirezo.app.R.string.manage_booking_search_not_pay) }
                }
                this.subtitleView.setText(subtitlePaymentText)
            }
            this.subtitleView.setVisibility(paymentVisibility)

            this.labelView.setTextColor(labelColor)
            // The same four AppUtils helpers run twice: with 2 for labelView, valueView,
            // departureView and arrivalView, and with 1 for dateView, timeView, flightNumberView
            // and airlineView. Each call gets the item even when it is null.
            AppUtils.setFlightCode(this.labelView, flightItem, 2)
            this.valueView.setTextColor(valueColor)
            AppUtils.setFlightDate(this.valueView, flightItem, 2)
            this.departureView.setTextColor(departureColor)
            AppUtils.setCityName(this.departureView, flightItem, 2)

            this.arrivalView.setTextColor(arrivalColor)
            AppUtils.setFlightTime(this.arrivalView, flightItem, 2)

            if (isActive) {
                // Active rows use a color state list, so the text and the compound-drawable tint
                // can vary with view state. Inactive rows get one fixed grey for both.
                val colorStateList = androidx.appcompat.content.res.AppCompatResources.getColorStateList(this.durationView.context, com.prirezo.app.R.color.color_text_button_secondary)
                androidx.core.widget.TextViewCompat.setCompoundDrawableTintList(this.durationView, colorStateList)
                this.durationView.setTextColor(colorStateList)
            } else {
                androidx.core.widget.TextViewCompat.setCompoundDrawableTintList(this.durationView, ColorStateList.valueOf(this.durationView.context.getColor(com.prirezo.app.R.color.color_grayScale_400)))
                this.durationView.setTextColor(this.durationView.context.getColor(com.prirezo.app.R.color.color_grayScale_400))
            }
            // durationView shows the PNR number. With a null item pnrCode stays null, and that
            // null is passed to setText.
            TextBindingAdapter.setText(this.durationView, pnrCode)

            this.dateView.setTextColor(dateColor)
            AppUtils.setFlightCode(this.dateView, flightItem, 1)
            this.timeView.setTextColor(timeColor)
            AppUtils.setFlightDate(this.timeView, flightItem, 1)
            this.flightNumberView.setTextColor(flightNumberColor)
            AppUtils.setCityName(this.flightNumberView, flightItem, 1)
            this.airlineView.setTextColor(airlineColor)
            AppUtils.setFlightTime(this.airlineView, flightItem, 1)

            if (flightItem != null) {
                // flightDuration is parsed to milliseconds and then formatted with the minute
                // abbreviation first and the hour abbreviation second. A null item skips this, so
                // seatView keeps its previous text while still being recolored.
                val tripDuration = DateUtils.parseHourMinuteToMillis(flightItem.flightDuration)
                val hourShort = this.seatView.context.getString(com.prirezo.app.R.string.hour_short)
                val minuteShort = this.seatView.context.getString(com.prirezo.app.R.string.minute_short)
                val durationText = DateUtils.formatDuration(
                    tripDuration,
                    minuteShort,
                    hourShort,
                )
                this.seatView.setText(durationText)
            }
            this.seatView.setTextColor(seatColor)

            if (flightItem != null) {
                // Codes "RT", "OW" and "MC" map to three strings, and any other code clears the
                // text. A null item leaves statusView's text untouched.
                val statusText = when (flightItem.tripType) {
                    "RT" -> this.statusView.context.getString(com.prirezo.app.R.string.manage_booking_search_khuhoi)
                    "OW" -> this.statusView.context.getString(com.prirezo.app.R.string.manage_booking_search_baythang)
                    "MC" -> this.statusView.context.getString(com.prirezo.app.R.string.manage_booking_search_nhieuchang)
                    else -> ""
                }
                this.statusView.setText(statusText)
            }

            this.statusView.setTextColor(statusColor)
            this.actionView.setTextColor(actionColor)
            // ImageView.setImageTintList exists only from API 21, so on older builds the icon
            // keeps its untinted image.
            if (ViewDataBinding.getBuildSdkInt() >= 21) this.iconView.setImageTintList(ColorStateList.valueOf(iconColor))
        }
    }

    /**
     * sViewsWithIds maps the ids of views that have no binding tag to slots 16 to 21 of the array
     * that mapBindings fills.
     */
    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(com.prirezo.app.R.id.layout_code, 16)
            sViewsWithIds.put(com.prirezo.app.R.id.layout_info, 17)
            sViewsWithIds.put(com.prirezo.app.R.id.layout_departure, 18)
            sViewsWithIds.put(com.prirezo.app.R.id.layout_flight, 19)
            sViewsWithIds.put(com.prirezo.app.R.id.layout_arrival, 20)
            sViewsWithIds.put(com.prirezo.app.R.id.view_line, 21)
        }
    }
}
