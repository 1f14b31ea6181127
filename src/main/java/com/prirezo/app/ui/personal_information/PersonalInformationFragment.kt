/*
 * Drives a personal information screen that loads the user's profile, shows name, phone and email,
 * lets the user edit the email with format checks, uploads a new avatar picked from the device,
 * and runs a login or sign-out action after a yes/no dialog. The view model's LiveData fields
 * sessionStatus, uploadState and loadingState2 carry request results and progress back into the
 * views through observers registered in onViewReady. pendingAction is set before a dialog is shown
 * and read later in onLoadStart. preference is read in onViewReady but never assigned in this
 * class, so it must be set before that call.
 */
package com.prirezo.app.ui.personal_information

import android.app.Activity
import android.app.Application
import android.content.ContentUris
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.RelativeLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.account.CustomerAccount
import app.auth.SessionPreferences
import app.clicks2.ClickListener
import config.ApiConfig
import changepassword.ClickDispatcher
import app.listeners.ViewClickListener
import app.notification.FragmentClickListener
import app.notification2.NotificationDialog
import app.notification2.ViewClickHandler
import app.notification2.YesNoNotificationDialog
import app.personalinfo.PathResponseCallback as AvatarUploadCallback
import app.personalinfo.PersonalInformationFragmentBase as BaseViewFragment
import app.personalinfo.BearerTokenInterceptor
import app.personalinfo.CheckStatusCallback
import app.personalinfo.LoadEmployeeEtsCallback as ProfileResponseCallback
import app.personalinfo.avatar
import app.personalinfo.backIcon
import app.personalinfo.btnEditImage
import app.personalinfo.btnManagePayment
import app.personalinfo.btnSaveInfo
import app.personalinfo.inputEmail
import app.personalinfo.layoutInfo
import app.personalinfo.progress
import app.personalinfo.progressMain
import app.personalinfo.topLayout
import app.ui.base2.BaseBindingFragment.SearchTextWatcher
import app.ui.base3.ResultCallback
import app.util.media.MediaPathResolver
import app.util2.loadDefaultAvatar
import app.util2.loadRemoteImage
import app.util2.pxToDp
import app.tasks.setVisible
import app.util4.AppUtil
import app.wallet.DispatchClickListener
import com.prirezo.app.R
import com.prirezo.app.api.service.UploadService
import app.databinding.PersonalInfoBinding as FragmentPersonalInfoBinding
import com.prirezo.app.ui.activity.home.HomeActivity
import com.bumptech.glide.Glide
import com.google.gson.Gson
import java.io.File
import java.util.regex.Pattern
import app.navigation.NavGraphProvider
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Implements ResultCallback so a yes/no dialog created with this fragment can call back into
 * onLoadStart; the other ResultCallback methods are left empty.
 */
class PersonalInformationFragment :
    BaseViewFragment<FragmentPersonalInfoBinding>(FragmentPersonalInfoBinding::inflate), ResultCallback {

    /**
     * Read by onViewReady, setEditMode, updateSaveButtonState and updateAvatar; reading it before
     * assignment throws UninitializedPropertyAccessException.
     */
    lateinit var preference: SessionPreferences
    /**
     * Copy of sessionData taken once in onViewReady; the header is filled from it only when its
     * phone is not blank.
     */
    var profileData: CustomerAccount? = null
    val viewModel: PersonalInformationViewModel by viewModels()

    /**
     * Flipped on each in-range sessionStatus that matches no avatar code, then passed to
     * setEditMode, so every such success toggles email editing on or off.
     */
    var isEditingEmail = false
    /**
     * Flipped on each avatarSuccessCode status and used as the visibility of btnEditImage.
     */
    var isEditingAvatar = false

    /**
     * onActivityResult checks this value, and the chooser in onRequestPermissionsResult passes the
     * literal 1, so the two must stay equal.
     */
    val pickImageRequestCode = 1

    /**
     * Only this request code is handled in onRequestPermissionsResult; results for any other code
     * are ignored.
     */
    val storagePermissionRequestCode = 10101

    /**
     * Chooses the branch onLoadStart runs; it starts equal to loginActionCode, and any value other
     * than loginActionCode or logoutActionCode makes onLoadStart do nothing.
     */
    var pendingAction = 300
    private val loginActionCode = 300
    val logoutActionCode = 301

    override fun showToolbar() = false

    /**
     * Fires the profile request first, then fills views from the cached session, then registers
     * observers, so results of the request land in views that are already set up.
     */
    override fun onViewReady(savedInstanceState: Bundle?) {
        super.onViewReady(savedInstanceState)

        // Request the profile only when a session token is available
        val profileUrl = AppUtil.appendLanguageCode(
            ApiConfig.BASE_URL + "user-service/api/v1/user/profile",
            viewModel.preference
        )
        val profileToken = viewModel.preference.sessionData.token
        if (!profileToken.isBlank()) {
            viewModel.getWithToken(profileUrl, profileToken, ProfileResponseCallback(viewModel))
        }

        toolbarTitle = getString(R.string.personal_info)

        profileData = preference.sessionData

        binding.apply {
            inputEmail.isEnabled = false
            btnManagePayment.setVisible(false)

            // While avatarUploading is false, the info block stays hidden behind progressMain
            // until sessionStatus reports avatarTimeoutCode or avatarErrorCode, both of which call
            // setPaymentVisible; when it is true, the block and hint show at once.
            if (!viewModel.avatarUploading) {
                layoutInfo.setVisible(false)
                progressMain.setVisible(true)
            } else {
                hintText.text = getString(R.string.manage_payment, viewModel.pendingValue)
                layoutInfo.setVisible(true)
                progressMain.setVisible(false)
            }

            updateAvatar()

            // Each listener gets a numeric id and this fragment; topLayout, logo and avatar share
            // id 5, and btnEditImage and codeLayout share id 7.
            includedToolbar.backIcon.setOnClickListener(DispatchClickListener(2, this@PersonalInformationFragment))
            includedToolbar.topLayout.setOnClickListener(
                app.clicks.ClickHandler(
                    5,
                    this@PersonalInformationFragment
                )
            )

            buttonLayout.setOnClickListener(ViewClickListener(4, this@PersonalInformationFragment))

            bottomLayout.setOnClickListener(ClickDispatcher(3, this@PersonalInformationFragment))

            // Edit / close email icon
            logo.setOnClickListener(
                FragmentClickListener(
                    5,
                    this@PersonalInformationFragment
                )
            )

            btnEditImage.setOnClickListener(
                ClickListener(
                    7,
                    this@PersonalInformationFragment
                )
            )

            // Save Button
            btnSaveInfo.setOnClickListener(
                app.fingerprint.ClickHandler(
                    6,
                    this@PersonalInformationFragment
                )
            )

            // Avatar
            avatar.setOnClickListener(app.ui.listeners2.ClickHandler(5, this@PersonalInformationFragment))

            codeLayout.setOnClickListener(
                ViewClickHandler(
                    7,
                    this@PersonalInformationFragment
                )
            )
        }

        // Also swaps the logo to the edit icon and loads the stored email; the header code below
        // then overwrites the email with profileData's email.
        setEditMode(false)

        // With a blank phone, title, subtitle and email stay as set above.
        profileData?.let {
            if (!it.phone.isBlank()) {
                binding.titleText.text = it.fullName
                binding.subtitleText.text = it.phone
                binding.inputEmail.text = AppUtil.toEditable(it.email)
            }
        }

        // Statuses from 200 to 399 are matched against the view model codes in order, and one that
        // matches no avatar code counts as an email update success. Statuses outside that range go
        // to the error branch.
        viewModel.sessionStatus.observe(viewLifecycleOwner) {
            if (it >= 200 && it < 400) {
                when (it) {
                    viewModel.avatarSuccessCode -> {
                        isEditingAvatar = !isEditingAvatar
                        binding.btnEditImage.setVisible(isEditingAvatar)
                        NotificationDialog(getString(R.string.change_avatar_successfully)).show(
                            parentFragmentManager,
                            "changeAvatarSuccess"
                        )

                        updateAvatar()
                    }

                    // Clears the user's stored preferences, then navigates to the default
                    // directions from NavGraphProvider.
                    viewModel.avatarPendingCode -> {
                        AppUtil.clearUserPrefs(preference)
                        findNavController().navigate(NavGraphProvider.defaultDirections())
                    }

                    viewModel.avatarTimeoutCode -> {
                        setPaymentVisible(true)
                    }

                    else -> {
                        NotificationDialog(getString(R.string.update_email_success)).show(
                            parentFragmentManager,
                            "updateEmailSuccess"
                        )

                        isEditingEmail = !isEditingEmail
                        setEditMode(isEditingEmail)
                    }
                }
            } else {
                // avatarErrorCode shows the info block without the payment button, 711 arms the
                // login action and asks yes/no, -1 is ignored, and any other status shows
                // sessionMessage in a plain dialog.
                if (it == viewModel.avatarErrorCode) {
                    setPaymentVisible(false)
                } else if (it == 711) {
                    pendingAction = loginActionCode
                    YesNoNotificationDialog.Factory.create(viewModel.sessionMessage, this)
                        .show(parentFragmentManager, "DialogYesNoNotification")
                } else if (it != -1) {
                    NotificationDialog.Factory.create(viewModel.sessionMessage)
                        .show(parentFragmentManager, "DialogNotification")
                }
            }
        }

        // 1, 2 and 3 each show progressLayout with their own text; any other value, including -1,
        // hides it. onLoadStart also treats 3 as a guard against starting sign-out twice.
        viewModel.uploadState.observe(viewLifecycleOwner) {
            when (it) {
                1 -> {
                    binding.progressLayout.visibility = View.VISIBLE
                    binding.errorText.text = getString(R.string.uploading)
                }

                2 -> {
                    binding.progressLayout.visibility = View.VISIBLE
                    binding.errorText.text = getString(R.string.avatar_changing)
                }

                3 -> {
                    binding.progressLayout.visibility = View.VISIBLE
                    binding.errorText.text = getString(R.string.logouting)
                }

                else -> binding.progressLayout.visibility = View.GONE
            }
        }

        // Any value except -1 shows the small progress indicator; onActivityResult uses 1 as its
        // in-flight marker.
        viewModel.loadingState2.observe(viewLifecycleOwner) {
            binding.progress.setVisible(it != -1)
        }

        // Set the initial state of save button to disabled (faded)
        binding.btnSaveInfo.alpha = 0.6f
        // Added once per view, apart from the email-format watcher that setEditMode adds when
        // editing is enabled.
        binding.inputEmail.addTextChangedListener(SearchTextWatcher(this))
    }

    /**
     * Runs the action stored in pendingAction. Login navigates to the global login action with a
     * "from" argument. Logout updates the device token on the host activity, which must be a
     * HomeActivity or the cast throws ClassCastException, then sends the sign-out request.
     */
    override fun onLoadStart() {
        when (pendingAction) {
            loginActionCode -> {
                findNavController().navigate(
                    R.id.action_global_CA_Login,
                    bundleOf("from" to "ACTION_TO_CA_LOGIN"),
                    null
                )
            }

            logoutActionCode -> {
                (requireActivity() as HomeActivity).viewModel.updateDeviceToken("VANG-LAI", 0, true)

                val uploadState = viewModel.uploadState
                val result = uploadState.value

                // An uploadState of 3 means a sign-out is already running, so a second tap returns
                // before sending a duplicate request.
                if (result != null && result == 3) return
                uploadState.setValue(3)

                val url =
                    AppUtil.appendLanguageCode(ApiConfig.BASE_URL + "user-service/api/v1/user/sign-out", viewModel.preference)
                val accessToken = viewModel.preference.getAccessToken()

                // With no token, the session is marked expired and uploadState is reset to -1,
                // which hides the overlay again.
                if (accessToken.isBlank()) {
                    viewModel.setSessionExpired()
                    uploadState.setValue(-1)
                } else {
                    // CheckStatusCallback receives the view model, so the sign-out result is
                    // reported through its LiveData rather than handled here.
                    viewModel.executeAuthorizedRequest(
                        1,
                        url,
                        accessToken,
                        CheckStatusCallback(viewModel)
                    )
                }
            }
        }
    }

    /**
     * These callbacks cause no UI change on this screen.
     */
    override fun onMessage(message: String) {
    }

    override fun onCancel() {

    }

    override fun onFinish() {
    }

    override fun onError() {
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (requestCode == storagePermissionRequestCode) {
            // Only the first grant result is checked; an empty array, as from a cancelled request,
            // is treated as a denial and shows the permission dialog.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                val pickIntent = Intent().apply {
                    type = "image/*"
                    action = Intent.ACTION_GET_CONTENT
                }
                startActivityForResult(Intent.createChooser(pickIntent, "Select Picture"), 1)
            } else {
                NotificationDialog(getString(R.string.noti_permission_change_avatar)).show(
                    parentFragmentManager,
                    "onRequestPermissionsResult"
                )
            }
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes and cancelled picks are ignored without any message.
        if (requestCode == pickImageRequestCode && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // A result whose data has no URI falls through to the file-not-exist dialog after
                // the elvis operator.
                data.data?.let { uri ->
                    if (viewModel.loadingState2.value == 1) return@let

                    // A value of 1 marks an upload in flight; a second pick while it is set is
                    // dropped without feedback.
                    viewModel.loadingState2.setValue(1)
                    val accessToken = viewModel.preference.getAccessToken()
                    // A blank token stops the upload before any work and clears the in-flight
                    // marker.
                    if (accessToken.isBlank()) {
                        viewModel.setSessionExpired()
                        viewModel.loadingState2.setValue(-1)
                    } else {
                        viewModel.uploadState.setValue(1)

                        val context = viewModel.getApplication<Application>()

                        // Resolve the picked content to a local file path
                        val imagePath: String? = if (DocumentsContract.isDocumentUri(context, uri)) {
                            // Each document provider maps to a path in its own way. For example,
                            // external storage id "primary:DCIM/a.jpg" becomes the external
                            // storage directory plus "/DCIM/a.jpg", while a non-primary volume
                            // yields null and ends in the file-not-exist dialog.
                            when (uri.authority) {
                                "com.prirezo.app" -> DocumentsContract.getDocumentId(uri)

                                "com.android.externalstorage.documents" -> {
                                    val parts = DocumentsContract.getDocumentId(uri).split(":")
                                    if ("primary".equals(parts[0], ignoreCase = true)) {
                                        "${Environment.getExternalStorageDirectory()}/${parts[1]}"
                                    } else {
                                        null
                                    }
                                }

                                "com.android.providers.downloads.documents" -> {
                                    // Only numeric download ids are looked up under the public
                                    // downloads URI; a non-numeric id gives a null path.
                                    val downloadId = DocumentsContract.getDocumentId(uri)
                                    downloadId.toLongOrNull()?.let { id ->
                                        MediaPathResolver.getDataColumn(
                                            context,
                                            ContentUris.withAppendedId(
                                                Uri.parse("content://downloads/public_downloads"),
                                                id
                                            ),
                                            null,
                                            null
                                        )
                                    }
                                }

                                "com.android.providers.media.documents" -> {
                                    // The id has the form "type:rowId"; image, video and audio
                                    // pick the matching MediaStore collection, which is queried by
                                    // _id, and any other type passes a null collection URI.
                                    val parts = DocumentsContract.getDocumentId(uri).split(":")
                                    val mediaType = parts[0]
                                    val contentUri: Uri? = when (mediaType) {
                                        "image" -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                                        "video" -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                                        "audio" -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                                        else -> null
                                    }
                                    MediaPathResolver.getDataColumn(
                                        context,
                                        contentUri,
                                        "_id=?",
                                        arrayOf(parts[1])
                                    )
                                }

                                else -> null
                            }
                        } else if ("content".equals(uri.scheme, ignoreCase = true)) {
                            // For the Photos provider, the last path segment is used directly as
                            // the path.
                            if (uri.authority == "com.google.android.apps.photos.content") {
                                uri.lastPathSegment
                            } else {
                                MediaPathResolver.getDataColumn(context, uri, null, null)
                            }
                        } else if ("file".equals(uri.scheme, ignoreCase = true)) {
                            // file: URIs already carry a filesystem path.
                            uri.path
                        } else {
                            null
                        }

                        // Remote http or https paths are rejected; local paths are wrapped in a
                        // File without checking that the file exists.
                        val file = imagePath?.let { path ->
                            if (path.startsWith("http://") || path.startsWith("https://")) {
                                null
                            } else {
                                File(path)
                            }
                        }

                        // Resetting both states to -1 hides the upload overlay and the small
                        // progress indicator before the error dialog appears.
                        if (file == null) {
                            viewModel.uploadState.setValue(-1)
                            viewModel.loadingState2.setValue(-1)
                            NotificationDialog(getString(R.string.error_file_not_exist)).show(
                                parentFragmentManager,
                                "DialogNotification"
                            )
                            return@let
                        }

                        // The MIME type comes from the content resolver for the original URI; when
                        // it is unknown, the part is sent with a null media type.
                        val contentType = context.contentResolver.getType(uri)?.toMediaTypeOrNull()
                        val fileBody = RequestBody.create(contentType, file)
                        val avatarPart =
                            MultipartBody.Part.createFormData("file", file.name, fileBody)

                        // Fixed form fields sent with every upload, independent of the picked
                        // file's real type.
                        val usageName =
                            RequestBody.create(MultipartBody.FORM, "avatar")
                        val fileType =
                            RequestBody.create(MultipartBody.FORM, "png")

                        // A new Retrofit instance and OkHttpClient are built for each upload, with
                        // the interceptor holding the token read above, and AvatarUploadCallback
                        // reports back through the view model.
                        val retrofitBuilder = Retrofit.Builder()
                        retrofitBuilder.baseUrl(ApiConfig.BASE_URL)
                        retrofitBuilder.addConverterFactory(GsonConverterFactory.create(Gson()))
                        val client = OkHttpClient.Builder()
                            .addInterceptor(BearerTokenInterceptor(accessToken))
                            .build()
                        retrofitBuilder.client(client)
                        val uploadCall = retrofitBuilder.build()
                            .create(UploadService::class.java)
                            .uploadAvatarFile(usageName, fileType, avatarPart)
                        uploadCall.enqueue(AvatarUploadCallback(viewModel))
                    }
                }
                    ?: NotificationDialog(getString(R.string.error_file_not_exist)).show(
                    parentFragmentManager,
                    "DialogNotification"
                )
            } else {
                NotificationDialog(getString(R.string.error_no_image_selected)).show(
                    parentFragmentManager,
                    "DialogNotification"
                )
            }
        }
    }

    /**
     * Every call reloads the stored email into the input, so text typed during editing is replaced
     * whenever the mode changes.
     */
    fun setEditMode(isEnable: Boolean) {
        binding.apply {
            btnSaveInfo.setVisible(isEnable)

            // Initialize the email input with the user's saved email
            inputEmail.text = AppUtil.toEditable(preference.sessionData.email)

            inputEmail.setEnabled(isEnable)

            if (isEnable) {
                Glide.with(requireContext())
                    .load(R.drawable.ic_close_small)
                    .into(logo)

                // Show the invalid-email error until the input matches the email pattern
                inputEmail.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                        if (s.isNotEmpty()) {
                            inputLayout.isErrorEnabled = true
                            inputLayout.error = getString(R.string.des_invalid_email)
                            updateErrorLayoutParams()

                            // The ^ and $ anchors make find() test the whole text; each
                            // dot-separated suffix needs 2 to 9 word characters.
                            val pattern =
                                Pattern.compile("^([\\w\\.\\-]+)@([\\w\\-]+)((\\.(\\w){2,9})+)\$")
                            val matcher = pattern.matcher(inputEmail.text)
                            if (matcher.find()) {
                                inputLayout.isErrorEnabled = false
                                updateErrorLayoutParams()
                            }
                        } else {
                            inputLayout.isErrorEnabled = false
                            updateErrorLayoutParams()
                        }
                    }

                    override fun afterTextChanged(s: Editable?) {
                    }
                })
            } else {
                Glide.with(requireContext())
                    .load(R.drawable.ic_personal_edit)
                    .into(logo)

                updateErrorLayoutParams()
            }
        }
    }

    override fun updateSaveButtonState() {
        val email = binding.inputEmail.text.toString()
        isSaveEnabled = if (email.isBlank() || preference.sessionData.email == email) {
            false
        } else {
            if (email.isNotEmpty()) {
                val pattern =
                    Pattern.compile("^([\\w\\.\\-]+)@([\\w\\-]+)((\\.(\\w){2,9})+)\$")
                val matcher = pattern.matcher(email)
                matcher.find()
            } else {
                true
            }
        }

        // Update the button color based on the saved state
        binding.btnSaveInfo.alpha = if (isSaveEnabled) 1.0f else 0.6f
    }

    /**
     * Any exception thrown while changing the button's visibility is caught and ignored.
     */
    override fun setSaveButtonVisible(isShow: Boolean) {
        try {
            binding.btnSaveInfo.setVisible(!isShow)
        } catch (e: Exception) {
        }
    }

    /**
     * Builds new parameters each call and replaces continueLayout's parameters as a whole: wrap
     * content, aligned to the parent's end, with a 3.pxToDp() top margin; rules set earlier by
     * other code are lost.
     */
    private fun updateErrorLayoutParams() {
        val params =
            RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        params.addRule(RelativeLayout.ALIGN_PARENT_END)
        params.setMargins(0, 3.pxToDp(), 0, 0)
        binding.continueLayout.layoutParams = params
    }

    /**
     * Always hides the main progress and reveals the info block with the hint formatted from
     * pendingValue; isVisible controls only the payment button.
     */
    private fun setPaymentVisible(isVisible: Boolean) {
        binding.apply {
            progressMain.setVisible(false)
            hintText.text = getString(R.string.manage_payment, viewModel.pendingValue)
            btnManagePayment.setVisible(isVisible)
            layoutInfo.setVisible(true)
        }
    }

    /**
     * A blank value under preference key 13 loads the default avatar; otherwise that value is
     * loaded as a remote image.
     */
    private fun updateAvatar() {
        val url = preference.getStringValue(13, "")

        if (url.isBlank()) {
            requireContext().loadDefaultAvatar(binding.avatar)
        } else {
            requireContext().loadRemoteImage(binding.avatar, url)
        }
    }

    companion object {
        /**
         * Equal to neither loginActionCode nor logoutActionCode, so assigning it to pendingAction
         * makes onLoadStart do nothing.
         */
        const val NO_ACTION_CODE = 0
    }
}
