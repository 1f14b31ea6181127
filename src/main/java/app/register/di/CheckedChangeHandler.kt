/*
 * Reacts to a compound button's check state by showing or hiding parts of a bound screen, or by
 * passing the event on to a chip. Each handler instance serves one target. The target is cast on
 * every call, so a target whose type does not match kind throws ClassCastException when the button
 * toggles.
 */
package app.register.di

import android.view.View
import android.widget.CompoundButton

import androidx.core.view.isVisible

import app.databinding2.ContactFormBinding2
import app.databinding2.RegisterStep3Binding

import com.google.android.material.chip.Chip

// kind selects which target the check state drives: 0 register step 3, 1 buy point, else a chip
class CheckedChangeHandler(private val kind: Int, private val target: Any) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when (kind) {
            0 -> {
                val binding = target as RegisterStep3Binding
                // Checked shows the password, error and confirm views; unchecked uses GONE, as
                // isVisible false also does, so they take no layout space.
                binding.passwordLayout.visibility = if (isChecked) View.VISIBLE else View.GONE
                binding.passwordError.visibility = if (isChecked) View.VISIBLE else View.GONE
                binding.confirmLayout.visibility = if (isChecked) View.VISIBLE else View.GONE
                binding.titleText.isVisible = isChecked
            }
            1 -> {
                val binding = target as ContactFormBinding2
                binding.inputGroup.isVisible = isChecked
            }
            else -> {
                // Any kind other than 0 or 1 lands here; if chip.z is null the event is dropped.
                val chip = target as Chip
                chip.z?.onCheckedChanged(buttonView, isChecked)
            }
        }
    }
}
