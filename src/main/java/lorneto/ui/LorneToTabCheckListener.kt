/*
 * Switches tabs when the radio group's checked button changes. It hides the keyboard, stores the
 * tab type in the view model, resubmits that tab's stored list to the shared adapter, and shows
 * listTwo for zodiac or listOne for horo. The one adapter serves both tabs, so its contents follow
 * the last checked tab.
 */
package lorneto.ui

import android.view.View
import android.widget.RadioGroup
import com.prirezo.app.R
import com.prirezo.sdk.ui.myprofile.lorneto.LorneToFragment
import app.ui.hideKeyboard

class LorneToTabCheckListener internal constructor(
    private val fragment: LorneToFragment
) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        with(fragment) {
            this.hideKeyboard()
            // A checked id matching neither tab only hides the keyboard.
            if (checkedId == R.id.button_tab_zodiac) {
                viewModel.tabType = "ZODIAC"
                // If the zodiac list has not been loaded yet, the adapter keeps its previous items
                // while the visible list still switches.
                viewModel.selectedSuggestions.value?.let { lorneToAdapter.submitItems(it) }
                binding.listTwo.visibility = View.VISIBLE
                binding.listOne.visibility = View.GONE
            } else if (checkedId == R.id.button_tab_horo) {
                viewModel.tabType = "HORO"
                viewModel.suggestions.value?.let { lorneToAdapter.submitItems(it) }
                binding.listTwo.visibility = View.GONE
                binding.listOne.visibility = View.VISIBLE
            }
        }
    }
}
