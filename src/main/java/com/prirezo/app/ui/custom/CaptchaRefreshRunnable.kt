package com.prirezo.app.ui.custom

typealias CaptchaRefreshRunnable = CaptchaImageRefresher
