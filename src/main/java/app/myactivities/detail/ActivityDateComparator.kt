package app.myactivities.detail

import com.prirezo.sdk.model.myactivities.PointTypeDetailItem

// Orders items by activity date, latest first.
class ActivityDateComparator : Comparator<PointTypeDetailItem> {

	override fun compare(o1: PointTypeDetailItem, o2: PointTypeDetailItem): Int {
		// The arguments are swapped so larger dates sort first; compareValues puts null dates
		// after all others.
		return compareValues(o2.locationActivityDate, o1.locationActivityDate)
	}
}
