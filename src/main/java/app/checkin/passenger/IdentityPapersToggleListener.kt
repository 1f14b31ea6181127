package app.checkin.passenger

import android.view.View
import app.databinding2.FormFieldsBinding2

class IdentityPapersToggleListener(private val binding: FormFieldsBinding2, private val adapter: PassengerAdapter.PassengerViewHolder, private val host: PassengerAdapter, private val item: CheckInPassengerInfo): (View) -> Unit {

    override fun invoke(it: View) {
        // Rotation is read before visibility flips, so a section that is open gets 180 degrees as
        // it closes.
        binding.secondIcon.rotation = if (binding.firstLayout.visibility == View.VISIBLE) {
            180f
        } else {
            0f
        }

        binding.firstLayout.visibility = if (binding.firstLayout.visibility == View.VISIBLE) {
            View.GONE
        } else {
            View.VISIBLE
        }
        host.onPassengerChecked?.invoke(item.copy(isIdentityInfoShowing = binding.firstLayout.visibility == View.VISIBLE), adapter.bindingAdapterPosition)
    }
}
