package app.repository

import com.prirezo.data.model.request.cms.BBCOutStandingRequestMapper
import com.prirezo.data.model.response.cms.BBCOutStandingListResponseMapper
import com.prirezo.data.model.response.cms.CoBandResponseMapper
import com.prirezo.data.model.response.dashboard.PromotionListResponseMapper
import com.prirezo.data.network.CmsPartnerApi
import ka.PromotionDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.model.params.BBCOutstandingParam

/**
 * Each fetch switches to Dispatchers.IO itself, so callers may invoke these from any dispatcher.
 */
class DashboardRepositoryImpl(
    val api: CmsPartnerApi,
    val bbcOutStandingListMapper: BBCOutStandingListResponseMapper,
    val bbcOutStandingRequestMapper: BBCOutStandingRequestMapper,
    val promotionListMapper: PromotionListResponseMapper,
    val coBandMapper: CoBandResponseMapper,
) : PromotionDataSource {
    override suspend fun fetchPromotions(params: BBCOutstandingParam?): Any? =
        withContext(
        Dispatchers.IO
    ) {
        // The request mapping also runs on IO. A null params value is handed to the mapper as is.
        bbcOutStandingRequestMapper(params)
            .let{
                api.getPromotion(
                    outStandingRequest = it
                )
            }
            .convertResultToApiResult(
            bbcOutStandingListMapper::map
        )
    }

    override suspend fun fetchPromotionByCode(promotionCode: String?): Any? =
        withContext(Dispatchers.IO) {
			    // promotionCode is not checked here. A null code reaches the API unchanged.
			    api.getPromotionByCode(promotionCode)
			    .convertResultToApiResult(promotionListMapper::map)
		    }

    override suspend fun fetchActivePromotions(): Any? = withContext(Dispatchers.IO) {
        api.getActivePromotion()
            .convertResultToApiResult(
                coBandMapper::map
            )
    }
}
