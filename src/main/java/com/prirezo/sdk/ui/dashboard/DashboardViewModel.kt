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
import java.util.Locale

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
    private val profileRepository: GetUrboxLinkUseCase,
    private val profileSettings: GetCoBrandDataUseCase,
    private val coBrandCardMapper: DashBoardCoBrandCardMapper,

    private val dataSource: AppPref
) : BaseViewModel() {
    /**
     * Each state is a private MutableLiveData exposed as read-only LiveData, so only this class
     * can post values.
     */
    private val mutableProfile = MutableLiveData<ProfileItem>()
    val profile: LiveData<ProfileItem> = mutableProfile

    private val mutableParentItem = MutableLiveData<DashBoardParentItem>()
    val parentItem: LiveData<DashBoardParentItem> = mutableParentItem

    private val mutableSelectedParentItem = MutableLiveData<DashBoardParentItem>()
    val selectedParentItem: LiveData<DashBoardParentItem> = mutableSelectedParentItem

    private val mutableResultState: MutableLiveData<ProfileResult<Unit>> = MutableLiveData()
    val resultState: LiveData<ProfileResult<Unit>> = mutableResultState

    private val mutableLoading = MutableLiveData<SingleEvent<Boolean>>()
    val loading: LiveData<SingleEvent<Boolean>> = mutableLoading

    private val mutableRefreshing = MutableLiveData<SingleEvent<Boolean>>()
    val refreshing: LiveData<SingleEvent<Boolean>> = mutableRefreshing

    private val mutableOutstandingItems = MutableLiveData<List<DashBoardOutStandingItem>>()
    val outstandingItems: LiveData<List<DashBoardOutStandingItem>> = mutableOutstandingItems

    val mutableMenuItems = MutableLiveData<List<DashBoardMenuItem>>()
    val menuItems: LiveData<List<DashBoardMenuItem>> = mutableMenuItems

    val mutableSecondaryMenuItems = MutableLiveData<List<DashBoardMenuItem>>()
    val secondaryMenuItems: LiveData<List<DashBoardMenuItem>> = mutableSecondaryMenuItems

    private val mutableCoBrandCards = MutableLiveData<List<DashBoardCoBrandCard>>()
    val coBrandCards: LiveData<List<DashBoardCoBrandCard>> = mutableCoBrandCards

    private val mutableEarnPointItems = MutableLiveData<List<EarnPointChildItem>>()
    val earnPointItems: LiveData<List<EarnPointChildItem>> = mutableEarnPointItems

    /**
     * Nullable, so observers must handle a null summary.
     */
    private val mutableSummary = MutableLiveData<Urbox?>()
    val summary: LiveData<Urbox?> = mutableSummary


    companion object {
        @JvmStatic
        fun DashboardViewModel.isWithinValidityPeriod(promotion: Item, defaultLocale: Locale): Boolean {
            // Both startDate and endDate must match this pattern.
            val pattern = "dd-MM-yyyy HH:mm:ss"

            val startDate = promotion.fromDate
            val hasStarted = if (!startDate.isNullOrEmpty()) {
                // Strict comparison: a result of 0 counts as not yet started.
                DateUtils.daysSince(defaultLocale, startDate, pattern) > 0
            } else {
                true
            }

            val endDate = promotion.toDate
            val hasNotYetEnded = if (!endDate.isNullOrEmpty()) {
                // Strict comparison: a result of 0 counts as already ended. Example: start gives 3
                // and end gives -5, so the result is true. If start gives 0, the result is false.
                DateUtils.daysSince(defaultLocale, endDate, pattern) < 0
            } else {
                true
            }

            return hasStarted && hasNotYetEnded
        }
    }
}
