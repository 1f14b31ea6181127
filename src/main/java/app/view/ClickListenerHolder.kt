package app.view

/** A view's fader (ClickHandler's last case fades a shown view out, a hidden one in). */
class ClickListenerHolder(val alphaAnimator: AlphaAnimator) {
    interface AlphaAnimator {
        val visible: Boolean
        fun animateTo(alpha: Float)
    }
}
