package app.checkin.passenger

import android.text.InputFilter
import android.widget.RadioGroup
import app.databinding2.BuyPointBinding5
import app.databinding2.RadioFormBinding
import app.support.AppUtils
import app.toppoint.PromotionBonusLoader
import app.toppoint.PromotionQualifyingLoader
import app.util.DecimalInputFilter
import com.prirezo.app.R
import com.prirezo.sdk.ui.topuppoint.buypoint.BuyPointFragment
import kotlinx.coroutines.launch

/**
 * _source picks the screen. With 0, _context is the check-in fragment and _binding its form.
 * Otherwise the two arrive swapped, as noted below.
 */
class TabCheckedListener(
    private val _source: Int,
    private val _context: Any,
    private val _binding: Any
) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        val source = _source

        when (source) {
            0 -> {
                val fragment = _context as CheckInFragment
                val binding = _binding as RadioFormBinding
                when (checkedId) {
                    R.id.button_tab_pnr -> {
                        fragment.setupPnrInput()
                    }
                    R.id.button_tab_e_ticket -> {
                        val formBinding = fragment.binding as RadioFormBinding
                        formBinding.textTitle.text = fragment.getString(R.string.check_in_e_ticket_code)
                        formBinding.editFrom.apply {
                            // 2 is InputType.TYPE_CLASS_NUMBER, so a numeric keyboard is shown.
                            inputType = 2
                            setTextAppearance(R.style.TextAppearance_Bav_Body1)
                            setHintTextColor(fragment.requireContext().getColor(R.color.color_grayScale_300))
                            setText("")
                            hint = fragment.getString(R.string.check_in_e_ticket_code_hint)
                            // E-ticket codes are capped at 13 characters, limited to decimal input
                            // and upper-cased.
                            filters = arrayOf<InputFilter>(InputFilter.LengthFilter(13), DecimalInputFilter(), InputFilter.AllCaps())
                        }
                    }
                }
                // Runs for either tab, so both fields lose their selected state on every switch.
                binding.editTo.isSelected = false
                binding.editFrom.isSelected = false
            }
            else -> {
                // Here the binding comes first and the fragment second
                val binding = _context as BuyPointBinding5
                val fragment = _binding as BuyPointFragment
                when (checkedId) {
                    R.id.button_qualifying -> {
                        // Each tab sets the selection flag and starts its own loader in the shared
                        // view model's scope. Loading continues beyond this view's lifetime.
                        binding.setSelected(true)
                        fragment.sharedViewModel.let {
                            AppUtils.getViewModelScope(it).launch(block = PromotionQualifyingLoader(it, null))
                        }
                    }
                    R.id.button_bonus -> {
                        binding.setSelected(false)
                        fragment.sharedViewModel.let {
                            AppUtils.getViewModelScope(it).launch(block = PromotionBonusLoader(it, null))
                        }
                    }
                }
            }
        }
    }

}
