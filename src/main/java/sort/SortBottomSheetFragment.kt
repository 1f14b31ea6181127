/*
 * Bottom sheet that offers a choice between two sort keys. On creation it copies the current key
 * and the isCheckBbc flag from its arguments into the view model. A choice updates the view model,
 * closes the sheet and then passes the key to the constructor callback.
 */
package sort

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.ui.base4.BaseViewModel
import com.prirezo.app.R
import com.prirezo.sdk.ui.booking.result.sort.SortViewModel
import app.databinding2.SortBinding

class SortBottomSheetFragment(val onSortSelected: (String?) -> Unit) :
    HiltViewModelFragment<SortBinding, BaseViewModel>() {
    override val layoutResId: Int
        get() = R.layout.bottom_sheet_booking_result_sort
    override val viewModel: SortViewModel by viewModels()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.selectSortOption(arguments?.getString("ARGS_SORT_BY"))
        // With no arguments this is null and the view model's flag keeps its value; a Bundle
        // without the key gives false.
        val isCheckBbc = arguments?.getBoolean("ARGS_IS_CHECK_BBC")
        if (isCheckBbc != null) {
            viewModel.isCheckBbc.value = isCheckBbc
        }
        with(binding) {
            layoutTitle.setOnClickListener { dismiss() }
            layoutSort.setOnClickListener { selectSortOption(SORT_DEPARTURE) }
            layoutFilter.setOnClickListener { selectSortOption(SORT_PRICE) }
            imageChevron.setOnClickListener { dismiss() }
            layoutOptions.setOnClickListener { dismiss() }
            layoutFooter.setOnClickListener { dismiss() }
        }
    }

    /**
     * The view model is updated before dismiss, and the callback runs last, after the sheet has
     * been asked to close.
     */
    fun selectSortOption(option: String?) {
        viewModel.selectSortOption(option)
        dismiss()
        onSortSelected(option)
    }

    companion object {
        const val DEFAULT_SORT_FLAG = 0

        // Sort keys as SortTypeSelected and the result view model read them.
        const val SORT_DEPARTURE = "LOWEST_DEPARTURE"
        const val SORT_PRICE = "LOWEST_PRICE"
    }
}
