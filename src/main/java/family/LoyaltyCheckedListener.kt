package family

import android.widget.RadioGroup
import app.databinding2.SwipeRefreshBinding
import com.prirezo.app.R

/** The tabs: "add member" shows the search-and-add form, the other tab the family list. */
class LoyaltyCheckedListener(private val binding: SwipeRefreshBinding) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        binding.setLoading(checkedId == R.id.button_add_member)
    }
}
