/*
 * Base for wallet deposit result screens that share one layout. Once the host activity exists, it
 * shows the host's headerTitle and the subclass subtitle, marks the host view model's request as
 * pending and posts depositConfirmed as true. The right panel and the back button clear the
 * deposit state before finishing the host, and the left panel only finishes it.
 */
package wallet.base

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import app.wallet.deposit.BaseDepositActivity
import app.wallet.deposit.BaseDepositViewModel
import app.ui.common2.BaseFragment
import app.databinding.ExpiredCodeBinding as FragmentDraroNorSuccessBinding
import com.prirezo.app.ui.wallet.NullViewModel
import javax.inject.Inject
import local.LocalDataApi

abstract class WalletBaseFragment<ACC, ACVM, DATACASH> :
    BaseFragment<FragmentDraroNorSuccessBinding, NullViewModel, ACC, ACVM>(FragmentDraroNorSuccessBinding::inflate)
        where ACVM : BaseDepositViewModel<DATACASH>,
              ACC : BaseDepositActivity<*, ACVM, DATACASH> {

    /**
     * The fragment's own view model is NullViewModel, so the deposit state it changes is
     * acViewModel, which belongs to the host.
     */
    override fun getViewModelClass() = NullViewModel::class.java

    companion object {
        const val DEFAULT_FLAG = 0
    }

    @Inject
    lateinit var dataLocal: LocalDataApi

    /**
     * Supplied by each subclass and shown in noticeText below the host's title.
     */
    abstract val subtitle: String

    /**
     * The host activity, typed as ACC. Its getter has a name of its own: as getTypedActivity it
     * would override BaseFragment's final getTypedActivity in the Java subclasses.
     */
    @get:JvmName("typedHost")
    val typedActivity: ACC get() = getTypedActivity()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        acViewModel.isRequestPending = true
        dataLocal.depositConfirmed.postValue(true)
        val d = getTypedActivity()
        val s = d.headerTitle
        binding.codeText.setText(s)
        binding.noticeText.setText(subtitle)

        binding.rightPanel.setOnClickListener {
            acViewModel.clearDepositState()
            d.finish()
        }
        binding.leftPanel.setOnClickListener { d.finish() }
        addBackPressedCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                acViewModel.clearDepositState()
                d.finish()
            }
        })
    }


}
