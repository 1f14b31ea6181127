package app.faq.list

import com.prirezo.app.model.bottom_sheet.FaqListDataX

/**
 * Told when a FAQ row is tapped (the content variable of FaqItemBinding).
 */
interface FaqItemListener {
    fun onFaqClick(item: FaqListDataX)
}
