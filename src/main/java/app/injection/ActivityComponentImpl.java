/*
 * Fills fields on many activities and one fragment with stores and provider values taken from an
 * app-level component, and supplies the view-model setup for those screens. Each public inject
 * overload forwards to a private helper. The helper assigns the needed fields one after another
 * and returns the same instance, which the overload discards. createComponent turns a list of
 * fully qualified view-model class names into a read-only set and pairs it with a holder, and
 * getHiltInternalFactoryFactory repackages that same data for Hilt's default factory.
 * fragmentComponentBuilder hands this component, the app-level component and the activity module
 * to a new fragment-level holder.
 */
package app.injection;

import com.prirezo.sdk.ui.usebonuspoint.grab.WebViewGrabActivity;
import com.prirezo.sdk.ui.dashboard.DashboardActivity;
import android.content.Context;


import app.hilt.viewmodel.HiltViewModelFactories;
import app.pref.ManageBookingStatusPref;

import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import com.prirezo.app.ui.activity.setting.ChangeEnvironmentActivity;
import com.prirezo.sdk.ui.auth.ForgotActivity;
import com.prirezo.sdk.ui.auth.registerbbc.RegisterActivity;
import com.prirezo.sdk.ui.claimbonuspoint.ClaimBonusPointActivity;
import com.prirezo.sdk.ui.managebooking.ManageBookingActivity;
import com.prirezo.sdk.ui.myflight.MyFlightActivity;
import com.prirezo.sdk.ui.rebook.RebookActivity;
import com.prirezo.sdk.ui.recentsearch.RecentSearchActivity;
import app.base.hilt.BottomNavFragment;
import com.prirezo.app.ui.activity.home.HomeActivity;
import com.prirezo.app.ui.activity.home.HomePaymentActivity;
import com.prirezo.app.ui.wallet.deposit.DepositActivity;
import com.prirezo.app.ui.wallet.transfer.TransferWalletActivity;
import com.prirezo.app.ui.wallet.withdraw.WithdrawActivity;
import com.prirezo.sdk.ui.ancillary.AncillaryActivity;
import com.prirezo.sdk.ui.booking.BookingActivity;
import com.prirezo.sdk.ui.booking.result.flightmc.BookingMCActivity;
import com.prirezo.sdk.ui.checkin.CheckInActivity;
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
import com.prirezo.app.ui.activity.detail_notify.FenvoRixActivity;
import com.prirezo.app.ui.activity.splash.SplashScreenActivity;
import com.prirezo.app.ui.activity.login.LoginActivity;

public final class ActivityComponentImpl extends ApplicationComponentBase {
    /**
     * Every store, provider and context used below is reached through this app-level component;
     * the only injected value this class builds itself is ManageBookingStatusPref.
     */
    public final DaggerAppComponent singletonComponent;
    /**
     * Always refers to this object; it lets the fragment holder receive the activity-level
     * component from a field.
     */
    public final ActivityComponentImpl self;
    /**
     * Passed through unchanged to both holders; no method in this class reads from it directly.
     */
    public final ActivityCImpl activityModule;

    /**
     * Neither argument is checked for null here, so a null singletonComponent would only show up
     * later, as a NullPointerException in the first inject or factory call that reaches through
     * it.
     */
    public ActivityComponentImpl(DaggerAppComponent singletonComponent,
                                 ActivityCImpl activityModule) {
        this.self = this;
        this.singletonComponent = singletonComponent;
        this.activityModule = activityModule;
    }

















    @Override
    public FragmentComponentHolder fragmentComponentBuilder() {
        // A new holder is returned on each call, so no holder object is reused between calls;
        // unlike the holder built in createComponent, it also carries self.
        return new FragmentComponentHolder(singletonComponent, activityModule, self);
    }

    /**
     * Builds a new ManageBookingStatusPref from the application context every time it is called;
     * within this class only injectManageBookingActivity uses it.
     */
    public ManageBookingStatusPref createManageBookingStatusPref() {
        // Touches the companion so the class is initialised before use.
        Object companion = ManageBookingStatusPref.Companion;
        Context context = singletonComponent.appModule.context;
        // checkNotNull throws NullPointerException when the app module holds no context, so a
        // missing context fails here rather than inside the pref's constructor.
        Preconditions.checkNotNull(context);
        return new ManageBookingStatusPref(context);
    }









































































    /**
     * The list and the set are rebuilt on every call with no caching, and
     * getHiltInternalFactoryFactory calls this method too, so each factory request repeats the
     * work. The names are plain strings, so renaming or moving a view model class is not caught by
     * the compiler; its entry here has to be edited by hand to keep matching the class.
     */
    @Override
    public HiltViewModelFactories.ViewModelComponent createComponent() {
        // Class names of every view model that can be created through the factory.
        List<String> builder = new java.util.ArrayList<>();
        // Order of addition carries no meaning, because the names end up in a HashSet below.
        builder.add("com.prirezo.sdk.ui.booking.search.airport.AirportViewModel");
        builder.add("com.prirezo.sdk.ui.earnpoint.AllEarnPointFragmentViewModel");
        builder.add("com.prirezo.app.ui.main.place_highlight.AllTellaLorViewModel");
        builder.add("com.prirezo.sdk.ui.earnpoint.earnpointall.AllItemEarnPointFragmentViewModel");
        builder.add("com.prirezo.sdk.ui.offer.AllOfferFragmentViewModel");
        // Collections.addAll appends its arguments in order to the same list the single add calls
        // used, so a new name can go into any of these calls.
        Collections.addAll(builder, "com.prirezo.sdk.ui.promotion.AllPromotionFragmentViewModel",
                "com.prirezo.sdk.ui.ancillary.service.AncillaryServiceViewModel",
                "com.prirezo.sdk.ui.ancillary.AncillaryViewModel",
                "com.prirezo.app.ui.login.verification_codes.authentication_code_expired.AuthenticationCodeExpiredViewModel");
        Collections.addAll(builder, "com.prirezo.app.ui.wallet.base.cash.main.BaseCashFragmentViewModel",
                "com.prirezo.app.ui.activity.BaseVolleyViewModel",
                "com.prirezo.sdk.ui.checkin.boardingpass.BoardingPassViewModel",
                "com.prirezo.sdk.ui.booking.BookingViewModel");
        Collections.addAll(builder, "com.prirezo.sdk.ui.topuppoint.buypoint.BuyPointViewModel",
                "com.prirezo.sdk.ui.booking.captcha.CaptchaViewModel",
                "com.prirezo.app.ui.activity.setting.ChangeEnvironmentViewModel",
                "com.prirezo.app.ui.login.change_new_password.ChangeNewPasswordViewModel");
        Collections.addAll(builder, "com.prirezo.sdk.ui.setting.changepasswordpin.ChangePasswordPinViewModel",
                "com.prirezo.app.ui.personal_information.change_password.ChangePasswordViewModel",
                "com.prirezo.sdk.ui.checkin.CheckInMainViewModel",
                "com.prirezo.sdk.ui.checkin.progress.CheckInProgressViewModel");
        Collections.addAll(builder, "com.prirezo.sdk.ui.checkin.CheckInSharedViewModel",
                "com.prirezo.sdk.ui.checkin.checkin.CheckInViewModel",
                "com.prirezo.sdk.ui.ancillary.baggage.ChooseBaggageViewModel",
                "com.prirezo.sdk.ui.ancillary.lounge.ChooseLoungeViewModel");
        Collections.addAll(builder, "com.prirezo.sdk.ui.ancillary.seat.ChooseSeatViewModel",
                "com.prirezo.sdk.ui.claimbonuspoint.claimbonuspoint.ClaimBonusPointFragmentViewModel",
                "com.prirezo.sdk.ui.claimbonuspoint.ClaimBonusPointSharedViewModel",
                "com.prirezo.sdk.ui.claimbonuspoint.ClaimBonusPointViewModel");
        Collections.addAll(builder, "com.prirezo.sdk.ui.claimbonuspoint.claimflightlist.DrameVikListFragmentViewModel",
                "com.prirezo.sdk.ui.claimbonuspoint.claimmissingpoint.ClaimMissingPointFragmentViewModel",
                "com.prirezo.sdk.ui.claimbonuspoint.claimsuccess.ClaimSuccessFragmentViewModel",
                "com.prirezo.app.ui.personal_information.company_information.CompanyInformationViewModel");
        Collections.addAll(builder, "com.prirezo.app.ui.personal_information.company_profile.CompanyProfileViewModel",
                "com.prirezo.app.ui.wallet.link_wallet.confirm_password.ConfirmPasswordLinkWalletViewModel",
                "com.prirezo.app.ui.settings.confirm_password.ConfirmPasswordSettingViewModel",
                "com.prirezo.app.ui.main.contact.ContactViewModel");
        Collections.addAll(builder, "com.prirezo.app.ui.settings.country.CountryFragmentViewModel",
                "com.prirezo.sdk.ui.dashboard.DashboardActivityViewModel",
                "com.prirezo.sdk.ui.dashboard.DashboardViewModel",
                "com.prirezo.sdk.ui.booking.search.date.DateViewModel");
        Collections.addAll(builder, "com.prirezo.app.ui.settings.delete_account_confirm.DeleteAccountConfirmViewModel",
                "com.prirezo.app.ui.wallet.deposit.DepositActivityViewModel",
                "com.prirezo.app.ui.wallet.base.deposit.dialog_confirm_info.DraroNorDialogViewModel",
                "com.prirezo.app.ui.wallet.base.deposit.confirm_otp.DraroNorOtpViewModel");
        Collections.addAll(builder, "com.prirezo.app.ui.wallet.base.deposit.confirm_pass.DraroNorPasswordViewModel",
                "com.prirezo.app.ui.wallet.base.deposit.dialog_fee.DepositFeeDialogViewModel",
                "com.prirezo.app.ui.wallet.link_wallet.detail_link_wallet.DetailLinkWalletViewModel",
                "com.prirezo.app.ui.activity.detail_notify.FenvoRixViewModel");
        Collections.addAll(builder, "com.prirezo.sdk.ui.exchangepoint.ExchangePointViewModel",
                "com.prirezo.app.ui.main.faq.detail.FaqDetailViewModel",
                "com.prirezo.app.ui.main.faq.list.FaqListViewModel",
                "com.prirezo.sdk.ui.booking.fareruleservice.FareRuleServiceViewModel");
        Collections.addAll(builder, "com.prirezo.sdk.ui.myprofile.lorneto.LorneToViewModel",
                "com.prirezo.sdk.ui.booking.result.filter.FilterViewModel",
                "com.prirezo.sdk.ui.booking.flightinformation.FlightInfoViewModel",
                "com.prirezo.sdk.ui.rebook.flightlist.FlightListViewModel");
        // Two ForgotPasswordViewModel classes appear, one here and one in the next call; they
        // differ in package, so both full names stay distinct in the set.
        Collections.addAll(builder, "com.prirezo.sdk.ui.rebook.flightsearch.FlightSearchViewModel",
                "com.prirezo.sdk.ui.checkin.flightsegmentdetail.FlightSegmentDetailViewModel",
                "com.prirezo.sdk.ui.checkin.flightsegmentgroup.FlightSegmentGroupViewModel",
                "com.prirezo.app.ui.login.forgot_password.ForgotPasswordViewModel");
        Collections.addAll(builder, "com.prirezo.sdk.ui.auth.forgot.ForgotPasswordViewModel",
                "com.prirezo.sdk.ui.auth.ForgotViewModel",
                "com.prirezo.app.ui.activity.home.HomeActivityViewModel",
                "com.prirezo.app.ui.activity.login.HomeLoginViewModel");
        Collections.addAll(builder, "com.prirezo.app.ui.main.home.HomeViewModel",
                "com.prirezo.app.ui.wallet.link_wallet.input_infor_card_detail.InputInfoCardDetailViewModel",
                "com.prirezo.app.ui.wallet.link_wallet.input_info_card.InputInfoCardViewModel",
                "com.prirezo.app.ui.settings.language.LanguageViewModel");
        Collections.addAll(builder, "com.prirezo.app.ui.wallet.link_wallet.LinkWalletViewModel",
                "com.prirezo.app.ui.login.business.LoginBusinessViewModel",
                "com.prirezo.sdk.ui.auth.login.LoginViewModel", "com.prirezo.sdk.ui.logout.LogoutViewModel");
        Collections.addAll(builder, "com.prirezo.app.ui.main.MainViewModel",
                "com.prirezo.sdk.ui.managebooking.search.ManageBookingSearchViewModel",
                "com.prirezo.sdk.ui.managebooking.ManageBookingViewModel",
                "com.prirezo.sdk.ui.myfamily.ManagerFamilyViewModel");
        Collections.addAll(builder, "com.prirezo.sdk.ui.booking.result.flightmc.changeflight.MoreFlightsMCViewModel",
                "com.prirezo.sdk.ui.myactivities.MyActivitiesViewModel",
                "com.prirezo.sdk.ui.myactivities.MyDetailActivitiesViewModel",
                "com.prirezo.sdk.ui.myfamily.MyFamilyViewModel");
        Collections.addAll(builder, "com.prirezo.sdk.ui.myflight.MyFlightSharedViewModel",
                "com.prirezo.sdk.ui.myflight.MyFlightViewModel",
                "com.prirezo.sdk.ui.myprofile.MyProfileSharedViewModel",
                "com.prirezo.sdk.ui.myprofile.MyProfileViewModel");
        Collections.addAll(builder, "com.prirezo.app.ui.main.news.NewsModel", "com.prirezo.app.ui.main.notify.NotiViewModel",
                "com.prirezo.app.ui.login.notification.NotificationViewModel",
                "com.prirezo.app.ui.wallet.NullViewModel");
        // The same holds for the two PassengerViewModel entries: the package segments passenger
        // and search.passengernumber keep the strings unequal, so the HashSet keeps both.
        Collections.addAll(builder, "com.prirezo.sdk.ui.booking.passenger.PassengerViewModel",
                "com.prirezo.sdk.ui.booking.search.passengernumber.PassengerViewModel",
                "com.prirezo.sdk.ui.booking.paymentnow.detailprice.PaymentDetailPriceViewModel",
                "com.prirezo.sdk.ui.booking.paymentnow.detailprice.PaymentNotiViewModel");
        Collections.addAll(builder, "com.prirezo.sdk.ui.booking.paymentnow.PaymentNowViewModel",
                "com.prirezo.sdk.ui.booking.progress.PaymentProgressViewModel",
                "com.prirezo.sdk.ui.booking.paymentnow.PaymentResultErrorViewModel",
                "com.prirezo.sdk.ui.myprofile.personalinfo.PersonalInfoViewModel");
        Collections.addAll(builder, "com.prirezo.app.ui.personal_information.PersonalInformationViewModel",
                "com.prirezo.sdk.ui.exchangepoint.ocb.VelroRoOcbViewModel",
                "com.prirezo.sdk.ui.exchangepoint.pin.VelroRoViewModel",
                "com.prirezo.sdk.ui.topuppoint.pin.PinTopUpViewModel");
        Collections.addAll(builder, "com.prirezo.sdk.ui.evmeren.pin.PinTransferViewModel",
                "com.prirezo.sdk.ui.booking.flightinformation.pin.PinViewModel",
                "com.prirezo.sdk.ui.pointcalculator.pointcalculator.PointCalculatorFragmentViewModel",
                "com.prirezo.sdk.ui.pointcalculator.PointCalculatorSharedViewModel");
        Collections.addAll(builder, "com.prirezo.sdk.ui.pointcalculator.PointCalculatorViewModel",
                "com.prirezo.app.ui.main.policy.PolicyViewModel",
                "com.prirezo.app.ui.popup_banner.PelsaTiaViewModel",
                "com.prirezo.sdk.ui.myprofile.preference.PreferenceListViewModel");
        Collections.addAll(builder, "com.prirezo.sdk.ui.myprofile.preference.PreferenceQuizViewModel",
                "com.prirezo.sdk.ui.myprofile.profile.ProfileViewModel",
                "com.prirezo.sdk.ui.earnpoint.PromotionSharedViewModel",
                "com.prirezo.sdk.ui.earnpoint.PromotionViewModel");
        Collections.addAll(builder, "com.prirezo.sdk.ui.rebook.RebookSharedViewModel",
                "com.prirezo.sdk.ui.rebook.RebookViewModel",
                "com.prirezo.sdk.ui.recentsearch.RecentSearchViewModel",
                "com.prirezo.sdk.ui.referral.referral.ReferralFragmentViewModel");
        Collections.addAll(builder, "com.prirezo.sdk.ui.referral.ReferralSharedViewModel",
                "com.prirezo.sdk.ui.referral.ReferralViewModel",
                "com.prirezo.app.ui.login.register.register_information.RegisterInformationViewModel",
                "com.prirezo.sdk.ui.auth.registerbbc.RegisterSharedViewModel");
        Collections.addAll(builder, "com.prirezo.sdk.ui.auth.registerbbc.step1.RegisterStep1ViewModel",
                "com.prirezo.sdk.ui.auth.registerbbc.step2.RegisterStep2ViewModel",
                "com.prirezo.sdk.ui.auth.registerbbc.step3.RegisterStep3ViewModel",
                "com.prirezo.app.ui.login.register.RegisterViewModel");
        Collections.addAll(builder, "com.prirezo.sdk.ui.auth.registerbbc.RegisterViewModel",
                "com.prirezo.sdk.ui.booking.result.flightmc.ResultFlightMCViewModel",
                "com.prirezo.sdk.ui.booking.result.ResultFlightViewModel",
                "com.prirezo.sdk.ui.booking.search.SearchViewModel");
        Collections.addAll(builder, "com.prirezo.app.ui.wallet.link_wallet.select_bank.SelectBankViewModel",
                "com.prirezo.sdk.ui.checkin.selectseat.SelectSeatViewModel",
                "com.prirezo.sdk.ui.checkin.sendemail.SendEmailViewModel",
                "com.prirezo.app.ui.settings.SettingViewModel");
        // The app and sdk packages each contribute a SettingViewModel, here and in the previous
        // call, and likewise a RegisterViewModel above; only a byte-for-byte repeated string would
        // be merged into one entry.
        Collections.addAll(builder, "com.prirezo.sdk.ui.setting.SettingViewModel",
                "com.prirezo.app.ui.main.slider_text.SliderTextViewModel",
                "com.prirezo.sdk.ui.booking.result.sort.SortViewModel",
                "com.prirezo.sdk.ui.auth.pickcountry.SpinnerViewModel");
        // This call passes five names instead of four; addAll takes any number of arguments, so
        // the grouping itself has no effect.
        Collections.addAll(builder, "com.prirezo.app.ui.activity.splash.SplashActivityViewModel",
                "com.prirezo.app.ui.splash.SplashViewModel",
                "com.prirezo.app.ui.personal_information.tax_number.TaxNumberViewModel",
                "com.prirezo.app.ui.login.register.term.TermViewModel",
                "com.prirezo.sdk.ui.topuppoint.TopUpPointSharedViewModel");
        Collections.addAll(builder, "com.prirezo.sdk.ui.topuppoint.TopUpPointViewModel",
                "com.prirezo.app.ui.wallet.transaction_history.detail.TransactionHistoryDetailViewModel",
                "com.prirezo.app.ui.wallet.transaction_history.filter.TransactionHistoryFilterViewModel",
                "com.prirezo.app.ui.wallet.transaction_history.TransactionHistoryViewModel");
        Collections.addAll(builder, "com.prirezo.app.ui.wallet.transfer.acc_number.TransferAccNumberFragmentViewModel",
                "com.prirezo.app.ui.wallet.transfer.bank_list.TransferBankListDialogViewModel",
                "com.prirezo.sdk.ui.evmeren.EvmeRenSharedViewModel",
                "com.prirezo.sdk.ui.evmeren.transferbonuspointstep1.EvmeRenStep1FragmentViewModel");
        Collections.addAll(builder, "com.prirezo.sdk.ui.evmeren.EvmeRenViewModel",
                "com.prirezo.app.ui.wallet.transfer.card_number.TransferCardNumberFragmentViewModel",
                "com.prirezo.app.ui.wallet.transfer.contact_phone.TransferContactDialogViewModel",
                "com.prirezo.app.ui.wallet.base.deposit.limit.TransferLimitDialogViewModel");
        Collections.addAll(builder, "com.prirezo.app.ui.wallet.transfer.mobile.TransferMobileFragmentViewModel",
                "com.prirezo.app.ui.wallet.transfer.contact_acc_number.TransferSavedAccNumberDialogViewModel",
                "com.prirezo.app.ui.wallet.transfer.contact_card_number.TransferSavedCardNumberDialogViewModel",
                "com.prirezo.app.ui.wallet.transfer.TransferWalletActivityViewModel");
        Collections.addAll(builder, "com.prirezo.sdk.ui.topuppoint.upgrade.UpgradeQualifyingViewModel",
                "com.prirezo.sdk.ui.usebonuspoint.UseBonusPointFragmentViewModel",
                "com.prirezo.sdk.ui.usebonuspoint.UseBonusPointSharedViewModel",
                "com.prirezo.sdk.ui.usebonuspoint.UseBonusPointViewModel");
        Collections.addAll(builder, "com.prirezo.sdk.ui.booking.paymentnow.vat.VatViewModel",
                "com.prirezo.app.ui.login.verification_codes.VerificationCodesViewModel",
                "com.prirezo.app.ui.wallet.link_wallet.verify_webview_wallet.VerifyWebViewViewModel",
                "com.prirezo.app.ui.settings.vocative.VocativeViewModel");
        Collections.addAll(builder, "com.prirezo.app.ui.main.wallet.wallet_account.WalletAccountViewModel",
                "com.prirezo.app.ui.main.wallet.wallet_register.confirm_info.GarveTixConfirmInfoViewModel",
                "com.prirezo.app.ui.main.wallet.notice.GarveTixNotifyViewModel",
                "com.prirezo.app.ui.main.wallet.wallet_register.bottom_sheet.type_of_paper.GarveTixTypeOfPaperViewModel");
        Collections.addAll(builder, "com.prirezo.app.ui.main.wallet.wallet_register.GarveTixViewModel",
                "com.prirezo.app.ui.main.web.web_url.WebUrlViewModel",
                "com.prirezo.app.ui.main.web.WebViewModel",
                "com.prirezo.app.ui.wallet.withdraw.WithDrawActivityViewModel");
        // Chooses a set form by list size: an empty set, a single-element set, or a copied hash
        // set. With the names added above, the size is far above one, so the third branch runs; a
        // list holding just one name would instead yield Collections.singleton of that name.
        Set set;
        if (builder.isEmpty()) {
            set = Collections.emptySet();
        } else if (builder.size() == 1) {
            set = Collections.singleton(builder.get(0));
        } else {
            List items = builder;
            // The HashSet copy merges exact duplicate strings, and the unmodifiable wrapper makes
            // any add or remove on the returned set throw UnsupportedOperationException.
            set = Collections.unmodifiableSet(new HashSet<>(items));
        }
        // This holder gets the app-level component and the activity module but not this component.
        // The holder made in fragmentComponentBuilder does get this component.
        AppComponentHolder holder = new AppComponentHolder(singletonComponent, activityModule);
        // getHiltInternalFactoryFactory reads classNames and modelComponent from the component
        // built here, expecting them to hold this set and this holder.
        return new HiltViewModelFactories.ViewModelComponent(set, holder);
    }
    /**
     * The same view models as createComponent, for screens whose base uses Hilt's own
     * DefaultViewModelFactories.
     */
    @Override
    public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Calls createComponent afresh, so the names and the holder used here are new objects
        // built from the same data, not ones shared with an earlier call.
        HiltViewModelFactories.ViewModelComponent component = createComponent();
        // checkNotNull runs before the cast, so a missing context gives NullPointerException,
        // while a context that is not the Application object itself, such as an Activity, gives
        // ClassCastException. The holder cast expects modelComponent to be the AppComponentHolder
        // that createComponent passes in.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                (android.app.Application) Preconditions.checkNotNull(singletonComponent.appModule.context),
                component.classNames, (AppComponentHolder) component.modelComponent);
    }
    @Override
    public void inject(ChangeEnvironmentActivity activity) {
        injectChangeEnvironmentActivity(activity);
    }
    /**
     * Helpers like this one assign fields on a class in another package, so each target field must
     * stay public and keep this exact name and a compatible type; renaming the field on the
     * activity breaks compilation here.
     */
    private ChangeEnvironmentActivity injectChangeEnvironmentActivity(ChangeEnvironmentActivity instance) {
        // The preference store comes from a factory method on the app component rather than from a
        // provider; whether each call yields a new store is decided there.
        instance.appPref = singletonComponent.createAppPreferenceStore();
        return instance;
    }
    /**
     * Each public overload is chosen at compile time from the argument's declared type and
     * forwards to its helper; the instance the helper returns is dropped.
     */
    @Override
    public void inject(ClaimBonusPointActivity activtiy) {
        injectClaimBonusPointActivity(activtiy);
    }
    @Override
    public void inject(RegisterActivity activtiy) {
        injectRegisterActivity(activtiy);
    }
    @Override
    public void inject(MyFlightActivity activtiy) {
        injectMyFlightActivity(activtiy);
    }
    /**
     * ClaimBonusPoint, Register and MyFlight each receive only appPref.
     */
    private ClaimBonusPointActivity injectClaimBonusPointActivity(ClaimBonusPointActivity instance) {
        instance.appPref = singletonComponent.createAppPreferenceStore();
        return instance;
    }
    private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
        instance.appPref = singletonComponent.createAppPreferenceStore();
        return instance;
    }
    /**
     * ManageBookingActivity receives three fields: the preference store, the search cache store as
     * bookingPref, and a ManageBookingStatusPref built by this class, the only field here filled
     * from a local factory.
     */
    private ManageBookingActivity injectManageBookingActivity(ManageBookingActivity instance) {
        instance.appPref = singletonComponent.createAppPreferenceStore();
        instance.bookingPref = singletonComponent.createSearchCacheStore();
        // The SDK provider is resolved, but its value is not injected here.
        singletonComponent.recentSearchRepositoryProvider.get();
        // createManageBookingStatusPref calls new on every use, so two ManageBookingActivity
        // instances do not share one pref object.
        instance.manageBookingStatusViewPref = createManageBookingStatusPref();
        return instance;
    }
    /**
     * injectActivity is overloaded for ManageBookingActivity, BottomNavFragment, CheckInActivity
     * and FenvoRixActivity; Java picks among them by the argument's declared type, so a caller
     * must hold one of these types, or a subtype, to reach the matching helper.
     */
    @Override
    public void injectActivity(ManageBookingActivity activity) {
        injectManageBookingActivity(activity);
    }
    private MyFlightActivity injectMyFlightActivity(MyFlightActivity instance) {
        instance.appPref = singletonComponent.createAppPreferenceStore();
        return instance;
    }
    @Override
    public void injectRebookActivity(RebookActivity activity) {
        injectRebookActivity2(activity);
    }
    /**
     * Rebook takes the same preference and search cache stores as ManageBooking, but no
     * ManageBookingStatusPref. The helper name ends in 2 because the public override already uses
     * injectRebookActivity with the same parameter type, and Java allows no two methods with one
     * name and the same parameters.
     */
    private RebookActivity injectRebookActivity2(RebookActivity instance) {
        instance.appPref = singletonComponent.createAppPreferenceStore();
        instance.bookingPref = singletonComponent.createSearchCacheStore();
        // The SDK provider is resolved, but its value is not injected here.
        singletonComponent.recentSearchRepositoryProvider.get();
        return instance;
    }
    @Override
    public void inject(ForgotActivity activity) {
        injectForgotActivity(activity);
    }
    /**
     * ForgotActivity receives only appPref.
     */
    private ForgotActivity injectForgotActivity(ForgotActivity instance) {
        instance.appPref = singletonComponent.createAppPreferenceStore();
        return instance;
    }
    /**
     * RecentSearchActivity gets appPref as its only assigned field.
     */
    private RecentSearchActivity injectRecentSearchActivity(RecentSearchActivity instance) {
        instance.appPref = singletonComponent.createAppPreferenceStore();
        // The SDK provider is resolved, but its value is not injected here.
        singletonComponent.recentSearchRepositoryProvider.get();
        return instance;
    }
    @Override
    public void inject(RecentSearchActivity activity) {
        injectRecentSearchActivity(activity);
    }
    /**
     * The overrides from here down only forward to helpers. Where a helper would share its name
     * and parameter type with an override, as with injectEarnPointActivity, the helper takes a
     * trailing 2.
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
    public void injectMyFamilyActivity(MyFamilyActivity activtiy) {
        injectMyFamilyActivity2(activtiy);
    }
    /**
     * HomeActivity receives four values: the preference store and three provider results.
     * prireZoSdk comes from recentSearchRepositoryProvider, the same source BottomNavFragment's
     * sdk field uses, and dataLocal comes from sessionRepositoryProvider, as in the wallet
     * activities.
     */
    private HomeActivity injectHomeActivity(HomeActivity instance) {
        instance.appPref = singletonComponent.createAppPreferenceStore();
        // Provider.get is called once per injection; whether it hands back a shared object or a
        // new one is set by that provider's binding, not here.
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
     * Splash gets appPref and the preferences provider value, but not the dataLocal or prireZoSdk
     * that HomeActivity receives.
     */
    private SplashScreenActivity injectSplashScreenActivity(SplashScreenActivity instance) {
        instance.appPref = singletonComponent.createAppPreferenceStore();
        instance.preference = singletonComponent.preferencesProvider.get();
        return instance;
    }
    /**
     * Forwards to injectTransferWallet2; the trailing 2 avoids a clash with this override's own
     * name and parameter type.
     */
    @Override
    public void injectTransferWallet(TransferWalletActivity activity) {
        injectTransferWallet2(activity);
    }
    /**
     * A fragment is filled here by the activity-level component, not by the holder from
     * fragmentComponentBuilder.
     */
    @Override
    public void injectActivity(BottomNavFragment activity) {
        injectBottomNavMainFragment(activity);
    }
    /**
     * Unlike the other helpers, this one returns void; nothing in this class uses the returned
     * instances, so the difference has no effect here.
     */
    private void injectBottomNavMainFragment(BottomNavFragment instance) {
        instance.appPref = singletonComponent.createAppPreferenceStore();
        // sdk takes the value of recentSearchRepositoryProvider, the same source HomeActivity uses
        // for prireZoSdk.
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
     * DepositActivity receives the preference store and the sessionRepositoryProvider value as
     * dataLocal.
     */
    private DepositActivity injectDepositActivity(DepositActivity instance) {
        instance.appPref = singletonComponent.createAppPreferenceStore();
        instance.dataLocal = singletonComponent.sessionRepositoryProvider.get();

        return instance;
    }
    /**
     * OfferActivity gets only appPref.
     */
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
    /**
     * WithdrawActivity is reached through a plain inject overload, while TransferWalletActivity
     * uses the separately named injectTransferWallet.
     */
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
    /**
     * CheckInActivity gets only appPref and is reached through the injectActivity overload.
     */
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
    /**
     * BookingMCActivity gets only appPref, unlike BookingActivity, which also gets bookingPref.
     */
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
     * WebViewCommonActivity receives three stores: the preference store, the token store as
     * sessionPref, and an auth local store as commonDataPref.
     */
    private WebViewCommonActivity injectWebViewCommonActivity(WebViewCommonActivity instance) {
        instance.appPref = singletonComponent.createAppPreferenceStore();
        instance.sessionPref = singletonComponent.createTokenStore();
        // Unlike the other stores, this one comes from a static method on DaggerAppComponent that
        // takes the component as an argument instead of being called on it.
        instance.commonDataPref = DaggerAppComponent.createAuthLocalStore(singletonComponent);
        return instance;
    }
    @Override
    public void injectPointCalculator(PointCalculatorActivity activity) {
        injectPointCalculatorActivity(activity);
    }
    /**
     * PointCalculatorActivity gets only appPref.
     */
    private PointCalculatorActivity injectPointCalculatorActivity(PointCalculatorActivity instance) {
        instance.appPref = singletonComponent.createAppPreferenceStore();
        return instance;
    }
    @Override
    public void injectReferralActivity(ReferralActivity activity) {
        injectReferralActivity2(activity);
    }
    /**
     * ReferralActivity gets only appPref.
     */
    private ReferralActivity injectReferralActivity2(ReferralActivity instance) {
        instance.appPref = singletonComponent.createAppPreferenceStore();
        return instance;
    }
    @Override
    public void inject(MyDetailActivitiesActivity activity) {
        injectMyDetailActivitiesActivity(activity);
    }
    /**
     * LorneToActivity gets only appPref; the helper ends in 2 because the override
     * injectLorneToActivity takes the same parameter type.
     */
    private LorneToActivity injectLorneToActivity2(LorneToActivity instance) {
        instance.appPref = singletonComponent.createAppPreferenceStore();
        return instance;
    }
    /**
     * Only appPref is assigned; WebViewCommonActivity and WebViewGrabActivity, by contrast, keep
     * the token store as sessionPref.
     */
    private WebViewCobrandCardActivity injectWebViewCobrandActivity2(WebViewCobrandCardActivity instance) {
        instance.appPref = singletonComponent.createAppPreferenceStore();
        // The token store is created, but not injected here.
        singletonComponent.createTokenStore();
        return instance;
    }
    @Override
    public void injectMyProfileActivity(MyProfileActivity activity) {
        injectMyProfileActivity2(activity);
    }
    /**
     * MyProfileActivity gets only appPref.
     */
    private MyProfileActivity injectMyProfileActivity2(MyProfileActivity instance) {
        instance.appPref = singletonComponent.createAppPreferenceStore();
        return instance;
    }
    /**
     * MyFamilyActivity gets only appPref.
     */
    private MyFamilyActivity injectMyFamilyActivity2(MyFamilyActivity instance) {
        instance.appPref = singletonComponent.createAppPreferenceStore();
        return instance;
    }
    /**
     * MyDetailActivitiesActivity gets only appPref.
     */
    private MyDetailActivitiesActivity injectMyDetailActivitiesActivity(MyDetailActivitiesActivity instance) {
        instance.appPref = singletonComponent.createAppPreferenceStore();
        return instance;
    }
    @Override
    public void inject(SettingActivity activity) {
        injectSettingActivity(activity);
    }
    @Override
    public void injectBookingActivity(BookingActivity activity) {
        injectBookingActivity2(activity);
    }
    /**
     * BookingActivity shares appPref and bookingPref with Rebook and ManageBooking, but makes none
     * of their provider lookups.
     */
    private BookingActivity injectBookingActivity2(BookingActivity instance) {
        instance.appPref = singletonComponent.createAppPreferenceStore();
        instance.bookingPref = singletonComponent.createSearchCacheStore();
        return instance;
    }
    /**
     * SettingActivity gets appPref as its only assigned field.
     */
    private SettingActivity injectSettingActivity(SettingActivity instance) {
        instance.appPref = singletonComponent.createAppPreferenceStore();
        // The cookie store is created, but not injected here.
        singletonComponent.createCookieStore();
        return instance;
    }
    /**
     * ExchangePointActivity gets only appPref; ExchangePointOcbActivity below receives the same
     * single field.
     */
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
    private ExchangePointOcbActivity injectExchangePointOcbActivity(ExchangePointOcbActivity instance) {
        instance.appPref = singletonComponent.createAppPreferenceStore();
        return instance;
    }
    /**
     * TopUpPointActivity gets only appPref.
     */
    private TopUpPointActivity injectTopUpPointActivity(TopUpPointActivity instance) {
        instance.appPref = singletonComponent.createAppPreferenceStore();
        return instance;
    }
    @Override
    public void inject(DetailPromotionActivity activity) {
        injectDetailPromotionActivity(activity);
    }
    /**
     * DetailPromotionActivity gets only appPref.
     */
    private DetailPromotionActivity injectDetailPromotionActivity(DetailPromotionActivity instance) {
        instance.appPref = singletonComponent.createAppPreferenceStore();
        return instance;

    }
    /**
     * The splash screen is injected through injectSplashActivity, not through an inject overload,
     * so callers must use this exact name.
     */
    @Override
    public void injectSplashActivity(SplashScreenActivity activtiy) {
        injectSplashScreenActivity(activtiy);
    }
    @Override
    public void injectActivity(FenvoRixActivity activtiy) {
        injectFenvoRixActivity(activtiy);
    }
    @Override
    public void injectDashboardActivity(DashboardActivity activtiy) {
        injectDashboardActivity2(activtiy);
    }
    /**
     * DashboardActivity gets only appPref.
     */
    private DashboardActivity injectDashboardActivity2(DashboardActivity instance) {
        instance.appPref = singletonComponent.createAppPreferenceStore();
        return instance;
    }
    @Override
    public void inject(WebViewGrabActivity activity) {
        injectWebViewGrabActivity(activity);
    }
    /**
     * WebViewGrabActivity gets appPref and the token store as sessionPref, but not the auth local
     * store that WebViewCommonActivity receives.
     */
    private WebViewGrabActivity injectWebViewGrabActivity(WebViewGrabActivity instance) {
        instance.appPref = singletonComponent.createAppPreferenceStore();
        instance.sessionPref = singletonComponent.createTokenStore();
        return instance;
    }
    @Override
    public void injectLoginActivity(LoginActivity activtiy) {
        // Forwards to injectLoginActivity2, named with a trailing 2 so it does not clash with this
        // override.
        injectLoginActivity2(activtiy);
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
}
