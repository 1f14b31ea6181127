package app.checkin.passenger

import com.prirezo.app.R
import events.sdk.CheckInSdkEvent

/**
 * The check-in page's part of the SDK's check-in events: HomeActivity reposts an event as type 1
 * after turning to this page (flight information's check-in button posts one with the booking's
 * code and last name). The booking code and last name go into the form and are searched; the
 * event is then cleared. Other types and null do nothing.
 */
class CheckInEventObserver(private val owner: CheckInFragment) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val event = value as CheckInSdkEvent?
        if (event == null || event.type != 1) return
        val form = owner.binding
        form.radioGroup.check(R.id.button_tab_pnr)
        form.editFrom.setText(event.pnrCode.orEmpty())
        form.editTo.setText(event.surname.orEmpty())
        owner.recentSearchRepository.checkInEvents.value = null
        ConfirmCheckInClick(owner).invoke(form.buttonSave)
    }
}
