/*
 * Click handler for one language row: it reports the row's language through the adapter's callback
 * only when the checkbox is unchecked, so tapping the selected language again does nothing.
 */
package pointofsale.country

import android.view.View
import app.databinding.CheckableTextBinding
import com.prirezo.app.model.pointofsale.LanguageData

class LanguageClickListener(
    private val binding: CheckableTextBinding,
    private val adapter: LanguageAdapter,
    private val item: LanguageData
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (!binding.checkBox.isChecked) {
            adapter.onSelectedLanguage(item)
        }
    }
}
