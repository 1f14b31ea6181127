/*
 * Reacts to the common-data load result: on success it stamps the seat label and seat banner texts
 * onto every ancillary item, on error it shows a confirm dialog with the error message, and any
 * other state does nothing.
 */
package app.checkin.seatselect

import androidx.lifecycle.MutableLiveData
import app.base.ProfileResult
import app.ui.FragmentAnalytics.showConfirmDialog
import app.ui.toAppException
import com.prirezo.app.R
import com.prirezo.sdk.model.checkin.CommonDataItem
import com.prirezo.sdk.ui.checkin.selectseat.SelectSeatFragment

class SeatStateObserver(
    private val fragment: SelectSeatFragment,
) : (ProfileResult<CommonDataItem>?) -> Unit {
    override fun invoke(state: ProfileResult<CommonDataItem>?) {
        when (state) {
            is ProfileResult.Success -> {
                val commonData = state.data
                val viewModel = fragment.viewModel
                val seatLabel = fragment.getString(R.string.ancillary_service_item_seat)
                // Every item gets the same label and banner values; if the list is still null
                // nothing is updated, and these texts are not applied to a list built afterwards.
                viewModel.ancillaryServices.modifyValue {
                    map {
                        it.copy(
                            seatLabel = seatLabel,
                            seatBanner = commonData.seatBanner,
                            seatBannerNote = commonData.seatBannerNote
                        )
                    }
                }
            }
            is ProfileResult.Error -> {
                showConfirmDialog(fragment, state.error.toAppException().message)
            }
            else -> {}
        }
    }
}

/** Replaces the held value by [transform] of it; nothing happens while the value is null. */
private inline fun <T> MutableLiveData<T>.modifyValue(transform: T.() -> T) {
    value?.let { value = it.transform() }
}
