/*
 * A single View.OnClickListener dispatches on kind and casts target and owner to the types each
 * branch expects. A wrong pairing therefore fails with ClassCastException only when the view is
 * clicked. The branches cover baggage amount rows, the choose-baggage sheet, transit filters,
 * co-brand cards, family member search, an option group toggle and point transfer validation.
 * Service items are the fallback. Branches that start work launch it in the owning view model's
 * viewModelScope.
 */
package app.baggage.choose

import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.viewModelScope
import app.booking.filter.TransitFilterAdapter
import app.dashboard.adapters.CoBrandCardAdapter
import app.databinding2.BaggagePerGuestBinding
import app.databinding2.ChooseBaggageBinding
import app.databinding2.CoBrandCardBinding
import app.databinding2.PassengerFormBinding
import app.databinding2.SearchProfileBinding
import app.databinding2.EvmeRenBinding2
import app.databinding2.TransitItemBinding
import app.family.SearchFamilyMemberCoroutine
import app.hilt.bonuspoint.ServiceUsePointAdapter
import app.evmeren.step1.ValidateInformationCoroutine
import app.util.setNavigationBarColor
import com.prirezo.app.R
import com.prirezo.sdk.model.usebonuspoint.ServiceUsePointItem
import com.prirezo.sdk.ui.myfamily.ManagerFamilyFragment
import com.prirezo.sdk.ui.setting.changepasswordpin.ChangePasswordPinFragment
import com.prirezo.sdk.ui.evmeren.transferbonuspointstep1.EvmeRenStep1Fragment
import com.prirezo.sdk.ui.evmeren.transferbonuspointstep1.numericValueInt
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.launch

/**
 * Click listener shared by several screens; [kind] selects the action, [target] and [owner] are the objects it works on.
 */
internal class DispatchingClickListener(
	private val kind: Int,
	private val target: Any,
	private val owner: Any,
) : View.OnClickListener {
	override fun onClick(view: View) {
		when (kind) {
			// Reports change key 0 for the row's guestIndex at the adapter's passengerPosition,
			// but only when the binding holds an item.
			0 -> {
				run {
					val binding = target as BaggagePerGuestBinding
					val adapter = owner as BaggageAmountAdapter
					adapter.run {
						binding.item?.let { onBaggageChanged(passengerPosition, binding.guestIndex, 0) }
					}
				}
			}
			// Sets the sheet's navigation bar to white, hides the tip and marks hasPendingChange
			// on the sheet.
			1 -> {
				run {
					val sheet = target as ChooseBaggageSheet
					val binding = owner as ChooseBaggageBinding
					sheet.run {
						(dialog as? BottomSheetDialog)?.window?.setNavigationBarColor(R.color.color_white, true)
						binding.groupTip.isVisible = false
						hasPendingChange = true
					}
				}
			}
			2 -> {
				run {
					val binding = target as TransitItemBinding
					val adapter = owner as TransitFilterAdapter
					adapter.run {
						// Does nothing when the binding has no item or no index. Otherwise the
						// adapter updates its own state before onTransitClick is notified.
						binding.mItem?.let { item ->
							val index = binding.index ?: return@let
							updateItem(index, item)
							onTransitClick?.invoke(index, item)
						}
					}
				}
			}
			3 -> {
				run {
					val binding = target as CoBrandCardBinding
					val adapter = owner as CoBrandCardAdapter
					adapter.run { binding.coBrandCard?.let { onItemClick?.invoke(it) } }
				}
			}
			4 -> {
				run {
					val binding = target as SearchProfileBinding
					val fragment = owner as ManagerFamilyFragment
					// Clears the previous result and resets the relation spinner to its first
					// entry before searching by the typed phone number.
					fragment.run {
						binding.searchProfile = null
						binding.spinnerRelation.setSelection(0)
						val vm = viewModel
						val phone = binding.inputPhone.text.toString()
						vm.viewModelScope.launch(block = SearchFamilyMemberCoroutine(phone, vm))
					}
				}
			}
			5 -> {
				run {
					val fragment = target as ChangePasswordPinFragment
					val binding = owner as PassengerFormBinding
					fragment.run {
						// Each click flips isReset. When it becomes true the clicked view turns
						// 180 degrees and the options group shows; when false both are reversed.
						isReset = !isReset
						if (isReset) {
							view.rotation = 180f
							binding.optionsGroup.visibility = View.VISIBLE
						} else {
							view.rotation = 0f
							binding.optionsGroup.visibility = View.GONE
						}
					}
				}
			}
			6 -> {
				run {
					val fragment = target as EvmeRenStep1Fragment
					val binding = owner as EvmeRenBinding2
					var memberShipNumber = ""
					var fullName = ""
					var amount = ""
					fragment.run {
						val vm = viewModel
						memberShipNumber = binding.searchProfile?.membershipNumber ?: ""
						fullName = binding.searchProfile?.fullName ?: ""
						// A blank amount is sent as an empty string instead of being parsed.
						// Missing profile fields also become empty strings.
						if (binding.amountEdit.text.isNullOrBlank()) {
							amount = ""
						} else {
							amount = binding.amountEdit.numericValueInt.toString()
						}
						val contactBinding = binding.pointInfo
						val acceptAgreement = contactBinding.acceptCheckBox.isChecked
						val phoneNumber = contactBinding.inputThree.getText().toString()
						val email = contactBinding.inputOne.getText().toString()
						val contactPerson = contactBinding.inputFour.getText().toString()
						val additionalInfo = contactBinding.inputTwo.getText().toString()
						// Every field is read before the launch, so the coroutine gets plain
						// values rather than reading the views later.
						vm.viewModelScope.launch(
							block = ValidateInformationCoroutine(vm, amount, memberShipNumber, fullName, acceptAgreement,
								phoneNumber, email, contactPerson, additionalInfo)
						)
					}
				}
			}
			else -> {
				// Fallback for any kind outside 0 to 6. Here the adapter arrives as target and the
				// clicked item as owner.
				run {
					val adapter = target as ServiceUsePointAdapter
					val item = owner as ServiceUsePointItem
					adapter.run { onItemClick?.invoke(item) }
				}
			}
		}
	}
}
