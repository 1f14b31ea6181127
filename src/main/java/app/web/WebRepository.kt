package app.web

import com.prirezo.app.api.BaseApiResponse
import com.prirezo.app.api.source.HomeRemoteDataSource
import com.prirezo.app.api.source.NotifyRemoteDataSource

/**
 * notifyRemoteDataSource has no val, so it is only a constructor parameter and is not kept.
 */
class WebRepository(
    val homeDataSource: HomeRemoteDataSource,
    notifyRemoteDataSource: NotifyRemoteDataSource
) : BaseApiResponse()
