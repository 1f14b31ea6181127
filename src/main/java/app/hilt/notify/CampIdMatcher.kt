/*
 * Returns, as a boxed Boolean, whether the given string equals the notice's camp id.
 */
package app.hilt.notify

import com.prirezo.app.model.bottom_sheet.NoticeDataX

class CampIdMatcher(private val campNotice: NoticeDataX) : (Any?) -> Any {
    override fun invoke(o: Any?): Any {
        val campId = o as String
        return campId == campNotice.campId
    }
}
