/*
 * Base activity for the wallet deposit screens. On each resume it checks the access token and
 * reloads fee and wallet data. On the first resume it also wires the view model's checking, access
 * and failure states to the screen. Subclasses supply the title, tags, action type, message
 * display and auth-change handling. Any access or failure state other than StateData.Ok ends in
 * showErrorAndFinish, whose message action flags the login failure in LocalDataApi and closes the
 * activity. Back presses are blocked while the checking flag is true.
 */
package app.wallet.deposit

import android.view.LayoutInflater
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.NavHostFragment
import app.callbacks.DispatchingObserver
import app.callbacks.FragmentLiveDataObserver
import app.callbacks.TransferLiveDataObserver
import local.LocalDataApi
import app.ui.common2.BaseActivity
import app.ui.common2.WalletViewModel
import app.ui.wallet2.WalletCurrencyFragment
import com.prirezo.app.R
import com.prirezo.app.model.StateData
import com.prirezo.app.model.wallet.WalletActionType
import com.prirezo.app.model.wallet.WalletHistoryAction
import javax.inject.Inject

abstract class BaseDepositActivity<VB : ViewDataBinding, VM : BaseDepositViewModel<DataCash>, DataCash>(
    inflate: (LayoutInflater) -> VB
) : BaseActivity<VB, VM>(inflate) {

    @Inject
    lateinit var dataLocal: LocalDataApi

    val razed: Boolean = true
    /**
     * Always true, since it only returns razed.
     */
    val rulesLoaded: Boolean get() = razed

    abstract fun getScreenTitle(): String
    /** Header of the result screens (the activity's title). */
    val headerTitle: String get() = getScreenTitle()
    abstract val historyAction: WalletHistoryAction?
    abstract val actionType: WalletActionType
    abstract val screenTag: String?

    val binding: VB get() = mBinding

    private var observersAdded = false

    final override fun onResume() {
        super.onResume()

        if (!(viewModel as WalletViewModel).validateAccessToken(false)) {
            finish()
        }

        viewModel.loadFee(screenTag)
        viewModel.loadWallet()

        // onResume runs every time the screen comes back, and this flag keeps each observer below
        // from being registered more than once for this activity.
        if (observersAdded) return
        observersAdded = true

        // A null value is skipped, and any other value must be a Boolean or the cast throws.
        viewModel.checkingFlag.observe(this, DispatchingObserver(8) { value: Any? ->
            if (value == null) {
                return@DispatchingObserver
            }

            onAuthChanged(value as Boolean)
        })

        viewModel.accessState.observe(this, FragmentLiveDataObserver(7) { result ->
            if (result == StateData.Ok) {
                return@FragmentLiveDataObserver
            }

            showErrorAndFinish(getString(R.string.wallet_error_login))
        })

        viewModel.failState.observe(this, TransferLiveDataObserver(4) { result ->
            if (result == StateData.Ok) {
                return@TransferLiveDataObserver
            }

            // When the view model's pendingToken is not null, it is shown instead of the default
            // login error text.
            val message = viewModel.pendingToken ?: getString(R.string.wallet_error_login)
            showErrorAndFinish(message)
        })
    }

    abstract fun onAuthChanged(value: Boolean)

    final override fun onBackPressed() {
        // Back does nothing while checkingFlag.value returns true.
        if (viewModel.checkingFlag.value == true) {
            return
        }

        // Indexing [0] below requires the nav host to hold at least one child fragment.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment
        val backStackEntries = navHostFragment.childFragmentManager.fragments
        // If the first child fragment is a WalletCurrencyFragment, the whole activity closes;
        // otherwise the default back handling runs.
        if (backStackEntries[0] is WalletCurrencyFragment<*, *, *, *, *>) {
            finish()
        } else {
            super.onBackPressed()
        }
        // Apply the pop animations handed over by ActivityNavigator, if any
        val intent = getIntent() ?: return
        val enterAnim = intent.getIntExtra(
            "android-support-navigation:ActivityNavigator:popEnterAnim", -1
        )
        val exitAnim = intent.getIntExtra(
            "android-support-navigation:ActivityNavigator:popExitAnim", -1
        )
        // -1 marks an absent extra, and if only one is set the other becomes 0. For example, an
        // enter anim id with a missing exit anim gives overridePendingTransition(id, 0).
        if (enterAnim != -1 || exitAnim != -1) {
            val anim1 = if (enterAnim == -1) 0 else enterAnim
            val anim2 = if (exitAnim == -1) 0 else exitAnim
            overridePendingTransition(anim1, anim2)
        }
    }

    abstract fun showMessage(
        message: String, messageType: Int = 0, action: (() -> Unit)? = null
    )

    /** Other names the screens use for showMessage. */
    fun showError(message: String, action: (() -> Unit)? = null) = showMessage(message, 0, action)
    fun showDialogMessageError(message: String, action: (() -> Unit)? = null) = showMessage(message, 0, action)
    fun showNotice(message: String, messageType: Int, action: (() -> Unit)? = null) = showMessage(message, messageType, action)
    val actionModel: WalletActionType get() = actionType

    /**
     * Message type 10 is passed through unchanged. The action posts true to both login-failed
     * values before it finishes the activity.
     */
    fun showErrorAndFinish(message: String) {
        showMessage(message, 10) {
            dataLocal.walletLoginFailed.postValue(true)
            dataLocal.walletLoginFailedEvent.postValue(true)
            finish()
        }
    }

    companion object {
        const val FLAG_NONE = 0
    }
}
