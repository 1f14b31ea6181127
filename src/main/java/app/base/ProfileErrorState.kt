package app.base

import app.error3.ErrorCode

/**
 * Every field defaults to null, so an error state can be built with no details.
 */
class ProfileErrorState(val errorCode: ErrorCode? = null, val errorMessage: String? = null, val title: String? = null, val source: String? = null, val detail: String? = null): AncillaryBindingComponent {
    val traceId: String? = null
}
