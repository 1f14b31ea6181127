/*
 * Collects service requests for the items in the view model's current success result, sends them
 * in one update call and, if that call reports no errors, buys the selected insurances and reloads
 * the PNR. Each passenger of each flight segment of each saleable item contributes lounge and
 * baggage requests to one shared list, which is used both for the call and for the label and title
 * events. After a successful update the reloaded PNR replaces the stored one, and then loading,
 * title, result and PNR are posted in that order. Any throwable along the way reloads the PNR with
 * false, clears loading and reports the error.
 */
package app.ancillary

import app.error3.AppException
import app.error3.ErrorCode
import app.base.ProfileResult
import app.ui.toAppException
import app.util.SingleEvent
import com.prirezo.sdk.model.ancillary.v2.AncillarySaleableItem2
import com.prirezo.sdk.ui.ancillary.service.AncillaryServiceViewModel
import services.params.UpdateServicesParam
import services.params.ServicesParam
import kotlinx.coroutines.CoroutineScope

/**
 * The view model's result must already hold a ProfileResult.Success; any other value makes the
 * cast below throw, and the catch block turns that into an error.
 */
internal suspend fun CoroutineScope.addAncillaryServices(viewModel: AncillaryServiceViewModel) {
    try {
        viewModel.postLoading(true)
        // tạo list request để add ancillary service
        val requests = ArrayList<ServicesParam>()
        (viewModel.result.value as ProfileResult.Success<List<AncillarySaleableItem2>>).data.forEach { saleableItem ->
            // Lặp qua từng hành khách
            saleableItem.flightSegmentItems?.forEach { segment ->
                for (passenger in segment.passengerItems) {
                    // tạo request lounge
                    val flightSegmentItem = saleableItem.flights?.firstOrNull { flightSegment ->
                        flightSegment.segmentId == segment.flightId
                    }
                    // Both collectors append to the same requests list for each passenger, and
                    // flightSegmentItem is null when no flight has a segmentId equal to
                    // segment.flightId.
                    AncillaryServiceViewModel.collectLoungeRequests(
                        viewModel,
                        requests,
                        saleableItem.serviceCode.orEmpty(),
                        passenger,
                        segment,
                        flightSegmentItem
                    )
                    AncillaryServiceViewModel.collectBaggageRequests(
                        viewModel,
                        requests,
                        saleableItem.serviceCode.orEmpty(),
                        passenger,
                        segment
                    )
                }
            }
        }

        // bắn label Ancillary
        viewModel.mutableMessage.postValue(
            SingleEvent(
                AncillaryServiceViewModel.buildAncillaryType(
                    viewModel,
                    requests
                )
            )
        )
        // Call api add ancillary services
        val params = UpdateServicesParam(
            appFeature = viewModel.appFeature.value,
            pnrCode = viewModel.pnrItem?.pnrNumber,
            lastName = viewModel.pnrItem?.surName,
            services = requests
        )
        val it = viewModel.ancillaryRepository(params)
        // Selections are applied from the response before its errors are checked, so they are
        // applied even when the update then fails.
        AncillaryServiceViewModel.applySelections(viewModel, it)
        // Only the first error's message and code are reported, and loading is cleared here as
        // well as again in the catch block.
        if (it.errors.isNotEmpty()) {
            viewModel.postLoading(false)
            throw  AppException(
                code = ErrorCode.ANCILLARY_ERROR,
                message = it.errors.first().errorMessage,
                debugInfo = it.errors.first().errorCode
            )
        }
        // Gọi API mua Bảo hiểm
        val insurances = addInsurances(viewModel)
        // lấy lại pnr
        val pnr = viewModel.retrievePnr(true)?.let {
            it.copy(
                flightSegmentGroups = it.flightSegmentGroups?.map {
                    // For each reloaded group, a previous group with the same flightSegmentGroupId
                    // supplies cabinLuggage, lstFareRule and lstAppendix; for example, reloaded
                    // group "G1" keeps old "G1"'s fare rules, while a group with no match is kept
                    // as reloaded.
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
        // If retrievePnr returns null, the stored PNR becomes null and no PNR event is posted
        // below.
        viewModel.pnrItem = pnr
        viewModel.postLoading(false)
        viewModel.mutableTitle.postValue(SingleEvent(AncillaryServiceViewModel.buildAncillaryType(viewModel, requests)))
        viewModel.mutableResult.postValue(ProfileResult.Success(insurances))
        viewModel.pnrItem?.let { viewModel.mutablePnr.postValue(SingleEvent(it)) }

    } catch (e: Throwable) {
        // The PNR is reloaded with false on failure, as against true on success.
        viewModel.pnrItem = viewModel.retrievePnr(false)
        viewModel.postLoading(false)
        viewModel.setError(e.toAppException())
    }
}
