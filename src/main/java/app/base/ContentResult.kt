package app.base

/**
 * The content variable of layout_loading_state (LoadingStateBinding): told when its button is tapped.
 */
interface ContentResult {
    fun onButtonClick()
}
