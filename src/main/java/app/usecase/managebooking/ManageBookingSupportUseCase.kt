/*
 * Exposes its NotificationDataSource as a public repository property and declares no methods
 * itself.
 */
package app.usecase.managebooking

import ka.NotificationDataSource

/**
 * Behaviour comes only from BaseUseCase and callers using repository directly.
 */
class ManageBookingSupportUseCase(
    val repository: NotificationDataSource
) : usecase.BaseUseCase()
