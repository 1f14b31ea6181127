package app.booking.ui

import app.databinding2.ToolbarContainerBinding2
import app.databinding3.BaseToolbarBinding
import com.prirezo.sdk.uikit.toolbar.BambooToolbarView

// The booking screens name the two toolbars of activity_booking's binding by these names: the
// plain toolbar of the rebook flow and the booking-step app bar.
val ToolbarContainerBinding2.layoutToolbarRebook: BaseToolbarBinding get() = toolbarBinding

val ToolbarContainerBinding2.bookingToolbarContainer: BambooToolbarView get() = toolbar
