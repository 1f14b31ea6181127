/*
 * Puts the picked nationality's label into binding.passwordInput, then refreshes the holder's
 * identity completion so the check sees the new text.
 */
package app.checkin.passenger

import app.binding.adapter.KeyLabel
import app.databinding2.SearchFormBinding2

class NationalityResultHandler(
    private val binding: SearchFormBinding2,
    private val holder: PassengerAdapter.PassengerViewHolder,
    private val paxSelection: CheckInPassengerInfo
) : (KeyLabel) -> Unit {

    override fun invoke(nationality: KeyLabel) {
        binding.passwordInput.setText(nationality.label)
        holder.updateIdentityCompleted(paxSelection)
    }
}
