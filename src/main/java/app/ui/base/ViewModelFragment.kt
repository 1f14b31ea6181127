package app.ui.base

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.ui.settings.BindingBottomSheetDialog
import app.wallet.deposit.BaseDepositActivity
import app.wallet.deposit.BaseDepositViewModel

/**
 * The activity's view model holds the DATACASH data that this fragment renders.
 */
abstract class ViewModelFragment<B : ViewDataBinding, ACC : BaseDepositActivity<*, ACVM, DATACASH>, ACVM: BaseDepositViewModel<DATACASH>, DATACASH>(
    inflate: (LayoutInflater, ViewGroup?, Boolean) -> B
) : BindingBottomSheetDialog<B>(inflate) {

    /**
     * Final so subclasses cannot skip the check; loading repeats on every start until the view
     * model holds cashData.
     */
    final override fun onStart() {
        super.onStart()

        // Load the data only when the activity's view model has none cached yet
        if ((baseActivity as ACC).viewModel.cashData == null) {
            loadCashData()
        }
    }

    /**
     * Renders only cached data here; when cashData is still null, nothing is rendered at this
     * point.
     */
    @SuppressLint("SetTextI18n")
    final override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        (baseActivity as ACC).viewModel.cashData?.let(::renderData)
    }

    abstract fun renderData(data: DATACASH)

    /** Fetches the data when the activity's view model holds none yet. */
    abstract fun loadCashData()

    val baseActivity get() = requireActivity()

}
