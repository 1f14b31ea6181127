package com.prirezo.sdk.ui.topuppoint.result

import app.databinding2.TopUpPointBinding

// Views of fragment_top_up_success under their ids (the binding keeps them in id order under
// generic names).
val TopUpPointBinding.buttonDone get() = confirmButton
val TopUpPointBinding.textClaimSuccessDescription get() = maxText
val TopUpPointBinding.textMessage get() = minText
val TopUpPointBinding.textPoint get() = pointsText
