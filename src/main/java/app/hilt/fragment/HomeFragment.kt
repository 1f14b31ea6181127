/*
 * Runs the home screen: it fills the banner slider, highlight, fare-deal and ancillary lists,
 * greeting, notices and gift section from a view model shared with the parent fragment, and turns
 * taps on those items into navigation, tab changes or new activities. onViewCreated registers
 * observers first, then the toolbar callbacks and adapters, then issues the first loadHomeData
 * call, and last applies stored data and the one-time location and notification permission flow.
 * Live data and flows from the two view models call back into helpers such as updateUserGreeting,
 * updateNotices and setupBannerSlider, which read the preference stores and local data directly.
 * The slider auto-scrolls only while isHomeTabSelected holds, and it stops in onPause.
 */
package app.hilt.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.GestureDetector
import android.view.View
import adapter.AncillaryAdapter
import adapter.BannerAdapter
import adapter.FareDealAdapter
import adapter.HighlightAdapter
import androidx.core.content.ContextCompat
import main.ActionMainFragmentToWebFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import app.fragment.di.MoreInfoBottomSheet
import com.prirezo.app.BuildConfig
import com.prirezo.app.R
import app.databinding.HomeFragmentBinding as FragmentHomeBinding
import com.prirezo.app.model.TypeGetData
import com.prirezo.app.model.home.HomeAncillaryHighLightDataX
import com.prirezo.app.model.home.HomeBannerDataX
import com.prirezo.app.model.home.HomeTellaLorDataX
import com.prirezo.app.model.home.HomeGiftDataX
import com.prirezo.app.ui.activity.home.HomeActivity
import com.prirezo.app.ui.main.home.HomeViewModel
import com.prirezo.sdk.model.analytics.AnalyticsEvent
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
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import app.ui.showErrorDialog
import com.google.android.gms.location.LocationServices
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import app.auth.AuthNavigationTarget
import app.auth.MainTab
import app.auth.SessionPreferences
import app.base.ProfileErrorState
import extension.setSafeOnClickListener
import extension.trackEvent
import app.ui.common.GestureTouchListener
import gesture.ViewGestureListener
import java.util.Calendar
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import local.LocalDataApi
import main.ActionMainFragmentToWebUrlFragment
import app.pref.AppPref
import app.pref.CommonBookingPref
import app.pref.ProfilePref
import app.util.EventObserver
import app.util.PermissionRequester
import viewext.visible

/**
 * Acts as the HomeView that its bindings and adapters call back into, through the show... and
 * on...Click members below.
 */
class HomeFragment : ViewBindingHiltFragment<FragmentHomeBinding>(FragmentHomeBinding::inflate), HomeView {

    /**
     * These lateinit stores have no initializer here. Each must be set before onViewCreated, which
     * reads dataApiLocal, preference, profilePref and commonDataBookingPref, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dataApiLocal: LocalDataApi

    lateinit var preference: SessionPreferences

    lateinit var profilePref: ProfilePref

    lateinit var commonPref: AppPref

    lateinit var commonDataBookingPref: CommonBookingPref

    /**
     * Read only by the lazy locationClient, so it is first needed when fetchLocationWeather runs
     * with permission granted.
     */
    lateinit var application: Application

    /**
     * Scoped to the parent fragment, so this view model, with its sliderPosition and
     * shouldRefreshOnLaunch, outlives this fragment's view and is shared with any other fragment
     * that uses the same owner.
     */
    val homeViewModel by viewModels<HomeViewModel>({ requireParentFragment() })
    /**
     * The adapters belong to the fragment instance, not the view, so they keep their lists when
     * the view is rebuilt, and setupAdapter attaches them to the new views.
     */
    val quickAdapter = BannerAdapter()
    val highlightAdapter = HighlightAdapter()
    val ancillaryAdapter = AncillaryAdapter()
    val tellaLorAdapter = FareDealAdapter()

    val locationClient by lazy { LocationServices.getFusedLocationProviderClient(application) }
    /**
     * Created at construction with this fragment. setupLocation uses its launcher only when that
     * launcher is non-null.
     */
    val permissionRequester = PermissionRequester(this)

    override fun isUseHomeActivity() = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObservers()
        setHomeListeners()
        with(binding.toolbar) {
            onMoreClick = { navigate(ActionOnlyNavDirections(R.id.moreInformationFragment2)) }
            onSettingClick = { navigate(ActionOnlyNavDirections(R.id.settingFragment2)) }
            onNotificationClick = { navigate(ActionOnlyNavDirections(R.id.notiFragment)) }
        }
        // The button listeners set here read the toolbar callbacks at click time, so they reach
        // the lambdas assigned just above.
        resetToolbarIcon()
        makeCheckingToken()
        setupAdapter()
        setupLocalData()
        setPreference()
    }

    private fun setHomeListeners() {
        with(binding) {
            holder = this@HomeFragment
            travelAlertLayout.holder = this@HomeFragment
            noticeLayout.holder = this@HomeFragment
            promoBinding.holder = this@HomeFragment
            pageBinding.holder = this@HomeFragment
            welcomeLayout.holder = this@HomeFragment
            giftLayout.holder = this@HomeFragment
            headerBinding.holder = this@HomeFragment
            slider.setMargins(16, 16, 16)
            // Clears the spinner at once. Afterwards the spinner follows
            // homeViewModel.isRefreshing through the observer in setupObservers.
            swipeRefresh.setOnRefreshListener {
                swipeRefresh.isRefreshing = false
                homeViewModel.loadHomeData()
            }
            // Only staging builds attach a gesture detector to the welcome label: a double tap
            // opens the environment screen.
            if (BuildConfig.FLAVOR == "staging") {
                val welcomeLabel = welcomeLayout.txtWelcomeLabel
                val detector = GestureDetector(welcomeLabel.context, ViewGestureListener(welcomeLabel, OpenEnvironmentLambda(this@HomeFragment)))
                welcomeLabel.setOnTouchListener(GestureTouchListener(detector))
            }
        }
    }

    /**
     * Sets two section headings from the common booking data's titles, looked up by key. A missing
     * list, key or value falls back to a string resource. For example, titles without
     * "highlight_homepage" leave the header section showing home_ancillary_title.
     */
    private fun makeCheckingToken() {
        val titles = commonDataBookingPref.getCommonData().titles
        val tellaLorTitle = titles?.find { it.key == "fare_deal" }?.value
        val highlightTitle = titles?.find { it.key == "highlight_homepage" }?.value
        binding.promoBinding.textView.text = tellaLorTitle ?: getString(R.string.home_title_place_highlights)
        binding.headerBinding.textView.text = highlightTitle ?: getString(R.string.home_ancillary_title)
    }

    private fun setupAdapter() {
        with(binding) {
            with(highlightAdapter) {
                setViewState2(this@HomeFragment, true)
                promoBinding.imageView.adapter = this
            }

            with(tellaLorAdapter) {
                setViewState2(this@HomeFragment, true)
                pageBinding.imageView.adapter = this
            }

            with(quickAdapter) {
                viewState = this@HomeFragment
                notifyDataSetChanged()
                slider.setAdapter(this)
            }

            with(ancillaryAdapter) {
                setViewState2(this@HomeFragment, true)
                headerBinding.imageView.adapter = this
            }

            // Seeds the fare deals from the local store, so the section has content before
            // loadHomeData's result reaches the fareDeals observer, which replaces the list.
            tellaLorAdapter.submitList(dataApiLocal.tellaLorByPosStore.getAll(), true)

            // Called after setupObservers has run, so the lists this load produces reach the
            // adapters that were just attached.
            homeViewModel.loadHomeData()
        }
    }

    /**
     * Shows the greeting and notices from stored data straight away. Because shouldRefreshOnLaunch
     * lives in the parent-scoped view model and is cleared here, the permission and weather flow
     * runs once for that view model, not on every view rebuild.
     */
    private fun setupLocalData() {
        updateUserGreeting(homeViewModel.session.isLoggedIn())
        updateNotices()
        if (homeViewModel.shouldRefreshOnLaunch) {
            setupLocation()
            homeViewModel.shouldRefreshOnLaunch = false
        }
    }

    /**
     * runCatching swallows any exception thrown inside. For location there are three cases. If it
     * is granted, the weather is fetched now. If it is missing with no rationale due, it is queued
     * for a request. If it is missing and a rationale is due, nothing happens.
     */
    private fun setupLocation() {
        runCatching {
            val permissions = ArrayList<String>()
            val locationContext = context
            if (locationContext != null && ContextCompat.checkSelfPermission(
                    locationContext,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                fetchLocationWeather(true)
            } else if (!shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION)
            }

            // From Android 13, a missing notification permission either shows a dialog that leads
            // to the app's settings screen, when a rationale is due, or joins the request list.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                val notificationContext = context
                if (!(notificationContext != null && ContextCompat.checkSelfPermission(
                        notificationContext,
                        Manifest.permission.POST_NOTIFICATIONS
                    ) == PackageManager.PERMISSION_GRANTED)
                ) {
                    if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                        val title = getString(R.string.notice)
                        val message = getString(R.string.notfication_permission_denied)
                        val confirm = getString(R.string.confirm_2)
                        val cancel = getString(R.string.cancel)
                        showErrorDialog(
                            ProfileErrorState(
                                message = message,
                                title = title,
                                actionLabel = confirm,
                                denyLabel = cancel
                            ), false,
                            {
                                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                intent.data = Uri.parse("package:" + requireContext().packageName)
                                startActivity(intent)
                            },
                            null
                        )
                    } else {
                        permissions.add(Manifest.permission.POST_NOTIFICATIONS)
                    }
                }
            }

            // Sends one system request for all queued permissions. If location was already granted
            // and not queued, its key is absent from the result, so fetchLocationWeather(false)
            // does nothing and the earlier fetch stands. Example: only POST_NOTIFICATIONS is
            // queued and then denied, giving fetchLocationWeather(false) and
            // requestNotificationPermission(false).
            if (permissions.isNotEmpty()) {
                val permissionArray = permissions.toTypedArray()
                val launcher = permissionRequester.launcher
                // With no launcher, no request is sent and the callback is not replaced.
                if (launcher != null) {
                    permissionRequester.callback = { result ->
                        fetchLocationWeather(result[Manifest.permission.ACCESS_COARSE_LOCATION] == true)
                        result[Manifest.permission.POST_NOTIFICATIONS]?.let { requestNotificationPermission(it) }
                    }
                    launcher.launch(permissionArray)
                }
            }
        }
    }

    /**
     * True only when the main tab is Home and the home bar is visible. A null visibility value
     * counts as not visible because of the == true check.
     */
    fun isHomeTabSelected(): Boolean =
        mainViewModel.mainTab.value == MainTab.Home && mainViewModel.isHomeBarVisibleLive.currentValue() == true

    /**
     * Clears the host's reload flag once the home has been built. Hosts other than HomeActivity
     * are left alone.
     */
    private fun setPreference() {
        if (requireActivity() is HomeActivity) {
            (requireActivity() as HomeActivity).preference.shouldReloadHome = false
        }
    }

    /**
     * Every observer and collector here is tied to viewLifecycleOwner, so it ends with the view
     * and is registered again when the view is rebuilt.
     */
    private fun setupObservers() {
        mainViewModel.loginChanged.observe(viewLifecycleOwner) { isLoggedIn ->
            updateUserGreeting(isLoggedIn)
        }
        homeViewModel.banners.observe(viewLifecycleOwner) { banners ->
            quickAdapter.submitList(banners)
            setupBannerSlider()
        }
        homeViewModel.placeHighlights.observe(viewLifecycleOwner) { highlightAdapter.submitList(it, true) }
        homeViewModel.fareDeals.observe(viewLifecycleOwner) { tellaLorAdapter.submitList(it, true) }
        homeViewModel.ancillaryHighlights.observe(viewLifecycleOwner) { ancillaryAdapter.submitList(it, true) }
        // Runs once with whatever the adapter holds at that moment. With fewer than two real
        // banners, this stops auto-scroll until banner data arrives.
        setupBannerSlider()
        homeViewModel.gifts.observe(viewLifecycleOwner) { binding.giftLayout.items = it }
        homeViewModel.loginState.observe(viewLifecycleOwner) { updateUserGreeting(it) }
        homeViewModel.notices.observe(viewLifecycleOwner) { updateNotices() }
        // The tab and the home bar visibility both feed the same check, so a change in either one
        // starts or stops auto-scroll.
        mainViewModel.mainTab.observe(viewLifecycleOwner) {
            if (isHomeTabSelected()) binding.slider.startAutoScroll2() else binding.slider.stopAutoScroll(false)
        }
        mainViewModel.isHomeBarVisibleLive.observeState(viewLifecycleOwner) {
            if (isHomeTabSelected()) binding.slider.startAutoScroll2() else binding.slider.stopAutoScroll(false)
        }
        homeViewModel.isRefreshing.observeState(viewLifecycleOwner) { binding.swipeRefresh.isRefreshing = it }
        homeViewModel.weather.observe(viewLifecycleOwner, Observer(WeatherBinder(this)))
        // Any refresh signal from the main view model reloads all home data through the shared
        // view model.
        mainViewModel.refreshHome.observeState(viewLifecycleOwner) { homeViewModel.loadHomeData() }
        homeViewModel.errorMessage.observe(viewLifecycleOwner) { showErrorDialog(it) }
        homeViewModel.navigationEvent.observe(viewLifecycleOwner, EventObserver { navigate(it) })
        homeViewModel.urboxEvent.observe(viewLifecycleOwner, EventObserver(UrBoxAwardLambda(this)))
        homeViewModel.urboxErrorLiveData.observe(viewLifecycleOwner, Observer(UrBoxResultLambda(this)))
        // The sections show as the home's configuration and data allow; the fare deals start at
        // the fare deal section's chosen city.
        homeViewModel.tellaLorStatus.onEach(TellaLorVisibilityCollector(this)).launchIn(viewLifecycleOwner.lifecycleScope)
        homeViewModel.giftVoucherStatus.onEach(GiftVisibilityCollector(this)).launchIn(viewLifecycleOwner.lifecycleScope)
        homeViewModel.loadingFlag.observe(viewLifecycleOwner, Observer(AncillaryVisibilityLambda(this)))
        mainViewModel.userTypeState.observe(viewLifecycleOwner, Observer(RegisterNowVisibilityLambda(this)))
        homeViewModel.tellaLorCitiesLiveData.observe(viewLifecycleOwner, Observer(CityCodeUpdater(this)))
        homeViewModel.loadingCityData.observe(viewLifecycleOwner, Observer(TellaLorCitySpinnerBinder(this)))
        homeViewModel.filterEnabled.onEach(PointOfSaleCollector(this)).launchIn(viewLifecycleOwner.lifecycleScope)
        // flowWithLifecycle, left at its default state, collects only while the view is at least
        // STARTED.
        homeViewModel.profileUpdates
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { updateUserGreeting(homeViewModel.session.isLoggedIn()) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        homeViewModel.noticeUpdates
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { updateNotices() }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        // A state flow hands its current value to each new collector, so setupBannerSlider also
        // runs every time the view returns to STARTED.
        homeViewModel.bannerUpdates.asStateFlow()
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { setupBannerSlider() }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Acts only on Android 13 and above, and returns at once when the permission was granted. On a
     * denial with a rationale due, a dialog leads to the app details settings. On a denial without
     * one, a dialog's confirm button asks again through permissionRequester, with an empty result
     * callback.
     */
    fun requestNotificationPermission(isPostNotificationPermission: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (isPostNotificationPermission) return

            if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                val title = getString(R.string.notice)
                val message = getString(R.string.notfication_permission_denied)
                val confirm = getString(R.string.confirm_2)
                val cancel = getString(R.string.cancel)
                showErrorDialog(
                    ProfileErrorState(
                        message = message,
                        title = title,
                        actionLabel = confirm,
                        denyLabel = cancel
                    ), false,
                    {
                        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        intent.data = Uri.parse("package:" + requireContext().packageName)
                        startActivity(intent)
                    },
                    null
                )
            } else {
                val title = getString(R.string.notice)
                val message = getString(R.string.notfication_permission_required)
                val confirm = getString(R.string.confirm_2)
                val cancel = getString(R.string.cancel)
                showErrorDialog(
                    ProfileErrorState(
                        message = message,
                        title = title,
                        actionLabel = confirm,
                        denyLabel = cancel
                    ), false,
                    {
                        permissionRequester.request(Manifest.permission.POST_NOTIFICATIONS) { }
                    },
                    null
                )
            }
        }
    }

    /**
     * When the notice cache is no longer valid, the local notices are cleared before reading, so
     * both sections hide and the badge shows 0. Dismissed and read marks are matched as
     * userId-campId. For example, user "42" and campaign 7 give "42-7", so a dismissal by one user
     * does not hide the notice for another.
     */
    fun updateNotices() {
        if (!preference.isNoticeCacheValid()) {
            dataApiLocal.notices.clear()
        }
        val dismissedIds = preference.parseDismissedIds(preference.getString(27, ""))
        val readIds = preference.parseReadIds(preference.getString(28, ""))
        val entries = dataApiLocal.notices.getAll().filter {
            !dismissedIds.contains(homeViewModel.session.getUserId() + "-" + it.campId)
        }

        // Titles starting with "[*]" are travel alerts, the rest are general notices
        val travelAlert = entries.firstOrNull { it.title?.startsWith("[*]") == true }
        binding.travelAlertLayout.run {
            if (travelAlert != null) {
                root.visibility = View.VISIBLE
                // substring(3) removes the three-character "[*]" prefix, so "[*]Storm warning" is
                // shown as "Storm warning".
                subtitle.text = travelAlert.title?.substring(3)
                root.setOnClickListener {
                    navigate(ActionOnlyNavDirections(R.id.action_mainFragment_to_notiFragment))
                }
            } else {
                root.visibility = View.GONE
            }
        }

        // The first entry that is not a travel alert. An entry with a null title counts as a
        // general notice here.
        val notice = entries.firstOrNull { it.title?.startsWith("[*]") != true }
        binding.noticeLayout.run {
            if (notice != null) {
                root.visibility = View.VISIBLE
                subtitle.text = notice.title
                root.setOnClickListener {
                    navigate(ActionOnlyNavDirections(R.id.action_mainFragment_to_notiFragment))
                }
            } else {
                root.visibility = View.GONE
            }
        }

        // The badge counts unread entries among the non-dismissed ones, alerts and notices alike.
        // For example, three entries with one of them in readIds give a badge of 2.
        val count = entries.filter {
            !readIds.contains(homeViewModel.session.getUserId() + "-" + it.campId)
        }.size

        binding.toolbar.setBadge(count)
    }

    /**
     * "NEWS" items try a screen code first, then page content shown in a bottom sheet, then a URL
     * opened in the web view under its description or a fallback title. With none of these,
     * nothing happens. Other types act only when startingPoint is non-empty; they preselect a
     * route from the airport codes and switch to the Booking tab. The cast requires the host to be
     * a HomeActivity and throws ClassCastException otherwise.
     */
    override fun showTellaLor(item: HomeTellaLorDataX) {
        if (item.tellaLorType == "NEWS") {
            if (!item.screenCode.isNullOrEmpty()) {
                item.screenCode?.let { reference ->
                    handleScreenCode(reference)
                }
            } else if (!item.content.isNullOrEmpty()) {
                MoreInfoBottomSheet(item.description, item.content, item.image, item.url)
                    .show(childFragmentManager, MoreInfoBottomSheet::class.java.name)
            } else {
                item.url?.let { webUrl ->
                    navigate(
                        ActionMainFragmentToWebUrlFragment(
                            item.description ?: getString(R.string.bbc_view_detail),
                            webUrl
                        )
                    )
                }
            }
        } else if (!item.startingPoint.isNullOrEmpty()) {
            val activity = requireActivity() as HomeActivity
            val recentSearchItem = RecentSearchItem(
                arrivalAirportCode = item.destinationAirportCode,
                departureAirportCode = item.startingAirportCode
            )
            activity.searchViewModel.selectRecentSearch(recentSearchItem)
            activity.setCurrentTab(MainTab.Booking, false)
        }
    }

    /**
     * Uses the same order of precedence as the NEWS case of showTellaLor: screen code, then
     * content sheet, then URL, with the item title as the heading.
     */
    override fun showAncillaryHighlight(item: HomeAncillaryHighLightDataX) {
        when {
            !item.screenCode.isNullOrEmpty() -> {
                item.screenCode?.let { reference -> handleScreenCode(reference) }
            }

            !item.content.isNullOrEmpty() -> {
                MoreInfoBottomSheet(item.title, item.content, item.image, item.url)
                    .show(childFragmentManager, MoreInfoBottomSheet::class.java.name)
            }

            else -> item.url?.let { url ->
                navigate(
                    ActionMainFragmentToWebUrlFragment(
                        item.title ?: getString(R.string.bbc_view_detail),
                        url
                    )
                )
            }
        }
    }

    /**
     * Logs a Firebase Analytics event with the banner title and thumbnail before opening the
     * banner in the web destination with TypeGetData.Banner. println writes to standard output.
     */
    override fun showBanner(
        itemSliderItem: HomeBannerDataX
    ) {
        println("log event banner clicked")
        val bundle = Bundle()
        bundle.putString("banner_title", itemSliderItem.title)
        bundle.putString("banner_thumbnail", itemSliderItem.thumbnail)
        Firebase.analytics.logEvent("A_CA_Home_Banner", bundle)
        navigate(ActionMainFragmentToWebFragment(itemSliderItem.title!!, itemSliderItem.id, "", false, false, TypeGetData.Banner))
    }

    /**
     * Unlike showBanner, it logs no analytics event, passes true as the fifth argument and uses
     * TypeGetData.Gift.
     */
    override fun showGift(item: HomeGiftDataX) {
        navigate(ActionMainFragmentToWebFragment(item.title!!, item.id, "", false, true, TypeGetData.Gift))
    }

    /**
     * Opens the notifications destination through the nav controller directly.
     */
    override fun showEmptyState() {
        findNavController().navigate(ActionOnlyNavDirections(R.id.action_mainFragment_to_notiFragment))
    }

    /**
     * Opens the destination that lists all place highlights.
     */
    override fun showProgress() {
        navigate(ActionOnlyNavDirections(R.id.action_mainFragment_to_placeHighLightAllFragment))
    }

    /**
     * Sets the main view model's first-load flag and switches the host to the Club tab. The safe
     * cast leaves any host that is not a HomeActivity unchanged.
     */
    override fun hideProgress() {
        mainViewModel.isFirstLoad = true
        (requireActivity() as? HomeActivity)?.setCurrentTab(MainTab.Club, false)
    }

    override fun onPause() {
        super.onPause()
        binding.slider.stopAutoScroll(false)
    }

    /**
     * Restarts auto-scroll only when the home tab is showing. Otherwise the tab and home-bar
     * observers start it later.
     */
    override fun onResume() {
        super.onResume()
        if (isHomeTabSelected()) {
            binding.slider.startAutoScroll2()
        }
    }

    // The bindings of the home call the HomeView members below; each is the matching on...Click.
    override fun clearFareDeals() = onRegisterClick()

    override fun showError() = onBookFlightClick()

    override fun dismissDialogs() = onCloseTravelAlert()

    override fun onRegisterClick() {
        navigate(ActionOnlyNavDirections(R.id.action_mainFragment_to_registerActivity))
    }

    /**
     * Opens the gift voucher page in the web URL destination, titled with gift_certificate.
     */
    override fun refreshContent() {
        navigate(
            ActionMainFragmentToWebUrlFragment(
                getString(R.string.gift_certificate),
                "https://giftvoucher.example/"
            )
        )
    }

    /**
     * Enterprise and Individual accounts go to the personal info destination in the nav graph. Any
     * other account type opens MyProfileActivity.
     */
    override fun reloadAllSections() {
        val authNavigationTarget =
            (requireActivity() as HomeActivity).preference.accountType()
        when (authNavigationTarget) {
            AuthNavigationTarget.Enterprise, AuthNavigationTarget.Individual -> {
                navigate(ActionOnlyNavDirections(R.id.action_to_personal_info_enterprise_nav))
            }

            else -> {
                startActivity(
                    Intent(
                        requireContext(),
                        MyProfileActivity::class.java
                    )
                )
            }
        }
    }

    /**
     * The mode is compared as lowercase text, so any casing of "BBC" skips the analytics event.
     * The Booking tab is selected either way.
     */
    override fun onBookFlightClick() {
        if (mainViewModel.currentMode().toString().lowercase() != "BBC".lowercase()) {
            trackEvent(AnalyticsEvent("book_flight_button"))
        }
        mainViewModel.selectTab(MainTab.Booking)
    }

    override fun onCloseTravelAlert() {
        binding.travelAlertLayout.root.visible(false)
    }

    /**
     * Sets toolbar type 0 and a white background. Each button calls its callback as read at click
     * time, so a null callback ignores the tap.
     */
    override fun resetToolbarIcon() {
        val toolbar = binding.toolbar
        toolbar.setTypeToolbar(0)
        val toolbarBinding = toolbar.mBinding
        toolbarBinding.btnMore.setSafeOnClickListener { toolbar.onMoreClick?.invoke() }
        toolbarBinding.btnSetting.setSafeOnClickListener { toolbar.onSettingClick?.invoke() }
        toolbarBinding.btnNotification.setSafeOnClickListener { toolbar.onNotificationClick?.invoke() }
        toolbar.setToolbarBackground(R.color.white, true)
    }

    /**
     * All navigation here goes through the fragment's nav controller. An action or destination not
     * reachable from the current one makes navigate throw IllegalArgumentException.
     */
    fun navigate(directions: NavDirections) {
        findNavController().navigate(directions)
    }

    fun handleScreenCode(screenCode: String) {
        // Logged-in users get the full mapping, and an unknown code does nothing. "bbc_point" and
        // "bbc_feng_shui_card" both open LorneToActivity.
        if (homeViewModel.session.isLoggedIn()) {
            // Mode changes go through mainViewModel.selectTab, and account screens open as
            // separate activities. "bbc_redeem_urbox_web_view" opens nothing here directly; it
            // only calls getUrboxUrl on the view model.
            when (screenCode) {
                "bbc_recent_activity" -> startActivity(Intent(requireContext(), MyDetailActivitiesActivity::class.java))
                "bbc_point_calculator" -> startActivity(Intent(requireContext(), PointCalculatorActivity::class.java))
                "manage_booking" -> mainViewModel.selectTab(MainTab.ManagerFlight)
                "bbc_buy_bonus_point", "bbc_buy_qualify_point" ->
                    startActivity(TopUpPointActivity.newIntent(requireContext()))
                "bbc_point" -> startActivity(Intent(requireContext(), LorneToActivity::class.java))
                "bbc_enroll" -> mainViewModel.selectTab(MainTab.Club)
                "bbc_family" -> startActivity(Intent(requireContext(), MyFamilyActivity::class.java))
                "bbc_flight" -> startActivity(Intent(requireContext(), MyFlightActivity::class.java))
                "bbc_redeem" -> startActivity(Intent(requireContext(), UseBonusPointActivity::class.java))
                "book_flight", "booking", "search_flight" -> mainViewModel.selectTab(MainTab.Booking)
                "bbc_introduction" -> startActivity(Intent(requireContext(), ReferralActivity::class.java))
                "bbc_point_transfer" -> startActivity(Intent(requireContext(), ClaimBonusPointActivity::class.java))
                "bbc_redeem_urbox_web_view" -> homeViewModel.getUrboxUrl()
                "bbc_account" -> startActivity(Intent(requireContext(), MyProfileActivity::class.java))
                "check_in" -> mainViewModel.selectTab(MainTab.CheckIn)
                "bbc_feng_shui_card" -> startActivity(Intent(requireContext(), LorneToActivity::class.java))
            }
        } else {
            // Logged-out users get four handled codes plus enrollment, which opens registration.
            // Every other code falls back to the Club tab. For example, "bbc_family" while logged
            // out selects Club.
            when (screenCode) {
                "manage_booking" -> mainViewModel.selectTab(MainTab.ManagerFlight)
                "bbc_enroll" -> startActivity(Intent(requireContext(), RegisterActivity::class.java))
                "book_flight", "booking", "search_flight" -> mainViewModel.selectTab(MainTab.Booking)
                "check_in" -> mainViewModel.selectTab(MainTab.CheckIn)
                else -> mainViewModel.selectTab(MainTab.Club)
            }
        }
    }

    /**
     * The lint check is suppressed because callers pass true only after a granted permission,
     * either from the check in setupLocation or from the request result. A null last location
     * sends no weather request, and a failure is ignored.
     */
    @SuppressLint("MissingPermission")
    fun fetchLocationWeather(isGranted: Boolean) {
        if (isGranted) {
            val task = locationClient.lastLocation
            task.addOnSuccessListener { location: Location? ->
                if (location != null) {
                    homeViewModel.getLocationWeather(location.latitude, location.longitude)
                }
            }
            task.addOnFailureListener { }
        }
    }

    /**
     * The avatar comes from the stored profile: a blank value shows the placeholder, and otherwise
     * Glide loads it circle-cropped with all disk caching. Only logged-in users see the avatar;
     * logged-out users see the login prompt instead.
     */
    fun updateUserGreeting(isLoggedIn: Boolean) {
        val isUserEntry = profilePref.getProfile().avatar.isNullOrBlank()
        with(binding.welcomeLayout) {
            if (isUserEntry) {
                imgAvatar.setImageResource(R.drawable.ic_avatar_place_holder)
            } else {
                val context = requireContext()
                Glide
                    .with(context)
                    .load(profilePref.getProfile().avatar)
                    .circleCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imgAvatar)
            }
            imgAvatar.visible(isLoggedIn)
            txtLoginNow.visible(isLoggedIn.not())
        }

        // Hours 5 to 11 give the morning text, 12 to 17 the afternoon text, and all other hours
        // the evening text. For example, 04:30 falls into the evening case.
        val time = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        with(binding.welcomeLayout) {
            var fullName = ""
            val greeting: String
            if (isLoggedIn) {
                // Missing name parts become empty strings and the result always ends with "!". So
                // a first name "Anna" with no last name gives "Anna !", while the visibility check
                // below hides the line only when both parts are null or empty.
                fullName = "${profilePref.getProfile().firstName ?: ""} ${profilePref.getProfile().lastName ?: ""}!"
                greeting = when (time) {
                    in 5..11 -> getString(R.string.welcome_text_morning)
                    in 12..17 -> getString(R.string.welcome_text_afternoon)
                    else -> getString(R.string.welcome_text_evening)
                }
                txtWelcomeUser.visibility =
                    if (!profilePref.getProfile().firstName.isNullOrEmpty() || !profilePref.getProfile().lastName.isNullOrEmpty()
                    ) View.VISIBLE else View.GONE
            } else {
                greeting = when (time) {
                    in 5..11 -> getString(R.string.welcome_bbc_morning)
                    in 12..17 -> getString(R.string.welcome_bbc_afternoon)
                    else -> getString(R.string.welcome_bbc_evening)
                }
                txtWelcomeUser.visibility = View.GONE
            }
            // Long names keep the first and last word and shorten the middle ones to initials
            if (fullName.length > 25) {
                val parts = fullName.split(" ")
                val firstPart = parts.first()
                val lastPart = parts.last()
                // Only the middle words are reduced to their first characters. For example, "Anna
                // Maria Louisa Beatrice Smith!", which has 33 characters, becomes "Anna M L B
                // Smith!". A long two-word name has no middle words, so ifEmpty yields null,
                // listOfNotNull drops it, and the name stays unchanged.
                val initials = parts.subList(1, parts.size - 1).mapNotNull { it.firstOrNull() }
                fullName = listOfNotNull(firstPart, initials.joinToString(" ").ifEmpty { null }, lastPart).joinToString(" ")
            }
            txtWelcomeLabel.text = greeting
            txtWelcomeUser.text = fullName
        }
    }

    /**
     * The slider loops only with two or more real banners. This is called from the banner
     * observers, the bannerUpdates collector and once during setup, so it has to be repeatable.
     */
    fun setupBannerSlider() {
        val sizeOne = quickAdapter.getRealCount()
        val slider = binding.slider
        slider.updateSliderCount(sizeOne)
        if (sizeOne > 1) {
            val savedIndex = homeViewModel.sliderPosition
            val viewPager = slider.viewPager
            // Repositions only on first use, when the saved index is 0, or when the pager has
            // moved away from the saved page. Example with 4 banners: saved 0 or 3 gives page 40,
            // and saved 57 gives page 57.
            if (savedIndex == 0 || homeViewModel.sliderPosition != viewPager.currentItem) {
                // Start far from the first page so the slider can loop in both directions
                val state = if (savedIndex <= sizeOne) sizeOne * 10 else savedIndex
                viewPager.endFakeDrag()
                viewPager.setCurrentItem(state, false)
                slider.post {
                    // The page may have left the home before this runs; binding is read only while active.
                    if (bindingActive && isHomeTabSelected()) binding.slider.startAutoScroll2()
                }
            }
            // Each page change is stored in the parent-scoped view model, so a later call after
            // the view is rebuilt resumes at that page instead of jumping back to the midpoint.
            slider.setChangePositionCallBack { position ->
                homeViewModel.sliderPosition = position
            }
        } else {
            // With zero or one banner there is nothing to cycle, so auto-scroll is stopped.
            binding.slider.stopAutoScroll(false)
        }
    }

    companion object {
        const val defaultIndex = 0
    }
}
