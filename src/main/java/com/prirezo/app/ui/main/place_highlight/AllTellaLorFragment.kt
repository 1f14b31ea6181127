/*
 * Shows a page of deals as a slider above a list and routes each tap to an activity, a main tab, a
 * bottom sheet or a web page. On view creation both adapters get this fragment as click listener.
 * Each pageNumber value empties them and makes reloadData publish that page to loadedPage. NEWS
 * taps switch on screenCode, with separate tables for signed-in and signed-out users. Other items
 * with a starting point become a recent search on the booking tab. A redeem tap fetches a link in
 * the view model, which returns through messages and opens in the web view.
 */
package com.prirezo.app.ui.main.place_highlight

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.auth.MainTab
import com.prirezo.app.R
import app.databinding.TellaLorSliderBinding as FragmentTellaLorAllBinding
import com.prirezo.app.model.home.HomeTellaLorDataX
import com.prirezo.app.ui.activity.home.HomeActivity
import com.prirezo.sdk.model.recentsearch.RecentSearchItem
import com.prirezo.sdk.ui.auth.registerbbc.RegisterActivity
import com.prirezo.sdk.ui.claimbonuspoint.ClaimBonusPointActivity
import com.prirezo.sdk.ui.myactivities.MyDetailActivitiesActivity
import com.prirezo.sdk.ui.myfamily.MyFamilyActivity
import com.prirezo.sdk.ui.myflight.MyFlightActivity
import com.prirezo.sdk.ui.myprofile.LorneToActivity
import com.prirezo.sdk.ui.myprofile.MyProfileActivity
import com.prirezo.sdk.ui.pointcalculator.PointCalculatorActivity
import com.prirezo.sdk.ui.referral.ReferralActivity
import com.prirezo.sdk.ui.topuppoint.TopUpPointActivity
import com.prirezo.sdk.ui.usebonuspoint.UseBonusPointActivity
import app.pref.AppPref
import app.pref.BundleUtils
import local.LocalDataApi
import app.tellalor.AllTellaLorBaseFragment
import app.tellalor.TellaLorAdapter
import app.tellalor.TellaLorClickListener
import app.tellalor.TellaLorSliderAdapter
import app.tellalor.SliderPageCountCallback
import kotlinx.coroutines.launch
import app.fragment.di.MoreInfoBottomSheet
import navigation.NavigationUtils
import app.sdk.facade.PrireZoSdk
import app.util.EventObserver
import app.util.SingleEvent
import app.util.setNavigationBarColor
import app.util.setStatusBarColor

open class AllTellaLorFragment :
	AllTellaLorBaseFragment<FragmentTellaLorAllBinding>(FragmentTellaLorAllBinding::inflate), TellaLorClickListener {

	/**
	 * Must be set before any NEWS item with a screen code is tapped; being lateinit, reading it
	 * earlier throws.
	 */
	lateinit var prireZoSdk: PrireZoSdk

	lateinit var dataApi: LocalDataApi

	lateinit var navigator: AppPref

	companion object {
		const val ZERO_CODE = 0
	}

	override fun isHomeBarVisible(): Boolean {
		return true
	}

	val viewModel by viewModels<AllTellaLorViewModel>()

	val tellaLorAdapter = TellaLorAdapter()
	val newsAdapter = TellaLorSliderAdapter()

	/**
	 * Runs on every resume, so the bottom bar stays hidden even after coming back from an activity
	 * started by a tap.
	 */
	override fun onResume() {
		super.onResume()
		(requireActivity() as HomeActivity).setBottomBarVisible(false)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		simpleName = getString(R.string.home_title_place_outstanding)
		binding.slider.setMargins(16, 16, 16)
		mainViewModel.shouldReload = false
		tellaLorAdapter.setListener(this, true)
		binding.recyclerView.adapter = tellaLorAdapter
		newsAdapter.clickListener = this
		newsAdapter.notifyDataSetChanged()
		binding.slider.setAdapter(newsAdapter)
		// The view model sets pageNumber to 1 in its init, so this observer fires as soon as the
		// view observes it; e.g. a new view empties both adapters, then loadedPage becomes 1.
		viewModel.pageNumber.observe(viewLifecycleOwner) {
			clearAll()
			this@AllTellaLorFragment.viewModel.reloadData()
		}
		// The page's deals, once read, fill the slider and the list.
		viewModel.loadedPage.observe(viewLifecycleOwner, SliderPageCountCallback(this))

		// Carries the result of the redeem case in onTellaLorClick; the link's url opens in the
		// web view under the view-detail title.
		viewModel.messages.observe(viewLifecycleOwner, EventObserver { urbox ->
			NavigationUtils.findNavController(this).navigate(
				R.id.action_global_webUrlFragment,
				BundleUtils.createBundle(
					"title_toolbar",
					getString(R.string.bbc_view_detail),
					"url",
					urbox.url
				),
				null
			)
		})
	}

	/** Empties the slider and the list before a page is loaded again. */
	fun clearAll() {
		newsAdapter.setItems(emptyList())
		tellaLorAdapter.setItems(emptyList(), true)
	}

	/**
	 * NEWS items go by screenCode first, then inline content, then url; any other type is acted on
	 * only when it has a starting point.
	 */
	override fun onTellaLorClick(item: HomeTellaLorDataX) {
		if (item.tellaLorType == "NEWS") {
			// An empty screenCode counts as absent, so it falls through to the content and url
			// branches.
			if (!item.screenCode.isNullOrEmpty()) {
				item.screenCode?.let { screenCode ->
					if (prireZoSdk.isLoggedIn()) {
						// No else branch here: a signed-in tap with an unlisted code does nothing.
						when (screenCode) {
							"bbc_flight" -> {
								startActivity(
									Intent(
										requireContext(),
										MyFlightActivity::class.java
									)
								)
							}
							"manage_booking" -> {
								mainViewModel.selectTab(MainTab.ManagerFlight)
							}
							"bbc_account" -> {
								startActivity(
									Intent(
										requireContext(),
										MyProfileActivity::class.java
									)
								)
							}
							"bbc_recent_activity" -> {
								startActivity(
									Intent(
										requireContext(),
										MyDetailActivitiesActivity::class.java
									)
								)
							}
							"bbc_point", "bbc_feng_shui_card" -> {
								startActivity(
									Intent(
										requireContext(),
										LorneToActivity::class.java
									)
								)
							}
							"bbc_buy_bonus_point" -> {
								// Bonus and qualifying point purchases open the same top-up
								// intent; nothing records which one was tapped.
								startActivity(
									TopUpPointActivity.Launcher.createIntent(
										requireContext()
									)
								)
							}
							"bbc_buy_qualify_point" -> {
								startActivity(
									TopUpPointActivity.Launcher.createIntent(
										requireContext()
									)
								)
							}
							"bbc_point_transfer" -> {
								startActivity(
									Intent(
										requireContext(),
										ClaimBonusPointActivity::class.java
									)
								)
							}
							"bbc_redeem" -> {
								startActivity(
									Intent(
										requireContext(),
										UseBonusPointActivity::class.java
									)
								)
							}
							"bbc_introduction" -> {
								startActivity(
									Intent(
										requireContext(),
										ReferralActivity::class.java
									)
								)
							}
							"bbc_family" -> {
								startActivity(
									Intent(
										requireContext(),
										MyFamilyActivity::class.java
									)
								)
							}
							"bbc_point_calculator" -> {
								startActivity(
									Intent(
										requireContext(),
										PointCalculatorActivity::class.java
									)
								)
							}
							"book_flight" -> {
								mainViewModel.selectTab(MainTab.Booking)
							}
							"search_flight" -> {
								mainViewModel.selectTab(MainTab.Booking)
							}
							"check_in" -> {
								mainViewModel.selectTab(MainTab.CheckIn)
							}
							"booking" -> {
								mainViewModel.selectTab(MainTab.Booking)
							}
							"bbc_redeem_urbox_web_view" -> {
								// The link comes from a suspend call, so it runs in the view
								// model's scope; postValue hands the result to the main thread,
								// where the messages observer navigates.
								viewModel.viewModelScope.launch {
									viewModel.messageEvent.postValue(
										SingleEvent(viewModel.sdkRepository.execute(null))
									)
								}
							}
							"bbc_enroll" -> {
								mainViewModel.selectTab(MainTab.Club)
							}
						}
					} else {
						// Signed out, only flight codes and enroll are handled directly; every
						// other code lands on the Club tab, e.g. bbc_family opens Club rather than
						// MyFamilyActivity.
						when (screenCode) {
							"book_flight" -> {
								mainViewModel.selectTab(MainTab.Booking)
							}
							"search_flight" -> {
								mainViewModel.selectTab(MainTab.Booking)
							}
							"check_in" -> {
								mainViewModel.selectTab(MainTab.CheckIn)
							}
							"manage_booking" -> {
								mainViewModel.selectTab(MainTab.ManagerFlight)
							}
							"booking" -> {
								mainViewModel.selectTab(MainTab.Booking)
							}
							"bbc_enroll" -> {
								// Enrolling while signed out opens registration, whereas a
								// signed-in enroll tap selects the Club tab.
								startActivity(
									Intent(
										requireContext(), RegisterActivity::class.java
									)
								)
							}
							else -> {
								mainViewModel.selectTab(MainTab.Club)
							}
						}
					}
				}
			} else if (!item.content.isNullOrEmpty()) {
				// Shown on the parent fragment manager with its class name as tag.
				MoreInfoBottomSheet(
					item.description,
					item.content,
					item.image,
					item.url
				).show(parentFragmentManager, MoreInfoBottomSheet::class.java.name)
			} else {
				// With neither screen code nor content, a null url leaves the tap without effect;
				// a null description falls back to the view-detail title.
				item.url?.let { url ->
					NavigationUtils.findNavController(this).navigate(
						R.id.action_global_webUrlFragment,
						BundleUtils.createBundle(
							"title_toolbar",
							item.description ?: getString(R.string.bbc_view_detail),
							"url",
							url
						),
						null
					)
				}
			}
		} else {
			if (!item.startingPoint.isNullOrEmpty()) {
				// Only a HomeActivity host gets the recent search; the two airport codes go in as
				// departure and arrival before the booking tab is selected.
				if (requireActivity() is HomeActivity) {
					(requireActivity() as HomeActivity).let {
						it.prireZoSdk.postRecentSearchItem(
							RecentSearchItem(
								departureAirportCode = item.startingAirportCode,
								arrivalAirportCode = item.destinationAirportPoint,
							)
						)
						it.setCurrentTab(MainTab.Booking, false)
					}
				}
			}
		}
	}

	override fun onPreLayout() {
		// The title is simpleName, which onViewCreated sets to the place-outstanding string.
		binding.toolbar.setTypeToolbar(layoutVersion)
		binding.toolbar.setTitle(simpleName)
		// When this.activity?.window yields null, the bar colours stay as they are.
		this.activity?.window?.setNavigationBarColor(R.color.color_primary_navy_500, false)
		this.activity?.window?.setStatusBarColor(R.color.color_primary_navy_500, false)
		// Back on the toolbar goes through the activity's back handling, not the fragment's
		// navigation controller.
		binding.toolbar.setOnBackPresListener {
			requireActivity().onBackPressed()
		}
	}
}
