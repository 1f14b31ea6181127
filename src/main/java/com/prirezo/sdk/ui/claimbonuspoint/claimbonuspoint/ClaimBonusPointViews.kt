package com.prirezo.sdk.ui.claimbonuspoint.claimbonuspoint

import app.databinding2.DualButtonBinding

/** The view with id text_content of fragment_claim_bonus_point (the binding names it messageText). */
val DualButtonBinding.textContent get() = messageText
