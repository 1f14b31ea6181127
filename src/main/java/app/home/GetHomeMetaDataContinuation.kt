/*
 * Asks the auth repository for user settings; the call's result is not used here.
 */
package app.home

suspend fun GetHomeMetaDataContinuation(viewModel: BaseHomeDataViewModel) {
    viewModel.authRepository.fetchUserSettings()
}
