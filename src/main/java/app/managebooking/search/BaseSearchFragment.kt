package app.managebooking.search

import app.databinding2.FrameContainerBinding
import com.prirezo.sdk.ui.managebooking.ManageBookingViewModel
import ui.base2.BaseLoginAwareFragment

/**
 * Base of the manage-booking screens that only hold a container (fragment_manage_booking_blank)
 * and share the activity's ManageBookingViewModel.
 */
abstract class BaseSearchFragment : BaseLoginAwareFragment<FrameContainerBinding, ManageBookingViewModel>()
