package family

import android.view.View
import android.widget.AdapterView
import app.databinding2.SearchProfileBinding

/** A relation picked in the add form enables the add button; the first item ("please select") does not. */
class SpinnerSelectListener(private val binding: SearchProfileBinding) : (AdapterView<*>, View?, Int, Long) -> Unit {
    override fun invoke(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        binding.buttonSave.isEnabled = position > 0
    }
}
