/*
 * Shows a dialog listing phone-book contacts and wallet contacts taken from the hosting transfer
 * activity, and passes the chosen contact back to that activity. On activity creation it either
 * loads phone contacts, when READ_CONTACTS is granted, or empties that list and asks for the
 * permission. Loading is retried after a granted permission result and on every resume.
 * onViewCreated attaches the view model's adapters to the two lists and restyles the footer and
 * empty views from the showEmpty and isLoading LiveData.
 */
package com.prirezo.app.ui.wallet.transfer.contact_phone

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels

import com.prirezo.app.R
import app.databinding.PhoneBookBinding as FragmentTransferDialogContactBinding
import com.prirezo.app.model.wallet.ContactModel
import com.prirezo.app.model.wallet.UserWalletContact
import com.prirezo.app.ui.wallet.transfer.TransferWalletActivity
import com.prirezo.app.ui.wallet.transfer.TransferWalletActivityViewModel
import wallet.contacts.HiltTransferContactBase
import wallet.contacts.SearchQueryListener
import app.util4.AppUtil

/**
 * A dialog for displaying and selecting contacts.
 *
 * This class is responsible for displaying a dialog that allows the user to select a contact.
 * It extends [HiltTransferContactBase] and is configured to use [TransferContactDialogViewModel].
 */
class TransferContactDialog : HiltTransferContactBase<FragmentTransferDialogContactBinding>(
    FragmentTransferDialogContactBinding::inflate,
) {
    /**
     * Tag for logging purposes.
     */
    private val logTag: String = AppUtil.formatLogTag("TransferContactDialog")

    /**
     * Scoped to this fragment by viewModels(), so its lists, adapters and LiveData outlive
     * configuration changes of the dialog.
     */
    val viewModel by viewModels<TransferContactDialogViewModel>()

    @SuppressLint("SetTextI18n")
    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
        if (ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.READ_CONTACTS,
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            viewModel.loadPhoneContacts(requireContext())
        } else {
            // Without the permission, the phone-book list is emptied and submitted so the results
            // list shows no stale entries while the request is pending.
            viewModel.phoneBookContacts.clear()
            viewModel.contactAdapter.submitList(viewModel.phoneBookContacts, true)
            ActivityCompat.requestPermissions(
                requireActivity(),
                arrayOf(Manifest.permission.READ_CONTACTS),
                9999,
            )
        }

        // A safe cast: if the host is not a TransferWalletActivity, the whole block below is
        // skipped, so nothing is observed for selection and no wallet contacts are copied.
        val activity: TransferWalletActivity? = requireActivity() as? TransferWalletActivity

        activity?.let { mActivity ->
            viewModel.selectedContact.observe(viewLifecycleOwner) { contact ->
                if (contact != null) {
                    (mActivity.viewModel as TransferWalletActivityViewModel).chosenContact.postValue(contact)
                    // Null values are ignored; a real contact is posted to the activity's
                    // chosenContact before the dialog closes.
                    dismiss()
                }
            }

            // Copies the activity's wallet contacts into the view model.
            val list: List<UserWalletContact>? =
                (mActivity.viewModel as TransferWalletActivityViewModel).userContacts
            val walletContacts = viewModel.walletContacts
            // Cleared before refilling, so repeated calls rebuild the list rather than appending
            // duplicates.
            walletContacts.clear()
            if (list != null) {
                for (contact in list) {
                    // Entries with a null or empty name or phone are dropped, for example a name
                    // with an empty phone. The !! below rely on this check.
                    if (!contact.phoneNumber.isNullOrEmpty() && !contact.fullName.isNullOrEmpty()) {
                        walletContacts.add(
                            ContactModel(
                                "",
                                contact.fullName!!,
                                contact.phoneNumber!!,
                                contact.avatar,
                                contact.transactionDate,
                            ),
                        )
                    }
                }
            }
            // Called only after walletContacts is rebuilt, so the refresh sees the copied list.
            viewModel.refreshContacts()
        }
    }

    /**
     * Handles the result of the permission request.
     *
     * @param requestCode Request code.
     * @param permissions Permissions.
     * @param grantResults Grant results.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        // 9999 is the request code used in onActivityCreated; results for other codes are ignored.
        if (requestCode == 9999) {
            // An empty grantResults array, as from a cancelled request, leaves the phone-book list
            // empty.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                viewModel.loadPhoneContacts(requireContext())
            }
        }
    }

    /**
     * Handles the resumption of the dialog.
     */
    override fun onResume() {
        super.onResume()
        // Rechecked on each resume, so a permission granted outside the dialog loads contacts once
        // the user returns.
        if (ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.READ_CONTACTS,
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            viewModel.loadPhoneContacts(requireContext())
        }
    }

    /**
     * Handles the creation of the view.
     *
     * @param view View.
     * @param savedInstanceState Saved instance state.
     */
    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.resultsList.adapter = viewModel.contactAdapter
        binding.suggestionsList.adapter = viewModel.phoneBookAdapter

        // When false, the footer is filled with white text and the empty view is outlined in
        // accent; when true the two styles swap.
        viewModel.showEmpty.observe(viewLifecycleOwner) {
            binding.footerText.background = resources.getDrawable(if (!it) R.drawable.home_background_button else R.drawable.home_background_button_stroke)
            binding.emptyText.background = resources.getDrawable(if (!it) R.drawable.home_background_button_stroke else R.drawable.home_background_button)
            binding.footerText.setTextColor(resources.getColor(if (!it) R.color.white else R.color.color_accent))
            binding.emptyText.setTextColor(resources.getColor(if (!it) R.color.color_accent else R.color.white))
            binding.setLoading(it)
            // The empty state shows only when showEmpty and isLoading are both true. The !!
            // requires isLoading to already hold a value.
            binding.setShowEmpty(it && viewModel.isLoading.value!!)
        }

        // Repeats the check from the showEmpty observer, so the flag updates whichever of the two
        // values changes.
        viewModel.isLoading.observe(viewLifecycleOwner) {
            binding.setShowEmpty(
                it && viewModel.showEmpty.value!!,
            )
        }

        // The footer and empty views both only close the dialog.
        binding.footerText.setOnClickListener {
            dismiss()
        }

        binding.emptyText.setOnClickListener {
            dismiss()
        }

        binding.searchView.setOnQueryTextListener(
            SearchQueryListener(
                this,
            ),
        )
    }

    /**
     * Companion object for [TransferContactDialog].
     */
    companion object {
        const val unusedIndex = 0
    }
}
