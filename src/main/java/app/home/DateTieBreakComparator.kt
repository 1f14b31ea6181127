package app.home

import com.prirezo.app.model.home.BaseHomeItem
import java.text.SimpleDateFormat

/**
 * Composite Comparator:
 * 1. Fallback: theo displayOrder
 * 2. Nếu cùng displayOrder → xét updatedAt (mới hơn đứng trước)
 *
 * @param fallback Comparator chính (dùng DisplayOrderComparator)
 * @param dateFormat Format parse updatedAt
 */
class DateTieBreakComparator<T>(
    private val fallback: Comparator<T>,
    viewModel: BaseHomeDataViewModel,
    private val dateFormat: SimpleDateFormat
) : Comparator<T> {

    /**
     * The fallback result decides unless it is 0. Only ties reach the date step.
     */
    override fun compare(a: T, b: T): Int {
        // So sánh theo displayOrder trước
        val cmp = fallback.compare(a, b)
        if (cmp != 0) return cmp

        // Nếu cùng displayOrder → so updatedAt
        val bDate = (b as BaseHomeItem).updatedAt?.let { runCatching { dateFormat.parse(it) }.getOrNull() }
        val aDate = (a as BaseHomeItem).updatedAt?.let { runCatching { dateFormat.parse(it) }.getOrNull() }
        return compareValues(bDate, aDate)
    }
}
