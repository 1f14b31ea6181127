/*
 * Implements PromotionDataSource by reading promotion data from CmsPartnerApi. Each of the three
 * fetches switches to Dispatchers.IO, makes one API call, passes the response through
 * unwrapResponse and hands the result to its own mapper. The fields hold only the API client and
 * the mappers, so no other state is kept between calls.
 */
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
import app.rewards.BbcOutStandingList
import promotion.PromotionList

class DashboardRepositoryImpl(
    val api: CmsPartnerApi,
    val bbcOutStandingListMapper: BBCOutStandingListResponseMapper,
    val bbcOutStandingRequestMapper: BBCOutStandingRequestMapper,
    val promotionListMapper: PromotionListResponseMapper,
    val coBandMapper: CoBandResponseMapper,
) : PromotionDataSource {
    /**
     * Only this fetch turns its input into a request object; the other two pass a string or
     * nothing straight to the API.
     */
    override suspend fun fetchPromotions(params: BBCOutstandingParam): BbcOutStandingList? =
        withContext(
        Dispatchers.IO
    ) {
        // The request mapping also runs on IO.
        bbcOutStandingRequestMapper.mapToRequest(params)
            .let{
                api.getPromotion(
                    outStandingRequest = it
                )
            }
            .let { bbcOutStandingListMapper.mapToDomain(unwrapResponse(it)) }
    }

    override suspend fun fetchPromotionByCode(promotionCode: String): PromotionList? =
        withContext(Dispatchers.IO) {
			    api.getPromotionByCode(promotionCode)
			    .let { promotionListMapper.mapToDomain(unwrapResponse(it)) }
		    }

    /**
     * The value from coBandMapper is returned without a narrower type, hence Any?.
     */
    override suspend fun fetchActivePromotions(): Any? = withContext(Dispatchers.IO) {
        api.getActivePromotion()
            .let { coBandMapper.mapToDomain(unwrapResponse(it)) }
    }
}
