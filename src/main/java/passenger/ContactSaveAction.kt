/*
 * Handles the save click. It hides the keyboard and clears item focus, then copies the contact and
 * passenger data from the adapter rows into the booking view model. After turning loading on, it
 * launches passenger validation in the view model's scope.
 */
package passenger

import android.view.View
import androidx.lifecycle.viewModelScope
import com.prirezo.sdk.ui.booking.passenger.PassengerFragment
import app.ui.hideKeyboard
import kotlinx.coroutines.launch
import app.booking.passenger.PassengerRow

class ContactSaveAction(
    val fragment: PassengerFragment,
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        fragment.hideKeyboard()
        val rv = fragment.binding!!.recyclerPassenger
        val adapter = fragment.passengerAdapter
        adapter.clearFocusOnItems(rv)
        fragment.viewModel.setLoading(true)
        // Only the first contact row is read; with none, every contact field copied below becomes
        // null.
        val pageContact =
            adapter.currentList.filterIsInstance<PassengerRow.PassengerContactPage>().firstOrNull()
        val passengerContact = pageContact?.passengerContact
        val pageContactItem =
            adapter.currentList.filterIsInstance<PassengerRow.PassengerPage>()
                .map { it.passengerItem }
        // When bookingViewModel.contact holds null, currentContact is null. In that case
        // pnr.pnrContact and contact keep their old values, passengers is still replaced, and
        // validation runs with a null contact.
        val currentContact = fragment.bookingViewModel.contact.value?.copy(
            givenName = passengerContact?.givenName?.trim(),
            surName = passengerContact?.surName?.trim(),
            prefixName = passengerContact?.prefixName,
            phoneNumberCountryCode = passengerContact?.phoneNumberCountryCode,
            phoneNumber = passengerContact?.phoneNumber,
            emailAddress = passengerContact?.emailAddress?.trim()
        )
        fragment.bookingViewModel.apply {
            currentContact?.let { request ->
                pnr.pnrContact = currentContact
                contact.value = request
            }
            passengers.value = pageContactItem
        }
        fragment.trackPassengerInfo(true)
        val viewModel = fragment.viewModel
        val context = fragment.requireContext()
        viewModel.viewModelScope.launch {
            viewModel.validatePassengerInfo(
                context,
                pageContactItem,
                currentContact
            )
        }
    }
}
