/*
 * A screen with no search form of its own: once its view exists, it takes the booking held in the
 * activity-scoped ManageBookingViewModel and navigates straight on to the flight-info destination.
 * It passes that booking and a feature tag as arguments.
 */
package com.prirezo.sdk.ui.managebooking.search

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.managebooking.search.BaseSearchFragment
import com.prirezo.app.R
import com.prirezo.sdk.model.pnr.PnrItem
import com.prirezo.sdk.ui.managebooking.ManageBookingViewModel
import java.io.Serializable

class ManageBookingBlankFragment : BaseSearchFragment() {
    override val layoutId = R.layout.fragment_manage_booking_blank

    override val viewModel: ManageBookingViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val pnrItem = viewModel.pnrItem
        val navController = findNavController()
        val args = Bundle()
        // The branch depends on which interface PnrItem implements. If it implements neither, the
        // booking is left out and only the feature tag is sent.
        if (Parcelable::class.java.isAssignableFrom(PnrItem::class.java)) {
            args.putParcelable("pnrItem", pnrItem as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PnrItem::class.java)) {
            args.putSerializable("pnrItem", pnrItem as Serializable?)
        }
        args.putString("appFeature", "MANAGE_BOOKING")
        navController.navigate(R.id.to_flightInfoFragment, args, null)
    }
}
