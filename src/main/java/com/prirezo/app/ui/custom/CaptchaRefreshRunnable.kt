package com.prirezo.app.ui.custom

/** The captcha refresher under the name the delete form's click case posts it by. */
typealias CaptchaRefreshRunnable = CaptchaImageRefresher
