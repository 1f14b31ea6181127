/*
 * Builds the loyalty dashboard screen. onViewCreated registers one LiveData observer per ViewModel
 * stream, calls loadDashboardData, then creates one adapter per section and wires click listeners,
 * and each handler is constructed with this fragment. loadDashboardData sets the two menu lists
 * directly and starts a separate coroutine in the ViewModel's scope for each loader (profile,
 * co-brand cards, member promotions, promotions, offers and highlights), and retry runs it again.
 * handleMenuItemClick in the companion maps each DashBoardMenuType to an activity launch or, for
 * transfers, to a ViewModel call. The ViewModel belongs to the parent fragment, so its state and
 * launched work outlive this view.
 */
package com.prirezo.sdk.ui.dashboard

import app.dashboard.adapters.CoBrandCardAdapter
import app.dashboard.adapters.DashboardMenuAdapter
import app.dashboard.adapters.EarnPointPromotionAdapter
import app.dashboard.adapters.HighlightAdapter
import app.dashboard.adapters.ManageBonusAdapter
import app.dashboard.adapters.PromotionBambooAdapter
import app.dashboard.adapters.PromotionPartnerAdapter
import android.content.Context
import android.content.Intent
import android.hardware.biometrics.BiometricManager
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import biometric.BiometricChecker
import app.click.ClickDispatcher
import com.prirezo.app.R
import com.prirezo.sdk.model.dashboard.DashBoardMenuItem
import com.prirezo.sdk.model.dashboard.DashBoardMenuType
import com.prirezo.sdk.ui.claimbonuspoint.ClaimBonusPointActivity
import com.prirezo.sdk.ui.earnpoint.EarnPointActivity
import com.prirezo.sdk.ui.myactivities.MyDetailActivitiesActivity
import com.prirezo.sdk.ui.myfamily.MyFamilyActivity
import com.prirezo.sdk.ui.myflight.MyFlightActivity
import com.prirezo.sdk.ui.myprofile.MyProfileActivity
import com.prirezo.sdk.ui.pointcalculator.PointCalculatorActivity
import com.prirezo.sdk.ui.referral.ReferralActivity
import com.prirezo.sdk.ui.setting.SettingActivity
import com.prirezo.sdk.ui.topuppoint.TopUpPointActivity
import com.prirezo.sdk.ui.usebonuspoint.UseBonusPointActivity
import app.dashboard.AccountInfoListObserver
import app.dashboard.CoBrandCardClickHandler
import app.dashboard.CoBrandCardObserver
import app.dashboard.DashboardEventObserver
import app.dashboard.DashboardFragmentBase
import app.dashboard.DashboardMenuItemClickHandler
import app.dashboard.DashboardMenuItemSelectHandler
import app.dashboard.DashboardRefreshListener
import app.dashboard.DashboardRetryListener
import app.dashboard.DetailPromotionClickHandler
import app.dashboard.EarnPointClickHandler
import app.dashboard.HighlightListObserver
import app.dashboard.LogoutAnalyticsHandler
import app.dashboard.LogoutDialogClickListener
import app.dashboard.ManageBonusListObserver
import app.dashboard.OpenLinkDialogObserver
import app.dashboard.OutstandingItemClickHandler
import app.dashboard.PromotionBambooObserver
import app.dashboard.PromotionItemClickHandler
import app.dashboard.PromotionMemberObserver
import app.dashboard.PromotionPartnerObserver
import app.dashboard.QrCodeClickListener
import app.dashboard.RefreshStateObserver
import dashboard.RefreshingObserver
import app.dashboard.commonDataState
import app.dashboard.specialTexts
import app.dashboard.SettingsClickHandler
import app.dashboard.TierCardBinder
import app.databinding2.DashboardBinding2
import app.sdk.facade.PrireZoSdk
import app.ui.handlers.ClickHandler
import app.ui.common.ContextUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.model.params.BBCOutstandingParam
import app.notification2.ViewClickHandler
import com.prirezo.sdk.ui.myprofile.LorneToActivity
import app.pref.AppPref
import app.pref.CommonBookingPref
import app.dashboard.RefreshProfileAction
import app.ui.LayoutManagers
import app.ui.ViewUtils
import app.util.EventObserver

/**
 * DashboardFragmentBase supplies binding. This class fills in the base's layoutId, viewModel and
 * isLoginFragment.
 */
class DashboardFragment : DashboardFragmentBase<DashboardBinding2, DashboardViewModel>() {

    /**
     * The three injected fields must be set before onViewCreated reads sdk and
     * commonDataBookingPref. Reading a lateinit that was never injected throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var sdk: PrireZoSdk

    @Inject
    lateinit var commonDataRepository: AppPref

    @Inject
    lateinit var commonDataBookingPref: CommonBookingPref

    // Read by OpenLinkDialogObserver.
    val appPref: AppPref get() = commonDataRepository

    /**
     * The adapters are assigned in onViewCreated, after the observers are registered. Reading one
     * before that throws UninitializedPropertyAccessException, and each recreated view replaces
     * them with fresh instances.
     */
    lateinit var bbcHighLightAdapter: HighlightAdapter
    lateinit var accountInfoMenuAdapter: DashboardMenuAdapter
    lateinit var manageBonusMenuAdapter: ManageBonusAdapter
    lateinit var bbcPromotionBambooAdapter: PromotionBambooAdapter
    lateinit var bbcPromotionPartnerAdapter: PromotionPartnerAdapter
    lateinit var bbcCoBrandCardAdapter: CoBrandCardAdapter
    lateinit var bbcPromotionMemberAdapter: EarnPointPromotionAdapter
    /**
     * Scoped to the parent fragment, so this fragment shares the ViewModel instance with its
     * parent. requireParentFragment() throws if this fragment is not hosted inside another
     * fragment. Made by this fragment's own (injecting) factory, as fragment-ktx 1.3 did.
     */
    override val viewModel: DashboardViewModel by viewModels({ requireParentFragment() }, factoryProducer = { defaultViewModelProviderFactory })
    override val layoutId: Int = R.layout.fragment_dashboard
    var hasBackNavigation: Boolean = true
    override val isLoginFragment: Boolean
        get() = true
    /**
     * Nullable, so onDestroyView only dismisses a dialog when one is held.
     */
    var progressDialog: AlertDialog? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every stream is observed with viewLifecycleOwner, so its observers are removed when the
        // view is destroyed and a recreated view does not stack duplicates. LiveData delivers
        // values only once that owner is started, which happens after onViewCreated returns, so
        // the adapters assigned below already exist when any observer first runs.
        with(viewModel) {
            outstandingItems.observe(
                viewLifecycleOwner,
                Observer(HighlightListObserver(this@DashboardFragment))
            )

            menuItems.observe(
                viewLifecycleOwner,
                Observer(AccountInfoListObserver(this@DashboardFragment))
            )

            summary.observe(
                viewLifecycleOwner,
                Observer(OpenLinkDialogObserver(this@DashboardFragment))
            )

            secondaryMenuItems.observe(
                viewLifecycleOwner,
                Observer(ManageBonusListObserver(this@DashboardFragment))
            )

            coBrandCards.observe(
                viewLifecycleOwner,
                Observer(CoBrandCardObserver(this@DashboardFragment))
            )

            earnPointItems.observe(
                viewLifecycleOwner,
                Observer(PromotionMemberObserver(this@DashboardFragment))
            )

            bambooPromotions.observe(
                viewLifecycleOwner,
                Observer(PromotionBambooObserver(this@DashboardFragment))
            )

            selectedParentItem.observe(
                viewLifecycleOwner,
                Observer(PromotionPartnerObserver(this@DashboardFragment))
            )

            loading.observe(
                viewLifecycleOwner,
                Observer(RefreshStateObserver(this@DashboardFragment))
            )
            refreshing.observe(
                viewLifecycleOwner,
                EventObserver(RefreshingObserver(this@DashboardFragment))
            )
            profile.observe(viewLifecycleOwner, Observer(TierCardBinder(this@DashboardFragment)))
            loggingOut.observe(
                viewLifecycleOwner,
                EventObserver(LogoutAnalyticsHandler(this@DashboardFragment))
            )

            sdk.commonDataState.observe(
                viewLifecycleOwner,
                Observer(DashboardEventObserver(this@DashboardFragment))
            )
        }
        // Runs before the adapters are created. It only sets ViewModel values and launches loads;
        // it does not touch the adapters.
        loadDashboardData()
        val currentLanguage = commonDataBookingPref.getCommonDataBooking2()
        // Uses the special text whose key is "highlight_bbc" when one is present. If specialTexts
        // is null, the key is missing, or the matching value is null, the string resource is used
        // instead.
        val promoTitle =
            currentLanguage.specialTexts?.find { it.key == "highlight_bbc" }?.value
                ?: getString(R.string.bbc_outstanding_feature)
        binding.promoSection.titleText.text = promoTitle

        // Data binding does not pass variables into an included layout on its own, so the parent
        // binding's viewModel is handed to emptySection here.
        binding.emptySection.viewModel = binding.viewModel
        bbcHighLightAdapter = HighlightAdapter(OutstandingItemClickHandler(this))
        accountInfoMenuAdapter = DashboardMenuAdapter(DashboardMenuItemClickHandler(this))
        manageBonusMenuAdapter = ManageBonusAdapter(DashboardMenuItemSelectHandler(this))
        bbcPromotionMemberAdapter = EarnPointPromotionAdapter(EarnPointClickHandler(this))
        bbcCoBrandCardAdapter = CoBrandCardAdapter(CoBrandCardClickHandler(this))
        bbcPromotionBambooAdapter = PromotionBambooAdapter(DetailPromotionClickHandler(this))
        bbcPromotionPartnerAdapter = PromotionPartnerAdapter(PromotionItemClickHandler(this))

        // Each section gets its adapter and a layout manager from LayoutManagers. Promo, promotion
        // and footer scroll horizontally, the flight section scrolls vertically, and the banner
        // and info sections use three-column grids.
        binding.promoSection.recyclerView.apply {
            adapter = bbcHighLightAdapter
            LayoutManagers.setLinearLayoutManager(
                this,
                requireContext(),
                LinearLayoutManager.HORIZONTAL
            )
        }

        binding.bannerSection.recyclerView.apply {
            adapter = accountInfoMenuAdapter
            LayoutManagers.setGridLayoutManager(this, requireContext(), 3)
        }

        binding.flightSection.recyclerView.apply {
            adapter = manageBonusMenuAdapter
            LayoutManagers.setLinearLayoutManager(
                this,
                requireContext(),
                LinearLayoutManager.VERTICAL
            )
        }

        binding.infoSection.recyclerView.apply {
            adapter = bbcPromotionMemberAdapter
            LayoutManagers.setGridLayoutManager(this, requireContext(), 3)
        }

        // Only the adapter is assigned here; no layout manager is set for this list in this
        // method.
        binding.menuSection.recyclerView.apply {
            adapter = bbcCoBrandCardAdapter
        }

        binding.promotionSection.recyclerView.apply {
            adapter = bbcPromotionBambooAdapter
            LayoutManagers.setLinearLayoutManager(
                this,
                requireContext(),
                LinearLayoutManager.HORIZONTAL
            )
        }

        binding.footerSection.recyclerView.apply {
            adapter = bbcPromotionPartnerAdapter
            LayoutManagers.setLinearLayoutManager(
                this,
                requireContext(),
                LinearLayoutManager.HORIZONTAL
            )
        }

        // Visibility comes from the adapter's items at this moment. This line does not run again
        // when the items change later.
        binding.promotionSection.apply {
            root.isVisible = bbcPromotionBambooAdapter.items.isNotEmpty()
            titleText.setOnClickListener(ViewClickHandler(this@DashboardFragment))
        }

        binding.footerSection.apply {
            root.isVisible = bbcPromotionPartnerAdapter.items.isNotEmpty()
            emptyText.setOnClickListener(ClickDispatcher(this@DashboardFragment))
        }

        binding.infoSection.titleText.setOnClickListener(ClickHandler(this@DashboardFragment))

        // The hour uses the device's default time zone, in the range 0 to 23.
        val currentHour =
            Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        // 5 to 11 gives the morning text and 12 to 17 the afternoon text. Every other hour gives
        // the evening text, including 0 to 4 and 18 to 23. For example, 4 gives evening and 17
        // gives afternoon.
        val stringResId = when (currentHour) {
            in 5..11 -> {
                R.string.welcome_bbc_morning
            }

            in 12..17 -> {
                R.string.welcome_bbc_afternoon
            }

            else -> {
                R.string.welcome_bbc_evening
            }
        }
        binding.emptySection.labelSeven.setText(getString(stringResId))

        // The avatar and the welcome name get separate listeners, each built with this fragment.
        // Settings, logout and the QR image are wired the same way through ViewUtils.
        ViewUtils.setOnSingleClickListener(
            binding.emptySection.imgAvatar,
            DashboardRefreshListener(this@DashboardFragment)
        )

        ViewUtils.setOnSingleClickListener(
            binding.emptySection.textWelcomeName,
            DashboardRetryListener(this@DashboardFragment)
        )

        ViewUtils.setOnSingleClickListener(
            binding.emptySection.imgSetting,
            SettingsClickHandler(this@DashboardFragment)
        )

        ViewUtils.setOnSingleClickListener(
            binding.emptySection.imgLogout,
            LogoutDialogClickListener(this@DashboardFragment)
        )

        ViewUtils.setOnSingleClickListener(
            binding.emptySection.imageQrCode,
            QrCodeClickListener(this@DashboardFragment)
        )

        // A plain click listener. Each tap starts a new LorneToActivity.
        binding.emptySection.labelFive.setOnClickListener(
            View.OnClickListener { startActivity(Intent(requireContext(), LorneToActivity::class.java)) }
        )

        // The swipe-to-refresh handler runs RefreshProfileAction as the coroutine body in the
        // ViewModel's scope. Because the ViewModel is shared with the parent, the refresh keeps
        // running if this view is destroyed.
        binding.refreshLayout.setOnRefreshListener { viewModel.viewModelScope.launch(block = RefreshProfileAction(viewModel)) }
    }

    /**
     * Called from onViewCreated and from retry. Each call replaces both menu lists and launches
     * every loader again, so repeated calls can overlap with earlier loads still in flight.
     */
    fun loadDashboardData() {
        val currentViewModel: DashboardViewModel = viewModel

        // On API 29 (Q) and above, the platform BiometricManager is queried. Below that,
        // BiometricChecker is used, and authenticate is called only when isBiometricAvailable
        // returns true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val biometricManager: BiometricManager =
                requireContext().getSystemService(BiometricManager::class.java)
            biometricManager.canAuthenticate()
        } else {
            val biometricChecker: BiometricChecker = BiometricChecker(requireContext())
            if (biometricChecker.isBiometricAvailable()) {
                biometricChecker.authenticate()
            }
        }

        // When the keys are absent, the point of sale defaults to
        // "VN" and the language to "vi".
        val commonDataBooking = requireContext().getSharedPreferences("bamboo_air_pref", Context.MODE_PRIVATE)
        val param = BBCOutstandingParam(
            commonDataBooking.getString("PointOfSaleCode", "VN").toString(),
            commonDataBooking.getString("Language", "vi")?.lowercase(Locale.ROOT)
        )
        // The app locale is read once here and passed to loadCoBrandCards below.
        val appLocale = ContextUtils.getAppLocale(requireContext())

        // Day-month-year with a 24-hour time, formatted in the device's default locale. It is
        // handed to loadHighlights together with param.
        val formatter = SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault())
        // viewModelScope dispatches on the main thread immediately, so loadProfile runs until its
        // first suspension before the menus below are built. The tierName values therefore hold
        // whatever profile contains at that point.
        currentViewModel.viewModelScope.launch {
            currentViewModel.loadProfile(false, false)
        }
        // Assigning a new list replaces the previous menu outright, so duplicates do not build up
        // across calls. The CLAIM_POINTS item carries the dashboard_menu_earn_bonus title, and a
        // tap on it therefore opens ClaimBonusPointActivity.
        currentViewModel.mutableMenuItems.value = listOf(
            DashBoardMenuItem(
                drawableResId = R.drawable.ic_bbc_profile,
                titleResId = R.string.dashboard_menu_my_profile,
                type = DashBoardMenuType.MY_PROFILE,
                tierName = currentViewModel.profile.value?.tierName
            ),
            DashBoardMenuItem(
                drawableResId = R.drawable.ic_bbc_flight,
                titleResId = R.string.dashboard_menu_my_flights,
                type = DashBoardMenuType.MY_FLIGHTS,
                tierName = currentViewModel.profile.value?.tierName
            ),
            DashBoardMenuItem(
                drawableResId = R.drawable.ic_bbc_family,
                titleResId = R.string.dashboard_menu_my_family,
                type = DashBoardMenuType.MY_FAMILY,
                tierName = currentViewModel.profile.value?.tierName
            ),
            DashBoardMenuItem(
                drawableResId = R.drawable.ic_bbc_claim_point,
                titleResId = R.string.dashboard_menu_earn_bonus,
                type = DashBoardMenuType.CLAIM_POINTS,
                tierName = currentViewModel.profile.value?.tierName
            ),
            DashBoardMenuItem(
                drawableResId = R.drawable.ic_bbc_caculator,
                titleResId = R.string.dashboard_menu_point_calculator,
                type = DashBoardMenuType.POINT_CALCULATOR,
                tierName = currentViewModel.profile.value?.tierName
            ),
            DashBoardMenuItem(
                drawableResId = R.drawable.ic_bbc_referrals,
                titleResId = R.string.dashboard_menu_referrals,
                type = DashBoardMenuType.REFERRALS,
                tierName = currentViewModel.profile.value?.tierName
            )
        )
        // Unlike the main menu, each secondary item also carries a description string resource.
        currentViewModel.mutableSecondaryMenuItems.value = listOf(
            DashBoardMenuItem(
                drawableResId = R.drawable.ic_bbc_use_point,
                titleResId = R.string.dashboard_menu_use_bonus,
                type = DashBoardMenuType.USE_BONUS_POINTS,
                description = R.string.bbc_manage_bonus_description,
                tierName = currentViewModel.profile.value?.tierName
            ),
            DashBoardMenuItem(
                drawableResId = R.drawable.ic_bbc_activity,
                titleResId = R.string.dashboard_menu_my_activity,
                type = DashBoardMenuType.MY_ACTIVITY,
                description = R.string.bbc_my_activity_description,
                tierName = currentViewModel.profile.value?.tierName
            ),
            DashBoardMenuItem(
                drawableResId = R.drawable.ic_bbc_top_up_point,
                titleResId = R.string.dashboard_menu_top_up,
                type = DashBoardMenuType.TOP_UP_POINTS,
                description = R.string.bbc_top_up_point_description,
                tierName = currentViewModel.profile.value?.tierName
            ),
            DashBoardMenuItem(
                drawableResId = R.drawable.ic_bbc_transfer_point,
                titleResId = R.string.dashboard_menu_transfer,
                type = DashBoardMenuType.TRANSFER_POINTS,
                description = R.string.bbc_transfer_point_description,
                tierName = currentViewModel.profile.value?.tierName
            )
        )
        // Each loader gets its own launch, so a slow one does not hold back the others and they
        // can finish in any order. viewModelScope uses a SupervisorJob, so a failure in one launch
        // does not cancel its siblings.
        currentViewModel.viewModelScope.launch {
            currentViewModel.loadCoBrandCards(appLocale)
        }
        currentViewModel.viewModelScope.launch { currentViewModel.loadPromotionMember() }
        currentViewModel.viewModelScope.launch { currentViewModel.loadPromotions() }
        currentViewModel.viewModelScope.launch { currentViewModel.loadOffers() }
        currentViewModel.viewModelScope.launch {
            currentViewModel.loadHighlights(param, formatter)
        }
    }

    /**
     * Reloads the dashboard (tap on the avatar or the welcome name).
     */
    fun retry() = loadDashboardData()

    /**
     * The MY_PROFILE branch of handleMenuItemClick calls this method.
     */
    fun openMyProfile() {
        requireContext().startActivity(
            Intent(requireContext(), MyProfileActivity::class.java)
        )
    }

    companion object {

        const val ZERO_VALUE = 0

        // Read by SwitchDismissClickListener before it dismisses.
        const val STATE = ZERO_VALUE

        /**
         * Declared as an extension inside the companion, so callers need a DashboardFragment
         * receiver. Types with no branch, such as those not built into the menus above, fall
         * through to else and are ignored.
         */
        // The Java-style form that DashboardMenuItemClickHandler and DashboardMenuItemSelectHandler call.
        @JvmName("onMenuItemClick")
        fun handleMenuItemClick(fragment: DashboardFragment, menuItem: DashBoardMenuItem) =
            fragment.handleMenuItemClick(menuItem)

        /**
         * On the JVM this extension takes the same two parameters as the wrapper above, which is
         * why the wrapper needs its own JVM name. Inside the wrapper, the call with one argument
         * resolves to this extension rather than back to the wrapper. Types without a branch, such
         * as EARN_POINT variants not listed, fall through to else and do nothing.
         */
        fun DashboardFragment.handleMenuItemClick(menuItem: DashBoardMenuItem) {
            when (menuItem.type) {
                DashBoardMenuType.MY_PROFILE -> {
                    openMyProfile()
                }

                DashBoardMenuType.MY_ACTIVITY -> {
                    startActivity(
                        Intent(requireContext(), MyDetailActivitiesActivity::class.java)
                    )
                }

                DashBoardMenuType.MY_FLIGHTS -> {
                    startActivity(
                        Intent(requireContext(), MyFlightActivity::class.java)
                    )
                }

                DashBoardMenuType.MY_FAMILY -> {
                    startActivity(
                        Intent(requireContext(), MyFamilyActivity::class.java)
                    )
                }

                // Neither list built in loadDashboardData contains this type or FINGER_PRINT, so
                // these branches run only for items supplied from elsewhere.
                DashBoardMenuType.EARN_BONUS_POINTS -> {
                    startActivity(
                        Intent(requireContext(), EarnPointActivity::class.java)
                    )
                }

                DashBoardMenuType.USE_BONUS_POINTS -> {
                    startActivity(
                        Intent(requireContext(), UseBonusPointActivity::class.java)
                    )
                }

                // The intent comes from TopUpPointActivity.Launcher rather than being built here.
                DashBoardMenuType.TOP_UP_POINTS -> {
                    startActivity(
                        TopUpPointActivity.Launcher.createIntent(requireContext())
                    )
                }

                DashBoardMenuType.TRANSFER_POINTS -> {
                    // No activity is started for transfers. verifyMember runs in the shared
                    // ViewModel's scope, and whatever follows it is decided there.
                    val model = viewModel
                    model.viewModelScope.launch {
                        model.verifyMember()
                    }
                }

                DashBoardMenuType.CLAIM_POINTS -> {
                    startActivity(
                        Intent(requireContext(), ClaimBonusPointActivity::class.java)
                    )
                }

                DashBoardMenuType.POINT_CALCULATOR -> {
                    startActivity(
                        Intent(requireContext(), PointCalculatorActivity::class.java)
                    )
                }

                DashBoardMenuType.REFERRALS -> {
                    startActivity(
                        Intent(requireContext(), ReferralActivity::class.java)
                    )
                }

                // The FINGER_PRINT type opens the settings screen.
                DashBoardMenuType.FINGER_PRINT -> {
                    startActivity(
                        Intent(requireContext(), SettingActivity::class.java)
                    )
                }

                else -> Unit
            }
        }
    }

    /**
     * The dialog is dismissed with the view so it does not stay attached to a window that is going
     * away.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        progressDialog?.dismiss()
    }
}
