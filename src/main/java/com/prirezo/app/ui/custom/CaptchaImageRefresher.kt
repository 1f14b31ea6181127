package com.prirezo.app.ui.custom

/**
 * Posted to a [CaptchaImageView] to draw a new code.
 */
class CaptchaImageRefresher(private val view: CaptchaImageView) : Runnable {
    override fun run() {
        view.regenerate()
    }
}
