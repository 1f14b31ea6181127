/*
 * Handles a booked flight: it copies the flight's PNR number and surname into the shared booking
 * view model and marks pending changes. It then navigates to the ancillary service destination,
 * passing the PNR item and a booking-mode flag as arguments.
 */
package passenger

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.fragment.NavHostFragment
import com.prirezo.app.R
import com.prirezo.sdk.model.booking.book.BookFlightItem
import com.prirezo.sdk.model.pnr.PnrItem
import com.prirezo.sdk.ui.booking.passenger.PassengerFragment
import java.io.Serializable

class BookFlightHandler(private val fragment: PassengerFragment) :
    Function1<BookFlightItem, Unit> {

    override fun invoke(bookFlight: BookFlightItem) {
        fragment.bookingViewModel.pnr.pnrNumber = bookFlight.pnrInformation?.pnrNumber
        fragment.bookingViewModel.pnr.surName = bookFlight.surName
        bookFlight.pnrInformation?.surName = bookFlight.surName
        fragment.bookingViewModel.hasPendingChanges = true

        val navController = NavHostFragment.findNavController(fragment)
        val pnrItem = bookFlight.pnrInformation
        // Arguments for the ancillary service screen
        val bundle = Bundle()
        // The PNR item goes in as a Parcelable when its class implements it, and otherwise as a
        // Serializable; if it implements neither, no "pnrItem" key is put in the bundle.
        if (Parcelable::class.java.isAssignableFrom(PnrItem::class.java)) {
            bundle.putParcelable("pnrItem", pnrItem as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PnrItem::class.java)) {
            bundle.putSerializable("pnrItem", pnrItem as Serializable?)
        }
        bundle.putString("appFeature", "NORMAL_BOOKING")
        navController.navigate(R.id.to_ancillaryServiceFragment, bundle)
    }
}
