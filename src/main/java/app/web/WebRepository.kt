package app.web

import com.prirezo.app.api.BaseApiResponse
import com.prirezo.app.api.source.HomeRemoteDataSource
import com.prirezo.app.api.source.NotifyRemoteDataSource

/**
 * The home's and the notify-service's data sources (the notification detail reads its message
 * through the latter).
 */
class WebRepository(
    val homeDataSource: HomeRemoteDataSource,
    val notifyRemoteDataSource: NotifyRemoteDataSource
) : BaseApiResponse()
