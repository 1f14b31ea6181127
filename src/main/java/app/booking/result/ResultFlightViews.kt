package app.booking.result

import app.databinding2.ResultFlightBinding

/** The result page's views under the names its handlers read. */
val ResultFlightBinding.promotionText get() = secondSubtitleText
val ResultFlightBinding.iconFirst get() = footerText
val ResultFlightBinding.sortText get() = textSortBy
