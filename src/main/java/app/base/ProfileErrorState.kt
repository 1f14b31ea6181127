package app.base

import app.error3.ErrorCode

/**
 * What an error dialog shows: message and title, the labels of its positive (actionLabel) and
 * negative (denyLabel) buttons and an optional note (detail). Every field defaults to null, so an
 * error state can be built with no details.
 */
class ProfileErrorState(val errorCode: ErrorCode? = null, val message: String? = null, val title: String? = null, val actionLabel: String? = null, val denyLabel: String? = null, val detail: String? = null): AncillaryBindingComponent
