package com.prirezo.sdk.ui.checkin.error

import app.databinding2.SubmitSubtitleBinding

/** The error screen's one button, which takes the user back to check-in. */
val SubmitSubtitleBinding.buttonBackToCheckIn
    get() = submitButton
