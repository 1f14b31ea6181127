/*
 * Fills the fragment's activity list from an activity detail and switches between the list and the
 * empty-state text. Each call replaces the whole list, then the adapter's resulting item count
 * decides which view is shown.
 */
package app.myactivities.detail

import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.databinding2.MyActivitiesBinding2
import com.prirezo.sdk.model.myactivities.ActivityDetailItem
import com.prirezo.sdk.ui.myactivities.MyActivitiesFragment

class ActivityDetailHandler(
	private val fragment: MyActivitiesFragment
) : (ActivityDetailItem) -> Unit {
	override fun invoke(activityDetail: ActivityDetailItem) {
		val adapter = fragment.adapterMyActivities
		(fragment.binding!! as MyActivitiesBinding2).apply {
			// A showEmpty value of true picks the bonus items; false or null picks the qualifying
			// items. A null list becomes empty, and the items are sorted latest date first.
			adapter.submitItems((if (showEmpty == true) activityDetail.bonusPointTypeItems else activityDetail.qualifyingPointTypeItems)
				.orEmpty()
				.sortedWith(ActivityDateComparator())
			)
			if (adapter.items.isEmpty()) {
				emptyText.isVisible = true
				activitiesList.isGone = true
			} else {
				emptyText.isGone = true
				activitiesList.isVisible = true
			}
		}
	}
}
