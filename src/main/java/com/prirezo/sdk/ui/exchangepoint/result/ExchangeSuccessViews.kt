package com.prirezo.sdk.ui.exchangepoint.result

import app.databinding2.ButtonTextBinding

/** The view with id text_description of fragment_exchange_point_success. */
val ButtonTextBinding.textDescription get() = titleText
