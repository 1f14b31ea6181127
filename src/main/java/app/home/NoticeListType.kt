/*
 * Captures the generic type List<NoticeDataX> so Gson can deserialize notice lists.
 */
package app.home

import com.prirezo.app.model.bottom_sheet.NoticeDataX
import com.google.gson.reflect.TypeToken

internal class NoticeListType: TypeToken<List<NoticeDataX>>()
