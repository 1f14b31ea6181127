/*
 * Fills the recent-search strip of the search form from a list of recent searches. Each of the
 * first three entries is inflated into a left, center or right card. Each card gets a third of the
 * fragment's content width, a departure-arrival code label, a dd/MM/yyyy date, and a debounced
 * click that hands the search back through RecentSearchClickAction. Entries after the third get no
 * view. The title and container are shown when the list has entries and hidden when it is null or
 * empty.
 */
package airport.search

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding2.SearchFormBinding
import app.ui.ViewUtils
import app.ui.common.ContextUtils
import app.ui.state.RecentSearch
import app.util.DateUtils
import com.prirezo.app.R

/**
 * Callback to populate recent search items.
 * Dynamically creates views for recent searches with click handlers.
 */
class RecentSearchPopulateAction(
    private val fragment: AirportSearchFragment
) : (List<RecentSearch>?) -> Unit {

    override fun invoke(recentSearches: List<RecentSearch>?) {
        // isNullOrEmpty smart-casts the list to non-null inside this branch.
        if (!recentSearches.isNullOrEmpty()) {
            recentSearches.forEachIndexed { index, recentSearch ->
                var layoutView: ConstraintLayout? = null

                // Only indexes 0, 1 and 2 inflate a card; for any later index layoutView stays
                // null and the let block below is skipped.
                when (index) {
                    0 -> {
                        // Inflating with a null parent leaves the card detached; addView below
                        // attaches it to the container.
                        layoutView = fragment.layoutInflater.inflate(
                            R.layout.item_booking_recent_search_left,
                            null
                        ) as ConstraintLayout
                    }
                    1 -> {
                        layoutView = fragment.layoutInflater.inflate(
                            R.layout.item_booking_recent_search_center,
                            null
                        ) as ConstraintLayout
                    }
                    2 -> {
                        layoutView = fragment.layoutInflater.inflate(
                            R.layout.item_booking_recent_search_right,
                            null
                        ) as ConstraintLayout
                    }
                }

                layoutView?.let { view ->
                    // Set dynamic width based on content width
                    val textHide = view.findViewById<AppCompatTextView>(R.id.text_hide)
                    // The width of the hidden text sizes each card; with a content width of 900,
                    // each card gets 297 pixels.
                    textHide.width = (fragment.contentWidth * 0.33).toInt()

                    // Set airport codes
                    val textCode = view.findViewById<AppCompatTextView>(R.id.text_code)
                    // For departure code HAN and arrival code SGN, the label reads HAN-SGN.
                    textCode.text = StringBuilder().apply { append(recentSearch.departureAirportCode).append('-').append(recentSearch.arrivalAirportCode) }

                    // Set date
                    view.findViewById<TextView>(R.id.text_date).apply {
                        // Without an attached context, the date text keeps whatever the layout
                        // set.
                        fragment.context?.let { context ->
                            text = DateUtils.formatDate(
                                ContextUtils.getAppLocale(context),
                                recentSearch.bookingDate,
                                "dd/MM/yyyy"
                            )
                        }
                    }

                    // Set click listener
                    ViewUtils.setDebouncedClickListener(view, RecentSearchClickAction(fragment, recentSearch))

                    // Add view to container
                    (fragment.binding as SearchFormBinding).container.addView(view)

                }
            }

            // Show title and container
            (fragment.binding as SearchFormBinding).titleText.visibility = View.VISIBLE
            (fragment.binding as SearchFormBinding).container.visibility = View.VISIBLE
        } else {
            // Hide title and container if no recent searches
            (fragment.binding as SearchFormBinding).titleText.visibility = View.GONE
            (fragment.binding as SearchFormBinding).container.visibility = View.GONE
        }
    }
}
