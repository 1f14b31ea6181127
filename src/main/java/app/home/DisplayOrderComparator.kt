package app.home

import com.prirezo.app.model.home.BaseHomeItem

/**
 * Comparator dùng để sắp xếp theo displayOrder (ưu tiên thấp hơn đứng trước).
 * Nếu null thì giá trị lớn nhất (để item không có displayOrder nằm sau).
 */
class DisplayOrderComparator<T> : Comparator<T> {
    /**
     * An item without displayOrder sorts as Int.MAX_VALUE. It ties with an item whose displayOrder
     * really is Int.MAX_VALUE. Elements that are not BaseHomeItem throw ClassCastException.
     */
    override fun compare(a: T, b: T): Int {
        val aOrder = (a as BaseHomeItem).displayOrder ?: Int.MAX_VALUE
        val bOrder = (b as BaseHomeItem).displayOrder ?: Int.MAX_VALUE
        return compareValues(aOrder, bOrder)
    }
}
