/*
 * Shows the user's profile screen, binds profile and common data from ProfileViewModel, and routes
 * header and avatar taps to navigation or to a system image picker. A picked image comes back
 * through imagePickerLauncher into onActivityResult under request code 101. There it is shown
 * circle-cropped in the header avatar and its file path is sent to uploadImage. A save result
 * makes the screen load the profile again, and the top-up launcher serves the tier footer actions.
 */
package com.prirezo.sdk.ui.myprofile.profile

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.prirezo.app.R
import com.prirezo.sdk.model.analytics.AnalyticsEvent
import com.prirezo.sdk.ui.myprofile.MyProfileSharedViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import dagger.hilt.android.AndroidEntryPoint

import app.databinding2.ProfileBinding
import app.util.EventObserver
import app.ui.logInsiderEvent
import app.ui.showConfirmDialog
import fragment.BaseFragment
import logging.Logger
import app.pref.BookingPrefs
import app.sdk.facade.PrireZoSdk
import app.style.CssStyles
import app.profile.SharedProfileUpdater
import app.profile.ProfileTierRenderer
import com.prirezo.sdk.ui.topuppoint.TopUpPointActivity

import javax.inject.Inject

@AndroidEntryPoint
internal class ProfileFragment : BaseFragment<ProfileBinding, ProfileViewModel>() {

    @Inject
    lateinit var sdkConfig: PrireZoSdk

    @Inject
    lateinit var bookingPrefs: BookingPrefs

    override val viewModel: ProfileViewModel by viewModels()

    val sharedViewModel by activityViewModels<MyProfileSharedViewModel>()

    /**
     * Activity result launchers must be registered while the fragment is being created, so this is
     * a property initializer. The top-up result is ignored by the empty callback.
     */
    private val resultLauncher = this.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { }

    /** Launcher of the top-up screen opened from the profile. */
    val topUpLauncher get() = resultLauncher

    /**
     * The picker result is forwarded under the fixed request code 101, which is the only request
     * code onActivityResult acts on.
     */
    val imagePickerLauncher = this.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> onActivityResult(101, result.resultCode, result.data) }

    override val layoutId: Int = R.layout.fragment_my_profile

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Upload results arrive wrapped in SingleEvent. The common data is bound and then passed
        // to SharedProfileUpdater.
        viewModel.uploadResultLive.observe(viewLifecycleOwner, EventObserver { item ->
            binding.commonData = item
            SharedProfileUpdater(this)(item)
        })

        // This is a plain observer, so the latest profile is bound again whenever the view is
        // recreated.
        viewModel.profileLive.observe(viewLifecycleOwner, { item ->
            binding.item = item
            ProfileTierRenderer(this)(item)
        })
        // After a save, the profile is loaded again so the screen shows the stored state.
        viewModel.saveResultLive.observe(viewLifecycleOwner, EventObserver {
            viewModel.loadProfile()
        })

        binding.apply {
            directionName = false

            headerBinding.apply {
                avatarImage.setOnClickListener {
                    // Asks for any content with an image MIME type. The same intent is launched
                    // from the avatar section.
                    imagePickerLauncher.launch(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"))
                }
                titleText.setOnClickListener {
                    findNavController().navigate(R.id.action_myProfileFragment_to_PolicyListFragment)
                }
            }

            // Tapping the root layout leaves the screen by popping the back stack.
            rootLayout.setOnClickListener {
                findNavController().popBackStack()
            }

            avatarBinding.apply {
                textLabelFive.setOnClickListener {
                    findNavController().navigate(R.id.action_myProfileFragment_to_EditProfileFragment)
                }
                textLabelSix.setOnClickListener {
                    imagePickerLauncher.launch(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"))
                }
                textTitle.setOnClickListener {
                    // The title reuses the edit-profile label's click, so both open the edit
                    // screen.
                    textLabelFive.performClick()
                }

                textLabelFourteen.setOnClickListener {
                    findNavController().navigate(
                        R.id.action_myProfileFragment_to_PreferenceListFragment
                    )
                }
            }
        }

        // Both loads run on every view creation, including returns from the edit or preference
        // screens.
        viewModel.loadCommonData()
        viewModel.loadProfile()

        // Each view creation logs a screen-view analytics event.
        logInsiderEvent(AnalyticsEvent("ins_bbc_view"))
    }

    /** The First tier's footer: buying bonus points opens the top-up screen on its point tab. */
    fun onBuyPointClick() = topUpLauncher.launch(TopUpPointActivity.createIntent(requireContext(), true))

    /** The other tiers' footer: buying qualifying points opens the top-up screen on its qualifying tab. */
    fun onBuyQualifyingPointClick() = topUpLauncher.launch(TopUpPointActivity.createIntent(requireContext()))

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Results are split by result code first. Only an OK result looks at the request code.
        when (resultCode) {
            Activity.RESULT_OK -> {
                when (requestCode) {
                    // A missing URI skips the work. Any exception from loading the image or
                    // resolving the path is logged rather than thrown.
                    101 -> runCatching {
                        val croppedUri = data?.data
                        croppedUri?.let { uri ->
                            Glide.with(this).asDrawable().load(uri)
                                .apply(RequestOptions.circleCropTransform())
                                .into(binding.headerBinding.avatarImage)


                            // The path comes from the content URI and may be null, which
                            // uploadImage accepts.
                            viewModel.uploadImage(CssStyles.getPathFromUri(requireContext(), uri))
                        }
                    }.getOrElse { error -> Logger.error(error) }
                }
            }

            // Error result of the image picker
            64 -> {
                // The message falls back to a generic text when the picker sends no error extra.
                val errorMessage = data?.getStringExtra("extra.error") ?: "Unknown Error!"
                showConfirmDialog(errorMessage)
                Logger.debug("Task Cancelled")
            }

            else -> {
                // Any other result code, such as a cancelled pick, is only logged.
                Logger.debug("Task Cancelled")
            }

        }
    }
}
