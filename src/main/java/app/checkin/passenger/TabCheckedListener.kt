/*
 * Reacts to the check-in form's tab switch. The PNR tab delegates to setupPnrInput, while the
 * e-ticket tab sets editFrom up for a numeric code. Either way, the selected state of editFrom and
 * editTo is cleared afterwards.
 */
package app.checkin.passenger

import android.text.InputFilter
import android.text.InputType
import android.widget.RadioGroup
import app.databinding2.RadioFormBinding
import app.util.DecimalInputFilter
import com.prirezo.app.R

/**
 * _source picks the screen: 0, the check-in fragment (_context) and its form (_binding). The
 * buy-point tabs (source 1) have their own listener, BuyPointTabCheckedListener.
 */
class TabCheckedListener(
    private val _source: Int,
    private val _context: Any,
    private val _binding: Any
) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        // Only source 0 is handled; any other value does nothing.
        when (_source) {
            0 -> {
                // These casts throw ClassCastException if the objects passed do not fit source 0.
                val fragment = _context as CheckInFragment
                val binding = _binding as RadioFormBinding
                when (checkedId) {
                    R.id.button_tab_pnr -> {
                        fragment.setupPnrInput()
                    }
                    R.id.button_tab_e_ticket -> {
                        val formBinding = fragment.binding
                        formBinding.textTitle.text = fragment.getString(R.string.check_in_e_ticket_code)
                        formBinding.editFrom.apply {
                            inputType = InputType.TYPE_CLASS_NUMBER
                            setTextAppearance(R.style.TextAppearance_Bav_Body1)
                            setHintTextColor(fragment.requireContext().getColor(R.color.color_grayScale_300))
                            // Empties any earlier input before the new hint and filters apply.
                            setText("")
                            hint = fragment.getString(R.string.check_in_e_ticket_code_hint)
                            // Allows up to 13 characters, passed through DecimalInputFilter and
                            // upper-cased.
                            filters = arrayOf<InputFilter>(InputFilter.LengthFilter(13), DecimalInputFilter(), InputFilter.AllCaps())
                        }
                    }
                }
                // Runs for every checked id, including ids that match neither tab.
                binding.editTo.isSelected = false
                binding.editFrom.isSelected = false
            }
        }
    }

}
