/*
 * Routes a tap on a bonus point service item to one of several flows, chosen by the item's
 * normalized code: in-app navigation, a view model request, a profile check followed by member
 * verification, or a web view activity. The handler reads and writes state on the owning
 * UseBonusPointFragment. It stores the normalized code in the fragment's sourceTag before
 * branching and then calls into the fragment's view model. The branches that depend on the profile
 * check it first, and when a field is missing they show a dialog and return early, so no request
 * is made.
 */
package com.prirezo.sdk.ui.usebonuspoint

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.base.ProfileErrorState
import app.hilt.bonuspoint.CloseOrOpenProfileAction
import app.hilt.bonuspoint.NavigateToMyProfileAction
import app.hilt.bonuspoint.NavigateToMyProfileRetryAction
import com.prirezo.app.R
import com.prirezo.sdk.model.profile.hasId
import com.prirezo.sdk.model.profile.hasPhone
import com.prirezo.sdk.model.usebonuspoint.ServiceUsePointItem
import app.dialogs.ErrorDialogs
import kotlinx.coroutines.launch
import app.ui.showConfirmDialog

/**
 * Handles a tap on a bonus point service item, dispatching on the item's code.
 */
class ServiceItemClickHandler(
    val fragment: UseBonusPointFragment
) : Function1<ServiceUsePointItem, Unit> {
    /**
     * Because this class implements Function1, an instance can be passed wherever a
     * (ServiceUsePointItem) -> Unit click callback is expected; a null code or one that matches no
     * branch falls through the when and does nothing.
     */
    override fun invoke(item: ServiceUsePointItem) {
        // Lowercasing and trimming let the match ignore case and surrounding spaces, so " Seat "
        // becomes "seat" and takes the navigation branch. A null code leaves sourceTag null, and
        // the value is kept on the fragment even when no branch matches.
        fragment.sourceTag = item.code?.lowercase()?.trim()
        when (fragment.sourceTag) {
            "prci", "baggage", "seat" -> {
                // Three codes share one destination and pass an empty Bundle, so the destination
                // gets no arguments specific to the item.
                fragment.findNavController().navigate(
                    R.id.to_manageBookingActivity2,
                    Bundle()
                )
            }
            "urbox" -> {
                val model = fragment.viewModel
                model.requestUrbox()
            }
            "viettel" -> {
                val model = fragment.viewModel
                val profile = model.profilePref.profile
                // The stored profile is mapped to its presentation form before the phone check.
                // Without a phone, a confirm dialog whose action leads to the profile screen for a
                // retry is shown, and the return skips verifyMember.
                if (!model.profileItemMapper.mapToPresentation(profile).hasPhone()) {
                    val title = fragment.getString(R.string.use_bonus_point_mobile_phone_required)
                    fragment.showConfirmDialog(
                        title,
                        NavigateToMyProfileRetryAction(fragment)
                    )
                    return
                }
                fragment.viewModel.verifyMember()
            }
            "ticket_redemption" -> {
                // The six branches before the last one each cover one combination of the three
                // checks where something is missing, and each picks a message naming what is
                // absent. Only when all three pass does execution reach getMinRewardPoint, and
                // each branch calls the checks again rather than reusing earlier results.
                if (!fragment.viewModel.hasPhoneAndCode() && !fragment.viewModel.hasEmail() && !fragment.viewModel.hasDateOfBirth()) {
                    val message = fragment.getString(R.string.booking_required_profile)
                    val title = fragment.getString(R.string.notice)
                    val btnMsg = fragment.getString(R.string.confirm_2)
                    // Every dialog in this chain uses the same title, button label and
                    // CloseOrOpenProfileAction; only the message differs.
                    ErrorDialogs.showBbcErrorDialog(
                        fragment.requireActivity(),
                        ProfileErrorState(message = message, title = title, actionLabel = btnMsg),
                        CloseOrOpenProfileAction(fragment),
                    )
                    return
                } else if (!fragment.viewModel.hasPhoneAndCode() && !fragment.viewModel.hasEmail() && fragment.viewModel.hasDateOfBirth()) {
                    val message = fragment.getString(R.string.booking_required_email_phone)
                    val title = fragment.getString(R.string.notice)
                    val btnMsg = fragment.getString(R.string.confirm_2)
                    ErrorDialogs.showBbcErrorDialog(
                        fragment.requireActivity(),
                        ProfileErrorState(message = message, title = title, actionLabel = btnMsg),
                        CloseOrOpenProfileAction(fragment),
                    )
                    return
                } else if (!fragment.viewModel.hasPhoneAndCode() && fragment.viewModel.hasEmail() && !fragment.viewModel.hasDateOfBirth()) {
                    val message = fragment.getString(R.string.booking_required_dob_phone)
                    val title = fragment.getString(R.string.notice)
                    val btnMsg = fragment.getString(R.string.confirm_2)
                    ErrorDialogs.showBbcErrorDialog(
                        fragment.requireActivity(),
                        ProfileErrorState(message = message, title = title, actionLabel = btnMsg),
                        CloseOrOpenProfileAction(fragment),
                    )
                    return
                } else if (fragment.viewModel.hasPhoneAndCode() && !fragment.viewModel.hasEmail() && !fragment.viewModel.hasDateOfBirth()) {
                    val message = fragment.getString(R.string.booking_required_dob_email)
                    val title = fragment.getString(R.string.notice)
                    val btnMsg = fragment.getString(R.string.confirm_2)
                    ErrorDialogs.showBbcErrorDialog(
                        fragment.requireActivity(),
                        ProfileErrorState(message = message, title = title, actionLabel = btnMsg),
                        CloseOrOpenProfileAction(fragment),
                    )
                    return
                } else if (!fragment.viewModel.hasPhoneAndCode() && fragment.viewModel.hasEmail() && fragment.viewModel.hasDateOfBirth()) {
                    val message = fragment.getString(R.string.booking_required_phone)
                    val title = fragment.getString(R.string.notice)
                    val btnMsg = fragment.getString(R.string.confirm_2)
                    ErrorDialogs.showBbcErrorDialog(
                        fragment.requireActivity(),
                        ProfileErrorState(message = message, title = title, actionLabel = btnMsg),
                        CloseOrOpenProfileAction(fragment),
                    )
                    return
                } else if (fragment.viewModel.hasPhoneAndCode() && !fragment.viewModel.hasEmail() && fragment.viewModel.hasDateOfBirth()) {
                    val message = fragment.getString(R.string.booking_required_email)
                    val title = fragment.getString(R.string.notice)
                    val btnMsg = fragment.getString(R.string.confirm_2)
                    ErrorDialogs.showBbcErrorDialog(
                        fragment.requireActivity(),
                        ProfileErrorState(message = message, title = title, actionLabel = btnMsg),
                        CloseOrOpenProfileAction(fragment),
                    )
                    return
                } else if (!fragment.viewModel.hasPhoneAndCode() || !fragment.viewModel.hasEmail() || !fragment.viewModel.hasDateOfBirth()) {
                    val message = fragment.getString(R.string.booking_required_dob)
                    val title = fragment.getString(R.string.notice)
                    val btnMsg = fragment.getString(R.string.confirm_2)
                    ErrorDialogs.showBbcErrorDialog(
                        fragment.requireActivity(),
                        ProfileErrorState(message = message, title = title, actionLabel = btnMsg),
                        CloseOrOpenProfileAction(fragment),
                    )
                    return
                }
                val model = fragment.viewModel
                // Execution gets here only when phone, email and date of birth are all present.
                model.getMinRewardPoint()
            }
            "ocb" -> {
                val model = fragment.viewModel
                val profile = model.profilePref.profile
                // This follows the phone check pattern above but requires an ID, and the dialog
                // action is the plain profile navigation without a retry.
                if (!model.profileItemMapper.mapToPresentation(profile).hasId()) {
                    val title = fragment.getString(R.string.use_bonus_point_id_required)
                    fragment.showConfirmDialog(
                        title,
                        NavigateToMyProfileAction(fragment)
                    )
                    return
                }
                fragment.viewModel.verifyMember()
            }
            "vinid" -> {
                // Each web view branch passes a fixed uppercase key to the intent factory and uses
                // the item's title, falling back to a generic partner title when the title is
                // null.
                val intent = WebViewCommonActivity.IntentFactory.createIntent(
                    fragment.requireContext(),
                    "VINID",
                    item.title ?: fragment.getString(R.string.dashboard_partner_title)
                )
                fragment.startActivity(intent)
            }
            "grab" -> {
                val intent = WebViewCommonActivity.IntentFactory.createIntent(
                    fragment.requireContext(),
                    "GRAB",
                    item.title ?: fragment.getString(R.string.dashboard_partner_title)
                )
                fragment.startActivity(intent)
            }
        }
    }
}
