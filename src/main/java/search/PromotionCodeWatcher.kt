package search

import android.graphics.Typeface
import android.text.Editable
import android.text.TextWatcher
import androidx.core.view.isVisible
import app.databinding2.SearchFragmentBinding
import com.prirezo.sdk.ui.booking.search.SearchFragment

/**
 * Entered code text is bold with the clear button shown; an empty field goes back to the plain
 * hint style without the clear button.
 */
class PromotionCodeWatcher(
    private val binding: SearchFragmentBinding,
    private val fragment: SearchFragment
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val hasCode = !s.isNullOrEmpty()
        binding.layoutNormalPassenger.buttonClearPromotion.isVisible = hasCode
        if (hasCode) {
            fragment.setPromoCodeStyle()
        } else {
            binding.layoutNormalPassenger.editPromotionCode.typeface = Typeface.DEFAULT
        }
    }
}
