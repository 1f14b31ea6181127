/*
 * Passes a boarding-pass request straight to the view model's repository and returns its result
 * unchanged.
 */
package sendemail

import com.prirezo.sdk.ui.checkin.sendemail.SendEmailViewModel
import booking.param.BoardingPassParam

suspend fun SendEmailViewModel.boardingPassEmailCoroutine(request: BoardingPassParam): Any? =
    repository.execute(request)
