package injection;

import android.app.Application;
import android.content.Context;
import androidx.lifecycle.ViewModel;
import app.injection.ActivityCImpl;
import app.injection.DaggerAppComponent;
import app.injection.FragmentComponentBase;
import app.pref.AirportRetroPref;
import app.pref.BbcDirecPref;
import app.pref.BookingSessionPrefs;
import app.pref.CheckInPref;
import app.pref.CommonBookingPref;
import app.pref.CurrencyPref;
import app.pref.DateLogicPref;
import app.pref.LoyaltyCommonDataPref;
import app.pref.ManageBookingStatusPref;
import app.pref.PassengerContactPref;
import app.pref.PassengerPref;
import app.pref.PnrPref;
import app.topup.GetUrboxLinkUseCase;
import app.usecase4.GetAirportUseCase;
import app.validation.CheckDuplicateEmailUseCase;
import app.validation.ContactTypeClassifier;
import com.prirezo.app.ui.activity.setting.ChangeEnvironmentViewModel;
import com.prirezo.sdk.model.booking.booking.AirportItemMapper;
import com.prirezo.sdk.model.booking.booking.GroupAirportItemMapper;
import com.prirezo.sdk.model.recentsearch.RecentSearchItemMapper;
import dagger.internal.Preconditions;
import java.util.HashMap;
import java.util.Map;
import javax.inject.Provider;
import com.prirezo.app.ui.activity.splash.SplashActivityViewModel;
import com.prirezo.app.ui.main.home.HomeViewModel;
import com.prirezo.app.ui.activity.home.HomeActivityViewModel;







/**
 * View-model component: one is built per view model by app.hilt.viewmodel.HiltViewModelFactory,
 * from the app component and the activity-retained component. Each binding is keyed by the view
 * model's class name and builds a new instance on every get().
 */
public final class ViewModelComponent extends FragmentComponentBase {
    public final DaggerAppComponent singletonC;

    public final ActivityCImpl activityRetainedC;

    public ViewModelComponent(DaggerAppComponent singletonC, ActivityCImpl activityRetainedC) {
        this.singletonC = singletonC;
        this.activityRetainedC = activityRetainedC;
    }

    @Override
    public Map<String, Provider<ViewModel>> getBindings() {
        Map<String, Provider<ViewModel>> map = new HashMap<>();
        map.put("com.prirezo.app.ui.activity.setting.ChangeEnvironmentViewModel", new SwitchingProvider(this, 2));
        map.put("com.prirezo.app.ui.activity.BaseVolleyViewModel", new SwitchingProvider(this, 4));
        map.put("com.prirezo.app.ui.activity.login.HomeLoginViewModel", new SwitchingProvider(this, 5));
        map.put("com.prirezo.app.ui.login.business.LoginBusinessViewModel", new SwitchingProvider(this, 6));
        map.put("com.prirezo.app.ui.login.change_new_password.ChangeNewPasswordViewModel", new SwitchingProvider(this, 7));
        map.put("com.prirezo.app.ui.login.forgot_password.ForgotPasswordViewModel", new SwitchingProvider(this, 8));
        map.put("com.prirezo.app.ui.login.register.RegisterViewModel", new SwitchingProvider(this, 9));
        map.put("com.prirezo.app.ui.login.register.register_information.RegisterInformationViewModel", new SwitchingProvider(this, 10));
        map.put("com.prirezo.app.ui.login.verification_codes.authentication_code_expired.AuthenticationCodeExpiredViewModel", new SwitchingProvider(this, 11));
        map.put("com.prirezo.app.ui.main.MainViewModel", new SwitchingProvider(this, 12));
        map.put("com.prirezo.app.ui.main.web.web_url.WebUrlViewModel", new SwitchingProvider(this, 13));
        map.put("com.prirezo.app.ui.personal_information.change_password.ChangePasswordViewModel", new SwitchingProvider(this, 14));
        map.put("com.prirezo.app.ui.personal_information.company_information.CompanyInformationViewModel", new SwitchingProvider(this, 15));
        map.put("com.prirezo.app.ui.personal_information.company_profile.CompanyProfileViewModel", new SwitchingProvider(this, 16));
        map.put("com.prirezo.app.ui.personal_information.tax_number.TaxNumberViewModel", new SwitchingProvider(this, 17));
        map.put("com.prirezo.app.ui.settings.SettingViewModel", new SwitchingProvider(this, 18));
        map.put("com.prirezo.app.ui.settings.confirm_password.ConfirmPasswordSettingViewModel", new SwitchingProvider(this, 19));
        map.put("com.prirezo.app.ui.settings.delete_account_confirm.DeleteAccountConfirmViewModel", new SwitchingProvider(this, 20));
        map.put("com.prirezo.app.ui.wallet.NullViewModel", new SwitchingProvider(this, 21));
        map.put("com.prirezo.app.ui.wallet.base.deposit.dialog_confirm_info.DraroNorDialogViewModel", new SwitchingProvider(this, 22));
        map.put("com.prirezo.app.ui.wallet.base.deposit.limit.TransferLimitDialogViewModel", new SwitchingProvider(this, 23));
        map.put("com.prirezo.app.ui.wallet.link_wallet.verify_webview_wallet.VerifyWebViewViewModel", new SwitchingProvider(this, 24));
        map.put("com.prirezo.sdk.ui.ancillary.AncillaryViewModel", new SwitchingProvider(this, 25));
        map.put("com.prirezo.sdk.ui.auth.ForgotViewModel", new SwitchingProvider(this, 26));
        map.put("com.prirezo.sdk.ui.auth.pickcountry.SpinnerViewModel", new SwitchingProvider(this, 27));
        map.put("com.prirezo.sdk.ui.auth.registerbbc.RegisterSharedViewModel", new SwitchingProvider(this, 28));
        map.put("com.prirezo.sdk.ui.auth.registerbbc.RegisterViewModel", new SwitchingProvider(this, 29));
        map.put("com.prirezo.sdk.ui.auth.registerbbc.step2.RegisterStep2ViewModel", new SwitchingProvider(this, 30));
        map.put("com.prirezo.sdk.ui.booking.fareruleservice.FareRuleServiceViewModel", new SwitchingProvider(this, 31));
        map.put("com.prirezo.sdk.ui.booking.flightinformation.pin.PinViewModel", new SwitchingProvider(this, 32));
        map.put("com.prirezo.sdk.ui.booking.paymentnow.PaymentResultErrorViewModel", new SwitchingProvider(this, 33));
        map.put("com.prirezo.sdk.ui.booking.paymentnow.detailprice.PaymentNotiViewModel", new SwitchingProvider(this, 34));
        map.put("com.prirezo.sdk.ui.booking.paymentnow.vat.VatViewModel", new SwitchingProvider(this, 35));
        map.put("com.prirezo.sdk.ui.booking.result.sort.SortViewModel", new SwitchingProvider(this, 36));
        map.put("com.prirezo.sdk.ui.booking.search.airport.AirportViewModel", new SwitchingProvider(this, 37));
        map.put("com.prirezo.sdk.ui.booking.search.date.DateViewModel", new SwitchingProvider(this, 38));
        map.put("com.prirezo.sdk.ui.checkin.CheckInMainViewModel", new SwitchingProvider(this, 39));
        map.put("com.prirezo.sdk.ui.checkin.flightsegmentdetail.FlightSegmentDetailViewModel", new SwitchingProvider(this, 40));
        map.put("com.prirezo.sdk.ui.claimbonuspoint.ClaimBonusPointSharedViewModel", new SwitchingProvider(this, 41));
        map.put("com.prirezo.sdk.ui.claimbonuspoint.ClaimBonusPointViewModel", new SwitchingProvider(this, 42));
        map.put("com.prirezo.sdk.ui.claimbonuspoint.claimbonuspoint.ClaimBonusPointFragmentViewModel", new SwitchingProvider(this, 43));
        map.put("com.prirezo.sdk.ui.claimbonuspoint.claimsuccess.ClaimSuccessFragmentViewModel", new SwitchingProvider(this, 44));
        map.put("com.prirezo.sdk.ui.dashboard.DashboardActivityViewModel", new SwitchingProvider(this, 45));
        map.put("com.prirezo.sdk.ui.earnpoint.PromotionSharedViewModel", new SwitchingProvider(this, 46));
        map.put("com.prirezo.sdk.ui.earnpoint.PromotionViewModel", new SwitchingProvider(this, 47));
        map.put("com.prirezo.sdk.ui.evmeren.EvmeRenSharedViewModel", new SwitchingProvider(this, 48));
        map.put("com.prirezo.sdk.ui.evmeren.EvmeRenViewModel", new SwitchingProvider(this, 49));
        map.put("com.prirezo.sdk.ui.logout.LogoutViewModel", new SwitchingProvider(this, 50));
        map.put("com.prirezo.sdk.ui.myactivities.MyDetailActivitiesViewModel", new SwitchingProvider(this, 51));
        map.put("com.prirezo.sdk.ui.myfamily.MyFamilyViewModel", new SwitchingProvider(this, 52));
        map.put("com.prirezo.sdk.ui.myflight.MyFlightSharedViewModel", new SwitchingProvider(this, 53));
        map.put("com.prirezo.sdk.ui.myflight.MyFlightViewModel", new SwitchingProvider(this, 54));
        map.put("com.prirezo.sdk.ui.myprofile.MyProfileViewModel", new SwitchingProvider(this, 55));
        map.put("com.prirezo.sdk.ui.pointcalculator.PointCalculatorSharedViewModel", new SwitchingProvider(this, 56));
        map.put("com.prirezo.sdk.ui.pointcalculator.PointCalculatorViewModel", new SwitchingProvider(this, 57));
        map.put("com.prirezo.sdk.ui.rebook.RebookViewModel", new SwitchingProvider(this, 58));
        map.put("com.prirezo.sdk.ui.recentsearch.RecentSearchViewModel", new SwitchingProvider(this, 59));
        map.put("com.prirezo.sdk.ui.referral.ReferralSharedViewModel", new SwitchingProvider(this, 60));
        map.put("com.prirezo.sdk.ui.referral.ReferralViewModel", new SwitchingProvider(this, 61));
        map.put("com.prirezo.sdk.ui.setting.SettingViewModel", new SwitchingProvider(this, 62));
        map.put("com.prirezo.sdk.ui.topuppoint.TopUpPointViewModel", new SwitchingProvider(this, 63));
        map.put("com.prirezo.sdk.ui.usebonuspoint.UseBonusPointSharedViewModel", new SwitchingProvider(this, 64));
        map.put("com.prirezo.sdk.ui.usebonuspoint.UseBonusPointViewModel", new SwitchingProvider(this, 65));
        map.put("com.prirezo.app.ui.activity.detail_notify.FenvoRixViewModel", new SwitchingProvider(this, 86));
        map.put("com.prirezo.sdk.ui.booking.paymentnow.detailprice.PaymentDetailPriceViewModel", new SwitchingProvider(this, 66));
        map.put("com.prirezo.sdk.ui.myprofile.preference.PreferenceQuizViewModel", new SwitchingProvider(this, 67));
        map.put("com.prirezo.sdk.ui.rebook.RebookSharedViewModel", new SwitchingProvider(this, 68));
        map.put("com.prirezo.sdk.ui.rebook.flightlist.FlightListViewModel", new SwitchingProvider(this, 69));
        map.put("com.prirezo.sdk.ui.topuppoint.upgrade.UpgradeQualifyingViewModel", new SwitchingProvider(this, 70));
        map.put("com.prirezo.app.ui.main.wallet.wallet_register.confirm_info.GarveTixConfirmInfoViewModel", new SwitchingProvider(this, 71));
        map.put("com.prirezo.app.ui.wallet.base.deposit.dialog_fee.DepositFeeDialogViewModel", new SwitchingProvider(this, 72));
        map.put("com.prirezo.app.ui.wallet.link_wallet.confirm_password.ConfirmPasswordLinkWalletViewModel", new SwitchingProvider(this, 73));
        map.put("com.prirezo.app.ui.wallet.link_wallet.input_info_card.InputInfoCardViewModel", new SwitchingProvider(this, 74));
        map.put("com.prirezo.app.ui.wallet.link_wallet.input_infor_card_detail.InputInfoCardDetailViewModel", new SwitchingProvider(this, 75));
        map.put("com.prirezo.app.ui.wallet.transaction_history.detail.TransactionHistoryDetailViewModel", new SwitchingProvider(this, 76));
        map.put("com.prirezo.app.ui.activity.splash.SplashActivityViewModel", new SwitchingProvider(this, 0));
        map.put("com.prirezo.app.ui.activity.home.HomeActivityViewModel", new SwitchingProvider(this, 1));
        map.put("com.prirezo.app.ui.main.home.HomeViewModel", new SwitchingProvider(this, 3));
        return map;
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        return getBindings();
    }

    private Context context() {
        return Preconditions.checkNotNull(singletonC.appModule.context);
    }

    private Application application() {
        return (Application) context().getApplicationContext();
    }

    public static final class SwitchingProvider implements Provider<ViewModel> {
        public final ViewModelComponent component;

        public final int id;

        public SwitchingProvider(ViewModelComponent component, int id) {
            this.component = component;
            this.id = id;
        }

        @Override
        public ViewModel get() {
            DaggerAppComponent app = component.singletonC;
            switch (id) {
                case 2: {
                    Context context = component.context();
                    return new ChangeEnvironmentViewModel(app.preferencesProvider.get(), new BbcDirecPref(context), app.createSearchCacheStore(), app.createBookingLocalStore(), new DateLogicPref(context), new CheckInPref(context), DaggerAppComponent.createAuthStore(app), DaggerAppComponent.createAuthLocalStore(app), app.createRecentSearchStore(), new ManageBookingStatusPref(context), new PassengerContactPref(context), new PassengerPref(context), app.createPreferenceStore(), app.createCookieStore(), app.createTokenStore(), app.createAppPreferenceStore(), app.createSessionStore(), app.recentSearchRepositoryProvider.get());
                }

                case 4:
                    return new com.prirezo.app.ui.activity.BaseVolleyViewModel(component.application(), app.preferencesProvider.get());

                case 5:
                    return new com.prirezo.app.ui.activity.login.HomeLoginViewModel(component.application(), app.preferencesProvider.get(), app.createTokenStore());

                case 6:
                    return new com.prirezo.app.ui.login.business.LoginBusinessViewModel(component.application(), app.preferencesProvider.get());

                case 7:
                    return new com.prirezo.app.ui.login.change_new_password.ChangeNewPasswordViewModel(component.application(), app.preferencesProvider.get());

                case 8:
                    return new com.prirezo.app.ui.login.forgot_password.ForgotPasswordViewModel(component.application(), app.preferencesProvider.get());

                case 9:
                    return new com.prirezo.app.ui.login.register.RegisterViewModel(component.application(), app.preferencesProvider.get());

                case 10:
                    return new com.prirezo.app.ui.login.register.register_information.RegisterInformationViewModel(component.application(), app.preferencesProvider.get());

                case 11:
                    return new com.prirezo.app.ui.login.verification_codes.authentication_code_expired.AuthenticationCodeExpiredViewModel(component.application(), app.preferencesProvider.get());

                case 12:
                    return new com.prirezo.app.ui.main.MainViewModel();

                case 13:
                    return new com.prirezo.app.ui.main.web.web_url.WebUrlViewModel(component.application());

                case 14:
                    return new com.prirezo.app.ui.personal_information.change_password.ChangePasswordViewModel(component.application(), app.preferencesProvider.get());

                case 15:
                    return new com.prirezo.app.ui.personal_information.company_information.CompanyInformationViewModel(component.application(), app.preferencesProvider.get());

                case 16:
                    return new com.prirezo.app.ui.personal_information.company_profile.CompanyProfileViewModel(component.application(), app.preferencesProvider.get());

                case 17:
                    return new com.prirezo.app.ui.personal_information.tax_number.TaxNumberViewModel(component.application(), app.preferencesProvider.get());

                case 18:
                    return new com.prirezo.app.ui.settings.SettingViewModel(component.application(), app.preferencesProvider.get());

                case 19:
                    return new com.prirezo.app.ui.settings.confirm_password.ConfirmPasswordSettingViewModel(component.application(), app.preferencesProvider.get());

                case 20:
                    return new com.prirezo.app.ui.settings.delete_account_confirm.DeleteAccountConfirmViewModel(component.application(), app.preferencesProvider.get());

                case 21:
                    return new com.prirezo.app.ui.wallet.NullViewModel();

                case 22:
                    return new com.prirezo.app.ui.wallet.base.deposit.dialog_confirm_info.DraroNorDialogViewModel();

                case 23:
                    return new com.prirezo.app.ui.wallet.base.deposit.limit.TransferLimitDialogViewModel();

                case 24:
                    return new com.prirezo.app.ui.wallet.link_wallet.verify_webview_wallet.VerifyWebViewViewModel(component.application(), app.preferencesProvider.get());

                case 25:
                    return new com.prirezo.sdk.ui.ancillary.AncillaryViewModel();

                case 26:
                    return new com.prirezo.sdk.ui.auth.ForgotViewModel(app.defaultDispatcherProvider.get());

                case 27:
                    return new com.prirezo.sdk.ui.auth.pickcountry.SpinnerViewModel();

                case 28:
                    return new com.prirezo.sdk.ui.auth.registerbbc.RegisterSharedViewModel();

                case 29:
                    return new com.prirezo.sdk.ui.auth.registerbbc.RegisterViewModel(app.defaultDispatcherProvider.get());

                case 30:
                    return new com.prirezo.sdk.ui.auth.registerbbc.step2.RegisterStep2ViewModel(app.ioDispatcherProvider.get(), new ContactTypeClassifier(), new CheckDuplicateEmailUseCase(app.localAuthDataProvider.get()));

                case 31:
                    return new com.prirezo.sdk.ui.booking.fareruleservice.FareRuleServiceViewModel();

                case 32:
                    return new com.prirezo.sdk.ui.booking.flightinformation.pin.PinViewModel();

                case 33:
                    return new com.prirezo.sdk.ui.booking.paymentnow.PaymentResultErrorViewModel();

                case 34:
                    return new com.prirezo.sdk.ui.booking.paymentnow.detailprice.PaymentNotiViewModel(app.createTokenStore());

                case 35:
                    return new com.prirezo.sdk.ui.booking.paymentnow.vat.VatViewModel();

                case 36:
                    return new com.prirezo.sdk.ui.booking.result.sort.SortViewModel();

                case 37:
                    return new com.prirezo.sdk.ui.booking.search.airport.AirportViewModel(new GetAirportUseCase(app.localBookingDataProvider.get()), new GroupAirportItemMapper(new AirportItemMapper()), app.defaultDispatcherProvider.get(), DaggerAppComponent.createSessionLocalStore(app), new AirportRetroPref(component.context()), new RecentSearchItemMapper(), app.createSearchCacheStore());

                case 38:
                    return new com.prirezo.sdk.ui.booking.search.date.DateViewModel();

                case 39:
                    return new com.prirezo.sdk.ui.checkin.CheckInMainViewModel(app.defaultDispatcherProvider.get());

                case 40:
                    return new com.prirezo.sdk.ui.checkin.flightsegmentdetail.FlightSegmentDetailViewModel();

                case 41:
                    return new com.prirezo.sdk.ui.claimbonuspoint.ClaimBonusPointSharedViewModel(app.defaultDispatcherProvider.get());

                case 42:
                    return new com.prirezo.sdk.ui.claimbonuspoint.ClaimBonusPointViewModel();

                case 43:
                    return new com.prirezo.sdk.ui.claimbonuspoint.claimbonuspoint.ClaimBonusPointFragmentViewModel();

                case 44:
                    return new com.prirezo.sdk.ui.claimbonuspoint.claimsuccess.ClaimSuccessFragmentViewModel();

                case 45:
                    return new com.prirezo.sdk.ui.dashboard.DashboardActivityViewModel();

                case 46:
                    return new com.prirezo.sdk.ui.earnpoint.PromotionSharedViewModel();

                case 47:
                    return new com.prirezo.sdk.ui.earnpoint.PromotionViewModel();

                case 48:
                    return new com.prirezo.sdk.ui.evmeren.EvmeRenSharedViewModel();

                case 49:
                    return new com.prirezo.sdk.ui.evmeren.EvmeRenViewModel();

                case 50:
                    return new com.prirezo.sdk.ui.logout.LogoutViewModel(app.ioDispatcherProvider.get(), app.defaultDispatcherProvider.get(), app.createTokenStore());

                case 51:
                    return new com.prirezo.sdk.ui.myactivities.MyDetailActivitiesViewModel();

                case 52:
                    return new com.prirezo.sdk.ui.myfamily.MyFamilyViewModel();

                case 53:
                    return new com.prirezo.sdk.ui.myflight.MyFlightSharedViewModel(app.defaultDispatcherProvider.get());

                case 54:
                    return new com.prirezo.sdk.ui.myflight.MyFlightViewModel();

                case 55:
                    return new com.prirezo.sdk.ui.myprofile.MyProfileViewModel(app.defaultDispatcherProvider.get());

                case 56:
                    return new com.prirezo.sdk.ui.pointcalculator.PointCalculatorSharedViewModel(app.defaultDispatcherProvider.get());

                case 57:
                    return new com.prirezo.sdk.ui.pointcalculator.PointCalculatorViewModel();

                case 58:
                    return new com.prirezo.sdk.ui.rebook.RebookViewModel();

                case 59:
                    return new com.prirezo.sdk.ui.recentsearch.RecentSearchViewModel();

                case 60:
                    return new com.prirezo.sdk.ui.referral.ReferralSharedViewModel(app.defaultDispatcherProvider.get());

                case 61:
                    return new com.prirezo.sdk.ui.referral.ReferralViewModel();

                case 62:
                    return new com.prirezo.sdk.ui.setting.SettingViewModel();

                case 63:
                    return new com.prirezo.sdk.ui.topuppoint.TopUpPointViewModel(app.defaultDispatcherProvider.get());

                case 64:
                    return new com.prirezo.sdk.ui.usebonuspoint.UseBonusPointSharedViewModel();

                case 65:
                    return new com.prirezo.sdk.ui.usebonuspoint.UseBonusPointViewModel();

                case 86:
                    return new com.prirezo.app.ui.activity.detail_notify.FenvoRixViewModel(component.application(), component.activityRetainedC.notifyRepositoryProvider.get(), app.sessionRepositoryProvider.get(), app.recentSearchRepositoryProvider.get());

                case 66:
                    return new com.prirezo.sdk.ui.booking.paymentnow.detailprice.PaymentDetailPriceViewModel(app.createTokenStore());

                case 67:
                    return new com.prirezo.sdk.ui.myprofile.preference.PreferenceQuizViewModel(app.defaultDispatcherProvider.get(), new app.profile.usecase.UpdatePreferenceUseCase(app.localProfileDataProvider.get()), new com.prirezo.sdk.model.profile.UpdatePreferenceItemMapper(), new com.prirezo.sdk.model.profile.PreferenceItemMapper(new com.prirezo.sdk.model.profile.PreferenceOptionItemMapper()));

                case 68:
                    return new com.prirezo.sdk.ui.rebook.RebookSharedViewModel(new com.prirezo.sdk.model.pnr.PnrItemMapper(new com.prirezo.sdk.model.pnr.PnrTimeLimitItemMapper(), new com.prirezo.sdk.model.pnr.PassengerItemMapper(new com.prirezo.sdk.model.pnr.TicketDetailItemMapper(), new com.prirezo.sdk.model.pnr.LoyaltyInfoItemMapper()), new com.prirezo.sdk.model.pnr.CheckInItemMapper(new com.prirezo.sdk.model.pnr.SeatInfoItemMapper(), new com.prirezo.sdk.model.pnr.ElementInfoItemMapper()), new com.prirezo.sdk.model.pnr.PaymentInfoItemMapper(new com.prirezo.sdk.model.pnr.PaymentElementTypeItemMapper()), new com.prirezo.sdk.model.pnr.AncillaryServiceItemMapper(new com.prirezo.sdk.model.pnr.AncillaryDetailItemMapper(new com.prirezo.sdk.model.ancillary.FeeInformationItemMapper(new com.prirezo.sdk.model.ancillary.TaxItemMapper(), new com.prirezo.sdk.model.booking.confirm.AncillaryDetailsTypeItemMapper()), new com.prirezo.sdk.model.pnr.SsrDetailTypeItemMapper(), new com.prirezo.sdk.model.seat.SeatDetailItemMapper(new com.prirezo.sdk.model.seat.TravelerItemMapper(new com.prirezo.sdk.model.seat.PriceItemMapper()))), new com.prirezo.sdk.model.ancillary.TaxItemMapper(), new com.prirezo.sdk.model.pnr.PromotionItemMapper()), new com.prirezo.sdk.model.pnr.FlightSegmentItemMapper(new com.prirezo.sdk.model.pnr.FareDetailItemMapper(), new com.prirezo.sdk.model.booking.searchflight.SegmentAvailabilityItemMapper(), component.context()), new com.prirezo.sdk.model.pnr.FlightSegmentGroupItemMapper(new com.prirezo.sdk.model.pnr.FlightSegmentItemMapper(new com.prirezo.sdk.model.pnr.FareDetailItemMapper(), new com.prirezo.sdk.model.booking.searchflight.SegmentAvailabilityItemMapper(), component.context()), new com.prirezo.sdk.model.pnr.PricingInfoItemMapper(new com.prirezo.sdk.model.pnr.PaxBaseFareItemMapper(), new com.prirezo.sdk.model.pnr.FarePerFlightItemMapper()), new com.prirezo.sdk.model.pnr.CheckInInfoItemMapper(), new com.prirezo.sdk.model.pnr.FareDetailItemMapper()), new com.prirezo.sdk.model.pnr.SummaryPriceDetailItemMapper(new com.prirezo.sdk.model.pnr.ItineraryFareItemMapper(), new com.prirezo.sdk.model.ancillary.TaxItemMapper(), new com.prirezo.sdk.model.pnr.AncillaryTypeItemMapper(), new com.prirezo.sdk.model.pnr.SurchargeItemMapper()), new com.prirezo.sdk.model.pnr.VatInfoItemMapper(), new com.prirezo.sdk.model.pnr.ItineraryPriceItemMapper(new com.prirezo.sdk.model.pnr.SurchargeItemMapper(), new com.prirezo.sdk.model.ancillary.TaxItemMapper()), new com.prirezo.sdk.model.ancillary.FeeInformationItemMapper(new com.prirezo.sdk.model.ancillary.TaxItemMapper(), new com.prirezo.sdk.model.booking.confirm.AncillaryDetailsTypeItemMapper()), new com.prirezo.sdk.model.pnr.RebookItemMapper(), new com.prirezo.sdk.model.pnr.PnrContactItemMapper(), new com.prirezo.sdk.model.pnr.ItineraryPriceSummaryItemMapper(new com.prirezo.sdk.model.ancillary.TaxItemMapper(), new com.prirezo.sdk.model.ancillary.ExchangePriceItemMapper(new com.prirezo.sdk.model.ancillary.PriceDetailItemMapper()), new com.prirezo.sdk.model.pnr.PromotionItemMapper())));

                case 69:
                    return new com.prirezo.sdk.ui.rebook.flightlist.FlightListViewModel();

                case 70:
                    return new com.prirezo.sdk.ui.topuppoint.upgrade.UpgradeQualifyingViewModel(new com.prirezo.sdk.model.profile.ProfileItemMapper(new com.prirezo.sdk.model.profile.BonusPointModelItemMapper(), new com.prirezo.sdk.model.profile.MemberPreferenceModelItemMapper(), new com.prirezo.sdk.model.profile.MemberContactInfoModelItemMapper(), new com.prirezo.sdk.model.profile.QualifyingPointModelItemMapper()), new app.usecase4.GetTermConditionUseCase(app.localBookingDataProvider.get()), new com.prirezo.sdk.model.booking.termCondition.TermConditionItemMapper(), app.createCookieStore(), app.ioDispatcherProvider.get());

                case 71:
                    return new com.prirezo.app.ui.main.wallet.wallet_register.confirm_info.GarveTixConfirmInfoViewModel(component.application(), app.preferencesProvider.get());

                case 72:
                    return new com.prirezo.app.ui.wallet.base.deposit.dialog_fee.DepositFeeDialogViewModel();

                case 73:
                    return new com.prirezo.app.ui.wallet.link_wallet.confirm_password.ConfirmPasswordLinkWalletViewModel(component.application(), app.preferencesProvider.get());

                case 74:
                    return new com.prirezo.app.ui.wallet.link_wallet.input_info_card.InputInfoCardViewModel(component.application(), app.preferencesProvider.get());

                case 75:
                    return new com.prirezo.app.ui.wallet.link_wallet.input_infor_card_detail.InputInfoCardDetailViewModel(component.application(), app.preferencesProvider.get());

                case 76:
                    return new com.prirezo.app.ui.wallet.transaction_history.detail.TransactionHistoryDetailViewModel(component.application(), app.preferencesProvider.get());

                case 0:
                    return new SplashActivityViewModel(component.application(), component.activityRetainedC.homeRepositoryProvider.get(), app.sessionRepositoryProvider.get(), app.recentSearchRepositoryProvider.get(), app.preferencesProvider.get(), app.localAuthDataProvider.get());

                case 1:
                    return new HomeActivityViewModel(component.application(), component.activityRetainedC.homeRepositoryProvider.get(), app.sessionRepositoryProvider.get(), app.recentSearchRepositoryProvider.get(), app.preferencesProvider.get(), app.localAuthDataProvider.get());

                case 3:
                    return new HomeViewModel(component.application(), component.activityRetainedC.homeRepositoryProvider.get(), app.sessionRepositoryProvider.get(), app.preferencesProvider.get(), app.localAuthDataProvider.get(), new GetUrboxLinkUseCase(app.localTopUpDataProvider.get()), app.recentSearchRepositoryProvider.get());






                default:
                    throw new AssertionError(id);
            }
        }
    }
}
