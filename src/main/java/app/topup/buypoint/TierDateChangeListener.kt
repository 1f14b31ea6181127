/*
 * Updates the expiry date shown for the tier chosen in the spinner. When the placeholder entry is
 * selected, it shows a lowercase date pattern. Otherwise it compares the profile's current tier
 * with the selected one to decide whether the new period starts today or extends the current
 * expiry. That date is moved to the last day of its month, twelve months are added, and the result
 * is shown as dd/MM/yyyy.
 */
package app.topup.buypoint

import android.view.View
import android.widget.AdapterView
import app.databinding2.BuyPointBinding5
import app.ui.common.ContextUtils
import app.util.DateUtils
import com.prirezo.app.R
import com.prirezo.sdk.ui.topuppoint.buypoint.BuyPointFragment
import java.util.Calendar
import java.util.Date
import java.util.Locale

//region Listener

internal class TierDateChangeListener(private val fragment: BuyPointFragment) : (AdapterView<*>?,
        View?,
        Int,
        Long) -> Unit {
    override fun invoke(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val binding = fragment.viewBinding
        val profile = fragment.viewModel.profile.value
        val context = fragment.context

        // Without an attached context nothing is updated and the previous text stays.
        if (context != null) {

            binding.includedBinding.apply {
                var expiryDate: Date? = null
                // The placeholder is detected by comparing the selected item with the placeholder
                // string resource.
                val isSelectTier = pointSpinner.selectedItem == fragment.getString(R.string.top_up_select_a_tier)
                val tierName = profile?.tierName ?: ""
                if (isSelectTier) {
                    // Lowercasing turns the pattern into dd/mm/yyyy, which is shown as a hint.
                    pointsText.text = "dd/MM/yyyy".lowercase(Locale.ROOT)
                } else {
                    val select = pointSpinner.selectedItem.toString()
                    // an upgrade to a higher tier starts from today, otherwise the current expiry is extended
                    var isExtend: Boolean =
                        (tierName == select) || !((tierName == "Emerald" && (select == "Gold" || select == "Diamond" || select == "First"))
                                || (tierName == "Registered" && (select == "Gold" || select == "Diamond" || select == "First")) || (tierName == "Gold" && (select == "Diamond" || select == "First"))
                                || (tierName == "Diamond" && select == "First"))
                    // The app locale is used both for parsing and formatting and for the calendar.
                    val appLocale = ContextUtils.getAppLocale(context)
                    // For example, Gold to Diamond is an upgrade, so isExtend is false and the
                    // date starts today. Diamond to Gold, or the same tier, extends the current
                    // expiry.
                    if (!isExtend) {
                        expiryDate = Date()
                    } else {
                        //expired date
                        val expiredDate = profile?.expiryDate ?: ""
                        // A missing profile expiry becomes an empty string before it is parsed in
                        // yyyy/MM/dd form.
                        expiryDate = DateUtils.parseDate(appLocale, expiredDate, "yyyy/MM/dd", false)
                    }
                    // If no date was obtained, the month-end and twelve-month steps are skipped
                    // and formatDate receives null.
                    if (expiryDate != null) {
                        val calendar = Calendar.getInstance(appLocale)
                        calendar.time = expiryDate
                        // Example: day 15 of a 31-day month moves to day 31 before the year is
                        // added.
                        calendar.set(Calendar.DAY_OF_MONTH,
                            calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
                        // Calendar clamps the day when the target month is shorter, so day 29 at
                        // the end of a leap-year February becomes day 28 twelve months later.
                        calendar.add(Calendar.MONTH, 12)
                        expiryDate = calendar.time
                    }
                    pointsText.text = DateUtils.formatDate(appLocale, expiryDate, "dd/MM/yyyy")

                }
            }
        }
    }
}
