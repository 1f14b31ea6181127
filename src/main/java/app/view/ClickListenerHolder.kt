package app.view

/**
 * A view that fades out and in on tap, as the click bag (app.ui.handlers.ClickHandler's last case)
 * gets it: its fader turns a shown view transparent and a hidden one opaque.
 */
class ClickListenerHolder(val alphaAnimator: AlphaAnimator) {
    interface AlphaAnimator {
        val visible: Boolean
        fun animateTo(alpha: Float)
    }
}
