package com.prirezo.app.ui.main.wallet.wallet_register

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.auth.SessionPreferences
import app.clicks2.ClickListener
import app.databinding.PhotoGuideBinding
import app.ekyc.CompareObserver
import app.ekyc.ErrorObserver
import app.ekyc2.FrontInfoTypeToken
import app.notification2.NotificationDialog
import app.ui.base2.InflateFunction
import app.ui.wallet.ActionGarveTixFragmentToGarveTixConfirmInfoFragment
import app.ui.wallet.BaseGarveTixFragment
import app.util4.AppUtil
import com.google.gson.Gson
import com.prirezo.app.R
import com.prirezo.app.model.wallet.GarveTixItem
import com.telviren.idg.sdk.activity.VnptFrontActivity
import com.telviren.idg.sdk.activity.VnptPortraitActivity
import com.telviren.idg.sdk.activity.VnptRearActivity
import dagger.hilt.android.AndroidEntryPoint
import idscan.model.ApiResponse
import idscan.model.FaceCheckResult
import idscan.model.IdCardBackResult
import idscan.model.LivenessResult
import javax.inject.Inject

/**
 * The start of the wallet registration (wallet_register_nav): the guide to the photos, then the
 * identity check, whose steps the capture screens take in turn (registerViewModel.selectedIndex):
 * the paper's front, read on the identity server, its back, and the portrait, checked for a live
 * face and compared with the front. A passed check opens the confirm-info screen with what the
 * paper says; a portrait that fails shows the app's notice.
 */
@AndroidEntryPoint
class GarveTixFragment : BaseGarveTixFragment<PhotoGuideBinding>(
    InflateFunction { inflater, parent, attach ->
        DataBindingUtil.inflate<PhotoGuideBinding>(inflater, R.layout.fragment_wallet_verify_registration, parent, attach)
    }
) {
    companion object {
        /** The first step of a new check (the paper's front) and the first kind of paper. */
        const val STATE_NEW = 0
        private const val OK = "IDG-00000000"
    }

    /** Set by injectGarveTixFragment on attach. */
    @Inject
    lateinit var preferences: SessionPreferences

    val registerViewModel: GarveTixViewModel by viewModels()

    private val identityCheck = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onIdentityResult(it.resultCode, it.data)
    }

    override fun isHomeBarVisible(): Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setTypeToolbar(1)
        binding.toolbar.setTitle(getString(R.string.wallet_authenticate_personal_information))
        binding.toolbar.setOnBackPresListener { requireActivity().onBackPressed() }
        // the guide to taking the photos, then the photos themselves from the first step
        binding.txtTitle.setOnClickListener {
            findNavController().navigate(R.id.action_garveTixFragment_to_guildTakePhotoFragment, Bundle(), null)
        }
        binding.content.setOnClickListener(ClickListener(5, this))
    }

    /** Opens the capture screen of the step selectedIndex with the app's identity-server client. */
    fun getIntentFromActivity() {
        val screen = when (registerViewModel.selectedIndex) {
            0 -> VnptFrontActivity::class.java
            1 -> VnptRearActivity::class.java
            else -> VnptPortraitActivity::class.java
        }
        val intent = Intent(requireContext(), screen)
            .putExtra("ACCESS_TOKEN", getString(R.string.ekyc_access_token))
            .putExtra("TOKEN_ID", getString(R.string.ekyc_token_id))
            .putExtra("TOKEN_KEY", getString(R.string.ekyc_token_key))
            // an identity card; the app's own guide stands for the screens' help
            .putExtra("DOCUMENT_TYPE", 1)
            .putExtra("SHOW_DIALOG_SUPPORT", false)
        if (registerViewModel.selectedIndex == 2) {
            intent.putExtra("LIVENESS_STANDARD", true)
                .putExtra("COMPARE_FLOW", true)
                .putExtra("HASH_IMAGE_COMPARE", registerViewModel.frontHash)
        }
        identityCheck.launch(intent)
    }

    /** A step's result; a capture screen left without its result ends the check where it is. */
    private fun onIdentityResult(resultCode: Int, data: Intent?) {
        if (resultCode != Activity.RESULT_OK || data == null) return
        when (registerViewModel.selectedIndex) {
            0 -> {
                val info = data.getStringExtra("INFO_RESULT").orEmpty()
                val read = parse<IdCardBackResult>(info, FrontInfoTypeToken())
                mainViewModel.logEkycResponse(info, read != null)
                if (read == null) {
                    showNotice(getString(R.string.ekyc_error_ocr_not_extract))
                    return
                }
                registerViewModel.document = read
                registerViewModel.frontHash = data.getStringExtra("HASH_FRONT").orEmpty()
            }
            1 -> mainViewModel.isEkycDone = true
            else -> {
                onPortraitResult(data)
                return
            }
        }
        registerViewModel.selectedIndex++
        getIntentFromActivity()
    }

    /**
     * The portrait passes when the face is live (eyes open, not blurred) and matches the paper's
     * front; otherwise the notice says why, and the photos can be taken again.
     */
    private fun onPortraitResult(data: Intent) {
        val liveness = data.getStringExtra("LIVENESS_RESULT").orEmpty()
        val compare = data.getStringExtra("COMPARE_RESULT").orEmpty()
        val face = parse<LivenessResult>(liveness, CompareObserver())
        val live = face != null && face.liveness == "success" && face.isEyeOpen == "yes" && face.blurFace != "yes"
        val match = parse<FaceCheckResult>(compare, ErrorObserver())
        val matched = match != null && "MATCH".equals(match.msg, ignoreCase = true)
        mainViewModel.logFaceResponse(liveness + compare, live && matched)
        when {
            !live -> showNotice(getString(R.string.ekyc_fake_liveness))
            !matched -> showNotice(match?.result ?: getString(R.string.other_errors_compare))
            else -> {
                mainViewModel.isFaceDone = true
                findNavController().navigate(ActionGarveTixFragmentToGarveTixConfirmInfoFragment(item(registerViewModel.document!!)))
            }
        }
    }

    /** The registration's details: the paper's, with the account's phone and e-mail. */
    private fun item(read: IdCardBackResult): GarveTixItem {
        val account = preferences.getSessionData()
        return GarveTixItem(
            customerName = read.name, cardType = read.cardType, nationalID = read.id,
            dateOfIssue = appDate(read.issueDate), placeOfIssue = read.issuePlace, dateOfBirth = appDate(read.birthDay),
            gender = when (read.gender) { "Nam" -> "MALE"; "Nữ" -> "FEMALE"; else -> read.gender },
            phoneNumber = account.phone, emailAddress = account.email,
            currentAddress = read.recentLocation, residenceAddress = read.recentLocation,
            fileName = registerViewModel.frontHash, walletID = preferences.getWallet().walletId
        )
    }

    /** A date of the paper (dd/MM/yyyy) as the app's screens and requests take it, or null. */
    private fun appDate(date: String?): String? = date?.let { runCatching { AppUtil.normalizeDateString(it) }.getOrNull() }

    /** The object of an identity-server answer that reports success, or null. */
    private fun <T> parse(json: String, type: com.google.gson.reflect.TypeToken<ApiResponse<T>>): T? = try {
        Gson().fromJson<ApiResponse<T>>(json, type.type)?.takeIf { it.message == OK }?.data
    } catch (e: Exception) {
        null
    }

    private fun showNotice(message: String) {
        NotificationDialog.newInstance(message).show(parentFragmentManager, "DialogNotification")
    }
}
