/*
 * Orders policies by title with a Vietnamese-locale collator, getting a new collator on every
 * comparison.
 */
package policy

import com.prirezo.app.model.bottom_sheet.PolicyDataX
import java.text.Collator
import java.util.Locale

class PolicyComparator : Comparator<PolicyDataX> {

    override fun compare(a: PolicyDataX, b: PolicyDataX): Int {
        return Collator.getInstance(Locale("vi", "VN")).compare(a.title, b.title)
    }
}
