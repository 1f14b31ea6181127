package app.model3

/**
 * The status variable of the introduce "message us" row: told when the row is tapped.
 */
interface IntroduceMessageCallback {
    fun onAction()
}
