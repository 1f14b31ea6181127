/*
 * Holds the dashboard screen's state as pairs of private MutableLiveData and public read-only
 * LiveData views, and hands each load to a separate loader or action object built around this
 * instance. Those helpers reach the injected use cases, preferences, mappers and mutable holders
 * through the extension properties in the companion. That way they write results straight into the
 * LiveData the UI observes. Each suspend entry point builds a new helper per call, and some also
 * pass viewModelScope. The companion also decides whether a promotion item falls inside its from
 * and to dates.
 */
package com.prirezo.sdk.ui.dashboard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.ProfileResult
import app.dashboard.usecase.GetBBCOutstandingUseCase
import app.dashboard.usecase.GetCoBrandDataUseCase
import app.dashboard.usecase.GetPromotionUseCase
import app.pref.AppPref
import app.pref.BookingPrefs
import app.pref.ProfilePref
import app.pref.SessionPref
import app.profile.usecase.GetProfileUseCase
import app.rewards.Item
import app.topup.GetUrboxLinkUseCase
import app.topup.VerifyMemberInfoUseCase
import app.ui.base4.BaseViewModel
import app.usecase3.GetCategoriesUseCase
import app.util.DateUtils
import app.util.SingleEvent
import com.prirezo.sdk.model.dashboard.DashBoardCoBrandCard
import com.prirezo.sdk.model.dashboard.DashBoardCoBrandCardMapper
import com.prirezo.sdk.model.dashboard.DashBoardMenuItem
import com.prirezo.sdk.model.dashboard.DashBoardOutStandingItem
import com.prirezo.sdk.model.dashboard.DashBoardOutStandingItemMapper
import com.prirezo.sdk.model.dashboard.DashBoardParentItem
import com.prirezo.sdk.model.dashboard.DashBoardParentItemMapper
import com.prirezo.sdk.model.earnpoint.EarnPointChildItem
import com.prirezo.sdk.model.earnpoint.EarnPointParentItemMapper
import com.prirezo.sdk.model.profile.ProfileItem
import com.prirezo.sdk.model.profile.ProfileItemMapper
import kotlinx.coroutines.CoroutineDispatcher
import loyalty.model.Urbox
import app.dashboard.BbcHighlightLoader
import app.dashboard.BbcPromotionMemberLoader
import app.dashboard.CoBrandCardLoader
import app.dashboard.DashboardOfferLoader
import app.dashboard.DashboardProfileLoader
import app.dashboard.DashboardPromotionLoader
import app.dashboard.VerifyMemberAction
import app.model.params.BBCOutstandingParam
import androidx.lifecycle.viewModelScope
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The constructor parameters are private, and no member of this class reads them directly; they
 * are reached only through the companion's extension properties.
 */
class DashboardViewModel(
    private val ioDispatcher: CoroutineDispatcher,
    private val repository: GetProfileUseCase,
    private val profileItemMapper: ProfileItemMapper,
    private val dashboardRepository: ProfilePref,
    private val offersRepository: SessionPref,
    private val statusRepository: BookingPrefs,
    private val menuRepository: GetPromotionUseCase,
    private val parentItemMapper: DashBoardParentItemMapper,
    private val earnPointRepository: VerifyMemberInfoUseCase,
    private val cobrandRepository: GetCategoriesUseCase,
    private val settingsRepository: GetBBCOutstandingUseCase,
    private val earnPointParentItemMapper: EarnPointParentItemMapper,
    private val outStandingItemMapper: DashBoardOutStandingItemMapper,
    private val urboxRepository: GetUrboxLinkUseCase,
    private val profileSettings: GetCoBrandDataUseCase,
    private val coBrandCardMapper: DashBoardCoBrandCardMapper,

    private val dataSource: AppPref
) : BaseViewModel() {
    private val mutableProfile = MutableLiveData<ProfileItem>()
    val profile: LiveData<ProfileItem> = mutableProfile

    private val mutableParentItem = MutableLiveData<DashBoardParentItem>()
    val parentItem: LiveData<DashBoardParentItem> = mutableParentItem

    /**
     * Kept separate from mutableParentItem, so choosing an item does not overwrite the loaded
     * parentItem.
     */
    private val mutableSelectedParentItem = MutableLiveData<DashBoardParentItem>()
    val selectedParentItem: LiveData<DashBoardParentItem> = mutableSelectedParentItem

    private val mutableResultState: MutableLiveData<ProfileResult<Unit>> = MutableLiveData()
    val resultState: LiveData<ProfileResult<Unit>> = mutableResultState

    private val mutableLoading = MutableLiveData<SingleEvent<Boolean>>()
    val loading: LiveData<ProfileResult<Unit>> = mutableResultState

    private val mutableRefreshing = MutableLiveData<SingleEvent<Boolean>>()
    val refreshing: LiveData<SingleEvent<Boolean>> = mutableRefreshing

    private val mutableOutstandingItems = MutableLiveData<List<DashBoardOutStandingItem>>()
    val outstandingItems: LiveData<List<DashBoardOutStandingItem>> = mutableOutstandingItems

    /**
     * Unlike the other holders, the two menu-item holders are public, so any caller can post to
     * them directly without the companion accessors.
     */
    val mutableMenuItems = MutableLiveData<List<DashBoardMenuItem>>()
    val menuItems: LiveData<List<DashBoardMenuItem>> = mutableMenuItems

    val mutableSecondaryMenuItems = MutableLiveData<List<DashBoardMenuItem>>()
    val secondaryMenuItems: LiveData<List<DashBoardMenuItem>> = mutableSecondaryMenuItems

    private val mutableCoBrandCards = MutableLiveData<List<DashBoardCoBrandCard>>()
    val coBrandCards: LiveData<List<DashBoardCoBrandCard>> = mutableCoBrandCards

    private val mutableEarnPointItems = MutableLiveData<List<EarnPointChildItem>>()
    val earnPointItems: LiveData<List<EarnPointChildItem>> = mutableEarnPointItems

    /**
     * Typed as nullable, so observers of summary must handle a null Urbox.
     */
    private val mutableSummary = MutableLiveData<Urbox?>()
    val summary: LiveData<Urbox?> = mutableSummary


    /**
     * The BBC_PROMO list (see DashboardPromotionLoader), shown as the Bamboo promotions.
     */
    val bambooPromotions: LiveData<DashBoardParentItem> get() = parentItem

    /**
     * Set once the logout has cleared the stored session (see DashboardLogoutHandler).
     */
    val loggingOut: LiveData<SingleEvent<Boolean>> get() = mutableLoading

    /**
     * Each call builds a new DashboardProfileLoader with the two flags and this view model; no
     * loader instance is kept between calls.
     */
    suspend fun loadProfile(showProgress: Boolean, fromCache: Boolean) =
        DashboardProfileLoader(showProgress, this, fromCache).loadProfile()

    /**
     * Passes viewModelScope, which is cancelled when the view model is cleared, together with the
     * caller's locale.
     */
    suspend fun loadCoBrandCards(locale: Locale) = CoBrandCardLoader(viewModelScope, this, locale).load()

    suspend fun loadPromotionMember() = BbcPromotionMemberLoader(viewModelScope, this).load()

    suspend fun loadPromotions() = DashboardPromotionLoader(this).loadPromotion()

    suspend fun loadOffers() = DashboardOfferLoader(this).loadOffer()

    suspend fun loadHighlights(param: BBCOutstandingParam, dateFormat: SimpleDateFormat) =
        BbcHighlightLoader(viewModelScope, this, param, dateFormat).load()

    /**
     * Builds the action and then calls its invoke operator, which is what the trailing parentheses
     * do.
     */
    suspend fun verifyMember() = VerifyMemberAction(this)()

    companion object {
        // Read by the loaders and actions in app.dashboard, which work on this view model's state.
        val DashboardViewModel.ioDispatcher get() = this.ioDispatcher
        val DashboardViewModel.repository get() = this.repository
        val DashboardViewModel.profileItemMapper get() = this.profileItemMapper
        val DashboardViewModel.dashboardRepository get() = this.dashboardRepository
        val DashboardViewModel.offersRepository get() = this.offersRepository
        val DashboardViewModel.statusRepository get() = this.statusRepository
        val DashboardViewModel.menuRepository get() = this.menuRepository
        val DashboardViewModel.parentItemMapper get() = this.parentItemMapper
        val DashboardViewModel.earnPointRepository get() = this.earnPointRepository
        val DashboardViewModel.cobrandRepository get() = this.cobrandRepository
        val DashboardViewModel.settingsRepository get() = this.settingsRepository
        val DashboardViewModel.earnPointParentItemMapper get() = this.earnPointParentItemMapper
        val DashboardViewModel.outStandingItemMapper get() = this.outStandingItemMapper
        val DashboardViewModel.urboxRepository get() = this.urboxRepository
        val DashboardViewModel.profileSettings get() = this.profileSettings
        val DashboardViewModel.coBrandCardMapper get() = this.coBrandCardMapper
        val DashboardViewModel.dataSource get() = this.dataSource
        // These handles give the helpers write access to the private holders, while the public
        // LiveData views stay read-only for other callers.
        val DashboardViewModel.mutableProfile get() = this.mutableProfile
        val DashboardViewModel.mutableParentItem get() = this.mutableParentItem
        val DashboardViewModel.mutableSelectedParentItem get() = this.mutableSelectedParentItem
        val DashboardViewModel.mutableResultState get() = this.mutableResultState
        val DashboardViewModel.mutableLoading get() = this.mutableLoading
        val DashboardViewModel.mutableRefreshing get() = this.mutableRefreshing
        val DashboardViewModel.mutableOutstandingItems get() = this.mutableOutstandingItems
        val DashboardViewModel.mutableCoBrandCards get() = this.mutableCoBrandCards
        val DashboardViewModel.mutableEarnPointItems get() = this.mutableEarnPointItems
        val DashboardViewModel.mutableSummary get() = this.mutableSummary

        // Because it is an extension marked @JvmStatic, Java sees a static method that takes the
        // view model as its first argument; the receiver is otherwise unused.
        @JvmStatic
        fun DashboardViewModel.isWithinValidityPeriod(promotion: Item, defaultLocale: Locale): Boolean {
            // Both date strings are read with this day-month-year pattern, which uses a 24-hour
            // time.
            val pattern = "dd-MM-yyyy HH:mm:ss"

            val startDate = promotion.fromDate
            // A null or empty fromDate counts as already started; otherwise the daysSince result
            // must be strictly positive, so a result of 0 fails.
            val hasStarted = if (!startDate.isNullOrEmpty()) {
                DateUtils.daysSince(defaultLocale, startDate, pattern) > 0
            } else {
                true
            }

            val endDate = promotion.toDate
            // Likewise, a missing toDate never ends the item; otherwise the result must be
            // strictly negative.
            val hasNotYetEnded = if (!endDate.isNullOrEmpty()) {
                DateUtils.daysSince(defaultLocale, endDate, pattern) < 0
            } else {
                true
            }

            // Both checks must pass. For example, no fromDate and a toDate result of -3 gives
            // true, while a fromDate result of 0 gives false whatever the end date.
            return hasStarted && hasNotYetEnded
        }
    }
}
