package app.ancillary

import app.error3.AppException
import app.error3.ErrorCode
import app.base.ProfileResult
import app.ui.toAppException
import app.util.SingleEvent
import com.prirezo.sdk.model.ancillary.v2.AncillarySaleableItem2
import com.prirezo.sdk.ui.ancillary.service.AncillaryServiceViewModel
import services.params.UpdateServicesParam
import kotlinx.coroutines.CoroutineScope

/**
 * Loading is turned off on every path: on success, before the API error is thrown, and again in
 * the catch.
 */
internal suspend fun CoroutineScope.addAncillaryServices(viewModel: AncillaryServiceViewModel) {
    try {
        viewModel.postLoading(true)
        // tạo list request để add ancillary service
        val requests = mutableListOf<AddServiceRequest>()
        (viewModel.result.d() as ProfileResult.Success<List<AncillarySaleableItem2>>).data.forEach { saleableItem ->
            // Lặp qua từng hành khách
            saleableItem.flightSegmentItems?.forEach { segment ->
                for (passenger in segment.passengerItems) {
                    // tạo request lounge
                    val flightSegmentItem = saleableItem.flights?.firstOrNull { flightSegment ->
                        flightSegment.segmentId == segment.flightId
                    }
                    // Lounge and baggage requests for every passenger on every segment go into one
                    // shared list; flightSegmentItem is null when no flight's segmentId matches
                    // this segment's flightId.
                    viewModel.collectLoungeRequests(
                        requests,
                        saleableItem.serviceCode,
                        passenger,
                        segment,
                        flightSegmentItem
                    )
                    viewModel.collectBaggageRequests(
                        requests,
                        saleableItem.serviceCode,
                        passenger,
                        segment
                    )
                }
            }
        }

        // bắn label Ancillary
        viewModel.mutableMessage.j(
            SingleEvent(
                viewModel.buildAncillaryTypeLabel(
                    requests
                )
            )
        )
        // Call api add ancillary services
        val params = UpdateServicesParam(
            appFeature = viewModel.error.d() as String?,
            pnrCode = viewModel.pnrItem?.pnrNumber,
            lastName = viewModel.pnrItem?.surName,
            services = requests
        )
        // All services go out in a single call. Selections are applied before the error check, so
        // the view model still receives them when errors come back.
        val it = viewModel.ancillaryRepository.execute(params)
        viewModel.applySelections(it)
        if (it.errors.isNotEmpty()) {
            viewModel.postLoading(false)
            // Only the first error's message and code are reported; this jumps to the catch below.
            throw  AppException(
                code = ErrorCode.ANCILLARY_ERROR,
                msg = it.errors.first().errorMessage,
                errorCode = it.errors.first().errorCode
            )
        }
        // Gọi API mua Bảo hiểm
        val insurances = addInsurances(viewModel)
        // lấy lại pnr
        val pnr = viewModel.retrievePnr(true)?.let {
            // The fresh PNR keeps cabinLuggage, lstFareRule and lstAppendix from the earlier group
            // with the same id; groups with no earlier match stay as fetched.
            it.copy(
                flightSegmentGroups = it.flightSegmentGroups?.map {
                    viewModel.pnrItem?.flightSegmentGroups?.firstOrNull { fsg ->
                        fsg.flightSegmentGroupId == it.flightSegmentGroupId
                    }?.let { prevFsg ->
                        it.copy(
                            cabinLuggage = prevFsg.cabinLuggage,
                            lstFareRule = prevFsg.lstFareRule,
                            lstAppendix = prevFsg.lstAppendix
                        )
                    } ?: it
                }
            )
        }
        // A null retrievePnr result clears pnrItem.
        viewModel.pnrItem = pnr
        viewModel.postLoading(false)
        viewModel.mutableTitle.j(SingleEvent(viewModel.buildAncillaryTypeLabel(requests)))
        viewModel.mutableResult.j(ProfileResult.Success(insurances))
        viewModel.mutablePnr.j(SingleEvent(viewModel.pnrItem))

    } catch (e: Throwable) {
        // On any failure the PNR is fetched again before the error is set, so pnrItem reflects the
        // current booking.
        viewModel.pnrItem = viewModel.retrievePnr(false)
        viewModel.postLoading(false)
        viewModel.setError(e.toAppException())
    }
}
