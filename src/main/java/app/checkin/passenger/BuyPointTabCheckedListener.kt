package app.checkin.passenger

import android.widget.RadioGroup
import app.databinding2.BuyPointBinding5
import app.support.AppUtils
import app.toppoint.PromotionBonusLoader
import app.toppoint.PromotionQualifyingLoader
import com.prirezo.app.R
import com.prirezo.sdk.ui.topuppoint.buypoint.BuyPointFragment
import kotlinx.coroutines.launch

/**
 * The buy-point tabs' branch of TabCheckedListener (its source 1), standing apart so that the
 * check-in form builds without the top-up screen. The binding comes first, the fragment second.
 */
class BuyPointTabCheckedListener(
    private val _context: Any,
    private val _binding: Any
) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        when (1) {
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
                            AppUtils.getViewModelScope(it).launch { PromotionQualifyingLoader(it).load() }
                        }
                    }
                    R.id.button_bonus -> {
                        binding.setSelected(false)
                        fragment.sharedViewModel.let {
                            AppUtils.getViewModelScope(it).launch { PromotionBonusLoader(it).load() }
                        }
                    }
                }
            }
        }
    }
}
