/*
 * Turns any throwable into an AppException and then into the title, message and button labels of
 * an error dialog. Non-app errors become UNKNOWN with their own message, which then falls to the
 * generic branch. For most codes the exception's message wins when it is non-null. Otherwise a
 * string resource is used, and the _bbc variant is picked when isBambooAir is set.
 */
package app.ui

import android.content.Context
import app.base.ProfileErrorState
import app.error3.AppException
import app.error3.ErrorCode
import com.prirezo.app.R

/**
 * An AppException passes through unchanged; anything else is wrapped as UNKNOWN and keeps its
 * message, which may be null.
 */
fun Throwable.toAppException(): AppException {
    return when (this) {
        is AppException -> this
        else -> AppException(ErrorCode.UNKNOWN, this.message)
    }
}

/**
 * Maps AppException to dialog properties.
 */
fun AppException.toErrorDialogData(context: Context, isBambooAir: Boolean): ProfileErrorState {
    // The elvis fallbacks act only on null, so an empty message is shown as is. REFUSED,
    // NO_INTERNET, FORCE_UPDATE_APP and LOGIN_FAIL ignore the exception message and always use
    // fixed strings.
    return when(code) {
        ErrorCode.REFUSED -> ProfileErrorState(
            title = context.getString(R.string.notice),
            message = context.getString(R.string.data_empty),
            actionLabel = context.getString(R.string.agree)
        )
        ErrorCode.NO_INTERNET -> ProfileErrorState(
            title = context.getString(R.string.notice),
            message = context.getString(R.string.no_internet),
            actionLabel = context.getString(R.string.agree)
        )
        ErrorCode.NETWORK -> ProfileErrorState(
            title = context.getString(R.string.notice),
            message = message ?: if (isBambooAir) context.getString(R.string.connection_timeout_bbc) else context.getString(R.string.connection_timeout),
            actionLabel = context.getString(R.string.agree)
        )
        // This branch and the next three are the only ones that copy the code into errorCode.
        ErrorCode.SERVER_MAINTENANCE -> ProfileErrorState(
            title = context.getString(R.string.notice),
            message = message ?: if (isBambooAir) context.getString(R.string.server_maintenance_message_bbc) else context.getString(R.string.server_maintenance_message),
            errorCode = code,
            actionLabel = context.getString(R.string.agree)
        )
        // The only branch with a deny button, so this dialog offers update or cancel.
        ErrorCode.FORCE_UPDATE_APP -> ProfileErrorState(
            title = context.getString(R.string.new_version_app),
            message = context.getString(R.string.new_version_app_message),
            errorCode = code,
            actionLabel = context.getString(R.string.update),
            denyLabel = context.getString(R.string.cancelsdk)
        )
        // Its button label comes from the platform's ok string, not the app's.
        ErrorCode.LOGIN_FAIL -> ProfileErrorState(
            title = context.getString(R.string.notice),
            message = context.getString(R.string.unauthorized_message),
            errorCode = code,
            actionLabel = context.getString(android.R.string.ok)
        )
        ErrorCode.SESSION_EXPIRED -> ProfileErrorState(
            title = context.getString(R.string.notice),
            message = message ?: context.getString(R.string.session_expire_message),
            errorCode = code,
            actionLabel = context.getString(R.string.agree)
        )
        ErrorCode.BOOKING_FAIL -> ProfileErrorState(
            title = context.getString(R.string.notice),
            message = message ?: if (isBambooAir) context.getString(R.string.something_went_wrong_bbc) else context.getString(R.string.something_went_wrong),
            actionLabel = context.getString(R.string.agree)
        )
        // For example, a message containing "Expected BEGIN_OBJECT but was STRING" matches and is
        // replaced, while a plain server message without either marker is shown unchanged.
        ErrorCode.INVALID_FORMAT -> ProfileErrorState(
            title = context.getString(R.string.notice),
            // Parser errors are replaced with the generic message
            message = if (!message.isNullOrEmpty() && (message?.contains("BEGIN_OBJECT") == true || message?.contains("java.lang") == true))
                if (isBambooAir) context.getString(R.string.something_went_wrong_bbc) else context.getString(R.string.something_went_wrong)
            else
                message ?: if (isBambooAir) context.getString(R.string.something_went_wrong_bbc) else context.getString(R.string.something_went_wrong),
            actionLabel = context.getString(R.string.agree)
        )
        else -> ProfileErrorState(
            title = context.getString(R.string.notice),
            message = message ?: if (isBambooAir) context.getString(R.string.something_went_wrong_bbc) else context.getString(R.string.something_went_wrong),
            actionLabel = context.getString(R.string.agree)
        )
    }
}
