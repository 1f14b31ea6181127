/*
 * Dispatches View clicks for several unrelated screens from one listener class. The integer kind
 * picks a branch, and first and second are cast to the fragment, binding, adapter or model that
 * branch expects. Whoever builds the listener must pair them correctly, because a mismatched pair
 * throws ClassCastException only when the view is clicked. Branches navigate, open an airport
 * search sheet, reset or submit a form through a fragment's view model, or export boarding pass
 * pages as images for sharing. Any kind outside 0 to 8 falls into the final branch.
 */
package app.news

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.databinding2.AirportSelectBinding
import app.databinding2.BuyPointBinding3
import app.databinding2.FormFieldsBinding
import app.databinding2.IntroPagerBinding
import app.databinding2.LoginBinding
import app.databinding2.RegisterStep3Binding
import app.databinding2.SearchFragmentBinding
import app.pointcalculator.ArrivalAirportSelectedHandler
import app.pointcalculator.RecentSearchSelectedHandlerAlt
import app.ui.FragmentAnalytics
import airport.search.AirportSearchFragment
import com.prirezo.app.R
import com.prirezo.app.model.bottom_sheet.NewThumbData
import com.prirezo.app.ui.main.news.NewsFragment
import com.prirezo.sdk.model.analytics.AnalyticsEvent
import com.prirezo.sdk.model.dashboard.DashBoardChildItem
import com.prirezo.sdk.model.profile.ProfileItem
import com.prirezo.sdk.ui.TestFragment
import com.prirezo.sdk.ui.auth.login.LoginFragment
import com.prirezo.sdk.ui.auth.registerbbc.step1.RegisterStep1Fragment
import com.prirezo.sdk.ui.auth.registerbbc.step3.RegisterStep3Fragment
import com.prirezo.sdk.ui.booking.search.SearchFragment
import com.prirezo.sdk.ui.checkin.boardingpass.BoardingPassFragment
import com.prirezo.sdk.ui.pointcalculator.pointcalculator.PointCalculatorFragment
import com.prirezo.sdk.ui.topuppoint.buypoint.BuyPointFragment
import app.binding.adapter.KeyLabel as SpinAdapterItem
import app.register.step1.validatePersonalInfo
import app.topup.buypoint.calculateQualifyTopUpPoint
import app.promotion.PromotionAdapter
import java.io.File
import java.io.FileOutputStream
import app.ui.hideKeyboard

// Click listener shared by several screens: kind selects the action, first and second carry its targets
class ActionClickHandler(val kind: Int, val first: Any?, val second: Any?): View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> run{val data =  (first as NewThumbData)
                val fragment = second as NewsFragment
                // Only linked items navigate, and a null title is sent as an empty string rather
                // than left out.
                if (data.link != null) {
                    val title = data.title.orEmpty()
                    val url = data.link!!
                    fragment.findNavController().navigate(
                        R.id.action_newsFragment_to_webUrlFragment,
                        bundleOf(
                            "title_toolbar" to title, "url" to url
                        ),
                        null
                    )
                }
                null}
            // The clicked view itself goes into the NavigateToMyProfile request handed to
            // requireLogin.
            1 -> (first as TestFragment).requireLogin(TestFragment.NavigateToMyProfile(second as View))
            2 -> run{val loginFragment =(first as LoginFragment)
                val binding = second as LoginBinding
                val model = loginFragment.viewModel
                // Resets the screen to a signed-out state: the stored profile is cleared and an
                // empty ProfileItem is published before the inputs are emptied. bindEmailField
                // runs last, so it sees the cleared, re-enabled email field.
                model.profilePref.clear()
                model.mutableProfile.setValue(ProfileItem())
                binding.passwordInput.setText("")
                binding.emailInput.isEnabled = true
                binding.emailInput.setText("")
                loginFragment.bindEmailField()
                null}
            3 -> run{val fragment = first as RegisterStep1Fragment
                val binding = second as FormFieldsBinding
                fragment.hideKeyboard()
                FragmentAnalytics.logInsiderEvent(fragment, AnalyticsEvent("bbc_registration_step1_complete"))
                // The fourth spinner becomes a flag that is true only when its selected text
                // equals the passport label, and a null selection yields false. Only the fourth
                // field is trimmed, and spinner items that are not KeyLabel arrive as null.
                fragment.viewModel.validatePersonalInfo(
                    binding.thirdSpinner.selectedItem as? SpinAdapterItem,
                    binding.firstSpinner.selectedItem as? SpinAdapterItem,
                    binding.firstField.text.toString(),
                    binding.fourthField.text.toString().trim(),
                    binding.thirdField.text.toString(),
                    binding.secondField.text.toString(),
                    binding.fifthField.text.toString(),
                    binding.secondSpinner.selectedItem as? SpinAdapterItem,
                    binding.fourthSpinner.selectedItem?.toString() == fragment.getString(R.string.register_bbc_passport_spinner)
                )
                null}
            4 -> run{val fragment = first as RegisterStep3Fragment
                val binding = second as RegisterStep3Binding
                fragment.hideKeyboard()
                // The fragment's own binding is fetched apart from the one passed in, and the !!
                // throws if the fragment holds none. Its password fields lose their selected state
                // before submission.
                val currentBinding = fragment.binding!! as RegisterStep3Binding
                currentBinding.passwordEdit.isSelected=false
                currentBinding.confirmPasswordEdit.isSelected=false
                // The form in the shared view model is changed in place, so register receives that
                // same instance with the clicked binding's checkbox states and text values copied
                // in.
                fragment.sharedViewModel.registerForm.let {
                    it.checkTerm = binding.emailCheckBox.isChecked
                    it.checkPromotion = binding.smsCheckBox.isChecked
                    it.checkBusinessman = binding.agreeCheckBox.isChecked
                    it.checkAirlineMember = binding.marketingCheckBox.isChecked
                    it.airline = binding.passwordEdit.text.toString()
                    it.airlineTier = binding.confirmPasswordEdit.text.toString()
                }
                fragment.viewModel.register(fragment.sharedViewModel.registerForm)
                null}
            5 -> (first as SearchFragment).swapAirports(
                0, (second as SearchFragmentBinding).layoutNormalAirport.imageSwapCode,
                "RT")
            6 -> run{val fragment = first as BoardingPassFragment
                val binding =  (second as IntroPagerBinding)
                // Loading stays on while every page is rendered and written synchronously during
                // this click, and it is switched off before the chooser opens.
                fragment.setLoading(true)
                val uris: MutableList<Uri> = ArrayList()
                for (page in 0 until fragment.boardingPassAdapter.itemCount) {
                    val bitmap = fragment.boardingPassAdapter.renderToBitmap(page, binding.viewPagerBoardingPass)
                    // Each page is written as a JPEG at quality 100 into the cache images folder,
                    // and the nanoTime suffix keeps files from one click apart. Any exception from
                    // writing or from FileProvider, which rejects files outside its configured
                    // paths, is caught and Uri.EMPTY is stored instead. The list therefore keeps
                    // one entry per page.
                    val imageUri = runCatching {
                        val imagesFolder = File(fragment.requireContext().cacheDir, "images")
                        imagesFolder.mkdirs()
                        val photoFile = File(imagesFolder, "image_${System.nanoTime()}.jpg")
                        FileOutputStream(photoFile).use { out ->
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)

                        }
                        FileProvider.getUriForFile(
                            fragment.requireContext(),
                            "com.prirezo.app.fileprovider",
                            photoFile
                        )
                    }.getOrDefault(Uri.EMPTY)
                    uris.add(imageUri)
                }
                fragment.setLoading(false)
                // The list is empty only when the adapter has no pages, and the chooser opens only
                // if some app can handle a multiple-image send.
                if (uris.isNotEmpty()) {
                    val shareIntent = Intent()
                    shareIntent.action = Intent.ACTION_SEND_MULTIPLE
                    shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, ArrayList(uris))
                    shareIntent.type = "image/*"
                    if (shareIntent.resolveActivity(fragment.requireContext().packageManager) != null) {
                        fragment.context?.startActivity(Intent.createChooser(shareIntent, fragment.getString(R.string.share)))
                    }
                }
                null}
            7 -> run{val fragment = first as PointCalculatorFragment
                val binding = second as AirportSelectBinding
                // The arrival search is seeded with the current origin airport's group code and
                // code. With no origin set, both arguments are null.
                AirportSearchFragment(ArrivalAirportSelectedHandler(binding), RecentSearchSelectedHandlerAlt(
                    fragment
                )
                ).apply {
                    setArguments(
                        bundleOf(
                            "ARGS_COUNTRY_CODE" to binding.originAirport?.groupCode,
                            "ARGS_CITY_CODE" to binding.originAirport?.code,
                            "ARGS_AIRPORT_TYPE" to "retro_claim"
                        )
                    )
                }.show(fragment.parentFragmentManager, AirportSearchFragment::class.java.name)
                null}
            8 -> (first as PromotionAdapter).onItemClick?.invoke(second as DashBoardChildItem)
            else -> run{val binding = first as BuyPointBinding3
                val buyPointFragment = second as BuyPointFragment
                // The placeholder tier label blocks the calculation and shows an alert instead.
                // Any other selection is passed on as its text.
                if (binding.pointSpinner.selectedItem == buyPointFragment.getString(R.string.top_up_select_a_tier)) {
                  FragmentAnalytics.showAlert(buyPointFragment, buyPointFragment.getString(R.string.top_up_alert_spinner_tier))

                } else {
                    buyPointFragment.viewModel.calculateQualifyTopUpPoint(binding.pointSpinner.selectedItem.toString())
                }
                null}
        }
    }
}
