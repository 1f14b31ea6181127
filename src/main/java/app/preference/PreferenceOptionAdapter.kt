/*
 * Lists one question's options, using a selectable row for radio buttons and check boxes and a
 * text-area row for any other type. Tapping a selectable row calls toggleOption, which reads the
 * option and index bound into that row. In a text row, OptionNameWatcher copies the typed text
 * into the option's name.
 */
package app.preference

import android.text.Editable
import android.text.TextWatcher
import androidx.databinding.ViewDataBinding
import app.databinding2.PreferenceBinding
import app.databinding2.PreferenceInputBinding
import app.tasks.SdkHelpers
import app.ui.base4.BindingAdapter
import com.prirezo.app.R
import com.prirezo.sdk.model.profile.PreferenceOptionItem

class PreferenceOptionAdapter : BindingAdapter<PreferenceOptionItem, ViewDataBinding>() {
    override fun onBindingCreated(binding: ViewDataBinding) {
        when (binding) {
            is PreferenceBinding -> {
                // The option's case of app.model3.TopUpClickListener, whose other cases name screens that
                // do not compile yet.
                binding.root.setOnClickListener { toggleOption(binding) }
            }
            is PreferenceInputBinding -> {
                with(binding) {
                    inputText.addTextChangedListener(
                        OptionNameWatcher(
                            this
                        )
                    )
                    SdkHelpers.removeEndIconMinSize(inputLayout)
                }
            }
        }
    }

    // view types are the layout ids returned by getItemViewType
    override fun getItemLayout(viewType: Int): Int {
        return viewType
    }

    override fun getItemViewType(position: Int): Int {
        // A null item or an unrecognised type gets the text-area layout, and the type strings must
        // match exactly, case included.
        return when (getItem(position)?.type) {
            "Radio Button", "Check Box" -> R.layout.item_preference_option
            else -> R.layout.item_preference_option_text_area
        }
    }

    override fun onBindItem(binding: ViewDataBinding, item: PreferenceOptionItem, position: Int) {
        when (binding) {
            is PreferenceBinding -> binding.optionIndex = position
        }
    }

    // A radio button clears every other option of the list; a check box flips alone.
    fun toggleOption(binding: PreferenceBinding) {
        // Returns without any change while the row has no bound option or index.
        val option = binding.preferenceOption ?: return
        val index = binding.optionIndex ?: return
        if (option.type == "Radio Button") {
            // Options are compared by identity, so an equal but distinct option object is still
            // cleared.
            items.forEach { if (it !== option) it.isChecked = false }
            option.isChecked = true
            // Any row may have changed, so the whole list is rebound.
            notifyDataSetChanged()
        } else {
            // A null isChecked counts as unchecked and becomes true.
            option.isChecked = option.isChecked != true
            notifyItemChanged(index)
        }
    }

    class OptionNameWatcher(private val binding: PreferenceInputBinding) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(editable: Editable?) {
            binding.mPreferenceOption?.optionName = editable.toString()
        }
    }
}
