/*
 * Shows a full-screen dialog confirming a wallet link with a bank. It loads the bank logo from
 * logoUrl with Glide, puts bankName into a formatted string, and fills the account name and phone
 * from the injected session preferences. Android calls the methods in order: onCreateView inflates
 * the layout, onStart sizes the window, and onViewCreated binds the views. Pressing OK reports to
 * the SelectBankFragment passed in, then closes the dialog.
 */
package app.ui.listeners

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import app.auth.SessionPreferences
import app.ui.base3.ResultCallback
import com.prirezo.app.R
import com.prirezo.app.ui.wallet.link_wallet.select_bank.SelectBankFragment
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import com.bumptech.glide.load.engine.DiskCacheStrategy
import javax.inject.Inject
import app.util4.AppUtil

@AndroidEntryPoint
class LinkWalletDialogFragment(
    fragment: SelectBankFragment,
    private val bankName: String,
    private val logoUrl: String
) : BaseDialogFragment() {

    /**
     * The SelectBankFragment from the constructor is kept only through its ResultCallback type, so
     * the dialog can call onFinish on it.
     */
    val selectBankFragment: ResultCallback = fragment

    companion object {
        private const val INITIAL_STATE = 0
    }

    /**
     * Hilt fills this before the view is created, so initDataAccounts can read it in
     * onViewCreated.
     */
    @Inject
    lateinit var pref: SessionPreferences

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_link_wallet_add_linking, container, false)
    }

    override fun onStart() {
        super.onStart()
        // The dialog's window exists by onStart, so MATCH_PARENT on both axes makes it fill the
        // screen. The transparent background shows only the inflated layout.
        val dialog: Dialog? = this.dialog
        if (dialog != null) {
            val width = ViewGroup.LayoutParams.MATCH_PARENT
            val height = ViewGroup.LayoutParams.MATCH_PARENT
            dialog.window?.setLayout(width, height)
            dialog.window?.setBackgroundDrawableResource(R.color.color_transparent)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val mTxtBankName: TextView = view.findViewById(R.id.txt_bank_name)
        val mTxtAccountName: TextView = view.findViewById(R.id.txt_account_name)
        val mTxtPhone: TextView = view.findViewById(R.id.txt_phone)
        val mImvLogoBank: ImageView = view.findViewById(R.id.logo_bank)

        Glide.with(requireContext())
            .load(logoUrl)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .into(mImvLogoBank)

        // onFinish runs before dismiss, so the caller is told while the dialog is still attached.
        view.findViewById<RelativeLayout>(R.id.btn_ok).setOnClickListener {
            selectBankFragment.onFinish()
            dismiss()
        }

        mTxtBankName.text = getString(R.string.linking_wallet_dialog_content_1, bankName)

        initDataAccounts(mTxtAccountName, mTxtPhone)
    }

    /**
     * Reads fullName and phone from pref.sessionData each time it is called. Each value passes
     * through AppUtil.removeVietnameseAccents and then becomes the argument of its string
     * resource.
     */
    private fun initDataAccounts(mTxtAccountName: TextView, mTxtPhone: TextView) {
        mTxtAccountName.text = "${
            getString(
                R.string.linking_wallet_dialog_content_2,
                AppUtil.removeVietnameseAccents(pref.sessionData.fullName)
            )
        }"
        mTxtPhone.text = "${
            getString(
                R.string.linking_wallet_dialog_content_4,
                AppUtil.removeVietnameseAccents(pref.sessionData.phone)
            )
        }"
    }
}
