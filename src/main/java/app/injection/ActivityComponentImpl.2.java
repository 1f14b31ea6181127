// Lines of ActivityComponentImpl.java waiting for the classes they name to compile; each joins ActivityComponentImpl.java again once its
// screen compiles (then this piece goes).
import app.base.hilt.BottomNavFragment;
import com.prirezo.app.ui.activity.home.HomeActivity;
import com.prirezo.app.ui.activity.home.HomePaymentActivity;
import com.prirezo.app.ui.activity.login.LoginActivity;
import com.prirezo.app.ui.wallet.deposit.DepositActivity;
import com.prirezo.app.ui.wallet.transfer.TransferWalletActivity;
import com.prirezo.app.ui.wallet.withdraw.WithdrawActivity;
import com.prirezo.sdk.ui.ancillary.AncillaryActivity;
import com.prirezo.sdk.ui.booking.BookingActivity;
import com.prirezo.sdk.ui.booking.result.flightmc.BookingMCActivity;
import com.prirezo.sdk.ui.checkin.CheckInActivity;
import com.prirezo.sdk.ui.dashboard.DashboardActivity;
import com.prirezo.sdk.ui.dashboard.WebViewCobrandCardActivity;
import com.prirezo.sdk.ui.earnpoint.EarnPointActivity;
import com.prirezo.sdk.ui.exchangepoint.ExchangePointActivity;
import com.prirezo.sdk.ui.exchangepoint.ocb.ExchangePointOcbActivity;
import com.prirezo.sdk.ui.myactivities.MyDetailActivitiesActivity;
import com.prirezo.sdk.ui.myfamily.MyFamilyActivity;
import com.prirezo.sdk.ui.myprofile.LorneToActivity;
import com.prirezo.sdk.ui.myprofile.MyProfileActivity;
import com.prirezo.sdk.ui.offer.OfferActivity;
import com.prirezo.sdk.ui.pointcalculator.PointCalculatorActivity;
import com.prirezo.sdk.ui.promotion.DetailPromotionActivity;
import com.prirezo.sdk.ui.promotion.PromotionActivity;
import com.prirezo.sdk.ui.referral.ReferralActivity;
import com.prirezo.sdk.ui.setting.SettingActivity;
import com.prirezo.sdk.ui.topuppoint.TopUpPointActivity;
import com.prirezo.sdk.ui.evmeren.EvmeRenActivity;
import com.prirezo.sdk.ui.usebonuspoint.UseBonusPointActivity;
import com.prirezo.sdk.ui.usebonuspoint.WebViewCommonActivity;
import com.prirezo.sdk.ui.usebonuspoint.grab.WebViewGrabActivity;
    /**
     * Every public inject overload forwards to a private method and ignores the instance it
     * returns. Java picks the overload by the argument's static type. A subclass passed as its
     * parent type therefore gets only the fields the parent's method sets.
     */
    @Override
    public void inject(AncillaryActivity activtiy) {
        injectAncillaryActivity(activtiy);
    }
    @Override
    public void inject(EvmeRenActivity activtiy) {
        injectEvmeRenActivity(activtiy);
    }
    @Override
    public void injectEarnPointActivity(EarnPointActivity activtiy) {
        injectEarnPointActivity2(activtiy);
    }
    @Override
    public void injectLoginActivity(LoginActivity activtiy) {
        injectLoginActivity2(activtiy);
    }
    @Override
    public void inject(PromotionActivity activtiy) {
        injectPromotionActivity(activtiy);
    }
    @Override
    public void injectWebViewCobrandActivity(WebViewCobrandCardActivity activtiy) {
        injectWebViewCobrandActivity2(activtiy);
    }
    @Override
    public void inject(TopUpPointActivity activtiy) {
        injectTopUpPointActivity(activtiy);
    }
    @Override
    public void inject(ExchangePointActivity activtiy) {
        injectExchangePointActivity(activtiy);
    }
    @Override
    public void inject(HomePaymentActivity activtiy) {
        injectHomePaymentActivity(activtiy);
    }
    @Override
    public void inject(DepositActivity activtiy) {
        injectDepositActivity(activtiy);
    }
    @Override
    public void injectLorneToActivity(LorneToActivity activtiy) {
        injectLorneToActivity2(activtiy);
    }
    @Override
    public void injectDashboardActivity(DashboardActivity activtiy) {
        injectDashboardActivity2(activtiy);
    }
    @Override
    public void injectMyFamilyActivity(MyFamilyActivity activtiy) {
        injectMyFamilyActivity2(activtiy);
    }
    /**
     * HomeActivity takes the widest set of dependencies: the app preference store, the SDK, the
     * preferences and the session repository. All four are read from the app-level component at
     * the moment of injection. Calling inject a second time overwrites all four fields.
     */
    private HomeActivity injectHomeActivity(HomeActivity instance) {
        instance.appPref = singletonComponent.createAppPreferenceStore();
        instance.prireZoSdk = singletonComponent.recentSearchRepositoryProvider.get();
        instance.preference = singletonComponent.preferencesProvider.get();
        instance.dataLocal = singletonComponent.sessionRepositoryProvider.get();
        return instance;
    }
    @Override
    public void inject(HomeActivity activtiy) {
        injectHomeActivity(activtiy);
    }
    /**
     * The splash screen takes only the preference store and the preferences. It gets no SDK and no
     * session repository.
     */
    private SplashScreenActivity injectSplashScreenActivity(SplashScreenActivity instance) {
        instance.appPref = singletonComponent.createAppPreferenceStore();
        instance.preference = singletonComponent.preferencesProvider.get();
        return instance;
    }
    @Override
    public void injectTransferWallet(TransferWalletActivity activity) {
        injectTransferWallet2(activity);
    }
    @Override
    public void injectActivity(BottomNavFragment activity) {
        injectBottomNavMainFragment(activity);
    }
    /**
     * Unlike the other private helpers, this one returns nothing. Both fields are set in order,
     * the preference store before the SDK.
     */
    private void injectBottomNavMainFragment(BottomNavFragment instance) {
        instance.appPref = singletonComponent.createAppPreferenceStore();
        instance.sdk = singletonComponent.recentSearchRepositoryProvider.get();
    }
    /**
     * FenvoRixActivity takes only the preference store.
     */
    private FenvoRixActivity injectFenvoRixActivity(FenvoRixActivity instance) {
        instance.appPref = singletonComponent.createAppPreferenceStore();
        return instance;
    }
    /**
     * DepositActivity, TransferWalletActivity and WithdrawActivity take the same pair of
     * dependencies: the preference store and the session repository. A change to one of these
     * three usually belongs in all of them.
     */
    private DepositActivity injectDepositActivity(DepositActivity instance) {
        instance.appPref = singletonComponent.createAppPreferenceStore();
        instance.dataLocal = singletonComponent.sessionRepositoryProvider.get();

        return instance;
    }
    private OfferActivity injectOfferActivity(OfferActivity instance){
        instance.appPref = singletonComponent.createAppPreferenceStore();
        return instance;
    }
    @Override
    public void inject(OfferActivity activtiy) {
        injectOfferActivity(activtiy);
    }
    /**
     * This is the same pair as in deposit and withdraw. The field names appPref and
     * dataLocal must match those declared on the activity.
     */
    private TransferWalletActivity injectTransferWallet2(TransferWalletActivity instance) {
        instance.appPref = singletonComponent.createAppPreferenceStore();
        instance.dataLocal = singletonComponent.sessionRepositoryProvider.get();
        return instance;
    }
    @Override
    public void inject(WithdrawActivity activity) {
        injectWithdrawActivity(activity);
    }
    private WithdrawActivity injectWithdrawActivity(WithdrawActivity instance) {
        instance.appPref = singletonComponent.createAppPreferenceStore();
        instance.dataLocal = singletonComponent.sessionRepositoryProvider.get();
        return instance;
    }
    /**
     * Most activities below need only the preference store, always assigned to a field named
     * appPref.
     */
    private AncillaryActivity injectAncillaryActivity(AncillaryActivity instance) {
        instance.appPref = singletonComponent.createAppPreferenceStore();
        return instance;
    }
    private EvmeRenActivity injectEvmeRenActivity(EvmeRenActivity instance) {
        instance.appPref = singletonComponent.createAppPreferenceStore();
        return instance;
    }
    private EarnPointActivity injectEarnPointActivity2(EarnPointActivity instance) {
        instance.appPref = singletonComponent.createAppPreferenceStore();
        return instance;
    }
    private CheckInActivity injectCheckInActivity(CheckInActivity instance) {
        instance.appPref = singletonComponent.createAppPreferenceStore();
        return instance;
    }
    @Override
    public void injectActivity(CheckInActivity activity) {
        injectCheckInActivity(activity);
    }
    private PromotionActivity injectPromotionActivity(PromotionActivity instance) {
        instance.appPref = singletonComponent.createAppPreferenceStore();
        return instance;
    }
    private BookingMCActivity injectBookingMCActivity(BookingMCActivity instance) {
        instance.appPref = singletonComponent.createAppPreferenceStore();
        return instance;
    }
    @Override
    public void inject(BookingMCActivity activity) {
        injectBookingMCActivity(activity);
    }
    @Override
    public void inject(UseBonusPointActivity activity) {
        injectUseBonusPointActivity(activity);
    }
    private UseBonusPointActivity injectUseBonusPointActivity(UseBonusPointActivity instance) {
        instance.appPref = singletonComponent.createAppPreferenceStore();
        return instance;
    }
    @Override
    public void inject(WebViewCommonActivity activity) {
        injectWebViewCommonActivity(activity);
    }
    /**
     * This activity takes three stores, set in this order: the preference store, the session store
     * and the common data store.
     */
    private WebViewCommonActivity injectWebViewCommonActivity(WebViewCommonActivity instance) {
        instance.appPref = singletonComponent.createAppPreferenceStore();
        instance.sessionPref = singletonComponent.createTokenStore();
        // The auth local store comes from a static method on DaggerAppComponent that takes the
        // component as an argument. The other stores here come from instance calls on
        // singletonComponent.
        instance.commonDataPref = DaggerAppComponent.createAuthLocalStore(singletonComponent);
        return instance;
    }
    private DashboardActivity injectDashboardActivity2(DashboardActivity instance) {
        instance.appPref = singletonComponent.createAppPreferenceStore();
        return instance;
    }
    /**
     * The name of this override differs from the inject overloads. It is the entry point for
     * PointCalculatorActivity.
     */
    @Override
    public void injectPointCalculator(PointCalculatorActivity activity) {
        injectPointCalculatorActivity(activity);
    }
    private PointCalculatorActivity injectPointCalculatorActivity(PointCalculatorActivity instance) {
        instance.appPref = singletonComponent.createAppPreferenceStore();
        return instance;
    }
    @Override
    public void injectReferralActivity(ReferralActivity activity) {
        injectReferralActivity2(activity);
    }
    private ReferralActivity injectReferralActivity2(ReferralActivity instance) {
        instance.appPref = singletonComponent.createAppPreferenceStore();
        return instance;
    }
    @Override
    public void inject(MyDetailActivitiesActivity activity) {
        injectMyDetailActivitiesActivity(activity);
    }
    private LorneToActivity injectLorneToActivity2(LorneToActivity instance) {
        instance.appPref = singletonComponent.createAppPreferenceStore();
        return instance;
    }
    private WebViewCobrandCardActivity injectWebViewCobrandActivity2(WebViewCobrandCardActivity instance) {
        instance.appPref = singletonComponent.createAppPreferenceStore();
        // The token store is created, but not injected here.
        singletonComponent.createTokenStore();
        return instance;
    }
    /**
     * LoginActivity receives only the preference store, into appPref.
     */
    private LoginActivity injectLoginActivity2(LoginActivity instance) {
        instance.appPref = singletonComponent.createAppPreferenceStore();
        // The preferences provider is resolved, but its value is not injected here.
        singletonComponent.preferencesProvider.get();

        return instance;
    }
    @Override
    public void injectMyProfileActivity(MyProfileActivity activity) {
        injectMyProfileActivity2(activity);
    }
    private MyProfileActivity injectMyProfileActivity2(MyProfileActivity instance) {
        instance.appPref = singletonComponent.createAppPreferenceStore();
        return instance;
    }
    private MyFamilyActivity injectMyFamilyActivity2(MyFamilyActivity instance) {
        instance.appPref = singletonComponent.createAppPreferenceStore();
        return instance;
    }
    private MyDetailActivitiesActivity injectMyDetailActivitiesActivity(MyDetailActivitiesActivity instance) {
        instance.appPref = singletonComponent.createAppPreferenceStore();
        return instance;
    }
    @Override
    public void inject(SettingActivity activity) {
        injectSettingActivity(activity);
    }
    @Override
    public void inject(WebViewGrabActivity activity) {
        injectWebViewGrabActivity(activity);
    }
    /**
     * Like WebViewCommonActivity, this activity gets its session store from createTokenStore, but
     * it takes no common data store.
     */
    private WebViewGrabActivity injectWebViewGrabActivity(WebViewGrabActivity instance) {
        instance.appPref = singletonComponent.createAppPreferenceStore();
        instance.sessionPref = singletonComponent.createTokenStore();
        return instance;
    }
    @Override
    public void injectBookingActivity(BookingActivity activity) {
        injectBookingActivity2(activity);
    }
    /**
     * BookingActivity and RebookActivity take the same two stores: the preference store and the
     * search cache store. ManageBookingActivity uses the same search cache store under
     * bookingPref.
     */
    private BookingActivity injectBookingActivity2(BookingActivity instance) {
        instance.appPref = singletonComponent.createAppPreferenceStore();
        instance.bookingPref = singletonComponent.createSearchCacheStore();
        return instance;
    }
    /**
     * The preference store is the only field assigned here.
     */
    private SettingActivity injectSettingActivity(SettingActivity instance) {
        instance.appPref = singletonComponent.createAppPreferenceStore();
        // The cookie store is created, but not injected here.
        singletonComponent.createCookieStore();
        return instance;
    }
    private ExchangePointActivity injectExchangePointActivity(ExchangePointActivity instance) {
        instance.appPref = singletonComponent.createAppPreferenceStore();
        return instance;
    }
    /**
     * HomePaymentActivity uses the field name appPref, the same as HomeActivity.
     */
    private HomePaymentActivity injectHomePaymentActivity(HomePaymentActivity instance) {
        instance.appPref = singletonComponent.createAppPreferenceStore();
        return instance;
    }
    @Override
    public void inject(ExchangePointOcbActivity activity) {
        injectExchangePointOcbActivity(activity);
    }
    /**
     * ExchangePointOcbActivity has its own inject overload and does not go through
     * ExchangePointActivity's method. A field added to one of the two is not set on the other.
     */
    private ExchangePointOcbActivity injectExchangePointOcbActivity(ExchangePointOcbActivity instance) {
        instance.appPref = singletonComponent.createAppPreferenceStore();
        return instance;
    }
    private TopUpPointActivity injectTopUpPointActivity(TopUpPointActivity instance) {
        instance.appPref = singletonComponent.createAppPreferenceStore();
        return instance;
    }
    @Override
    public void inject(DetailPromotionActivity activity) {
        injectDetailPromotionActivity(activity);
    }
    /**
     * Each call assigns a newly obtained preference store, replacing any store set by an earlier
     * call.
     */
    private DetailPromotionActivity injectDetailPromotionActivity(DetailPromotionActivity instance) {
        instance.appPref = singletonComponent.createAppPreferenceStore();
        return instance;

    }
    @Override
    public void injectSplashActivity(SplashScreenActivity activtiy) {
        injectSplashScreenActivity(activtiy);
    }
    @Override
    public void injectActivity(FenvoRixActivity activtiy) {
        injectFenvoRixActivity(activtiy);
    }
import com.prirezo.app.ui.activity.detail_notify.FenvoRixActivity;
import com.prirezo.app.ui.activity.splash.SplashScreenActivity;
