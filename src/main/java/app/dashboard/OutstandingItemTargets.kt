package app.dashboard

import app.sdk.facade.PrireZoSdk

/**
 * Opens the booking (or check-in) flow from a dashboard highlight: the event goes to the host app
 * through the SDK's event streams (read by OutstandingItemClickHandler).
 */
internal fun PrireZoSdk.openBooking(event: events.sdk.BookingSdkEvent) = postPnrEvent(event)

internal fun PrireZoSdk.openCheckIn(event: events.sdk.CheckInSdkEvent) = postCheckInEvent(event)

/** The web page intent, under the name OutstandingItemClickHandler calls. */
internal fun com.prirezo.sdk.ui.usebonuspoint.WebViewCommonActivity.IntentFactory.newIntent(
    context: android.content.Context,
    title: String?,
    url: String?
): android.content.Intent =
    createIntent(context, title = title, url = url)

/** The top-up screen intent with its defaults, under the name OutstandingItemClickHandler calls. */
internal fun com.prirezo.sdk.ui.topuppoint.TopUpPointActivity.Launcher.newIntent(
    context: android.content.Context
): android.content.Intent = createIntent(context)
