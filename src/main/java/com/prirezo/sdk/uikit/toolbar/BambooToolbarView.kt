/*
 * Wraps an inflated toolbar layout with a back button and four step icons that show progress
 * through a booking flow. The constructor reads an optional title and a step index from XML
 * attributes. setBookingProcessType then chooses a plain title bar for NORMAL or an icon bar for
 * any other step, highlighting the icon that matches the step's ordinal. Back-button taps are
 * forwarded to closeListener, which can be set directly or through setOnCloseListener.
 */
package com.prirezo.sdk.uikit.toolbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.prirezo.app.R
import com.google.android.material.appbar.MaterialToolbar
import androidx.core.content.res.ResourcesCompat
import app.functional.NoArgFunction
import app.databinding2.ToolbarIconsBinding
import app.booking2.BookingStep

class BambooToolbarView : FrameLayout {

    /**
     * Inflating with attach set to true adds the layout as this view's child during property
     * initialisation, so binding is ready before the constructor body runs.
     */
    private val binding: ToolbarIconsBinding = ToolbarIconsBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )
    var closeListener: NoArgFunction<*>? = null
    val toolbar: MaterialToolbar
        get() = binding.toolbar

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(
        context,
        attrs,
        0
    ) {
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.BambooToolbarView, 0, 0)
        val title = typedArray.getString(R.styleable.BambooToolbarView_toolbarTitle)
        title?.let { toolbar.title = it }
        // The attribute value is used directly as an index into BookingStep.values(); because a
        // non-NORMAL step clears the title, an XML toolbarTitle stays visible only for NORMAL.
        setBookingProcessType(BookingStep.values()[typedArray.getInt(R.styleable.BambooToolbarView_bookingProcessType, DEFAULT_PROCESS_TYPE)])
        typedArray.recycle()

        binding.iconBack.setOnClickListener {
            // With no listener set, a tap does nothing.
            closeListener?.invoke()
        }
    }

    fun setBookingProcessType(bookingProcessType : BookingStep) {
        val isOfferTopBar = bookingProcessType == BookingStep.NORMAL
        if (!isOfferTopBar) {
            toolbar.title = null
            toolbar.subtitle = null
        }
        toolbar.setNavigationIcon(R.drawable.ic_sdk_back)
        binding.rootLayout.visibility = if (isOfferTopBar) View.GONE else View.VISIBLE
        binding.iconBack.visibility = if (isOfferTopBar) View.GONE else View.VISIBLE
        // All four icons are reset to the white-on-navy look first, so a repeated call clears the
        // previous step's highlight before the switch below sets the new one.
        binding.iconMenu.background = ResourcesCompat.getDrawable(binding.iconMenu.resources, R.drawable.circle_navy_white_border, null)
        binding.iconMenu.setImageResource(R.drawable.ic_plane_white)
        binding.iconShare.background = ResourcesCompat.getDrawable(binding.iconShare.resources, R.drawable.circle_navy_white_border, null)
        binding.iconShare.setImageResource(R.drawable.ic_process_customer_white)
        binding.iconClose.background = ResourcesCompat.getDrawable(binding.iconClose.resources, R.drawable.circle_navy_white_border, null)
        binding.iconClose.setImageResource(R.drawable.ic_process_service_white)
        binding.iconSearch.background = ResourcesCompat.getDrawable(binding.iconSearch.resources, R.drawable.circle_navy_white_border, null)
        binding.iconSearch.setImageResource(R.drawable.ic_process_payment_white)
        // Highlights the icon of the current step; ordinal 0 (NORMAL) highlights none.
        when (bookingProcessType.ordinal) {
            // Ordinals 1 to 4 map to menu, share, close and search in that order; ordinal 2, for
            // example, gives iconShare a white circle with a navy icon.
            1 -> {
                binding.iconMenu.background = ResourcesCompat.getDrawable(binding.iconMenu.resources, R.drawable.bg_circle_white, null)
                binding.iconMenu.setImageResource(R.drawable.ic_plan_navy)
            }
            3 -> {
                binding.iconClose.background = ResourcesCompat.getDrawable(binding.iconClose.resources, R.drawable.bg_circle_white, null)
                binding.iconClose.setImageResource(R.drawable.ic_process_service_navy)
            }
            2 -> {
                binding.iconShare.background = ResourcesCompat.getDrawable(binding.iconShare.resources, R.drawable.bg_circle_white, null)
                binding.iconShare.setImageResource(R.drawable.ic_process_customer_navy)
            }
            4 -> {
                binding.iconSearch.background = ResourcesCompat.getDrawable(binding.iconSearch.resources, R.drawable.bg_circle_white, null)
                binding.iconSearch.setImageResource(R.drawable.ic_process_payment_navy)
            }
            else -> {
            }
        }
    }

    fun setOnCloseListener(listener : NoArgFunction<*>) {
        closeListener = listener
    }

    companion object {
        /**
         * Ordinal used when bookingProcessType is absent from the XML.
         */
        const val DEFAULT_PROCESS_TYPE = 0
    }
}
