/*
 * Fills the fields of Android fragments, sheets and dialogs from two parents: the app-wide
 * DaggerAppComponent and an ActivityComponentImpl, both passed in at construction and never
 * replaced. Each typed method takes one screen and pulls objects from a provider's get() or from a
 * create… factory. It assigns some of them to the screen's fields, and some results are requested
 * without being assigned. The two Hilt view-model requests are forwarded to the activity
 * component. Many overrides and every emptyInjection method have empty bodies, so calling them
 * changes nothing, and the class keeps no state besides the two component references.
 */
package app.injection;

import app.topup.buypoint.BuyPointTermsBottomSheet;
import app.topup.upgrade.TermsBottomSheet;
import app.exchangepoint2.TermsBottomSheetFragment;
import com.prirezo.sdk.ui.myprofile.lorneto.LorneToFragment;
import com.prirezo.sdk.ui.myprofile.profile.ProfileFragment;
import com.prirezo.sdk.ui.usebonuspoint.UseBonusPointFragment;
import com.prirezo.app.ui.main.more_infomation.MoreInformationFragment;
import com.prirezo.app.ui.main.faq.detail.FaqDetailFragment;
import com.prirezo.app.ui.main.place_highlight.AllTellaLorFragment;
import com.prirezo.app.ui.main.introduce.IntroduceFragment;
import com.prirezo.app.ui.settings.language.LanguageFragment;
import com.prirezo.app.ui.settings.country.CountryFragment;
import com.prirezo.app.ui.settings.delete_account_confirm.DeleteAccountConfirmFragment;
import com.prirezo.app.ui.settings.SettingFragment;
import com.prirezo.app.ui.settings.confirm_password.ConfirmPasswordSettingFragment;
import com.prirezo.app.ui.personal_information.PersonalInformationFragment;
import com.prirezo.app.ui.personal_information.tax_number.TaxNumberFragment;
import com.prirezo.sdk.ui.booking.result.ResultFlightDepartureFragment;
import com.prirezo.sdk.ui.booking.result.ResultFlightReturnFragment;
import com.prirezo.sdk.ui.ancillary.service.AncillaryServiceFragment;

import android.content.Context;












import app.hilt.viewmodel.HiltViewModelFactories;
import com.prirezo.sdk.ui.auth.login.LoginFragment;
import airport.search.AirportSearchFragment;
import app.booking.date.DateSelectionSheet;
import com.prirezo.app.ui.main.wallet.wallet_register.bottom_sheet.guild_take_photo.GuildTakePhotoFragment;
import com.prirezo.sdk.ui.booking.search.SearchFragment;
import com.prirezo.sdk.ui.TestFragment;
import app.exchangepoint.TermsExchangePointSheet;
import app.managebooking.search.ManageBookingSearchFragment;
import app.country.picker.CountryPickerFragment;
import app.dialog.di.BoardingPassNoticeFragment;
import app.click.PasswordConfirmDialog;
import app.fragment.di.MoreInfoBottomSheet;
import app.hilt.fragment.HomeFragment;
import app.wallet.WalletBambooFragment;
import com.prirezo.app.ui.main.wallet.wallet_register.GarveTixFragment;
import com.prirezo.app.ui.main.wallet.wallet_register.verification_codes.GarveTixOTPExpiredFragment;
import com.prirezo.app.ui.main.wallet.wallet_register.verification_codes.GarveTixOTPFragment;
import com.prirezo.app.ui.main.wallet.wallet_register.bottom_sheet.type_of_paper.GarveTixTypeOfPaperFragment;
import com.prirezo.app.ui.login.business.LoginBusinessFragment;
import com.prirezo.app.ui.login.register.term.TermFragment;
import com.prirezo.app.ui.login.verification_codes.VerificationCodesFragment;
import com.prirezo.app.ui.main.MainFragment;
import com.prirezo.app.ui.popup_banner.PelsaTia;
import com.prirezo.app.ui.main.web.WebFragment;
import com.prirezo.app.ui.main.notify.NotiFragment;
import com.prirezo.app.ui.wallet.base.cash.success.CashSuccessFragment;
import com.prirezo.app.ui.wallet.link_wallet.confirm_password.ConfirmPasswordLinkWalletFragment;
import com.prirezo.app.ui.wallet.link_wallet.detail_link_wallet.DetailLinkWalletFragment;
import com.prirezo.app.ui.wallet.transaction_history.TransactionHistoryFragment;
import com.prirezo.app.ui.wallet.transaction_history.detail.TransactionHistoryDetailFragment;
import com.prirezo.sdk.ui.booking.progress.PaymentProgressFragment;
import com.prirezo.sdk.ui.booking.flightinformation.FlightInfoFragment;
import com.prirezo.sdk.ui.booking.result.flightmc.ResultFlightMCFragment;
import app.payment.progress.PaymentWebViewFragment;
import com.prirezo.sdk.ui.booking.passenger.PassengerFragment;
import com.prirezo.sdk.ui.booking.paymentnow.PaymentResultErrorFragment;
import com.prirezo.sdk.ui.booking.paymentnow.PaymentResultSuccessManageFragment;
import com.prirezo.sdk.ui.booking.paymentnow.PaymentResultSuccessNormalFragment;
import com.prirezo.sdk.ui.dashboard.DashboardFragment;
import com.prirezo.sdk.ui.setting.changepasswordpin.ChangePasswordPinFragment;
import app.checkin.passenger.CheckInFragment;
import com.prirezo.sdk.ui.checkin.flightsegmentgroup.FlightSegmentGroupFragment;
import com.prirezo.sdk.ui.checkin.importantinfo.ImportantInfoFragment;
import com.prirezo.sdk.ui.checkin.boardingpass.BoardingPassFragment;
import app.checkin.ui2.CheckInNoticeFragment;
import com.prirezo.app.ui.wallet.transaction_history.filter.TransactionHistoryFilterFragment;
import app.history.monthpicker.MonthYearPickerDialog;
import com.prirezo.app.ui.wallet.transfer.mobile.TransferMobileFragment;
import com.prirezo.app.ui.wallet.transfer.card_number.TransferCardNumberFragment;
import com.prirezo.app.ui.wallet.base.cash.main.BaseCashFragment;
import com.prirezo.app.ui.main.wallet.wallet_account.WalletAccountFragment;
import com.prirezo.app.ui.wallet.transfer.success.TransferSuccessFragment;
import com.prirezo.sdk.ui.rebook.flightsearch.FlightSearchFragment;
import com.prirezo.app.ui.main.wallet.wallet_register.confirm_info.GarveTixConfirmInfoFragment;
import com.prirezo.app.ui.wallet.transfer.confirm_pass.TransferConfirmPasswordFragment;
import com.prirezo.app.ui.wallet.base.cash.confirm_pass.AlviFenPasswordFragment;
import com.prirezo.app.ui.wallet.link_wallet.select_bank.SelectBankFragment;
import com.prirezo.app.ui.wallet.link_wallet.LinkWalletFragment;
import app.ui.listeners.LinkWalletDialogFragment;
import com.prirezo.app.ui.wallet.link_wallet.input_info_card.InputInfoCardFragment;
import com.prirezo.app.ui.wallet.link_wallet.input_infor_card_detail.InputInfoCardDetailFragment;
import com.prirezo.app.ui.wallet.link_wallet.verify_webview_wallet.VerifyWebviewFragment;










import com.prirezo.app.ui.wallet.transfer.acc_number.TransferAccNumberFragment;
import com.prirezo.app.ui.wallet.link_wallet.verification_codes.LinkWalletOTPFragment;
import com.prirezo.app.ui.wallet.link_wallet.verification_codes.LinkWalletOTPExpiredFragment;


public final class FragmentInjectorImpl extends ViewModelComponentBase {
    /**
     * App-wide component, read by almost every inject method through its providers, its create…
     * factories, the static DaggerAppComponent helpers and, for HomeFragment, its app module's
     * context.
     */
    public final DaggerAppComponent appComponent;
    /**
     * Activity-level component, used for createManageBookingStatusPref (manage-booking search, the
     * three payment result screens and payment progress) and as the target of both Hilt view-model
     * forwards.
     */
    public final ActivityComponentImpl activityComponent;

    /**
     * Only stores the two references. Nothing is fetched until an inject method runs, and each
     * call of an inject method fetches its objects again rather than reusing earlier ones.
     */
    public FragmentInjectorImpl(DaggerAppComponent appComponent_, ActivityComponentImpl activityComponent_) {
        appComponent = appComponent_;
        activityComponent = activityComponent_;
    }

    /**
     * This and the next two terms sheets share one body. It is a static createAuthLocalStore call
     * on the app component whose result is not stored, so the sheet's own fields keep their
     * values.
     */
    @Override
    public final void injectBuyPointTermsBottomSheet(BuyPointTermsBottomSheet fragment) {
        DaggerAppComponent.createAuthLocalStore(appComponent);
    }
    @Override
    public final void injectTermsBottomSheet(TermsBottomSheet fragment) {
        DaggerAppComponent.createAuthLocalStore(appComponent);
    }
    @Override
    public final void injectTermsBottomSheetFragment(TermsBottomSheetFragment fragment) {
        DaggerAppComponent.createAuthLocalStore(appComponent);
    }
    /**
     * Forwards to the activity component, so fragments injected through this class get the same
     * factory-factory that their activity component returns.
     */
    @Override
    public final dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return activityComponent.getHiltInternalFactoryFactory();
    }




    /**
     * An override with an empty body, like this one, meets the supertype's contract and does
     * nothing when called, so it can run any number of times in any order.
     */
    @Override
    public final void injectSplashLoginFragment() { }

    @Override
    public final void inject() { }
    /**
     * Creates an app preference store without keeping it, so no FaqDetailFragment field is
     * written.
     */
    @Override
    public final void injectFaqDetailFragment(FaqDetailFragment fragment) {
        appComponent.createAppPreferenceStore();
    }
    /**
     * Only prireZoSdk is assigned, from recentSearchRepositoryProvider. The preferences provider
     * is read and an app preference store created, but neither result is kept.
     */
    @Override
    public final void injectIntroduceFragment(IntroduceFragment fragment) {
        fragment.prireZoSdk = appComponent.recentSearchRepositoryProvider.get();
        appComponent.preferencesProvider.get();
        appComponent.createAppPreferenceStore();
    }
    /**
     * Three fields from three sources: prireZoSdk from the recent-search provider, navigator from
     * createAppPreferenceStore, and dataApi from the session repository provider.
     */
    @Override
    public final void inject(AllTellaLorFragment fragment) {
        fragment.prireZoSdk = appComponent.recentSearchRepositoryProvider.get();
        fragment.navigator = appComponent.createAppPreferenceStore();
        fragment.dataApi = appComponent.sessionRepositoryProvider.get();
    }







    @Override
    public final void injectWebUrl() { }

    @Override
    public final void injectAlviFenDialog() { }

    @Override
    public final void injectOtp() { }

    @Override
    public final void injectHiltFragment() { }







    @Override
    public final void injectRegisterStep() { }

    @Override
    public final void onReady() { }

    @Override
    public final void injectSdkFragment() { }








    @Override
    public final void injectInjectableFragment() { }

    @Override
    public final void injectViewModelFragment() { }

    @Override
    public final void injectHelper() { }

    @Override
    public final void injectCommonFragment() { }



    @Override
    public final void injectClaimBonusPoint() { }

    @Override
    public final void injectClaimMissingPoint() { }



    @Override
    public final void injectCobrandFragment() { }



    @Override
    public final void injectAllItemEarnPoint() { }

    @Override
    public final void injectScreenFragment() { }












    public final void emptyInjection31() { }












    public final void emptyInjection35() { }

    public final void emptyInjection36() { }



    public final void emptyInjection38() { }



    public final void emptyInjection40() { }

    public final void emptyInjection41() { }











    public final void emptyInjection45() { }

    public final void emptyInjection46() { }











    public final void emptyInjection50() { }

    public final void emptyInjection51() { }



    public final void emptyInjection53() { }

    public final void emptyInjection54() { }

    public final void emptyInjection55() { }

    public final void emptyInjection56() { }

    public final void emptyInjection57() { }

    public final void emptyInjection58() { }








    public final void emptyInjection62() { }

    public final void emptyInjection63() { }

    public final void emptyInjection64() { }

    public final void emptyInjection65() { }

    public final void emptyInjection66() { }











    public final void emptyInjection70() { }

    public final void emptyInjection71() { }






    public final void emptyInjection73() { }




    public final void emptyInjection75() { }

    public final void emptyInjection76() { }

    public final void emptyInjection77() { }



    public final void emptyInjection79() { }










    public final void emptyInjection82() { }

    public final void emptyInjection83() { }



    public final void emptyInjection85() { }



    public final void emptyInjection87() { }



    public final void emptyInjection89() { }

    public final void emptyInjection90() { }



    public final void emptyInjection92() { }



    public final void emptyInjection94() { }







    /**
     * Like getHiltInternalFactoryFactory, hands the request to the activity component, so the
     * view-model component seen from these fragments is whatever the activity component creates.
     */
    @Override
    public final HiltViewModelFactories.ViewModelComponent createComponent() {
        return activityComponent.createComponent();
    }

    @Override
    public final void injectRegister() { }

    @Override
    public final void injectNewsFragment() { }
    /**
     * Reads the session repository provider without assigning the result, so NotiFragment keeps
     * its fields as they were.
     */
    @Override
    public final void inject(NotiFragment fragment) {
        appComponent.sessionRepositoryProvider.get();
    }

    @Override
    public final void injectForgotPassword() { }

    @Override
    public final void injectClaimFragment() { }

    @Override
    public final void onInjectionReady() { }
    /**
     * Sets the recent-search repository, the search cache store and the token store.
     * injectReturnFragment has its own copy of these three lines, so editing one method leaves the
     * other screen's wiring unchanged.
     */
    @Override
    public final void injectDepartureFragment(ResultFlightDepartureFragment fragment) {
        fragment.recentSearchRepository = appComponent.recentSearchRepositoryProvider.get();
        fragment.searchCacheStore = appComponent.createSearchCacheStore();
        fragment.tokenStore = appComponent.createTokenStore();
    }

    @Override
    public final void injectReturnFragment(ResultFlightReturnFragment fragment) {
        // Same three fields, from the same sources, as injectDepartureFragment.
        fragment.recentSearchRepository = appComponent.recentSearchRepositoryProvider.get();
        fragment.searchCacheStore = appComponent.createSearchCacheStore();
        fragment.tokenStore = appComponent.createTokenStore();
    }

    @Override
    public final void injectSelectSeatFragment() { }

    /**
     * bookingPref comes from createSearchCacheStore, the same factory the flight-info, passenger,
     * multi-city result and payment result screens use for their booking or search-cache field.
     */
    @Override
    public final void injectAncillaryServiceFragment(AncillaryServiceFragment fragment) {
        fragment.bookingPref = appComponent.createSearchCacheStore();
    }
    /**
     * sdkFacade receives whatever recentSearchRepositoryProvider returns, the same provider behind
     * the sdk, prireZoSdk and similar fields on other screens.
     */
    @Override
    public final void inject(BoardingPassFragment fragment) {
        fragment.sdkFacade = appComponent.recentSearchRepositoryProvider.get();
    }

    @Override
    public final void injectWebViewFragment() { }

    @Override
    public final void injectAllEarnPointFragment() { }
    @Override
    public final void injectPreferenceListFragment() { }
    @Override
    public final void injectPreferenceQuizFragment() { }
    @Override
    public final void injectFragment() { }
    @Override
    public final void injectReferral() { }
    /**
     * A cookie store is created first and not kept. Then three fields are set: dataProvider from
     * the app preference store, preferences from the recent-search provider and analytics from the
     * search cache store.
     */
    @Override
    public final void inject(UseBonusPointFragment fragment) {
        appComponent.createCookieStore();
        fragment.dataProvider = appComponent.createAppPreferenceStore();
        fragment.preferences = appComponent.recentSearchRepositoryProvider.get();
        fragment.analytics = appComponent.createSearchCacheStore();
    }
    @Override
    public final void injectDialog() { }
    public final void emptyInjection32() { }
    public final void emptyInjection33() { }
    public final void emptyInjection34() { }
    public final void emptyInjection37() { }

    /**
     * Reads recentSearchRepositoryProvider without assigning the result, so FlightSearchFragment's
     * fields are not written here.
     */
    @Override
    public final void injectFlightSearchFragment(FlightSearchFragment fragment) {
        appComponent.recentSearchRepositoryProvider.get();
    }
    public final void emptyInjection39() { }
    public final void emptyInjection42() { }
    public final void emptyInjection43() { }
    public final void emptyInjection44() { }
    public final void emptyInjection47() { }
    public final void emptyInjection48() { }
    public final void emptyInjection49() { }
    public final void emptyInjection52() { }
    public final void emptyInjection59() { }
    public final void emptyInjection60() { }
    public final void emptyInjection61() { }
    public final void emptyInjection67() { }
    public final void emptyInjection68() { }
    public final void emptyInjection69() { }
    public final void emptyInjection72() { }
    public final void emptyInjection74() { }
    public final void emptyInjection78() { }
    public final void emptyInjection80() { }
    public final void emptyInjection81() { }
    public final void emptyInjection84() { }
    public final void emptyInjection86() { }
    public final void emptyInjection88() { }
    public final void emptyInjection91() { }
    public final void emptyInjection93() { }
    public final void emptyInjection95() { }
    public final void emptyInjection96() { }
    /**
     * Fills the booking-side LoginFragment with sessionPref from the token store and profilePref
     * from the cookie store. The app-side LoginFragment is handled by injectLoginFragment further
     * down, which assigns nothing.
     */
    @Override
    public final void injectLogin(LoginFragment fragment) {
        fragment.sessionPref = appComponent.createTokenStore();
        fragment.profilePref = appComponent.createCookieStore();
    }
    /**
     * activityHelper is the one field here taken from the activity component. The search cache
     * store and recent-search repository come from the app component.
     */
    @Override
    public final void injectManageBookingSearchFragment(ManageBookingSearchFragment fragment) {
        fragment.activityHelper = activityComponent.createManageBookingStatusPref();
        fragment.searchCacheStore = appComponent.createSearchCacheStore();
        fragment.recentSearchRepository = appComponent.recentSearchRepositoryProvider.get();
    }
    /**
     * This method and the LoginBusiness, GarveTix OTP and WebFragment methods each write a single
     * preference field from preferencesProvider.
     */
    @Override
    public final void injectGuildTakePhotoFragment(GuildTakePhotoFragment fragment) {
        fragment.preference = appComponent.preferencesProvider.get();
    }
    @Override
    public final void injectDateSelectionSheet(DateSelectionSheet fragment) {
        appComponent.createAppPreferenceStore();
    }
    /** injectDateSelectionSheet under the name the date sheet's base calls (app.booking.date.ScreenInjector). */
    @Override
    public final void injectScreen(DateSelectionSheet fragment) { injectDateSelectionSheet(fragment); }
    /**
     * Writes seven fields, each from its own provider or factory call: sdk, tripPref, sessionPref,
     * appPref, countryAndLanguagePref, bookingPref and fareRulesPref. The static
     * createAuthLocalStore call between them is not kept, and createSessionStore is used elsewhere
     * only for FlightInfoFragment.
     */
    @Override
    public final void injectSearchFragment(SearchFragment fragment) {
        fragment.sdk = appComponent.recentSearchRepositoryProvider.get();
        fragment.tripPref = appComponent.createCookieStore();
        fragment.sessionPref = appComponent.createTokenStore();
        fragment.appPref = appComponent.createAppPreferenceStore();
        DaggerAppComponent.createAuthLocalStore(appComponent);
        fragment.countryAndLanguagePref = appComponent.createRecentSearchStore();
        fragment.bookingPref = appComponent.createSearchCacheStore();
        fragment.fareRulesPref = appComponent.createSessionStore();
    }
    @Override
    public final void injectAirportSearchFragment(AirportSearchFragment fragment) {
        fragment.appPref = appComponent.createAppPreferenceStore();
    }
    @Override
    public final void injectLoginBusinessFragment(LoginBusinessFragment fragment) {
        fragment.preference = appComponent.preferencesProvider.get();
    }
    /**
     * This method and MainFragment's both set localDataApi from sessionRepositoryProvider.
     * CashSuccess and TransferSuccess set dataLocal from the same provider.
     */
    @Override
    public final void inject(PelsaTia fragment) {
        fragment.localDataApi = appComponent.sessionRepositoryProvider.get();
    }
    @Override
    public final void injectMainFragment(MainFragment fragment) {
        fragment.localDataApi = appComponent.sessionRepositoryProvider.get();
    }
    /**
     * Three fields from three sources: sdk from the recent-search provider,
     * manageBookingStatusViewPref from the activity component and bookingPref from the search
     * cache store. Both success result screens take the same three sources.
     */
    @Override
    public final void inject(PaymentResultErrorFragment fragment) {
        fragment.sdk = appComponent.recentSearchRepositoryProvider.get();
        fragment.manageBookingStatusViewPref = activityComponent.createManageBookingStatusPref();
        fragment.bookingPref = appComponent.createSearchCacheStore();
    }
    @Override
    public final void injectOtp(GarveTixOTPFragment fragment) {
        fragment.preference = appComponent.preferencesProvider.get();
    }
    @Override
    public final void injectOtpExpired(GarveTixOTPExpiredFragment fragment) {
        fragment.preference = appComponent.preferencesProvider.get();
    }
    @Override
    public final void injectGarveTixFragment(GarveTixFragment fragment) {
        fragment.preferences = appComponent.preferencesProvider.get();
    }
    /**
     * Reads preferencesProvider and recentSearchRepositoryProvider but assigns neither, so the
     * type-of-paper sheet is left as it was.
     */
    @Override
    public final void injectTypeOfPaper(GarveTixTypeOfPaperFragment fragment) {
        appComponent.preferencesProvider.get();
        appComponent.recentSearchRepositoryProvider.get();
    }
    /**
     * Two fields: dataLocal from the session repository provider and preference from the
     * preferences provider.
     */
    @Override
    public final void injectWalletBambooFragment(WalletBambooFragment fragment) {
        fragment.dataLocal = appComponent.sessionRepositoryProvider.get();
        fragment.preference = appComponent.preferencesProvider.get();
    }
    /**
     * commonDataBookingPref comes from the static createAuthStore, a different factory from
     * createAuthLocalStore. HomeFragment and CountryFragment take the same field from
     * createAuthStore.
     */
    @Override
    public final void injectDashboardFragment(DashboardFragment fragment) {
        fragment.sdk = appComponent.recentSearchRepositoryProvider.get();
        fragment.commonDataRepository = appComponent.createAppPreferenceStore();
        fragment.commonDataBookingPref = DaggerAppComponent.createAuthStore(appComponent);
    }
    @Override
    public final void injectPaymentResultSuccessManageFragment(PaymentResultSuccessManageFragment fragment) {
        fragment.sdk = appComponent.recentSearchRepositoryProvider.get();
        fragment.manageBookingStatusPref = activityComponent.createManageBookingStatusPref();
        fragment.bookingPref = appComponent.createSearchCacheStore();
    }
    /**
     * Same body as the terms sheets: a static createAuthLocalStore call whose result is not stored
     * on the country picker.
     */
    @Override
    public final void injectBinding(CountryPickerFragment fragment) {
        DaggerAppComponent.createAuthLocalStore(appComponent);
    }
    @Override
    public final void injectTermFragment(TermFragment fragment) {
        appComponent.createAppPreferenceStore();
    }
    @Override
    public final void inject(CashSuccessFragment fragment) {
        fragment.dataLocal = appComponent.sessionRepositoryProvider.get();
    }
    @Override
    public final void injectChangePasswordPinFragment(ChangePasswordPinFragment fragment) {
        fragment.profilePref = appComponent.createCookieStore();
    }
    @Override
    public final void injectWebFragment(WebFragment fragment) {
        fragment.preference = appComponent.preferencesProvider.get();
    }
    /**
     * Writes six fields from five app-component sources plus the module context. The context cast
     * runs last, so if appModule.context were not an Application, the ClassCastException would
     * come after the first five fields were already set.
     */
    @Override
    public final void injectFragment(HomeFragment fragment) {
        fragment.dataApiLocal = appComponent.sessionRepositoryProvider.get();
        fragment.preference = appComponent.preferencesProvider.get();
        fragment.profilePref = appComponent.createCookieStore();
        fragment.commonPref = appComponent.createAppPreferenceStore();
        fragment.commonDataBookingPref = DaggerAppComponent.createAuthStore(appComponent);
        // The application is the context that the application context module holds.
        fragment.application = (android.app.Application) appComponent.appModule.context;
    }
    @Override
    public final void injectVerificationCodesFragment(VerificationCodesFragment fragment) {
        fragment.preference = appComponent.preferencesProvider.get();
    }
    @Override
    public final void injectFragment(BoardingPassNoticeFragment fragment) {
        appComponent.createAppPreferenceStore();
    }
    /**
     * Makes three requests (token store, app preference store, preferences provider) and assigns
     * none of them, so this LoginFragment's fields stay as they were.
     */
    @Override
    public final void injectLoginFragment(com.prirezo.app.ui.login.LoginFragment fragment) {
        appComponent.createTokenStore();
        appComponent.createAppPreferenceStore();
        appComponent.preferencesProvider.get();
    }
    /**
     * Reads preferencesProvider without assigning it. TransactionHistoryDetail,
     * ConfirmPasswordSetting, PasswordConfirmDialog, TransactionHistory, SelectBank, LinkWallet
     * and InputInfoCard do the same.
     */
    @Override
    public final void injectDetailLinkWalletFragment(DetailLinkWalletFragment fragment) {
        appComponent.preferencesProvider.get();
    }
    /**
     * Sets three fields: sessionPref from the token store, profileRepository from the app
     * preference store and loadingDialog from the recent-search provider. The static auth local
     * store call between them is not kept.
     */
    @Override
    public final void injectFragment(TestFragment fragment) {
        fragment.sessionPref = appComponent.createTokenStore();
        fragment.profileRepository = appComponent.createAppPreferenceStore();
        DaggerAppComponent.createAuthLocalStore(appComponent);
        fragment.loadingDialog = appComponent.recentSearchRepositoryProvider.get();
    }
    @Override
    public final void inject(TransactionHistoryDetailFragment fragment) {
        appComponent.preferencesProvider.get();
    }
    /**
     * Same three sources as the error and manage result screens, stored under the field names
     * shareHelper, bookingPrefs and manageBookingStatusPref.
     */
    @Override
    public final void inject(PaymentResultSuccessNormalFragment fragment) {
        fragment.shareHelper = appComponent.recentSearchRepositoryProvider.get();
        fragment.bookingPrefs = appComponent.createSearchCacheStore();
        fragment.manageBookingStatusPref = activityComponent.createManageBookingStatusPref();
    }
    @Override
    public final void inject(ConfirmPasswordLinkWalletFragment fragment) {
        fragment.preference = appComponent.preferencesProvider.get();
    }
    /**
     * eventHandler receives the recent-search provider's value.
     */
    @Override
    public final void inject(LorneToFragment fragment) {
        fragment.eventHandler = appComponent.recentSearchRepositoryProvider.get();
    }
    /**
     * Three fields: preference from the preferences provider, commonDataBookingPref from
     * createAuthStore and prireZoSdk from the recent-search provider.
     */
    @Override
    public final void injectCountryFragment(CountryFragment fragment) {
        fragment.preference = appComponent.preferencesProvider.get();
        fragment.commonDataBookingPref = DaggerAppComponent.createAuthStore(appComponent);
        fragment.prireZoSdk = appComponent.recentSearchRepositoryProvider.get();
    }
    @Override
    public final void injectCompanyProfile() {
        // The company profile has no injected fields.
    }
    @Override
    public final void injectTaxNumberFragment(TaxNumberFragment fragment) {
        // The tax number screen has no injected fields.
    }
    @Override
    public final void injectPersonalInformationFragment(PersonalInformationFragment fragment) {
        fragment.preference = appComponent.preferencesProvider.get();
    }
    /**
     * appPref comes from createAppPreferenceStore and preference from preferencesProvider, so the
     * screen holds one object of each kind.
     */
    @Override
    public final void injectSettingFragment(SettingFragment fragment) {
        fragment.appPref = appComponent.createAppPreferenceStore();
        fragment.preference = appComponent.preferencesProvider.get();
    }
    @Override
    public final void injectConfirmPasswordSettingFragment(ConfirmPasswordSettingFragment fragment) {
        appComponent.preferencesProvider.get();
    }
    /**
     * appConfig is filled from preferencesProvider and sessionManager from
     * recentSearchRepositoryProvider.
     */
    @Override
    public final void injectDeleteAccountConfirmFragment(DeleteAccountConfirmFragment fragment) {
        fragment.appConfig = appComponent.preferencesProvider.get();
        fragment.sessionManager = appComponent.recentSearchRepositoryProvider.get();
    }
    @Override
    public final void injectFragment(MoreInfoBottomSheet fragment) {
        appComponent.createAppPreferenceStore();
    }
    /**
     * Two fields: preference from the preferences provider and prireZoSdk from the recent-search
     * provider.
     */
    @Override
    public final void inject(LanguageFragment fragment) {
        fragment.preference = appComponent.preferencesProvider.get();
        fragment.prireZoSdk = appComponent.recentSearchRepositoryProvider.get();
    }
    /**
     * The preferences provider is read but not kept, and only dataApiLocal is assigned, from the
     * session repository provider.
     */
    @Override
    public final void inject(MoreInformationFragment fragment) {
        appComponent.preferencesProvider.get();
        fragment.dataApiLocal = appComponent.sessionRepositoryProvider.get();
    }
    @Override
    public final void inject(CheckInFragment fragment) {
        fragment.recentSearchRepository = appComponent.recentSearchRepositoryProvider.get();
    }
    /**
     * This method and the CheckInNotice method each create an app preference store without storing
     * it on the fragment.
     */
    @Override
    public final void inject(ImportantInfoFragment fragment) {
        appComponent.createAppPreferenceStore();
    }
    @Override
    public final void injectCheckInNoticeFragment(CheckInNoticeFragment fragment) {
        appComponent.createAppPreferenceStore();
    }
    @Override
    public final void injectCheckInProgressFragment() {
        // CheckInProgressFragment takes no injected members.
    }
    /**
     * sdk receives the recent-search provider's value, as with the check-in and boarding pass
     * screens.
     */
    @Override
    public final void inject(FlightSegmentGroupFragment fragment) {
        fragment.sdk = appComponent.recentSearchRepositoryProvider.get();
    }
    /**
     * Four fields: search cache store, recent-search repository, token store and session store.
     * Apart from this method, createSessionStore is used only for SearchFragment's fareRulesPref.
     */
    @Override
    public final void injectFlightInfoFragment(FlightInfoFragment fragment) {
        fragment.searchCacheStore = appComponent.createSearchCacheStore();
        fragment.recentSearchRepository = appComponent.recentSearchRepositoryProvider.get();
        fragment.tokenStore = appComponent.createTokenStore();
        fragment.sessionStore = appComponent.createSessionStore();
    }
    /**
     * bookingPref is the only field written, from the search cache store.
     */
    @Override
    public final void injectResultFlightMCFragment(ResultFlightMCFragment fragment) {
        fragment.bookingPref = appComponent.createSearchCacheStore();
    }
    @Override
    public final void injectPasswordConfirmDialog(PasswordConfirmDialog fragment) {
        appComponent.preferencesProvider.get();
    }
    /**
     * Makes six requests and keeps two. bookingSessionPrefs comes from createBookingLocalStore, a
     * factory used nowhere else in this class, and sessionPref comes from the token store. The
     * recent-search, search cache, app preference and activity-level manage-booking results are
     * not kept.
     */
    @Override
    public final void inject(PaymentProgressFragment fragment) {
        appComponent.recentSearchRepositoryProvider.get();
        fragment.bookingSessionPrefs = appComponent.createBookingLocalStore();
        appComponent.createSearchCacheStore();
        appComponent.createAppPreferenceStore();
        fragment.sessionPref = appComponent.createTokenStore();
        activityComponent.createManageBookingStatusPref();
    }
    /**
     * Creates an app preference store and a search cache store and assigns neither.
     */
    @Override
    public final void inject(PaymentWebViewFragment fragment) {
        appComponent.createAppPreferenceStore();
        appComponent.createSearchCacheStore();
    }
    /**
     * From here most wallet and transfer screens (filter, month picker, transfer, cash, account,
     * confirm and card-detail screens) take a single preference field from preferencesProvider.
     */
    @Override
    public final void injectTransactionHistoryFilterFragment(TransactionHistoryFilterFragment fragment) {
        fragment.preference = appComponent.preferencesProvider.get();
    }
    @Override
    public final void injectCalendarFragment(MonthYearPickerDialog fragment) {
        fragment.preference = appComponent.preferencesProvider.get();
    }
    @Override
    public final void injectTransactionHistoryFragment(TransactionHistoryFragment fragment) {
        appComponent.preferencesProvider.get();
    }
    @Override
    public final void injectTransferMobile(TransferMobileFragment fragment) {
        fragment.preference = appComponent.preferencesProvider.get();
    }
    @Override
    public final void injectCardNumber(TransferCardNumberFragment fragment) {
        fragment.preference = appComponent.preferencesProvider.get();
    }
    @Override
    public final void injectBaseCashFragment(BaseCashFragment fragment) {
        fragment.preference = appComponent.preferencesProvider.get();
    }
    @Override
    public final void injectWalletAccountFragment(WalletAccountFragment fragment) {
        fragment.preference = appComponent.preferencesProvider.get();
    }
    /**
     * A cookie store is created and not kept. bookingPref comes from the search cache store and
     * sdk from the recent-search provider.
     */
    @Override
    public final void injectPassengerFragment(PassengerFragment fragment) {
        appComponent.createCookieStore();
        fragment.bookingPref = appComponent.createSearchCacheStore();
        fragment.sdk = appComponent.recentSearchRepositoryProvider.get();
    }
    @Override
    public final void injectTransferSuccessFragment(TransferSuccessFragment fragment) {
        fragment.dataLocal = appComponent.sessionRepositoryProvider.get();
    }
    @Override
    public final void inject(GarveTixConfirmInfoFragment fragment) {
        fragment.preference = appComponent.preferencesProvider.get();
    }
    @Override
    public final void injectTransferConfirm(TransferConfirmPasswordFragment fragment) {
        fragment.preference = appComponent.preferencesProvider.get();
    }
    /**
     * Same body as the other terms sheets: a static createAuthLocalStore call with no field
     * written.
     */
    @Override
    public final void injectTermsExchangePointSheet(TermsExchangePointSheet fragment) {
        DaggerAppComponent.createAuthLocalStore(appComponent);
    }
    @Override
    public final void injectAlviFenPasswordFragment(AlviFenPasswordFragment fragment) {
        fragment.preference = appComponent.preferencesProvider.get();
    }
    @Override
    public final void inject(SelectBankFragment fragment) {
        appComponent.preferencesProvider.get();
    }
    @Override
    public final void injectLinkWalletFragment(LinkWalletFragment fragment) {
        appComponent.preferencesProvider.get();
    }
    /**
     * Writes the field named pref from preferencesProvider, the only screen here that uses that
     * name.
     */
    @Override
    public final void injectLinkWalletDialogFragment(LinkWalletDialogFragment fragment) {
        fragment.pref = appComponent.preferencesProvider.get();
    }
    @Override
    public final void inject(InputInfoCardFragment fragment) {
        appComponent.preferencesProvider.get();
    }
    @Override
    public final void injectInputInfoCardDetailFragment(InputInfoCardDetailFragment fragment) {
        fragment.preference = appComponent.preferencesProvider.get();
    }
    /**
     * Creates an app preference store without assigning it.
     */
    @Override
    public final void inject(VerifyWebviewFragment fragment) {
        appComponent.createAppPreferenceStore();
    }
    /**
     * sdkConfig and bookingPrefs are assigned first. The cookie store is created afterwards and
     * not kept.
     */
    @Override
    public final void injectProfileFragment(ProfileFragment fragment) {
        fragment.sdkConfig = appComponent.recentSearchRepositoryProvider.get();
        fragment.bookingPrefs = appComponent.createSearchCacheStore();
        appComponent.createCookieStore();
    }
    /**
     * Despite its name, this only injects: it sets preference on the link-wallet OTP-expired
     * fragment from preferencesProvider.
     */
    @Override
    public final void onOtpExpired(LinkWalletOTPExpiredFragment fragment) {
        fragment.preference = appComponent.preferencesProvider.get();
    }
    @Override
    public final void injectTransferAccNumber(TransferAccNumberFragment fragment) {
        fragment.preferences = appComponent.preferencesProvider.get();
    }
    /**
     * Also only injects, setting preference on the link-wallet OTP fragment from
     * preferencesProvider.
     */
    @Override
    public final void onOtpScreenReady(LinkWalletOTPFragment fragment) {
        fragment.preference = appComponent.preferencesProvider.get();
    }
}
