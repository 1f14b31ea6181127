/*
 * Shows one seat's details in a data-bound dialog and reports taps back through a callback. When
 * the view is created, the constructor-supplied Params fill the binding's selected flag, decimal
 * place and seat item. Taps on the seat image and on the confirm button both invoke dataProvider.
 * Errors become error-dialog data.
 */
package com.prirezo.sdk.ui.ancillary.seat

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.prirezo.app.R
import com.prirezo.sdk.model.seat.SeatDetailItem
import app.base.AncillaryBindingComponent
import app.databinding2.SeatDetailBinding
import app.ui.base4.BaseBindingDialogFragment
import app.error3.AppException
import app.ui.toErrorDialogData
import app.ui.base4.BaseViewModel

class SeatSelectionDialog(
    val dataProvider: (() -> Unit)? = null,
    val params: Params? = null//param for update view and set view
): BaseBindingDialogFragment<SeatDetailBinding, BaseViewModel>() {
    /**
     * Exposes the same callback as dataProvider, so a negative-button tap and a confirm tap run
     * identical code.
     */
    val onNegativeButtonClickListener get() = dataProvider
    companion object{
        const val ZERO_VALUE =0
    }

    data class Params(
        val seatDetail: SeatDetailItem?,
        val isShowAmount: Boolean,
        val decimalPlace: Int?
    )

    override val viewModel: BaseViewModel by viewModels()
    override val layoutId = R.layout.dialog_seat_selection

    override fun onUnauthorized() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            // With null params no binding values are set, but both listeners below are still
            // attached.
            params?.run {
                val seatDetail = this.seatDetail
                // Selected only when amounts are shown and the seat is not bought for
                // travelerIdChosen; a null seatDetail or null isBought result counts as not
                // bought, so isShowAmount true with no seat gives true.
                setSelected(isShowAmount && !(seatDetail?.isBought(seatDetail.travelerIdChosen)?:false))
                setPosition(this.decimalPlace)
                setSeatDetail(seatDetail)
            }
            imageSeat.setOnClickListener {
                dataProvider?.invoke()
            }
            buttonConfirm.setOnClickListener {
                dataProvider?.invoke()
            }
        }
    }

    /**
     * Errors are shown as dialog data built against the current context, so this needs the
     * fragment attached.
     */
    override fun mapState(exception: AppException): AncillaryBindingComponent =
        exception.toErrorDialogData(requireContext(), false)
}
