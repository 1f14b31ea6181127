/*
 * Maps view-model class names to providers and builds each view model when asked. getBindings puts
 * one SwitchingProvider per fully qualified name, and each provider holds this component and a
 * numeric id. SwitchingProvider.get switches on that id and calls the matching constructor.
 * Objects read through providers or create* methods come from singletonC, and the home, notify and
 * wallet repositories come from activityRetainedC. Use cases, validators and mappers are built
 * with new inside each case. The ids are plain switch labels that follow neither the map's order
 * nor the class names, so each key must be paired by hand with the case that constructs the same
 * class.
 */
package injection;

import android.app.Application;
import android.content.Context;
import androidx.lifecycle.ViewModel;
import app.injection.ActivityCImpl;
import app.injection.DaggerAppComponent;
import app.usecase4.CodeConverter;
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
    /**
     * Supplies preferencesProvider, the io and default dispatcher providers, the session and
     * recent-search repositories, the local data-source providers and the create* store factories
     * used by the cases. Its appModule.context is what context() and application() unwrap.
     */
    public final DaggerAppComponent singletonC;

    /**
     * The cases read homeRepositoryProvider, notifyRepositoryProvider and walletRepositoryProvider
     * only from this component, never from singletonC.
     */
    public final ActivityCImpl activityRetainedC;

    /**
     * Stores both components without checking them. A null component fails only later, when a
     * provider's get() reads from it.
     */
    public ViewModelComponent(DaggerAppComponent singletonC, ActivityCImpl activityRetainedC) {
        this.singletonC = singletonC;
        this.activityRetainedC = activityRetainedC;
    }

    @Override
    public Map<String, Provider<ViewModel>> getBindings() {
        // Each call makes a new map and new providers. The providers hold only this component and
        // an id, so a map kept from an earlier call builds the same view models as a fresh one.
        Map<String, Provider<ViewModel>> map = new HashMap<>();
        // This pairing rule holds for every line here: the key is the view model's fully qualified
        // class name, and the id must be a case label in SwitchingProvider.get that constructs
        // that same class. Id 2 is built in the braced case 2.
        map.put("com.prirezo.app.ui.activity.setting.ChangeEnvironmentViewModel", new SwitchingProvider(this, 2));
        // Id 3 is missing here only in reading order. HomeViewModel's put with id 3 comes further
        // down, and a HashMap keeps no order anyway.
        map.put("com.prirezo.app.ui.activity.BaseVolleyViewModel", new SwitchingProvider(this, 4));
        // HomeLoginViewModel, id 5, is the only one of ids 4 to 11 whose case also passes
        // createTokenStore(); the others stop at the Application and the preferences object.
        map.put("com.prirezo.app.ui.activity.login.HomeLoginViewModel", new SwitchingProvider(this, 5));
        map.put("com.prirezo.app.ui.login.business.LoginBusinessViewModel", new SwitchingProvider(this, 6));
        map.put("com.prirezo.app.ui.login.change_new_password.ChangeNewPasswordViewModel", new SwitchingProvider(this, 7));
        // One of two ForgotPasswordViewModel classes: this one, in login.forgot_password, is id 8,
        // and auth.forgot's is id 127. Keys with full names keep them apart. With simple names as
        // keys, the later put would replace the earlier one.
        map.put("com.prirezo.app.ui.login.forgot_password.ForgotPasswordViewModel", new SwitchingProvider(this, 8));
        // login.register.RegisterViewModel (id 9) and auth.registerbbc.RegisterViewModel (id 29)
        // share a simple name, so their keys differ only by package.
        map.put("com.prirezo.app.ui.login.register.RegisterViewModel", new SwitchingProvider(this, 9));
        map.put("com.prirezo.app.ui.login.register.register_information.RegisterInformationViewModel", new SwitchingProvider(this, 10));
        map.put("com.prirezo.app.ui.login.verification_codes.authentication_code_expired.AuthenticationCodeExpiredViewModel", new SwitchingProvider(this, 11));
        // Id 12 builds MainViewModel with no arguments, so neither component is read for it.
        map.put("com.prirezo.app.ui.main.MainViewModel", new SwitchingProvider(this, 12));
        // Id 13 builds WebUrlViewModel from application() alone, so a missing app-module context
        // makes it fail inside get().
        map.put("com.prirezo.app.ui.main.web.web_url.WebUrlViewModel", new SwitchingProvider(this, 13));
        map.put("com.prirezo.app.ui.personal_information.change_password.ChangePasswordViewModel", new SwitchingProvider(this, 14));
        // The constructors for ids 14 to 17 all take the Application and the preferences object,
        // and none of these cases reads activityRetainedC.
        map.put("com.prirezo.app.ui.personal_information.company_information.CompanyInformationViewModel", new SwitchingProvider(this, 15));
        map.put("com.prirezo.app.ui.personal_information.company_profile.CompanyProfileViewModel", new SwitchingProvider(this, 16));
        map.put("com.prirezo.app.ui.personal_information.tax_number.TaxNumberViewModel", new SwitchingProvider(this, 17));
        // app.ui.settings.SettingViewModel is id 18, and sdk.ui.setting.SettingViewModel is id 62.
        map.put("com.prirezo.app.ui.settings.SettingViewModel", new SwitchingProvider(this, 18));
        map.put("com.prirezo.app.ui.settings.confirm_password.ConfirmPasswordSettingViewModel", new SwitchingProvider(this, 19));
        map.put("com.prirezo.app.ui.settings.delete_account_confirm.DeleteAccountConfirmViewModel", new SwitchingProvider(this, 20));
        // Ids 21 to 23 map to view models built with no arguments.
        map.put("com.prirezo.app.ui.wallet.NullViewModel", new SwitchingProvider(this, 21));
        map.put("com.prirezo.app.ui.wallet.base.deposit.dialog_confirm_info.DraroNorDialogViewModel", new SwitchingProvider(this, 22));
        map.put("com.prirezo.app.ui.wallet.base.deposit.limit.TransferLimitDialogViewModel", new SwitchingProvider(this, 23));
        map.put("com.prirezo.app.ui.wallet.link_wallet.verify_webview_wallet.VerifyWebViewViewModel", new SwitchingProvider(this, 24));
        // Id 25, AncillaryViewModel, takes no arguments. The other ancillary view models are ids
        // 124, 125, 126 and 170.
        map.put("com.prirezo.sdk.ui.ancillary.AncillaryViewModel", new SwitchingProvider(this, 25));
        // Ids 26 and 29 take only defaultDispatcherProvider.get(), while id 30 between them takes
        // the io dispatcher.
        map.put("com.prirezo.sdk.ui.auth.ForgotViewModel", new SwitchingProvider(this, 26));
        map.put("com.prirezo.sdk.ui.auth.pickcountry.SpinnerViewModel", new SwitchingProvider(this, 27));
        // RegisterSharedViewModel (28), RegisterViewModel (29) and the step view models 129, 30
        // and 130 are each built on their own. No case here hands one of them another's instance.
        map.put("com.prirezo.sdk.ui.auth.registerbbc.RegisterSharedViewModel", new SwitchingProvider(this, 28));
        map.put("com.prirezo.sdk.ui.auth.registerbbc.RegisterViewModel", new SwitchingProvider(this, 29));
        map.put("com.prirezo.sdk.ui.auth.registerbbc.step2.RegisterStep2ViewModel", new SwitchingProvider(this, 30));
        map.put("com.prirezo.sdk.ui.booking.fareruleservice.FareRuleServiceViewModel", new SwitchingProvider(this, 31));
        map.put("com.prirezo.sdk.ui.booking.flightinformation.pin.PinViewModel", new SwitchingProvider(this, 32));
        map.put("com.prirezo.sdk.ui.booking.paymentnow.PaymentResultErrorViewModel", new SwitchingProvider(this, 33));
        map.put("com.prirezo.sdk.ui.booking.paymentnow.detailprice.PaymentNotiViewModel", new SwitchingProvider(this, 34));
        map.put("com.prirezo.sdk.ui.booking.paymentnow.vat.VatViewModel", new SwitchingProvider(this, 35));
        map.put("com.prirezo.sdk.ui.booking.result.sort.SortViewModel", new SwitchingProvider(this, 36));
        // Id 37's case is the only one that builds AirportRetroPref, and it does so from
        // context(). It also builds its own GetAirportUseCase, which id 87 builds again.
        map.put("com.prirezo.sdk.ui.booking.search.airport.AirportViewModel", new SwitchingProvider(this, 37));
        map.put("com.prirezo.sdk.ui.booking.search.date.DateViewModel", new SwitchingProvider(this, 38));
        map.put("com.prirezo.sdk.ui.checkin.CheckInMainViewModel", new SwitchingProvider(this, 39));
        map.put("com.prirezo.sdk.ui.checkin.flightsegmentdetail.FlightSegmentDetailViewModel", new SwitchingProvider(this, 40));
        // Ids 41 to 44 are the claim-bonus-point view models. 41 takes the default dispatcher and
        // 42 to 44 take nothing, while the flight-list and missing-point view models are 144 and
        // 145.
        map.put("com.prirezo.sdk.ui.claimbonuspoint.ClaimBonusPointSharedViewModel", new SwitchingProvider(this, 41));
        map.put("com.prirezo.sdk.ui.claimbonuspoint.ClaimBonusPointViewModel", new SwitchingProvider(this, 42));
        map.put("com.prirezo.sdk.ui.claimbonuspoint.claimbonuspoint.ClaimBonusPointFragmentViewModel", new SwitchingProvider(this, 43));
        map.put("com.prirezo.sdk.ui.claimbonuspoint.claimsuccess.ClaimSuccessFragmentViewModel", new SwitchingProvider(this, 44));
        map.put("com.prirezo.sdk.ui.dashboard.DashboardActivityViewModel", new SwitchingProvider(this, 45));
        map.put("com.prirezo.sdk.ui.earnpoint.PromotionSharedViewModel", new SwitchingProvider(this, 46));
        map.put("com.prirezo.sdk.ui.earnpoint.PromotionViewModel", new SwitchingProvider(this, 47));
        // Ids 48 and 49 build the EvmeRen shared and screen view models with no arguments. Step 1
        // is id 92, and the PIN screen is id 149.
        map.put("com.prirezo.sdk.ui.evmeren.EvmeRenSharedViewModel", new SwitchingProvider(this, 48));
        map.put("com.prirezo.sdk.ui.evmeren.EvmeRenViewModel", new SwitchingProvider(this, 49));
        // Id 50, LogoutViewModel, is the only case here that passes both the io and the default
        // dispatcher.
        map.put("com.prirezo.sdk.ui.logout.LogoutViewModel", new SwitchingProvider(this, 50));
        map.put("com.prirezo.sdk.ui.myactivities.MyDetailActivitiesViewModel", new SwitchingProvider(this, 51));
        // MyFamilyViewModel (52) takes nothing. The family-management view model is id 183 on the
        // next line.
        map.put("com.prirezo.sdk.ui.myfamily.MyFamilyViewModel", new SwitchingProvider(this, 52));
        // Id 183 sits out of numeric order between 52 and 53, and its case likewise follows case
        // 52. Java switch labels may appear in any order.
        map.put("com.prirezo.sdk.ui.myfamily.ManagerFamilyViewModel", new SwitchingProvider(this, 183));
        map.put("com.prirezo.sdk.ui.myflight.MyFlightSharedViewModel", new SwitchingProvider(this, 53));
        map.put("com.prirezo.sdk.ui.myflight.MyFlightViewModel", new SwitchingProvider(this, 54));
        map.put("com.prirezo.sdk.ui.myprofile.MyProfileViewModel", new SwitchingProvider(this, 55));
        // PointCalculatorSharedViewModel (56) gets the default dispatcher and
        // PointCalculatorViewModel (57) gets nothing. The calculator fragment's view model is id
        // 160.
        map.put("com.prirezo.sdk.ui.pointcalculator.PointCalculatorSharedViewModel", new SwitchingProvider(this, 56));
        map.put("com.prirezo.sdk.ui.pointcalculator.PointCalculatorViewModel", new SwitchingProvider(this, 57));
        // RebookViewModel (58) takes no arguments. RebookSharedViewModel (68) gets the large
        // PnrItemMapper tree, and FlightListViewModel (69) gets nothing.
        map.put("com.prirezo.sdk.ui.rebook.RebookViewModel", new SwitchingProvider(this, 58));
        map.put("com.prirezo.sdk.ui.recentsearch.RecentSearchViewModel", new SwitchingProvider(this, 59));
        map.put("com.prirezo.sdk.ui.referral.ReferralSharedViewModel", new SwitchingProvider(this, 60));
        map.put("com.prirezo.sdk.ui.referral.ReferralViewModel", new SwitchingProvider(this, 61));
        map.put("com.prirezo.sdk.ui.setting.SettingViewModel", new SwitchingProvider(this, 62));
        map.put("com.prirezo.sdk.ui.topuppoint.TopUpPointViewModel", new SwitchingProvider(this, 63));
        map.put("com.prirezo.sdk.ui.usebonuspoint.UseBonusPointSharedViewModel", new SwitchingProvider(this, 64));
        map.put("com.prirezo.sdk.ui.usebonuspoint.UseBonusPointViewModel", new SwitchingProvider(this, 65));
        // Id 86 is put between 65 and 66, and its case likewise follows case 65.
        map.put("com.prirezo.app.ui.activity.detail_notify.FenvoRixViewModel", new SwitchingProvider(this, 86));
        map.put("com.prirezo.sdk.ui.booking.paymentnow.detailprice.PaymentDetailPriceViewModel", new SwitchingProvider(this, 66));
        map.put("com.prirezo.sdk.ui.myprofile.preference.PreferenceQuizViewModel", new SwitchingProvider(this, 67));
        map.put("com.prirezo.sdk.ui.rebook.RebookSharedViewModel", new SwitchingProvider(this, 68));
        map.put("com.prirezo.sdk.ui.rebook.flightlist.FlightListViewModel", new SwitchingProvider(this, 69));
        map.put("com.prirezo.sdk.ui.topuppoint.upgrade.UpgradeQualifyingViewModel", new SwitchingProvider(this, 70));
        map.put("com.prirezo.app.ui.main.wallet.wallet_register.confirm_info.GarveTixConfirmInfoViewModel", new SwitchingProvider(this, 71));
        // DepositFeeDialogViewModel (72) takes nothing, like the deposit dialogs with ids 22 and
        // 23.
        map.put("com.prirezo.app.ui.wallet.base.deposit.dialog_fee.DepositFeeDialogViewModel", new SwitchingProvider(this, 72));
        map.put("com.prirezo.app.ui.wallet.link_wallet.confirm_password.ConfirmPasswordLinkWalletViewModel", new SwitchingProvider(this, 73));
        map.put("com.prirezo.app.ui.wallet.link_wallet.input_info_card.InputInfoCardViewModel", new SwitchingProvider(this, 74));
        map.put("com.prirezo.app.ui.wallet.link_wallet.input_infor_card_detail.InputInfoCardDetailViewModel", new SwitchingProvider(this, 75));
        map.put("com.prirezo.app.ui.wallet.transaction_history.detail.TransactionHistoryDetailViewModel", new SwitchingProvider(this, 76));
        // The classes for ids 0, 1 and 3 are imported at the top, so their cases name them without
        // a package. The key strings are written in full either way.
        map.put("com.prirezo.app.ui.activity.splash.SplashActivityViewModel", new SwitchingProvider(this, 0));
        map.put("com.prirezo.app.ui.activity.home.HomeActivityViewModel", new SwitchingProvider(this, 1));
        map.put("com.prirezo.app.ui.main.home.HomeViewModel", new SwitchingProvider(this, 3));
        map.put("com.prirezo.app.ui.main.news.NewsModel", new SwitchingProvider(this, 80));
        map.put("com.prirezo.app.ui.main.notify.NotiViewModel", new SwitchingProvider(this, 81));
        map.put("com.prirezo.app.ui.main.place_highlight.AllTellaLorViewModel", new SwitchingProvider(this, 82));
        map.put("com.prirezo.app.ui.main.slider_text.SliderTextViewModel", new SwitchingProvider(this, 84));
        // Ids 85 and 86 are the only view models fed by notifyRepositoryProvider, which is read
        // from activityRetainedC.
        map.put("com.prirezo.app.ui.main.web.WebViewModel", new SwitchingProvider(this, 85));
        // Ids 87 and 88 build the flight-search and flight-result view models. Their cases build
        // long mapper trees inline rather than receive them ready-made.
        map.put("com.prirezo.sdk.ui.booking.search.SearchViewModel", new SwitchingProvider(this, 87));
        map.put("com.prirezo.sdk.ui.booking.result.ResultFlightViewModel", new SwitchingProvider(this, 88));
        // ManageBookingViewModel (89) takes nothing. The search view model (90) gets five use
        // cases and the PnrItemMapper tree.
        map.put("com.prirezo.sdk.ui.managebooking.ManageBookingViewModel", new SwitchingProvider(this, 89));
        map.put("com.prirezo.sdk.ui.managebooking.search.ManageBookingSearchViewModel", new SwitchingProvider(this, 90));
        map.put("com.prirezo.app.ui.splash.SplashViewModel", new SwitchingProvider(this, 91));
        map.put("com.prirezo.sdk.ui.evmeren.transferbonuspointstep1.EvmeRenStep1FragmentViewModel", new SwitchingProvider(this, 92));
        // passengernumber.PassengerViewModel (93) takes no arguments.
        // booking.passenger.PassengerViewModel (132) takes a dispatcher, four use cases, a mapper
        // and four stores. The key string is the only thing that tells the two classes apart here.
        map.put("com.prirezo.sdk.ui.booking.search.passengernumber.PassengerViewModel", new SwitchingProvider(this, 93));
        map.put("com.prirezo.sdk.ui.booking.captcha.CaptchaViewModel", new SwitchingProvider(this, 94));
        map.put("com.prirezo.sdk.ui.booking.BookingViewModel", new SwitchingProvider(this, 95));
        map.put("com.prirezo.app.ui.login.notification.NotificationViewModel", new SwitchingProvider(this, 96));
        map.put("com.prirezo.app.ui.login.register.term.TermViewModel", new SwitchingProvider(this, 97));
        map.put("com.prirezo.app.ui.login.verification_codes.VerificationCodesViewModel", new SwitchingProvider(this, 98));
        map.put("com.prirezo.app.ui.main.wallet.notice.GarveTixNotifyViewModel", new SwitchingProvider(this, 99));
        map.put("com.prirezo.app.ui.main.wallet.wallet_account.WalletAccountViewModel", new SwitchingProvider(this, 100));
        map.put("com.prirezo.app.ui.main.wallet.wallet_register.bottom_sheet.type_of_paper.GarveTixTypeOfPaperViewModel", new SwitchingProvider(this, 101));
        // Id 189, far from ids 99 to 101, builds GarveTixViewModel with no arguments.
        map.put("com.prirezo.app.ui.main.wallet.wallet_register.GarveTixViewModel", new SwitchingProvider(this, 189));
        // The wallet view models with ids 100, 106, 107, 108, 109, 115, 116, 118, 122 and 123 all
        // take the Application, the wallet repository and the preferences, in that order. No other
        // case reads walletRepositoryProvider.
        map.put("com.prirezo.app.ui.wallet.base.cash.main.BaseCashFragmentViewModel", new SwitchingProvider(this, 106));
        map.put("com.prirezo.app.ui.wallet.base.deposit.confirm_pass.DraroNorPasswordViewModel", new SwitchingProvider(this, 108));
        map.put("com.prirezo.app.ui.wallet.deposit.DepositActivityViewModel", new SwitchingProvider(this, 109));
        map.put("com.prirezo.app.ui.wallet.link_wallet.detail_link_wallet.DetailLinkWalletViewModel", new SwitchingProvider(this, 111));
        map.put("com.prirezo.app.ui.wallet.transaction_history.TransactionHistoryViewModel", new SwitchingProvider(this, 113));
        map.put("com.prirezo.app.ui.wallet.transfer.TransferWalletActivityViewModel", new SwitchingProvider(this, 115));
        map.put("com.prirezo.app.ui.wallet.transfer.acc_number.TransferAccNumberFragmentViewModel", new SwitchingProvider(this, 116));
        map.put("com.prirezo.app.ui.wallet.transfer.bank_list.TransferBankListDialogViewModel", new SwitchingProvider(this, 117));
        map.put("com.prirezo.app.ui.wallet.transfer.card_number.TransferCardNumberFragmentViewModel", new SwitchingProvider(this, 118));
        map.put("com.prirezo.app.ui.wallet.transfer.contact_acc_number.TransferSavedAccNumberDialogViewModel", new SwitchingProvider(this, 119));
        map.put("com.prirezo.app.ui.wallet.transfer.contact_card_number.TransferSavedCardNumberDialogViewModel", new SwitchingProvider(this, 120));
        map.put("com.prirezo.app.ui.wallet.transfer.mobile.TransferMobileFragmentViewModel", new SwitchingProvider(this, 122));
        map.put("com.prirezo.app.ui.wallet.withdraw.WithDrawActivityViewModel", new SwitchingProvider(this, 123));
        map.put("com.prirezo.sdk.ui.ancillary.baggage.ChooseBaggageViewModel", new SwitchingProvider(this, 124));
        map.put("com.prirezo.sdk.ui.ancillary.lounge.ChooseLoungeViewModel", new SwitchingProvider(this, 125));
        // Id 170 sits between 125 and 126 here, and its case is the last one before default.
        map.put("com.prirezo.sdk.ui.ancillary.seat.ChooseSeatViewModel", new SwitchingProvider(this, 170));
        map.put("com.prirezo.sdk.ui.ancillary.service.AncillaryServiceViewModel", new SwitchingProvider(this, 126));
        map.put("com.prirezo.sdk.ui.auth.forgot.ForgotPasswordViewModel", new SwitchingProvider(this, 127));
        map.put("com.prirezo.sdk.ui.auth.login.LoginViewModel", new SwitchingProvider(this, 128));
        map.put("com.prirezo.sdk.ui.auth.registerbbc.step3.RegisterStep3ViewModel", new SwitchingProvider(this, 130));
        map.put("com.prirezo.sdk.ui.booking.passenger.PassengerViewModel", new SwitchingProvider(this, 132));
        map.put("com.prirezo.sdk.ui.booking.paymentnow.PaymentNowViewModel", new SwitchingProvider(this, 133));
        // Id 169 comes out of order after 133, and its case sits right after case 133.
        map.put("com.prirezo.sdk.ui.booking.progress.PaymentProgressViewModel", new SwitchingProvider(this, 169));
        map.put("com.prirezo.sdk.ui.booking.result.filter.FilterViewModel", new SwitchingProvider(this, 134));
        map.put("com.prirezo.sdk.ui.booking.result.flightmc.ResultFlightMCViewModel", new SwitchingProvider(this, 135));
        map.put("com.prirezo.sdk.ui.booking.result.flightmc.changeflight.MoreFlightsMCViewModel", new SwitchingProvider(this, 136));
        // The check-in ids here run from 137 to 143, with 39 and 40 earlier. Every one of 137 to
        // 143 except 138 builds at least one use case over localCheckInDataProvider.
        map.put("com.prirezo.sdk.ui.checkin.CheckInSharedViewModel", new SwitchingProvider(this, 137));
        map.put("com.prirezo.sdk.ui.checkin.boardingpass.BoardingPassViewModel", new SwitchingProvider(this, 138));
        map.put("com.prirezo.sdk.ui.checkin.checkin.CheckInViewModel", new SwitchingProvider(this, 139));
        map.put("com.prirezo.sdk.ui.checkin.progress.CheckInProgressViewModel", new SwitchingProvider(this, 141));
        map.put("com.prirezo.sdk.ui.checkin.selectseat.SelectSeatViewModel", new SwitchingProvider(this, 142));
        map.put("com.prirezo.sdk.ui.checkin.sendemail.SendEmailViewModel", new SwitchingProvider(this, 143));
        map.put("com.prirezo.sdk.ui.claimbonuspoint.claimflightlist.DrameVikListFragmentViewModel", new SwitchingProvider(this, 144));
        map.put("com.prirezo.sdk.ui.claimbonuspoint.claimmissingpoint.ClaimMissingPointFragmentViewModel", new SwitchingProvider(this, 145));
        map.put("com.prirezo.sdk.ui.dashboard.DashboardViewModel", new SwitchingProvider(this, 146));
        map.put("com.prirezo.sdk.ui.earnpoint.AllEarnPointFragmentViewModel", new SwitchingProvider(this, 147));
        map.put("com.prirezo.sdk.ui.earnpoint.earnpointall.AllItemEarnPointFragmentViewModel", new SwitchingProvider(this, 148));
        map.put("com.prirezo.sdk.ui.evmeren.pin.PinTransferViewModel", new SwitchingProvider(this, 149));
        map.put("com.prirezo.sdk.ui.exchangepoint.ExchangePointViewModel", new SwitchingProvider(this, 150));
        // Ids 150 to 152 serve the exchange-point screens. 151 and 152 each wrap one use case over
        // localTopUpDataProvider together with CodeConverter.INSTANCE.
        map.put("com.prirezo.sdk.ui.exchangepoint.ocb.VelroRoOcbViewModel", new SwitchingProvider(this, 151));
        map.put("com.prirezo.sdk.ui.exchangepoint.pin.VelroRoViewModel", new SwitchingProvider(this, 152));
        map.put("com.prirezo.sdk.ui.myactivities.MyActivitiesViewModel", new SwitchingProvider(this, 153));
        map.put("com.prirezo.sdk.ui.myprofile.MyProfileSharedViewModel", new SwitchingProvider(this, 154));
        map.put("com.prirezo.sdk.ui.myprofile.lorneto.LorneToViewModel", new SwitchingProvider(this, 155));
        map.put("com.prirezo.sdk.ui.myprofile.personalinfo.PersonalInfoViewModel", new SwitchingProvider(this, 156));
        map.put("com.prirezo.sdk.ui.myprofile.preference.PreferenceListViewModel", new SwitchingProvider(this, 157));
        map.put("com.prirezo.sdk.ui.myprofile.profile.ProfileViewModel", new SwitchingProvider(this, 158));
        map.put("com.prirezo.sdk.ui.offer.AllOfferFragmentViewModel", new SwitchingProvider(this, 159));
        map.put("com.prirezo.sdk.ui.pointcalculator.pointcalculator.PointCalculatorFragmentViewModel", new SwitchingProvider(this, 160));
        map.put("com.prirezo.sdk.ui.promotion.AllPromotionFragmentViewModel", new SwitchingProvider(this, 161));
        map.put("com.prirezo.sdk.ui.rebook.flightsearch.FlightSearchViewModel", new SwitchingProvider(this, 162));
        map.put("com.prirezo.sdk.ui.referral.referral.ReferralFragmentViewModel", new SwitchingProvider(this, 163));
        map.put("com.prirezo.sdk.ui.setting.changepasswordpin.ChangePasswordPinViewModel", new SwitchingProvider(this, 164));
        map.put("com.prirezo.sdk.ui.topuppoint.TopUpPointSharedViewModel", new SwitchingProvider(this, 165));
        map.put("com.prirezo.sdk.ui.topuppoint.buypoint.BuyPointViewModel", new SwitchingProvider(this, 166));
        map.put("com.prirezo.sdk.ui.topuppoint.pin.PinTopUpViewModel", new SwitchingProvider(this, 167));
        map.put("com.prirezo.sdk.ui.usebonuspoint.UseBonusPointFragmentViewModel", new SwitchingProvider(this, 168));
        // Ids 77, 78, 79, 80, 83 and 84 all take the same three arguments: the Application, the
        // home repository and the session repository.
        map.put("com.prirezo.app.ui.main.contact.ContactViewModel", new SwitchingProvider(this, 77));
        map.put("com.prirezo.app.ui.main.faq.detail.FaqDetailViewModel", new SwitchingProvider(this, 78));
        map.put("com.prirezo.app.ui.main.faq.list.FaqListViewModel", new SwitchingProvider(this, 79));
        map.put("com.prirezo.app.ui.main.policy.PolicyViewModel", new SwitchingProvider(this, 83));
        // Id 191 is the highest id in this map. Its case builds PelsaTiaViewModel from only the
        // Application and the home repository.
        map.put("com.prirezo.app.ui.popup_banner.PelsaTiaViewModel", new SwitchingProvider(this, 191));
        // Ids 102 to 105 are settings-area view models. 102 and 104 take the Application and the
        // preferences, 103 adds the recent-search and home repositories, and 105 takes the
        // Application alone.
        map.put("com.prirezo.app.ui.personal_information.PersonalInformationViewModel", new SwitchingProvider(this, 102));
        map.put("com.prirezo.app.ui.settings.country.CountryFragmentViewModel", new SwitchingProvider(this, 103));
        map.put("com.prirezo.app.ui.settings.language.LanguageViewModel", new SwitchingProvider(this, 104));
        map.put("com.prirezo.app.ui.settings.vocative.VocativeViewModel", new SwitchingProvider(this, 105));
        // Id 107 is the only wallet-repository view model among these last keys, and its case
        // comes right after case 105.
        map.put("com.prirezo.app.ui.wallet.base.deposit.confirm_otp.DraroNorOtpViewModel", new SwitchingProvider(this, 107));
        map.put("com.prirezo.app.ui.wallet.link_wallet.LinkWalletViewModel", new SwitchingProvider(this, 110));
        map.put("com.prirezo.app.ui.wallet.transfer.contact_phone.TransferContactDialogViewModel", new SwitchingProvider(this, 121));
        map.put("com.prirezo.sdk.ui.auth.registerbbc.step1.RegisterStep1ViewModel", new SwitchingProvider(this, 129));
        map.put("com.prirezo.sdk.ui.booking.flightinformation.FlightInfoViewModel", new SwitchingProvider(this, 131));
        map.put("com.prirezo.sdk.ui.checkin.flightsegmentgroup.FlightSegmentGroupViewModel", new SwitchingProvider(this, 140));
        // Id 114's case is the second-to-last one before default.
        map.put("com.prirezo.app.ui.wallet.transaction_history.filter.TransactionHistoryFilterViewModel", new SwitchingProvider(this, 114));
        // This is the last put. The order of puts does not matter, but a repeated key would
        // replace its earlier provider, because HashMap.put overwrites.
        map.put("com.prirezo.app.ui.wallet.link_wallet.select_bank.SelectBankViewModel", new SwitchingProvider(this, 112));
        // The caller gets this fresh mutable map, so its changes are not seen by later calls.
        return map;
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        // Returns the same content as getBindings, and each call builds another map and another
        // set of providers.
        return getBindings();
    }

    /**
     * Each call reads appModule.context again. A case that needs a context calls this, or
     * application(), at the moment its view model is built.
     */
    private Context context() {
        // checkNotNull throws NullPointerException when the app module holds no context, so such a
        // case fails inside get() rather than when this component is made.
        return Preconditions.checkNotNull(singletonC.appModule.context);
    }

    private Application application() {
        // The application context is cast to Application, and the cast throws ClassCastException
        // if it is anything else. Cases 2, 37 and 68 are the only ones that use context() instead.
        return (Application) context().getApplicationContext();
    }

    /**
     * One provider class serves every view model: the id picks the constructor in get(). The
     * provider stores no instance, so each successful get() builds a new view model and new
     * helpers.
     */
    public static final class SwitchingProvider implements Provider<ViewModel> {
        /**
         * Read for singletonC, activityRetainedC, context() and application(). A nested class may
         * call the enclosing class's private methods.
         */
        public final ViewModelComponent component;

        /**
         * A switch label chosen by getBindings, not an index into a list.
         */
        public final int id;

        /**
         * Stores the pair without checking that id has a case. A wrong id shows up only when get()
         * reaches default.
         */
        public SwitchingProvider(ViewModelComponent component, int id) {
            this.component = component;
            this.id = id;
        }

        /**
         * Each call runs the case for id and returns a newly built view model; the result is not
         * stored here.
         */
        @Override
        public ViewModel get() {
            // A local name for singletonC. Cases with no arguments, such as 12 or 21, never read
            // it.
            DaggerAppComponent app = component.singletonC;
            // The switch matches labels by value, so their order here, which differs from the
            // map's, has no effect.
            switch (id) {
                // The braces give the local context its own scope; without them it would share the
                // switch's scope with every other case. It is read once and handed to the six Pref
                // objects built in this case.
                case 2: {
                    Context context = component.context();
                    // createAuthStore and createAuthLocalStore are static methods of
                    // DaggerAppComponent that take the component as an argument, unlike the
                    // instance create* methods beside them. The arguments are positional, so their
                    // order must match ChangeEnvironmentViewModel's constructor.
                    return new ChangeEnvironmentViewModel(app.preferencesProvider.get(), new BbcDirecPref(context), app.createSearchCacheStore(), app.createBookingLocalStore(), new DateLogicPref(context), new CheckInPref(context), DaggerAppComponent.createAuthStore(app), DaggerAppComponent.createAuthLocalStore(app), app.createRecentSearchStore(), new ManageBookingStatusPref(context), new PassengerContactPref(context), new PassengerPref(context), app.createPreferenceStore(), app.createCookieStore(), app.createTokenStore(), app.createAppPreferenceStore(), app.createSessionStore(), app.recentSearchRepositoryProvider.get());
                }

                // Cases 4 to 11 share one shape: the Application from application() plus the
                // object from preferencesProvider. Only case 5 adds a third argument, the token
                // store.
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

                // No constructor arguments, so this case reads neither component.
                case 12:
                    return new com.prirezo.app.ui.main.MainViewModel();

                // WebUrlViewModel gets the Application alone. Case 105 is the only other case
                // built from application() alone.
                case 13:
                    return new com.prirezo.app.ui.main.web.web_url.WebUrlViewModel(component.application());

                // Cases 14 to 20 again pass the Application and the preferences, in the same order
                // as cases 4 to 11.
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

                // Cases 21 to 23 build view models that take no arguments. Cases 25, 27, 28, 31 to
                // 33, 35 and 36 below do the same.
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

                // defaultDispatcherProvider supplies the dispatcher here. Cases 30, 87 and 128
                // read ioDispatcherProvider instead, and case 50 takes both.
                case 26:
                    return new com.prirezo.sdk.ui.auth.ForgotViewModel(app.defaultDispatcherProvider.get());

                case 27:
                    return new com.prirezo.sdk.ui.auth.pickcountry.SpinnerViewModel();

                case 28:
                    return new com.prirezo.sdk.ui.auth.registerbbc.RegisterSharedViewModel();

                case 29:
                    return new com.prirezo.sdk.ui.auth.registerbbc.RegisterViewModel(app.defaultDispatcherProvider.get());

                // Case 30 builds its helpers inline: ContactTypeClassifier takes no arguments, and
                // CheckDuplicateEmailUseCase reads localAuthDataProvider. The same data source
                // backs the forgot-password, login and register use cases in cases 127, 128 and
                // 130.
                case 30:
                    return new com.prirezo.sdk.ui.auth.registerbbc.step2.RegisterStep2ViewModel(app.ioDispatcherProvider.get(), new ContactTypeClassifier(), new CheckDuplicateEmailUseCase(app.localAuthDataProvider.get()));

                case 31:
                    return new com.prirezo.sdk.ui.booking.fareruleservice.FareRuleServiceViewModel();

                case 32:
                    return new com.prirezo.sdk.ui.booking.flightinformation.pin.PinViewModel();

                case 33:
                    return new com.prirezo.sdk.ui.booking.paymentnow.PaymentResultErrorViewModel();

                case 34:
                    // PaymentNotiViewModel (34) and PaymentDetailPriceViewModel (66) each take
                    // only the token store.
                    return new com.prirezo.sdk.ui.booking.paymentnow.detailprice.PaymentNotiViewModel(app.createTokenStore());

                case 35:
                    return new com.prirezo.sdk.ui.booking.paymentnow.vat.VatViewModel();

                case 36:
                    return new com.prirezo.sdk.ui.booking.result.sort.SortViewModel();

                // GetAirportUseCase reads localBookingDataProvider, and GroupAirportItemMapper
                // wraps a new AirportItemMapper. The session local store comes from the static
                // createSessionLocalStore(app), and AirportRetroPref is built from context()
                // rather than application().
                case 37:
                    return new com.prirezo.sdk.ui.booking.search.airport.AirportViewModel(new GetAirportUseCase(app.localBookingDataProvider.get()), new GroupAirportItemMapper(new AirportItemMapper()), app.defaultDispatcherProvider.get(), DaggerAppComponent.createSessionLocalStore(app), new AirportRetroPref(component.context()), new RecentSearchItemMapper(), app.createSearchCacheStore());

                case 38:
                    return new com.prirezo.sdk.ui.booking.search.date.DateViewModel();

                // Case 39 and the shared view models of cases 41, 53, 55, 56, 60 and 63 receive
                // only the default dispatcher.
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

                // DashboardActivityViewModel (45) takes nothing. The data-heavy DashboardViewModel
                // is id 146.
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

                // The io dispatcher comes first and the default dispatcher second, then the token
                // store. If the two dispatchers share a type, swapping them still compiles, so
                // their order has to be kept by hand.
                case 50:
                    return new com.prirezo.sdk.ui.logout.LogoutViewModel(app.ioDispatcherProvider.get(), app.defaultDispatcherProvider.get(), app.createTokenStore());

                case 51:
                    return new com.prirezo.sdk.ui.myactivities.MyDetailActivitiesViewModel();

                case 52:
                    return new com.prirezo.sdk.ui.myfamily.MyFamilyViewModel();

                // Three use cases read localFamilyDataProvider: get nominees, search member and
                // add member, each built next to its mapper or validator. MemberFieldValidator
                // gets 0 here and 1 in case 92, so the two view models hold validators built with
                // different values.
                case 183:
                    return new com.prirezo.sdk.ui.myfamily.ManagerFamilyViewModel(app.defaultDispatcherProvider.get(), new family.usecase.GetNomineeUseCase(app.localFamilyDataProvider.get()), new com.prirezo.sdk.model.myfamily.NomineeItemMapper(new com.prirezo.sdk.model.myfamily.NomineeDetailItemMapper()), new family.usecase.MemberFieldValidator(0), new family.usecase.SearchMemberUseCase(app.localFamilyDataProvider.get()), new com.prirezo.sdk.model.myfamily.SearchProfileItemMapper(), new app.validation.DateValidator(), new family.usecase.AddMemberUseCase(app.localFamilyDataProvider.get()));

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

                // FenvoRixViewModel reads notifyRepositoryProvider from the activity-retained
                // component. Case 85 passes the same argument list to WebViewModel.
                case 86:
                    return new com.prirezo.app.ui.activity.detail_notify.FenvoRixViewModel(component.application(), component.activityRetainedC.notifyRepositoryProvider.get(), app.sessionRepositoryProvider.get(), app.recentSearchRepositoryProvider.get());

                case 66:
                    return new com.prirezo.sdk.ui.booking.paymentnow.detailprice.PaymentDetailPriceViewModel(app.createTokenStore());

                // UpdatePreferenceUseCase reads localProfileDataProvider. PreferenceItemMapper
                // wraps PreferenceOptionItemMapper, and case 157 builds the same pair inside
                // PreferenceGroupItemMapper.
                case 67:
                    return new com.prirezo.sdk.ui.myprofile.preference.PreferenceQuizViewModel(app.defaultDispatcherProvider.get(), new app.profile.usecase.UpdatePreferenceUseCase(app.localProfileDataProvider.get()), new com.prirezo.sdk.model.profile.UpdatePreferenceItemMapper(), new com.prirezo.sdk.model.profile.PreferenceItemMapper(new com.prirezo.sdk.model.profile.PreferenceOptionItemMapper()));

                // RebookSharedViewModel takes a single PnrItemMapper, built as a tree of
                // sub-mappers. FlightSegmentItemMapper is built twice in the tree, once directly
                // and once inside FlightSegmentGroupItemMapper, as separate instances. Here it
                // gets context(). The same tree appears with application() in cases 88, 90, 126,
                // 131, 132, 133, 139, 140, 162 and 169, so a change to any constructor in it has
                // to be made in each of them.
                case 68:
                    return new com.prirezo.sdk.ui.rebook.RebookSharedViewModel(new com.prirezo.sdk.model.pnr.PnrItemMapper(new com.prirezo.sdk.model.pnr.PnrTimeLimitItemMapper(), new com.prirezo.sdk.model.pnr.PassengerItemMapper(new com.prirezo.sdk.model.pnr.TicketDetailItemMapper(), new com.prirezo.sdk.model.pnr.LoyaltyInfoItemMapper()), new com.prirezo.sdk.model.pnr.CheckInItemMapper(new com.prirezo.sdk.model.pnr.SeatInfoItemMapper(), new com.prirezo.sdk.model.pnr.ElementInfoItemMapper()), new com.prirezo.sdk.model.pnr.PaymentInfoItemMapper(new com.prirezo.sdk.model.pnr.PaymentElementTypeItemMapper()), new com.prirezo.sdk.model.pnr.AncillaryServiceItemMapper(new com.prirezo.sdk.model.pnr.AncillaryDetailItemMapper(new com.prirezo.sdk.model.ancillary.FeeInformationItemMapper(new com.prirezo.sdk.model.ancillary.TaxItemMapper(), new com.prirezo.sdk.model.booking.confirm.AncillaryDetailsTypeItemMapper()), new com.prirezo.sdk.model.pnr.SsrDetailTypeItemMapper(), new com.prirezo.sdk.model.seat.SeatDetailItemMapper(new com.prirezo.sdk.model.seat.TravelerItemMapper(new com.prirezo.sdk.model.seat.PriceItemMapper()))), new com.prirezo.sdk.model.ancillary.TaxItemMapper(), new com.prirezo.sdk.model.pnr.PromotionItemMapper()), new com.prirezo.sdk.model.pnr.FlightSegmentItemMapper(new com.prirezo.sdk.model.pnr.FareDetailItemMapper(), new com.prirezo.sdk.model.booking.searchflight.SegmentAvailabilityItemMapper(), component.context()), new com.prirezo.sdk.model.pnr.FlightSegmentGroupItemMapper(new com.prirezo.sdk.model.pnr.FlightSegmentItemMapper(new com.prirezo.sdk.model.pnr.FareDetailItemMapper(), new com.prirezo.sdk.model.booking.searchflight.SegmentAvailabilityItemMapper(), component.context()), new com.prirezo.sdk.model.pnr.PricingInfoItemMapper(new com.prirezo.sdk.model.pnr.PaxBaseFareItemMapper(), new com.prirezo.sdk.model.pnr.FarePerFlightItemMapper()), new com.prirezo.sdk.model.pnr.CheckInInfoItemMapper(), new com.prirezo.sdk.model.pnr.FareDetailItemMapper()), new com.prirezo.sdk.model.pnr.SummaryPriceDetailItemMapper(new com.prirezo.sdk.model.pnr.ItineraryFareItemMapper(), new com.prirezo.sdk.model.ancillary.TaxItemMapper(), new com.prirezo.sdk.model.pnr.AncillaryTypeItemMapper(), new com.prirezo.sdk.model.pnr.SurchargeItemMapper()), new com.prirezo.sdk.model.pnr.VatInfoItemMapper(), new com.prirezo.sdk.model.pnr.ItineraryPriceItemMapper(new com.prirezo.sdk.model.pnr.SurchargeItemMapper(), new com.prirezo.sdk.model.ancillary.TaxItemMapper()), new com.prirezo.sdk.model.ancillary.FeeInformationItemMapper(new com.prirezo.sdk.model.ancillary.TaxItemMapper(), new com.prirezo.sdk.model.booking.confirm.AncillaryDetailsTypeItemMapper()), new com.prirezo.sdk.model.pnr.RebookItemMapper(), new com.prirezo.sdk.model.pnr.PnrContactItemMapper(), new com.prirezo.sdk.model.pnr.ItineraryPriceSummaryItemMapper(new com.prirezo.sdk.model.ancillary.TaxItemMapper(), new com.prirezo.sdk.model.ancillary.ExchangePriceItemMapper(new com.prirezo.sdk.model.ancillary.PriceDetailItemMapper()), new com.prirezo.sdk.model.pnr.PromotionItemMapper())));

                case 69:
                    return new com.prirezo.sdk.ui.rebook.flightlist.FlightListViewModel();

                // ProfileItemMapper with its four sub-mappers is written out again in cases 87,
                // 92, 128, 146, 150, 153, 155, 156, 158, 160, 166 and 168. GetTermConditionUseCase
                // reads localBookingDataProvider, as it does in cases 92, 131 and 166.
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

                // SplashActivityViewModel (0), HomeActivityViewModel (1) and SplashViewModel (91)
                // take the same six arguments in the same order. Only the home repository among
                // them comes from activityRetainedC.
                case 0:
                    return new SplashActivityViewModel(component.application(), component.activityRetainedC.homeRepositoryProvider.get(), app.sessionRepositoryProvider.get(), app.recentSearchRepositoryProvider.get(), app.preferencesProvider.get(), app.localAuthDataProvider.get());

                case 1:
                    return new HomeActivityViewModel(component.application(), component.activityRetainedC.homeRepositoryProvider.get(), app.sessionRepositoryProvider.get(), app.recentSearchRepositoryProvider.get(), app.preferencesProvider.get(), app.localAuthDataProvider.get());

                // HomeViewModel (3) and AllTellaLorViewModel (82) share one argument list.
                // GetUrboxLinkUseCase reads localTopUpDataProvider, as it does in cases 146 and
                // 168.
                case 3:
                    return new HomeViewModel(component.application(), component.activityRetainedC.homeRepositoryProvider.get(), app.sessionRepositoryProvider.get(), app.preferencesProvider.get(), app.localAuthDataProvider.get(), new GetUrboxLinkUseCase(app.localTopUpDataProvider.get()), app.recentSearchRepositoryProvider.get());






                // NewsModel (80) takes the Application, the home repository and the session
                // repository, in the same order as cases 77, 78, 79, 83 and 84.
                case 80:
                    return new com.prirezo.app.ui.main.news.NewsModel(component.application(), component.activityRetainedC.homeRepositoryProvider.get(), app.sessionRepositoryProvider.get());

                // NotiViewModel gets no home repository: it takes the Application, the session
                // repository, the preferences and then the recent-search repository.
                case 81:
                    return new com.prirezo.app.ui.main.notify.NotiViewModel(component.application(), app.sessionRepositoryProvider.get(), app.preferencesProvider.get(), app.recentSearchRepositoryProvider.get());

                case 84:
                    return new com.prirezo.app.ui.main.slider_text.SliderTextViewModel(component.application(), component.activityRetainedC.homeRepositoryProvider.get(), app.sessionRepositoryProvider.get());

                case 85:
                    return new com.prirezo.app.ui.main.web.WebViewModel(component.application(), component.activityRetainedC.notifyRepositoryProvider.get(), app.sessionRepositoryProvider.get(), app.recentSearchRepositoryProvider.get());

                // SearchViewModel takes the io dispatcher first and the Application second.
                // SearchUseCase and SearchMc3UseCase each read two data sources, booking and
                // rebook, while the other use cases read one. FlightSegmentItemMapper appears at
                // two places in the search-root tree, both with application(). DateLogicPref is
                // built from application() here but from context() in case 2.
                case 87:
                    return new com.prirezo.sdk.ui.booking.search.SearchViewModel(app.ioDispatcherProvider.get(), component.application(), new app.usecase4.GetAirportUseCase(app.localBookingDataProvider.get()), new app.usecase4.SearchUseCase(app.localBookingDataProvider.get(), app.localRebookDataProvider.get()), new app.usecase4.SearchMc3UseCase(app.localBookingDataProvider.get(), app.localRebookDataProvider.get()), new app.validation.RequestValidator(), new app.usecase4.GetLocationDefaultUseCase(app.localBookingDataProvider.get()), new app.topup.VerifyMemberInfoUseCase(app.localTopUpDataProvider.get()), new app.validation.GetCommonDataBbcUseCase(app.localAuthDataProvider.get()), new app.domain.redemption.RedemptionUseCase(app.localBookingDataProvider.get()), new app.usecase4.SearchForMobileUseCase(app.localBookingDataProvider.get()), new app.usecase4.GetMinRewardPointUseCase(app.localBookingDataProvider.get()), new app.usecase4.GetFareRuleUseCase(app.localBookingDataProvider.get()), new usecase.captcha.GetCaptchaUseCase(app.localBookingDataProvider.get()), new usecase.captcha.GetCaptchaConfigUseCase(app.localBookingDataProvider.get()), new com.prirezo.sdk.model.booking.searchflight.SearchFlightRootItemMapper(new com.prirezo.sdk.model.booking.searchflight.OriginDestinationInfoItemMapper(new com.prirezo.sdk.model.booking.searchflight.FlexibleOptionItemMapper(), new com.prirezo.sdk.model.booking.searchflight.TripsDateItemMapper(new com.prirezo.sdk.model.pnr.FlightSegmentGroupItemMapper(new com.prirezo.sdk.model.pnr.FlightSegmentItemMapper(new com.prirezo.sdk.model.pnr.FareDetailItemMapper(), new com.prirezo.sdk.model.booking.searchflight.SegmentAvailabilityItemMapper(), component.application()), new com.prirezo.sdk.model.pnr.PricingInfoItemMapper(new com.prirezo.sdk.model.pnr.PaxBaseFareItemMapper(), new com.prirezo.sdk.model.pnr.FarePerFlightItemMapper()), new com.prirezo.sdk.model.pnr.CheckInInfoItemMapper(), new com.prirezo.sdk.model.pnr.FareDetailItemMapper())), new com.prirezo.sdk.model.booking.searchflight.OfferItemMapper(new com.prirezo.sdk.model.pnr.FlightSegmentGroupItemMapper(new com.prirezo.sdk.model.pnr.FlightSegmentItemMapper(new com.prirezo.sdk.model.pnr.FareDetailItemMapper(), new com.prirezo.sdk.model.booking.searchflight.SegmentAvailabilityItemMapper(), component.application()), new com.prirezo.sdk.model.pnr.PricingInfoItemMapper(new com.prirezo.sdk.model.pnr.PaxBaseFareItemMapper(), new com.prirezo.sdk.model.pnr.FarePerFlightItemMapper()), new com.prirezo.sdk.model.pnr.CheckInInfoItemMapper(), new com.prirezo.sdk.model.pnr.FareDetailItemMapper()), new com.prirezo.sdk.model.pnr.PricingInfoItemMapper(new com.prirezo.sdk.model.pnr.PaxBaseFareItemMapper(), new com.prirezo.sdk.model.pnr.FarePerFlightItemMapper()), new com.prirezo.sdk.model.booking.searchflight.PriceDifferenceItemMapper())), new com.prirezo.sdk.model.booking.searchflight.ErrorTypeItemMapper()), new com.prirezo.sdk.model.booking.OriginsDestinationsItemMapper(), new com.prirezo.sdk.model.booking.SearchItemMapper(new com.prirezo.sdk.model.booking.OriginsDestinationsItemMapper()), new com.prirezo.sdk.model.booking.location.LocationDefaultItemMapper(), new com.prirezo.sdk.model.profile.ProfileItemMapper(new com.prirezo.sdk.model.profile.BonusPointModelItemMapper(), new com.prirezo.sdk.model.profile.MemberPreferenceModelItemMapper(), new com.prirezo.sdk.model.profile.MemberContactInfoModelItemMapper(), new com.prirezo.sdk.model.profile.QualifyingPointModelItemMapper()), new com.prirezo.sdk.model.booking.CaptchaItemMapper(), app.createAppPreferenceStore(), app.createSearchCacheStore(), DaggerAppComponent.createSessionLocalStore(app), app.createTokenStore(), app.createBookingLocalStore(), new app.pref.DateLogicPref(component.application()), app.createCookieStore(), app.createRecentSearchStore(), app.createSessionStore());

                // ResultFlightViewModel repeats case 87's SearchFlightRootItemMapper tree, adds
                // the PnrItemMapper tree, and builds a FareRuleRootItemMapper tree that cases 131
                // and 135 also build. localDashboardDataProvider.get() is passed in directly
                // rather than wrapped in a use case. CodeConverter.INSTANCE is the one instance of
                // that Kotlin object.
                case 88:
                    return new com.prirezo.sdk.ui.booking.result.ResultFlightViewModel(new com.prirezo.sdk.model.booking.filter.PlaneItemMapper(), new app.usecase4.SearchForMobileUseCase(app.localBookingDataProvider.get()), new app.usecase4.GetFareRuleUseCase(app.localBookingDataProvider.get()), new app.usecase4.SearchUseCase(app.localBookingDataProvider.get(), app.localRebookDataProvider.get()), new com.prirezo.sdk.model.booking.SearchItemMapper(new com.prirezo.sdk.model.booking.OriginsDestinationsItemMapper()), new com.prirezo.sdk.model.booking.searchflight.SearchFlightRootItemMapper(new com.prirezo.sdk.model.booking.searchflight.OriginDestinationInfoItemMapper(new com.prirezo.sdk.model.booking.searchflight.FlexibleOptionItemMapper(), new com.prirezo.sdk.model.booking.searchflight.TripsDateItemMapper(new com.prirezo.sdk.model.pnr.FlightSegmentGroupItemMapper(new com.prirezo.sdk.model.pnr.FlightSegmentItemMapper(new com.prirezo.sdk.model.pnr.FareDetailItemMapper(), new com.prirezo.sdk.model.booking.searchflight.SegmentAvailabilityItemMapper(), component.application()), new com.prirezo.sdk.model.pnr.PricingInfoItemMapper(new com.prirezo.sdk.model.pnr.PaxBaseFareItemMapper(), new com.prirezo.sdk.model.pnr.FarePerFlightItemMapper()), new com.prirezo.sdk.model.pnr.CheckInInfoItemMapper(), new com.prirezo.sdk.model.pnr.FareDetailItemMapper())), new com.prirezo.sdk.model.booking.searchflight.OfferItemMapper(new com.prirezo.sdk.model.pnr.FlightSegmentGroupItemMapper(new com.prirezo.sdk.model.pnr.FlightSegmentItemMapper(new com.prirezo.sdk.model.pnr.FareDetailItemMapper(), new com.prirezo.sdk.model.booking.searchflight.SegmentAvailabilityItemMapper(), component.application()), new com.prirezo.sdk.model.pnr.PricingInfoItemMapper(new com.prirezo.sdk.model.pnr.PaxBaseFareItemMapper(), new com.prirezo.sdk.model.pnr.FarePerFlightItemMapper()), new com.prirezo.sdk.model.pnr.CheckInInfoItemMapper(), new com.prirezo.sdk.model.pnr.FareDetailItemMapper()), new com.prirezo.sdk.model.pnr.PricingInfoItemMapper(new com.prirezo.sdk.model.pnr.PaxBaseFareItemMapper(), new com.prirezo.sdk.model.pnr.FarePerFlightItemMapper()), new com.prirezo.sdk.model.booking.searchflight.PriceDifferenceItemMapper())), new com.prirezo.sdk.model.booking.searchflight.ErrorTypeItemMapper()), CodeConverter.INSTANCE, app.ioDispatcherProvider.get(), component.application(), app.createSearchCacheStore(), new com.prirezo.sdk.model.pnr.PnrItemMapper(new com.prirezo.sdk.model.pnr.PnrTimeLimitItemMapper(), new com.prirezo.sdk.model.pnr.PassengerItemMapper(new com.prirezo.sdk.model.pnr.TicketDetailItemMapper(), new com.prirezo.sdk.model.pnr.LoyaltyInfoItemMapper()), new com.prirezo.sdk.model.pnr.CheckInItemMapper(new com.prirezo.sdk.model.pnr.SeatInfoItemMapper(), new com.prirezo.sdk.model.pnr.ElementInfoItemMapper()), new com.prirezo.sdk.model.pnr.PaymentInfoItemMapper(new com.prirezo.sdk.model.pnr.PaymentElementTypeItemMapper()), new com.prirezo.sdk.model.pnr.AncillaryServiceItemMapper(new com.prirezo.sdk.model.pnr.AncillaryDetailItemMapper(new com.prirezo.sdk.model.ancillary.FeeInformationItemMapper(new com.prirezo.sdk.model.ancillary.TaxItemMapper(), new com.prirezo.sdk.model.booking.confirm.AncillaryDetailsTypeItemMapper()), new com.prirezo.sdk.model.pnr.SsrDetailTypeItemMapper(), new com.prirezo.sdk.model.seat.SeatDetailItemMapper(new com.prirezo.sdk.model.seat.TravelerItemMapper(new com.prirezo.sdk.model.seat.PriceItemMapper()))), new com.prirezo.sdk.model.ancillary.TaxItemMapper(), new com.prirezo.sdk.model.pnr.PromotionItemMapper()), new com.prirezo.sdk.model.pnr.FlightSegmentItemMapper(new com.prirezo.sdk.model.pnr.FareDetailItemMapper(), new com.prirezo.sdk.model.booking.searchflight.SegmentAvailabilityItemMapper(), component.application()), new com.prirezo.sdk.model.pnr.FlightSegmentGroupItemMapper(new com.prirezo.sdk.model.pnr.FlightSegmentItemMapper(new com.prirezo.sdk.model.pnr.FareDetailItemMapper(), new com.prirezo.sdk.model.booking.searchflight.SegmentAvailabilityItemMapper(), component.application()), new com.prirezo.sdk.model.pnr.PricingInfoItemMapper(new com.prirezo.sdk.model.pnr.PaxBaseFareItemMapper(), new com.prirezo.sdk.model.pnr.FarePerFlightItemMapper()), new com.prirezo.sdk.model.pnr.CheckInInfoItemMapper(), new com.prirezo.sdk.model.pnr.FareDetailItemMapper()), new com.prirezo.sdk.model.pnr.SummaryPriceDetailItemMapper(new com.prirezo.sdk.model.pnr.ItineraryFareItemMapper(), new com.prirezo.sdk.model.ancillary.TaxItemMapper(), new com.prirezo.sdk.model.pnr.AncillaryTypeItemMapper(), new com.prirezo.sdk.model.pnr.SurchargeItemMapper()), new com.prirezo.sdk.model.pnr.VatInfoItemMapper(), new com.prirezo.sdk.model.pnr.ItineraryPriceItemMapper(new com.prirezo.sdk.model.pnr.SurchargeItemMapper(), new com.prirezo.sdk.model.ancillary.TaxItemMapper()), new com.prirezo.sdk.model.ancillary.FeeInformationItemMapper(new com.prirezo.sdk.model.ancillary.TaxItemMapper(), new com.prirezo.sdk.model.booking.confirm.AncillaryDetailsTypeItemMapper()), new com.prirezo.sdk.model.pnr.RebookItemMapper(), new com.prirezo.sdk.model.pnr.PnrContactItemMapper(), new com.prirezo.sdk.model.pnr.ItineraryPriceSummaryItemMapper(new com.prirezo.sdk.model.ancillary.TaxItemMapper(), new com.prirezo.sdk.model.ancillary.ExchangePriceItemMapper(new com.prirezo.sdk.model.ancillary.PriceDetailItemMapper()), new com.prirezo.sdk.model.pnr.PromotionItemMapper())), new app.pref.DateLogicPref(component.application()), app.createTokenStore(), new com.prirezo.sdk.model.booking.farerule.FareRuleRootItemMapper(new com.prirezo.sdk.model.booking.farerule.FareRuleItemMapper(new com.prirezo.sdk.model.booking.farerule.ServiceItemMapper(), new com.prirezo.sdk.model.booking.farerule.MarketingNoteItemMapper()), new com.prirezo.sdk.model.booking.farerule.AppendixItemMapper()), app.localDashboardDataProvider.get(), new app.rebook.GetRebookExchangeConfirmationUseCase(app.localRebookDataProvider.get()));

                case 89:
                    return new com.prirezo.sdk.ui.managebooking.ManageBookingViewModel();

                // Four use cases read localManageBookingDataProvider, and
                // RetrievePnrCheckInUseCase reads localCheckInDataProvider.
                // PassengerInputValidator is also built in cases 139, 164 and 165.
                case 90:
                    return new com.prirezo.sdk.ui.managebooking.search.ManageBookingSearchViewModel(new app.usecase.managebooking.RetrievePnrBookingUseCase(app.localManageBookingDataProvider.get()), new app.checkin.RetrievePnrCheckInUseCase(app.localCheckInDataProvider.get()), new app.usecase.managebooking.ManageBookingSupportUseCase(app.localManageBookingDataProvider.get()), new app.usecase.managebooking.ManageBookingUseCase(app.localManageBookingDataProvider.get()), new app.usecase.managebooking.DeleteManagerBooksUseCase(app.localManageBookingDataProvider.get()), new app.checkin.PassengerInputValidator(), new com.prirezo.sdk.model.pnr.PnrItemMapper(new com.prirezo.sdk.model.pnr.PnrTimeLimitItemMapper(), new com.prirezo.sdk.model.pnr.PassengerItemMapper(new com.prirezo.sdk.model.pnr.TicketDetailItemMapper(), new com.prirezo.sdk.model.pnr.LoyaltyInfoItemMapper()), new com.prirezo.sdk.model.pnr.CheckInItemMapper(new com.prirezo.sdk.model.pnr.SeatInfoItemMapper(), new com.prirezo.sdk.model.pnr.ElementInfoItemMapper()), new com.prirezo.sdk.model.pnr.PaymentInfoItemMapper(new com.prirezo.sdk.model.pnr.PaymentElementTypeItemMapper()), new com.prirezo.sdk.model.pnr.AncillaryServiceItemMapper(new com.prirezo.sdk.model.pnr.AncillaryDetailItemMapper(new com.prirezo.sdk.model.ancillary.FeeInformationItemMapper(new com.prirezo.sdk.model.ancillary.TaxItemMapper(), new com.prirezo.sdk.model.booking.confirm.AncillaryDetailsTypeItemMapper()), new com.prirezo.sdk.model.pnr.SsrDetailTypeItemMapper(), new com.prirezo.sdk.model.seat.SeatDetailItemMapper(new com.prirezo.sdk.model.seat.TravelerItemMapper(new com.prirezo.sdk.model.seat.PriceItemMapper()))), new com.prirezo.sdk.model.ancillary.TaxItemMapper(), new com.prirezo.sdk.model.pnr.PromotionItemMapper()), new com.prirezo.sdk.model.pnr.FlightSegmentItemMapper(new com.prirezo.sdk.model.pnr.FareDetailItemMapper(), new com.prirezo.sdk.model.booking.searchflight.SegmentAvailabilityItemMapper(), component.application()), new com.prirezo.sdk.model.pnr.FlightSegmentGroupItemMapper(new com.prirezo.sdk.model.pnr.FlightSegmentItemMapper(new com.prirezo.sdk.model.pnr.FareDetailItemMapper(), new com.prirezo.sdk.model.booking.searchflight.SegmentAvailabilityItemMapper(), component.application()), new com.prirezo.sdk.model.pnr.PricingInfoItemMapper(new com.prirezo.sdk.model.pnr.PaxBaseFareItemMapper(), new com.prirezo.sdk.model.pnr.FarePerFlightItemMapper()), new com.prirezo.sdk.model.pnr.CheckInInfoItemMapper(), new com.prirezo.sdk.model.pnr.FareDetailItemMapper()), new com.prirezo.sdk.model.pnr.SummaryPriceDetailItemMapper(new com.prirezo.sdk.model.pnr.ItineraryFareItemMapper(), new com.prirezo.sdk.model.ancillary.TaxItemMapper(), new com.prirezo.sdk.model.pnr.AncillaryTypeItemMapper(), new com.prirezo.sdk.model.pnr.SurchargeItemMapper()), new com.prirezo.sdk.model.pnr.VatInfoItemMapper(), new com.prirezo.sdk.model.pnr.ItineraryPriceItemMapper(new com.prirezo.sdk.model.pnr.SurchargeItemMapper(), new com.prirezo.sdk.model.ancillary.TaxItemMapper()), new com.prirezo.sdk.model.ancillary.FeeInformationItemMapper(new com.prirezo.sdk.model.ancillary.TaxItemMapper(), new com.prirezo.sdk.model.booking.confirm.AncillaryDetailsTypeItemMapper()), new com.prirezo.sdk.model.pnr.RebookItemMapper(), new com.prirezo.sdk.model.pnr.PnrContactItemMapper(), new com.prirezo.sdk.model.pnr.ItineraryPriceSummaryItemMapper(new com.prirezo.sdk.model.ancillary.TaxItemMapper(), new com.prirezo.sdk.model.ancillary.ExchangePriceItemMapper(new com.prirezo.sdk.model.ancillary.PriceDetailItemMapper()), new com.prirezo.sdk.model.pnr.PromotionItemMapper())), new com.prirezo.sdk.model.managebooking.FlightItemMapper(), app.createBookingLocalStore(), app.createTokenStore(), app.createPreferenceStore());

                case 91:
                    return new com.prirezo.app.ui.splash.SplashViewModel(component.application(), component.activityRetainedC.homeRepositoryProvider.get(), app.sessionRepositoryProvider.get(), app.recentSearchRepositoryProvider.get(), app.preferencesProvider.get(), app.localAuthDataProvider.get());

                // MemberFieldValidator gets 1 here, against 0 in case 183. This RequestValidator
                // is app.transferpoint's, a different class from app.validation.RequestValidator
                // (cases 87, 127 and 162) and from validation.RequestValidator (case 150).
                case 92:
                    return new com.prirezo.sdk.ui.evmeren.transferbonuspointstep1.EvmeRenStep1FragmentViewModel(app.defaultDispatcherProvider.get(), new app.transferpoint.SearchProfileUseCase(app.localTransferPointDataProvider.get()), new family.usecase.MemberFieldValidator(1), new app.usecase4.GetTermConditionUseCase(app.localBookingDataProvider.get()), new app.topup.GetBuyPointRateUseCase(app.localTopUpDataProvider.get()), new app.topup.CheckPaymentResultUseCase(app.localTopUpDataProvider.get()), new app.transferpoint.RequestValidator(), app.createCookieStore(), new com.prirezo.sdk.model.profile.ProfileItemMapper(new com.prirezo.sdk.model.profile.BonusPointModelItemMapper(), new com.prirezo.sdk.model.profile.MemberPreferenceModelItemMapper(), new com.prirezo.sdk.model.profile.MemberContactInfoModelItemMapper(), new com.prirezo.sdk.model.profile.QualifyingPointModelItemMapper()), new com.prirezo.sdk.model.transferpoint.SearchProfileItemMapper(), new com.prirezo.sdk.model.booking.termCondition.TermConditionItemMapper(), new com.prirezo.sdk.model.topup.BuyPointRateItemMapper(new com.prirezo.sdk.model.topup.BuyPointItemMapper(), new com.prirezo.sdk.model.topup.TransferPointItemMapper()), new com.prirezo.sdk.model.topup.CheckPaymentItemMapper());

                case 93:
                    return new com.prirezo.sdk.ui.booking.search.passengernumber.PassengerViewModel();

                // CaptchaViewModel gets the same GetCaptchaUseCase over localBookingDataProvider
                // and the same CaptchaItemMapper that cases 87 and 131 build for themselves.
                case 94:
                    return new com.prirezo.sdk.ui.booking.captcha.CaptchaViewModel(new usecase.captcha.GetCaptchaUseCase(app.localBookingDataProvider.get()), new com.prirezo.sdk.model.booking.CaptchaItemMapper());

                // BookingViewModel builds PassengerContactPref and PassengerPref from
                // application(), while case 2 builds the same Pref types from context().
                case 95:
                    return new com.prirezo.sdk.ui.booking.BookingViewModel(new app.usecase4.CancelBookingUseCase(app.localBookingDataProvider.get()), new app.pref.PassengerContactPref(component.application()), new com.prirezo.sdk.model.pnr.PassengerItemMapper(new com.prirezo.sdk.model.pnr.TicketDetailItemMapper(), new com.prirezo.sdk.model.pnr.LoyaltyInfoItemMapper()), app.createCookieStore(), new app.pref.PassengerPref(component.application()), app.createTokenStore());

                // Cases 96 to 99 go back to passing only the Application and the preferences.
                case 96:
                    return new com.prirezo.app.ui.login.notification.NotificationViewModel(component.application(), app.preferencesProvider.get());

                case 97:
                    return new com.prirezo.app.ui.login.register.term.TermViewModel(component.application(), app.preferencesProvider.get());

                case 98:
                    return new com.prirezo.app.ui.login.verification_codes.VerificationCodesViewModel(component.application(), app.preferencesProvider.get());

                case 99:
                    return new com.prirezo.app.ui.main.wallet.notice.GarveTixNotifyViewModel(component.application(), app.preferencesProvider.get());

                case 101:
                    return new com.prirezo.app.ui.main.wallet.wallet_register.bottom_sheet.type_of_paper.GarveTixTypeOfPaperViewModel(component.application(), app.preferencesProvider.get());

                case 189:
                    return new com.prirezo.app.ui.main.wallet.wallet_register.GarveTixViewModel();

                // This case and the other wallet-repository cases pass the Application, the
                // repository and the preferences, the same order in which
                // common.WalletRepositoryViewModel passes them to WalletViewModel.
                case 100:
                    return new com.prirezo.app.ui.main.wallet.wallet_account.WalletAccountViewModel(component.application(), component.activityRetainedC.walletRepositoryProvider.get(), app.preferencesProvider.get());

                case 106:
                    return new com.prirezo.app.ui.wallet.base.cash.main.BaseCashFragmentViewModel(component.application(), component.activityRetainedC.walletRepositoryProvider.get(), app.preferencesProvider.get());

                case 108:
                    return new com.prirezo.app.ui.wallet.base.deposit.confirm_pass.DraroNorPasswordViewModel(component.application(), component.activityRetainedC.walletRepositoryProvider.get(), app.preferencesProvider.get());

                case 109:
                    return new com.prirezo.app.ui.wallet.deposit.DepositActivityViewModel(component.application(), component.activityRetainedC.walletRepositoryProvider.get(), app.preferencesProvider.get());

                // DetailLinkWalletViewModel (111), LinkWalletViewModel (110), SelectBankViewModel
                // (112), TransactionHistoryViewModel (113) and the filter (114) sit in wallet
                // packages but get no wallet repository, only the Application and the preferences.
                case 111:
                    return new com.prirezo.app.ui.wallet.link_wallet.detail_link_wallet.DetailLinkWalletViewModel(component.application(), app.preferencesProvider.get());

                case 112:
                    // Case 113 follows this case with no blank line, but the return here still
                    // ends the case, so there is no fall-through.
                    return new com.prirezo.app.ui.wallet.link_wallet.select_bank.SelectBankViewModel(component.application(), app.preferencesProvider.get());
                case 113:
                    return new com.prirezo.app.ui.wallet.transaction_history.TransactionHistoryViewModel(component.application(), app.preferencesProvider.get());

                case 115:
                    return new com.prirezo.app.ui.wallet.transfer.TransferWalletActivityViewModel(component.application(), component.activityRetainedC.walletRepositoryProvider.get(), app.preferencesProvider.get());

                case 116:
                    return new com.prirezo.app.ui.wallet.transfer.acc_number.TransferAccNumberFragmentViewModel(component.application(), component.activityRetainedC.walletRepositoryProvider.get(), app.preferencesProvider.get());

                // The bank-list and saved-number dialogs (117, 119, 120) and the contact dialog
                // (121) take no arguments.
                case 117:
                    return new com.prirezo.app.ui.wallet.transfer.bank_list.TransferBankListDialogViewModel();

                case 118:
                    return new com.prirezo.app.ui.wallet.transfer.card_number.TransferCardNumberFragmentViewModel(component.application(), component.activityRetainedC.walletRepositoryProvider.get(), app.preferencesProvider.get());

                case 119:
                    return new com.prirezo.app.ui.wallet.transfer.contact_acc_number.TransferSavedAccNumberDialogViewModel();

                case 120:
                    return new com.prirezo.app.ui.wallet.transfer.contact_card_number.TransferSavedCardNumberDialogViewModel();

                case 122:
                    return new com.prirezo.app.ui.wallet.transfer.mobile.TransferMobileFragmentViewModel(component.application(), component.activityRetainedC.walletRepositoryProvider.get(), app.preferencesProvider.get());

                case 123:
                    return new com.prirezo.app.ui.wallet.withdraw.WithDrawActivityViewModel(component.application(), component.activityRetainedC.walletRepositoryProvider.get(), app.preferencesProvider.get());

                // BaggageAmountUseCase reads localAncillaryDataProvider. The result mapper is a
                // chain of five mappers, each wrapping the next and ending at TaxItemMapper.
                case 124:
                    return new com.prirezo.sdk.ui.ancillary.baggage.ChooseBaggageViewModel(new app.ancillary.usecase.BaggageAmountUseCase(app.localAncillaryDataProvider.get()), new com.prirezo.sdk.model.ancillary.BaggageAmountItemMapper(new com.prirezo.sdk.model.ancillary.AncillaryBaggageItemMapper(new com.prirezo.sdk.model.ancillary.BaggageItemMapper(new com.prirezo.sdk.model.ancillary.BaggagePerGuestItemMapper(new com.prirezo.sdk.model.ancillary.TaxItemMapper())))));

                case 125:
                    return new com.prirezo.sdk.ui.ancillary.lounge.ChooseLoungeViewModel();

                // AncillaryServiceViewModel gets three use cases over localAncillaryDataProvider
                // and RetrievePnrBookingUseCase over localManageBookingDataProvider. It also gets
                // the PnrItemMapper tree, the v2 AncillaryServiceItemMapper2 tree, the
                // AncillarySaleableItemMapper tree and the token store. FeeInformationItemMapper
                // is built anew at each place it appears.
                case 126:
                    return new com.prirezo.sdk.ui.ancillary.service.AncillaryServiceViewModel(new app.ancillary.usecase.AncillaryServiceUseCase(app.localAncillaryDataProvider.get()), new app.ancillary.usecase.UpdateServiceUseCase(app.localAncillaryDataProvider.get()), new app.ancillary.usecase.AddInsurancesUseCase(app.localAncillaryDataProvider.get()), new app.usecase.managebooking.RetrievePnrBookingUseCase(app.localManageBookingDataProvider.get()), new com.prirezo.sdk.model.pnr.PnrItemMapper(new com.prirezo.sdk.model.pnr.PnrTimeLimitItemMapper(), new com.prirezo.sdk.model.pnr.PassengerItemMapper(new com.prirezo.sdk.model.pnr.TicketDetailItemMapper(), new com.prirezo.sdk.model.pnr.LoyaltyInfoItemMapper()), new com.prirezo.sdk.model.pnr.CheckInItemMapper(new com.prirezo.sdk.model.pnr.SeatInfoItemMapper(), new com.prirezo.sdk.model.pnr.ElementInfoItemMapper()), new com.prirezo.sdk.model.pnr.PaymentInfoItemMapper(new com.prirezo.sdk.model.pnr.PaymentElementTypeItemMapper()), new com.prirezo.sdk.model.pnr.AncillaryServiceItemMapper(new com.prirezo.sdk.model.pnr.AncillaryDetailItemMapper(new com.prirezo.sdk.model.ancillary.FeeInformationItemMapper(new com.prirezo.sdk.model.ancillary.TaxItemMapper(), new com.prirezo.sdk.model.booking.confirm.AncillaryDetailsTypeItemMapper()), new com.prirezo.sdk.model.pnr.SsrDetailTypeItemMapper(), new com.prirezo.sdk.model.seat.SeatDetailItemMapper(new com.prirezo.sdk.model.seat.TravelerItemMapper(new com.prirezo.sdk.model.seat.PriceItemMapper()))), new com.prirezo.sdk.model.ancillary.TaxItemMapper(), new com.prirezo.sdk.model.pnr.PromotionItemMapper()), new com.prirezo.sdk.model.pnr.FlightSegmentItemMapper(new com.prirezo.sdk.model.pnr.FareDetailItemMapper(), new com.prirezo.sdk.model.booking.searchflight.SegmentAvailabilityItemMapper(), component.application()), new com.prirezo.sdk.model.pnr.FlightSegmentGroupItemMapper(new com.prirezo.sdk.model.pnr.FlightSegmentItemMapper(new com.prirezo.sdk.model.pnr.FareDetailItemMapper(), new com.prirezo.sdk.model.booking.searchflight.SegmentAvailabilityItemMapper(), component.application()), new com.prirezo.sdk.model.pnr.PricingInfoItemMapper(new com.prirezo.sdk.model.pnr.PaxBaseFareItemMapper(), new com.prirezo.sdk.model.pnr.FarePerFlightItemMapper()), new com.prirezo.sdk.model.pnr.CheckInInfoItemMapper(), new com.prirezo.sdk.model.pnr.FareDetailItemMapper()), new com.prirezo.sdk.model.pnr.SummaryPriceDetailItemMapper(new com.prirezo.sdk.model.pnr.ItineraryFareItemMapper(), new com.prirezo.sdk.model.ancillary.TaxItemMapper(), new com.prirezo.sdk.model.pnr.AncillaryTypeItemMapper(), new com.prirezo.sdk.model.pnr.SurchargeItemMapper()), new com.prirezo.sdk.model.pnr.VatInfoItemMapper(), new com.prirezo.sdk.model.pnr.ItineraryPriceItemMapper(new com.prirezo.sdk.model.pnr.SurchargeItemMapper(), new com.prirezo.sdk.model.ancillary.TaxItemMapper()), new com.prirezo.sdk.model.ancillary.FeeInformationItemMapper(new com.prirezo.sdk.model.ancillary.TaxItemMapper(), new com.prirezo.sdk.model.booking.confirm.AncillaryDetailsTypeItemMapper()), new com.prirezo.sdk.model.pnr.RebookItemMapper(), new com.prirezo.sdk.model.pnr.PnrContactItemMapper(), new com.prirezo.sdk.model.pnr.ItineraryPriceSummaryItemMapper(new com.prirezo.sdk.model.ancillary.TaxItemMapper(), new com.prirezo.sdk.model.ancillary.ExchangePriceItemMapper(new com.prirezo.sdk.model.ancillary.PriceDetailItemMapper()), new com.prirezo.sdk.model.pnr.PromotionItemMapper())), new com.prirezo.sdk.model.ancillary.v2.AncillaryServiceItemMapper2(new com.prirezo.sdk.model.ancillary.v2.AncillarySaleableItemMapper2(new com.prirezo.sdk.model.ancillary.v2.FlightItemMapper(new com.prirezo.sdk.model.ancillary.FeeInformationItemMapper(new com.prirezo.sdk.model.ancillary.TaxItemMapper(), new com.prirezo.sdk.model.booking.confirm.AncillaryDetailsTypeItemMapper())), new com.prirezo.sdk.model.ancillary.FeeInformationItemMapper(new com.prirezo.sdk.model.ancillary.TaxItemMapper(), new com.prirezo.sdk.model.booking.confirm.AncillaryDetailsTypeItemMapper())), new com.prirezo.sdk.model.ancillary.AncillarySaleableItemMapper(new com.prirezo.sdk.model.ancillary.SaleableItemMapper(new com.prirezo.sdk.model.ancillary.FeeInformationItemMapper(new com.prirezo.sdk.model.ancillary.TaxItemMapper(), new com.prirezo.sdk.model.booking.confirm.AncillaryDetailsTypeItemMapper())))), app.createTokenStore());

                // The default dispatcher comes last here, while cases 128 and 130 next to it take
                // their dispatcher first.
                case 127:
                    return new com.prirezo.sdk.ui.auth.forgot.ForgotPasswordViewModel(new app.validation.ForgotPasswordUseCase(app.localAuthDataProvider.get()), new app.validation.RequestValidator(), app.defaultDispatcherProvider.get());

                // LoginViewModel gets LoginUseCase and CredentialValidator together with
                // ProfileItemMapper and GetProfileUseCase, followed by four stores: cookie, token,
                // search cache and app preference.
                case 128:
                    return new com.prirezo.sdk.ui.auth.login.LoginViewModel(app.ioDispatcherProvider.get(), new app.validation.LoginUseCase(app.localAuthDataProvider.get()), new app.validation.CredentialValidator(), new com.prirezo.sdk.model.profile.ProfileItemMapper(new com.prirezo.sdk.model.profile.BonusPointModelItemMapper(), new com.prirezo.sdk.model.profile.MemberPreferenceModelItemMapper(), new com.prirezo.sdk.model.profile.MemberContactInfoModelItemMapper(), new com.prirezo.sdk.model.profile.QualifyingPointModelItemMapper()), new app.profile.usecase.GetProfileUseCase(app.localProfileDataProvider.get()), app.createCookieStore(), app.createTokenStore(), app.createSearchCacheStore(), app.createAppPreferenceStore());

                // Register step 3 reads its terms through GetTermBbcEnrollUseCase over
                // localEarnPointDataProvider, while RegisterUseCase reads localAuthDataProvider.
                case 130:
                    return new com.prirezo.sdk.ui.auth.registerbbc.step3.RegisterStep3ViewModel(app.ioDispatcherProvider.get(), new app.validation.PasswordValidator(), new app.validation.RegisterUseCase(app.localAuthDataProvider.get()), new app.usecase3.GetTermBbcEnrollUseCase(app.localEarnPointDataProvider.get()));

                // BookFlightItemMapper wraps the PnrItemMapper tree and a separate
                // PassengerItemMapper, so this one view model gets two PassengerItemMapper
                // instances.
                case 132:
                    return new com.prirezo.sdk.ui.booking.passenger.PassengerViewModel(app.ioDispatcherProvider.get(), new app.validation.GetCommonDataBookingUseCase(app.localAuthDataProvider.get()), new app.usecase4.BookFlightUseCase(app.localBookingDataProvider.get()), new app.profile.usecase.GetProfileUseCase(app.localProfileDataProvider.get()), new app.usecase4.GetMandatoryByItineraryUseCase(app.localBookingDataProvider.get()), new com.prirezo.sdk.model.booking.book.BookFlightItemMapper(new com.prirezo.sdk.model.pnr.PnrItemMapper(new com.prirezo.sdk.model.pnr.PnrTimeLimitItemMapper(), new com.prirezo.sdk.model.pnr.PassengerItemMapper(new com.prirezo.sdk.model.pnr.TicketDetailItemMapper(), new com.prirezo.sdk.model.pnr.LoyaltyInfoItemMapper()), new com.prirezo.sdk.model.pnr.CheckInItemMapper(new com.prirezo.sdk.model.pnr.SeatInfoItemMapper(), new com.prirezo.sdk.model.pnr.ElementInfoItemMapper()), new com.prirezo.sdk.model.pnr.PaymentInfoItemMapper(new com.prirezo.sdk.model.pnr.PaymentElementTypeItemMapper()), new com.prirezo.sdk.model.pnr.AncillaryServiceItemMapper(new com.prirezo.sdk.model.pnr.AncillaryDetailItemMapper(new com.prirezo.sdk.model.ancillary.FeeInformationItemMapper(new com.prirezo.sdk.model.ancillary.TaxItemMapper(), new com.prirezo.sdk.model.booking.confirm.AncillaryDetailsTypeItemMapper()), new com.prirezo.sdk.model.pnr.SsrDetailTypeItemMapper(), new com.prirezo.sdk.model.seat.SeatDetailItemMapper(new com.prirezo.sdk.model.seat.TravelerItemMapper(new com.prirezo.sdk.model.seat.PriceItemMapper()))), new com.prirezo.sdk.model.ancillary.TaxItemMapper(), new com.prirezo.sdk.model.pnr.PromotionItemMapper()), new com.prirezo.sdk.model.pnr.FlightSegmentItemMapper(new com.prirezo.sdk.model.pnr.FareDetailItemMapper(), new com.prirezo.sdk.model.booking.searchflight.SegmentAvailabilityItemMapper(), component.application()), new com.prirezo.sdk.model.pnr.FlightSegmentGroupItemMapper(new com.prirezo.sdk.model.pnr.FlightSegmentItemMapper(new com.prirezo.sdk.model.pnr.FareDetailItemMapper(), new com.prirezo.sdk.model.booking.searchflight.SegmentAvailabilityItemMapper(), component.application()), new com.prirezo.sdk.model.pnr.PricingInfoItemMapper(new com.prirezo.sdk.model.pnr.PaxBaseFareItemMapper(), new com.prirezo.sdk.model.pnr.FarePerFlightItemMapper()), new com.prirezo.sdk.model.pnr.CheckInInfoItemMapper(), new com.prirezo.sdk.model.pnr.FareDetailItemMapper()), new com.prirezo.sdk.model.pnr.SummaryPriceDetailItemMapper(new com.prirezo.sdk.model.pnr.ItineraryFareItemMapper(), new com.prirezo.sdk.model.ancillary.TaxItemMapper(), new com.prirezo.sdk.model.pnr.AncillaryTypeItemMapper(), new com.prirezo.sdk.model.pnr.SurchargeItemMapper()), new com.prirezo.sdk.model.pnr.VatInfoItemMapper(), new com.prirezo.sdk.model.pnr.ItineraryPriceItemMapper(new com.prirezo.sdk.model.pnr.SurchargeItemMapper(), new com.prirezo.sdk.model.ancillary.TaxItemMapper()), new com.prirezo.sdk.model.ancillary.FeeInformationItemMapper(new com.prirezo.sdk.model.ancillary.TaxItemMapper(), new com.prirezo.sdk.model.booking.confirm.AncillaryDetailsTypeItemMapper()), new com.prirezo.sdk.model.pnr.RebookItemMapper(), new com.prirezo.sdk.model.pnr.PnrContactItemMapper(), new com.prirezo.sdk.model.pnr.ItineraryPriceSummaryItemMapper(new com.prirezo.sdk.model.ancillary.TaxItemMapper(), new com.prirezo.sdk.model.ancillary.ExchangePriceItemMapper(new com.prirezo.sdk.model.ancillary.PriceDetailItemMapper()), new com.prirezo.sdk.model.pnr.PromotionItemMapper())), new com.prirezo.sdk.model.pnr.PassengerItemMapper(new com.prirezo.sdk.model.pnr.TicketDetailItemMapper(), new com.prirezo.sdk.model.pnr.LoyaltyInfoItemMapper())), app.createTokenStore(), app.createSearchCacheStore(), app.createPreferenceStore(), app.createBookingLocalStore());

                // PaymentNowViewModel takes the token store first and the io dispatcher fifth. The
                // positions here must follow its constructor, not the dispatcher-first order of
                // nearby cases.
                case 133:
                    return new com.prirezo.sdk.ui.booking.paymentnow.PaymentNowViewModel(app.createTokenStore(), new app.usecase.managebooking.RetrievePnrBookingUseCase(app.localManageBookingDataProvider.get()), new app.usecase.managebooking.SavePnrUseCase(app.localManageBookingDataProvider.get()), new app.usecase.managebooking.ChangePayStatusUseCase(app.localManageBookingDataProvider.get()), app.ioDispatcherProvider.get(), new com.prirezo.sdk.model.pnr.PnrItemMapper(new com.prirezo.sdk.model.pnr.PnrTimeLimitItemMapper(), new com.prirezo.sdk.model.pnr.PassengerItemMapper(new com.prirezo.sdk.model.pnr.TicketDetailItemMapper(), new com.prirezo.sdk.model.pnr.LoyaltyInfoItemMapper()), new com.prirezo.sdk.model.pnr.CheckInItemMapper(new com.prirezo.sdk.model.pnr.SeatInfoItemMapper(), new com.prirezo.sdk.model.pnr.ElementInfoItemMapper()), new com.prirezo.sdk.model.pnr.PaymentInfoItemMapper(new com.prirezo.sdk.model.pnr.PaymentElementTypeItemMapper()), new com.prirezo.sdk.model.pnr.AncillaryServiceItemMapper(new com.prirezo.sdk.model.pnr.AncillaryDetailItemMapper(new com.prirezo.sdk.model.ancillary.FeeInformationItemMapper(new com.prirezo.sdk.model.ancillary.TaxItemMapper(), new com.prirezo.sdk.model.booking.confirm.AncillaryDetailsTypeItemMapper()), new com.prirezo.sdk.model.pnr.SsrDetailTypeItemMapper(), new com.prirezo.sdk.model.seat.SeatDetailItemMapper(new com.prirezo.sdk.model.seat.TravelerItemMapper(new com.prirezo.sdk.model.seat.PriceItemMapper()))), new com.prirezo.sdk.model.ancillary.TaxItemMapper(), new com.prirezo.sdk.model.pnr.PromotionItemMapper()), new com.prirezo.sdk.model.pnr.FlightSegmentItemMapper(new com.prirezo.sdk.model.pnr.FareDetailItemMapper(), new com.prirezo.sdk.model.booking.searchflight.SegmentAvailabilityItemMapper(), component.application()), new com.prirezo.sdk.model.pnr.FlightSegmentGroupItemMapper(new com.prirezo.sdk.model.pnr.FlightSegmentItemMapper(new com.prirezo.sdk.model.pnr.FareDetailItemMapper(), new com.prirezo.sdk.model.booking.searchflight.SegmentAvailabilityItemMapper(), component.application()), new com.prirezo.sdk.model.pnr.PricingInfoItemMapper(new com.prirezo.sdk.model.pnr.PaxBaseFareItemMapper(), new com.prirezo.sdk.model.pnr.FarePerFlightItemMapper()), new com.prirezo.sdk.model.pnr.CheckInInfoItemMapper(), new com.prirezo.sdk.model.pnr.FareDetailItemMapper()), new com.prirezo.sdk.model.pnr.SummaryPriceDetailItemMapper(new com.prirezo.sdk.model.pnr.ItineraryFareItemMapper(), new com.prirezo.sdk.model.ancillary.TaxItemMapper(), new com.prirezo.sdk.model.pnr.AncillaryTypeItemMapper(), new com.prirezo.sdk.model.pnr.SurchargeItemMapper()), new com.prirezo.sdk.model.pnr.VatInfoItemMapper(), new com.prirezo.sdk.model.pnr.ItineraryPriceItemMapper(new com.prirezo.sdk.model.pnr.SurchargeItemMapper(), new com.prirezo.sdk.model.ancillary.TaxItemMapper()), new com.prirezo.sdk.model.ancillary.FeeInformationItemMapper(new com.prirezo.sdk.model.ancillary.TaxItemMapper(), new com.prirezo.sdk.model.booking.confirm.AncillaryDetailsTypeItemMapper()), new com.prirezo.sdk.model.pnr.RebookItemMapper(), new com.prirezo.sdk.model.pnr.PnrContactItemMapper(), new com.prirezo.sdk.model.pnr.ItineraryPriceSummaryItemMapper(new com.prirezo.sdk.model.ancillary.TaxItemMapper(), new com.prirezo.sdk.model.ancillary.ExchangePriceItemMapper(new com.prirezo.sdk.model.ancillary.PriceDetailItemMapper()), new com.prirezo.sdk.model.pnr.PromotionItemMapper())), new com.prirezo.sdk.model.managebooking.FlightItemMapper());

                // PaymentProgressViewModel gets four payment use cases over
                // localBookingDataProvider and GetProfileUseCase. It also gets the PnrItemMapper
                // tree, three paynow mappers, and the token and booking local stores.
                case 169:
                    return new com.prirezo.sdk.ui.booking.progress.PaymentProgressViewModel(app.ioDispatcherProvider.get(), new app.usecase4.PayLaterUseCase(app.localBookingDataProvider.get()), new app.usecase4.GetPPIDCase(app.localBookingDataProvider.get()), new app.usecase4.GetPaymentCase(app.localBookingDataProvider.get()), new app.usecase4.GetPaymentStatusUseCase(app.localBookingDataProvider.get()), new app.profile.usecase.GetProfileUseCase(app.localProfileDataProvider.get()), new com.prirezo.sdk.model.pnr.PnrItemMapper(new com.prirezo.sdk.model.pnr.PnrTimeLimitItemMapper(), new com.prirezo.sdk.model.pnr.PassengerItemMapper(new com.prirezo.sdk.model.pnr.TicketDetailItemMapper(), new com.prirezo.sdk.model.pnr.LoyaltyInfoItemMapper()), new com.prirezo.sdk.model.pnr.CheckInItemMapper(new com.prirezo.sdk.model.pnr.SeatInfoItemMapper(), new com.prirezo.sdk.model.pnr.ElementInfoItemMapper()), new com.prirezo.sdk.model.pnr.PaymentInfoItemMapper(new com.prirezo.sdk.model.pnr.PaymentElementTypeItemMapper()), new com.prirezo.sdk.model.pnr.AncillaryServiceItemMapper(new com.prirezo.sdk.model.pnr.AncillaryDetailItemMapper(new com.prirezo.sdk.model.ancillary.FeeInformationItemMapper(new com.prirezo.sdk.model.ancillary.TaxItemMapper(), new com.prirezo.sdk.model.booking.confirm.AncillaryDetailsTypeItemMapper()), new com.prirezo.sdk.model.pnr.SsrDetailTypeItemMapper(), new com.prirezo.sdk.model.seat.SeatDetailItemMapper(new com.prirezo.sdk.model.seat.TravelerItemMapper(new com.prirezo.sdk.model.seat.PriceItemMapper()))), new com.prirezo.sdk.model.ancillary.TaxItemMapper(), new com.prirezo.sdk.model.pnr.PromotionItemMapper()), new com.prirezo.sdk.model.pnr.FlightSegmentItemMapper(new com.prirezo.sdk.model.pnr.FareDetailItemMapper(), new com.prirezo.sdk.model.booking.searchflight.SegmentAvailabilityItemMapper(), component.application()), new com.prirezo.sdk.model.pnr.FlightSegmentGroupItemMapper(new com.prirezo.sdk.model.pnr.FlightSegmentItemMapper(new com.prirezo.sdk.model.pnr.FareDetailItemMapper(), new com.prirezo.sdk.model.booking.searchflight.SegmentAvailabilityItemMapper(), component.application()), new com.prirezo.sdk.model.pnr.PricingInfoItemMapper(new com.prirezo.sdk.model.pnr.PaxBaseFareItemMapper(), new com.prirezo.sdk.model.pnr.FarePerFlightItemMapper()), new com.prirezo.sdk.model.pnr.CheckInInfoItemMapper(), new com.prirezo.sdk.model.pnr.FareDetailItemMapper()), new com.prirezo.sdk.model.pnr.SummaryPriceDetailItemMapper(new com.prirezo.sdk.model.pnr.ItineraryFareItemMapper(), new com.prirezo.sdk.model.ancillary.TaxItemMapper(), new com.prirezo.sdk.model.pnr.AncillaryTypeItemMapper(), new com.prirezo.sdk.model.pnr.SurchargeItemMapper()), new com.prirezo.sdk.model.pnr.VatInfoItemMapper(), new com.prirezo.sdk.model.pnr.ItineraryPriceItemMapper(new com.prirezo.sdk.model.pnr.SurchargeItemMapper(), new com.prirezo.sdk.model.ancillary.TaxItemMapper()), new com.prirezo.sdk.model.ancillary.FeeInformationItemMapper(new com.prirezo.sdk.model.ancillary.TaxItemMapper(), new com.prirezo.sdk.model.booking.confirm.AncillaryDetailsTypeItemMapper()), new com.prirezo.sdk.model.pnr.RebookItemMapper(), new com.prirezo.sdk.model.pnr.PnrContactItemMapper(), new com.prirezo.sdk.model.pnr.ItineraryPriceSummaryItemMapper(new com.prirezo.sdk.model.ancillary.TaxItemMapper(), new com.prirezo.sdk.model.ancillary.ExchangePriceItemMapper(new com.prirezo.sdk.model.ancillary.PriceDetailItemMapper()), new com.prirezo.sdk.model.pnr.PromotionItemMapper())), new com.prirezo.sdk.model.booking.paynow.PPIDItemMapper(), new com.prirezo.sdk.model.booking.paynow.PaymentItemMapper(), new com.prirezo.sdk.model.booking.paynow.PaymentStatusItemMapper(), app.createTokenStore(), app.createBookingLocalStore());

                // FilterViewModel (134) and BoardingPassViewModel (138) need only the default
                // dispatcher.
                case 134:
                    return new com.prirezo.sdk.ui.booking.result.filter.FilterViewModel(app.defaultDispatcherProvider.get());

                // MoreFlightMcItemMapper wraps an OfferItemMapper built like the ones in cases 87
                // and 88, and the FareRuleRootItemMapper tree matches case 88's.
                case 135:
                    return new com.prirezo.sdk.ui.booking.result.flightmc.ResultFlightMCViewModel(new app.usecase4.GetMoreFlightsMcUseCase(app.localBookingDataProvider.get()), app.defaultDispatcherProvider.get(), new com.prirezo.sdk.model.booking.searchflight.MoreFlightMcItemMapper(new com.prirezo.sdk.model.booking.searchflight.OfferItemMapper(new com.prirezo.sdk.model.pnr.FlightSegmentGroupItemMapper(new com.prirezo.sdk.model.pnr.FlightSegmentItemMapper(new com.prirezo.sdk.model.pnr.FareDetailItemMapper(), new com.prirezo.sdk.model.booking.searchflight.SegmentAvailabilityItemMapper(), component.application()), new com.prirezo.sdk.model.pnr.PricingInfoItemMapper(new com.prirezo.sdk.model.pnr.PaxBaseFareItemMapper(), new com.prirezo.sdk.model.pnr.FarePerFlightItemMapper()), new com.prirezo.sdk.model.pnr.CheckInInfoItemMapper(), new com.prirezo.sdk.model.pnr.FareDetailItemMapper()), new com.prirezo.sdk.model.pnr.PricingInfoItemMapper(new com.prirezo.sdk.model.pnr.PaxBaseFareItemMapper(), new com.prirezo.sdk.model.pnr.FarePerFlightItemMapper()), new com.prirezo.sdk.model.booking.searchflight.PriceDifferenceItemMapper())), new app.usecase4.GetFareRuleUseCase(app.localBookingDataProvider.get()), new com.prirezo.sdk.model.booking.farerule.FareRuleRootItemMapper(new com.prirezo.sdk.model.booking.farerule.FareRuleItemMapper(new com.prirezo.sdk.model.booking.farerule.ServiceItemMapper(), new com.prirezo.sdk.model.booking.farerule.MarketingNoteItemMapper()), new com.prirezo.sdk.model.booking.farerule.AppendixItemMapper()), app.createSearchCacheStore());

                case 136:
                    return new com.prirezo.sdk.ui.booking.result.flightmc.changeflight.MoreFlightsMCViewModel();
                // localCheckInDataProvider also backs the check-in use cases of cases 90 and 139
                // to 143, apart from 138.
                case 137:
                    return new com.prirezo.sdk.ui.checkin.CheckInSharedViewModel(new app.checkin.GetCommonDataUseCase(app.localCheckInDataProvider.get()), new com.prirezo.sdk.model.checkin.CommonDataItemMapper());

                case 138:
                    return new com.prirezo.sdk.ui.checkin.boardingpass.BoardingPassViewModel(app.defaultDispatcherProvider.get());

                // RetrievePnrBookingUseCase reads manage-booking data, and the other two use cases
                // read check-in data. RegulatoryItemMapper and the preference store end the list,
                // as they do in case 140.
                case 139:
                    return new com.prirezo.sdk.ui.checkin.checkin.CheckInViewModel(new app.usecase.managebooking.RetrievePnrBookingUseCase(app.localManageBookingDataProvider.get()), new app.checkin.RetrievePnrCheckInUseCase(app.localCheckInDataProvider.get()), new app.checkin.GetRegulatoryUseCase(app.localCheckInDataProvider.get()), new app.checkin.PassengerInputValidator(), new com.prirezo.sdk.model.pnr.PnrItemMapper(new com.prirezo.sdk.model.pnr.PnrTimeLimitItemMapper(), new com.prirezo.sdk.model.pnr.PassengerItemMapper(new com.prirezo.sdk.model.pnr.TicketDetailItemMapper(), new com.prirezo.sdk.model.pnr.LoyaltyInfoItemMapper()), new com.prirezo.sdk.model.pnr.CheckInItemMapper(new com.prirezo.sdk.model.pnr.SeatInfoItemMapper(), new com.prirezo.sdk.model.pnr.ElementInfoItemMapper()), new com.prirezo.sdk.model.pnr.PaymentInfoItemMapper(new com.prirezo.sdk.model.pnr.PaymentElementTypeItemMapper()), new com.prirezo.sdk.model.pnr.AncillaryServiceItemMapper(new com.prirezo.sdk.model.pnr.AncillaryDetailItemMapper(new com.prirezo.sdk.model.ancillary.FeeInformationItemMapper(new com.prirezo.sdk.model.ancillary.TaxItemMapper(), new com.prirezo.sdk.model.booking.confirm.AncillaryDetailsTypeItemMapper()), new com.prirezo.sdk.model.pnr.SsrDetailTypeItemMapper(), new com.prirezo.sdk.model.seat.SeatDetailItemMapper(new com.prirezo.sdk.model.seat.TravelerItemMapper(new com.prirezo.sdk.model.seat.PriceItemMapper()))), new com.prirezo.sdk.model.ancillary.TaxItemMapper(), new com.prirezo.sdk.model.pnr.PromotionItemMapper()), new com.prirezo.sdk.model.pnr.FlightSegmentItemMapper(new com.prirezo.sdk.model.pnr.FareDetailItemMapper(), new com.prirezo.sdk.model.booking.searchflight.SegmentAvailabilityItemMapper(), component.application()), new com.prirezo.sdk.model.pnr.FlightSegmentGroupItemMapper(new com.prirezo.sdk.model.pnr.FlightSegmentItemMapper(new com.prirezo.sdk.model.pnr.FareDetailItemMapper(), new com.prirezo.sdk.model.booking.searchflight.SegmentAvailabilityItemMapper(), component.application()), new com.prirezo.sdk.model.pnr.PricingInfoItemMapper(new com.prirezo.sdk.model.pnr.PaxBaseFareItemMapper(), new com.prirezo.sdk.model.pnr.FarePerFlightItemMapper()), new com.prirezo.sdk.model.pnr.CheckInInfoItemMapper(), new com.prirezo.sdk.model.pnr.FareDetailItemMapper()), new com.prirezo.sdk.model.pnr.SummaryPriceDetailItemMapper(new com.prirezo.sdk.model.pnr.ItineraryFareItemMapper(), new com.prirezo.sdk.model.ancillary.TaxItemMapper(), new com.prirezo.sdk.model.pnr.AncillaryTypeItemMapper(), new com.prirezo.sdk.model.pnr.SurchargeItemMapper()), new com.prirezo.sdk.model.pnr.VatInfoItemMapper(), new com.prirezo.sdk.model.pnr.ItineraryPriceItemMapper(new com.prirezo.sdk.model.pnr.SurchargeItemMapper(), new com.prirezo.sdk.model.ancillary.TaxItemMapper()), new com.prirezo.sdk.model.ancillary.FeeInformationItemMapper(new com.prirezo.sdk.model.ancillary.TaxItemMapper(), new com.prirezo.sdk.model.booking.confirm.AncillaryDetailsTypeItemMapper()), new com.prirezo.sdk.model.pnr.RebookItemMapper(), new com.prirezo.sdk.model.pnr.PnrContactItemMapper(), new com.prirezo.sdk.model.pnr.ItineraryPriceSummaryItemMapper(new com.prirezo.sdk.model.ancillary.TaxItemMapper(), new com.prirezo.sdk.model.ancillary.ExchangePriceItemMapper(new com.prirezo.sdk.model.ancillary.PriceDetailItemMapper()), new com.prirezo.sdk.model.pnr.PromotionItemMapper())), new com.prirezo.sdk.model.checkin.RegulatoryItemMapper(), app.createPreferenceStore());

                case 141:
                    return new com.prirezo.sdk.ui.checkin.progress.CheckInProgressViewModel(new app.checkin.CheckInUseCase(app.localCheckInDataProvider.get()), new com.prirezo.sdk.model.checkin.JourneyElementItemMapper());

                // SelectSeatViewModel builds FlightSegmentItemMapper on its own, outside any group
                // mapper, along with the v2 boarding-pass mapper chain that case 140 also builds.
                case 142:
                    return new com.prirezo.sdk.ui.checkin.selectseat.SelectSeatViewModel(new app.checkin.GetBoardingPassV2UseCase(app.localCheckInDataProvider.get()), new com.prirezo.sdk.model.pnr.FlightSegmentItemMapper(new com.prirezo.sdk.model.pnr.FareDetailItemMapper(), new com.prirezo.sdk.model.booking.searchflight.SegmentAvailabilityItemMapper(), component.application()), new com.prirezo.sdk.model.checkin.BoardingPassDataItemV2Mapper(new com.prirezo.sdk.model.checkin.BoardingPassItemV2Mapper(new com.prirezo.sdk.model.checkin.BoardingPassInfoV2ItemMapper())));

                case 143:
                    return new com.prirezo.sdk.ui.checkin.sendemail.SendEmailViewModel(app.ioDispatcherProvider.get(), new app.checkin.SendBoardingPassEmailUseCase(app.localCheckInDataProvider.get()));

                // The claim flight-list (144) and claim missing-point (145) view models both read
                // localClaimBonusPointDataProvider. Case 145 adds MandatoryFieldValidator, which
                // cases 155 and 156 also build.
                case 144:
                    return new com.prirezo.sdk.ui.claimbonuspoint.claimflightlist.DrameVikListFragmentViewModel(new app.usecase2.GetFlightListUseCase(app.localClaimBonusPointDataProvider.get()), new com.prirezo.sdk.model.claimbonuspoint.DrameVikItemMapper(), app.defaultDispatcherProvider.get());

                case 145:
                    return new com.prirezo.sdk.ui.claimbonuspoint.claimmissingpoint.ClaimMissingPointFragmentViewModel(app.defaultDispatcherProvider.get(), new app.usecase2.ClaimRequestUseCase(app.localClaimBonusPointDataProvider.get()), new app.usecase2.MandatoryFieldValidator());

                // DashboardViewModel gets seven use cases over profile, dashboard, top-up and
                // earn-point data. It also gets five mappers and the cookie, token, search-cache
                // and app-preference stores.
                case 146:
                    return new com.prirezo.sdk.ui.dashboard.DashboardViewModel(app.ioDispatcherProvider.get(), new app.profile.usecase.GetProfileUseCase(app.localProfileDataProvider.get()), new com.prirezo.sdk.model.profile.ProfileItemMapper(new com.prirezo.sdk.model.profile.BonusPointModelItemMapper(), new com.prirezo.sdk.model.profile.MemberPreferenceModelItemMapper(), new com.prirezo.sdk.model.profile.MemberContactInfoModelItemMapper(), new com.prirezo.sdk.model.profile.QualifyingPointModelItemMapper()), app.createCookieStore(), app.createTokenStore(), app.createSearchCacheStore(), new app.dashboard.usecase.GetPromotionUseCase(app.localDashboardDataProvider.get()), new com.prirezo.sdk.model.dashboard.DashBoardParentItemMapper(new com.prirezo.sdk.model.dashboard.DashBoardChildItemMapper()), new app.topup.VerifyMemberInfoUseCase(app.localTopUpDataProvider.get()), new app.usecase3.GetCategoriesUseCase(app.localEarnPointDataProvider.get()), new app.dashboard.usecase.GetBBCOutstandingUseCase(app.localDashboardDataProvider.get()), new com.prirezo.sdk.model.earnpoint.EarnPointParentItemMapper(new com.prirezo.sdk.model.earnpoint.EarnPointChildItemMapper()), new com.prirezo.sdk.model.dashboard.DashBoardOutStandingItemMapper(), new app.topup.GetUrboxLinkUseCase(app.localTopUpDataProvider.get()), new app.dashboard.usecase.GetCoBrandDataUseCase(app.localDashboardDataProvider.get()), new com.prirezo.sdk.model.dashboard.DashBoardCoBrandCardMapper(), app.createAppPreferenceStore());

                // The categories use case and its EarnPointParentItemMapper are built the same way
                // in case 146.
                case 147:
                    return new com.prirezo.sdk.ui.earnpoint.AllEarnPointFragmentViewModel(app.defaultDispatcherProvider.get(), new app.usecase3.GetCategoriesUseCase(app.localEarnPointDataProvider.get()), new com.prirezo.sdk.model.earnpoint.EarnPointParentItemMapper(new com.prirezo.sdk.model.earnpoint.EarnPointChildItemMapper()));

                // Cases 148, 159 and 161 take the same three arguments: the default dispatcher,
                // GetPromotionUseCase over localDashboardDataProvider, and
                // DashBoardParentItemMapper.
                case 148:
                    return new com.prirezo.sdk.ui.earnpoint.earnpointall.AllItemEarnPointFragmentViewModel(app.defaultDispatcherProvider.get(), new app.dashboard.usecase.GetPromotionUseCase(app.localDashboardDataProvider.get()), new com.prirezo.sdk.model.dashboard.DashBoardParentItemMapper(new com.prirezo.sdk.model.dashboard.DashBoardChildItemMapper()));

                // TransferPointRequestUseCase reads localTransferPointDataProvider, which case
                // 92's SearchProfileUseCase also reads. CodeConverter.INSTANCE is passed here as
                // it is in cases 88, 151, 152, 165 and 167.
                case 149:
                    return new com.prirezo.sdk.ui.evmeren.pin.PinTransferViewModel(app.defaultDispatcherProvider.get(), new app.transferpoint.TransferPointRequestUseCase(app.localTransferPointDataProvider.get()), CodeConverter.INSTANCE);

                // This RequestValidator is validation.RequestValidator from package validation,
                // not app.validation. Five top-up use cases follow it: two member checks, then the
                // verify and calculate package-point steps.
                case 150:
                    return new com.prirezo.sdk.ui.exchangepoint.ExchangePointViewModel(app.defaultDispatcherProvider.get(), app.createCookieStore(), new com.prirezo.sdk.model.profile.ProfileItemMapper(new com.prirezo.sdk.model.profile.BonusPointModelItemMapper(), new com.prirezo.sdk.model.profile.MemberPreferenceModelItemMapper(), new com.prirezo.sdk.model.profile.MemberContactInfoModelItemMapper(), new com.prirezo.sdk.model.profile.QualifyingPointModelItemMapper()), new validation.RequestValidator(), new app.topup.CheckMemberInfoVttUseCase(app.localTopUpDataProvider.get()), new app.topup.CheckMemberInfoOcbUseCase(app.localTopUpDataProvider.get()), new app.topup.VerifyPackagePointUseCase(app.localTopUpDataProvider.get()), new app.topup.CalculatePackagePointVttUseCase(app.localTopUpDataProvider.get()), new app.topup.CalculatePackagePointOcbUseCase(app.localTopUpDataProvider.get()));

                case 151:
                    return new com.prirezo.sdk.ui.exchangepoint.ocb.VelroRoOcbViewModel(app.defaultDispatcherProvider.get(), new app.topup.ExchangePointOcbUseCase(app.localTopUpDataProvider.get()), CodeConverter.INSTANCE);

                case 152:
                    return new com.prirezo.sdk.ui.exchangepoint.pin.VelroRoViewModel(app.defaultDispatcherProvider.get(), new app.topup.ExchangePointUseCase(app.localTopUpDataProvider.get()), CodeConverter.INSTANCE);

                // MyActivitiesViewModel gets DateValidator, which cases 129 and 183 also build,
                // together with the activity-detail mapper and use case and GetProfileUseCase.
                case 153:
                    return new com.prirezo.sdk.ui.myactivities.MyActivitiesViewModel(app.ioDispatcherProvider.get(), app.createCookieStore(), new com.prirezo.sdk.model.profile.ProfileItemMapper(new com.prirezo.sdk.model.profile.BonusPointModelItemMapper(), new com.prirezo.sdk.model.profile.MemberPreferenceModelItemMapper(), new com.prirezo.sdk.model.profile.MemberContactInfoModelItemMapper(), new com.prirezo.sdk.model.profile.QualifyingPointModelItemMapper()), new com.prirezo.sdk.model.myactivities.ActivityDetailItemMapper(new com.prirezo.sdk.model.myactivities.PointTypeDetailItemMapper()), new app.topup.GetActivityDetailUseCase(app.localTopUpDataProvider.get()), new app.validation.DateValidator(), new app.profile.usecase.GetProfileUseCase(app.localProfileDataProvider.get()));

                case 154:
                    return new com.prirezo.sdk.ui.myprofile.MyProfileSharedViewModel();

                // LorneToItemMapper wraps DataLorneToItemMapper, which gets two separate
                // SuggestLorneToItemMapper instances. GetProfileUseCase and UpdateProfileUseCase
                // both read localProfileDataProvider.
                case 155:
                    return new com.prirezo.sdk.ui.myprofile.lorneto.LorneToViewModel(new app.profile.usecase.GetLorneToUseCase(app.localProfileDataProvider.get()), new app.profile.usecase.UpdateProfileUseCase(app.localProfileDataProvider.get()), new app.usecase2.MandatoryFieldValidator(), new app.profile.usecase.GetProfileUseCase(app.localProfileDataProvider.get()), new com.prirezo.sdk.model.profile.LorneToItemMapper(new com.prirezo.sdk.model.profile.DataLorneToItemMapper(new com.prirezo.sdk.model.profile.SuggestLorneToItemMapper(), new com.prirezo.sdk.model.profile.SuggestLorneToItemMapper())), new com.prirezo.sdk.model.profile.ProfileItemMapper(new com.prirezo.sdk.model.profile.BonusPointModelItemMapper(), new com.prirezo.sdk.model.profile.MemberPreferenceModelItemMapper(), new com.prirezo.sdk.model.profile.MemberContactInfoModelItemMapper(), new com.prirezo.sdk.model.profile.QualifyingPointModelItemMapper()), app.createCookieStore());

                // PersonalInfoViewModel gets the static createAuthLocalStore(app), which case 2
                // also uses. It also gets five profile use cases, including profile-image upload
                // and fetch and the province list.
                case 156:
                    return new com.prirezo.sdk.ui.myprofile.personalinfo.PersonalInfoViewModel(app.ioDispatcherProvider.get(), new app.profile.usecase.UpdateProfileUseCase(app.localProfileDataProvider.get()), new com.prirezo.sdk.model.profile.ProfileItemMapper(new com.prirezo.sdk.model.profile.BonusPointModelItemMapper(), new com.prirezo.sdk.model.profile.MemberPreferenceModelItemMapper(), new com.prirezo.sdk.model.profile.MemberContactInfoModelItemMapper(), new com.prirezo.sdk.model.profile.QualifyingPointModelItemMapper()), new app.usecase2.MandatoryFieldValidator(), new app.profile.usecase.GetProfileUseCase(app.localProfileDataProvider.get()), new app.profile.usecase.UploadProfileImageUseCase(app.localProfileDataProvider.get()), new app.profile.usecase.GetProfileImageUseCase(app.localProfileDataProvider.get()), app.createCookieStore(), DaggerAppComponent.createAuthLocalStore(app), new app.profile.usecase.GetProvinceUseCase(app.localProfileDataProvider.get()));

                // PreferenceGroupItemMapper wraps the PreferenceItemMapper chain that case 67 also
                // builds.
                case 157:
                    return new com.prirezo.sdk.ui.myprofile.preference.PreferenceListViewModel(app.ioDispatcherProvider.get(), new app.profile.usecase.GetPreferencesUseCase(app.localProfileDataProvider.get()), new com.prirezo.sdk.model.profile.PreferenceGroupItemMapper(new com.prirezo.sdk.model.profile.PreferenceItemMapper(new com.prirezo.sdk.model.profile.PreferenceOptionItemMapper())), new app.profile.usecase.GetProfileUseCase(app.localProfileDataProvider.get()), app.createCookieStore());

                // ProfileViewModel also builds GetCommonDataBbcUseCase over localAuthDataProvider,
                // as cases 87 and 129 do.
                case 158:
                    return new com.prirezo.sdk.ui.myprofile.profile.ProfileViewModel(app.ioDispatcherProvider.get(), new app.profile.usecase.GetProfileUseCase(app.localProfileDataProvider.get()), new com.prirezo.sdk.model.profile.ProfileItemMapper(new com.prirezo.sdk.model.profile.BonusPointModelItemMapper(), new com.prirezo.sdk.model.profile.MemberPreferenceModelItemMapper(), new com.prirezo.sdk.model.profile.MemberContactInfoModelItemMapper(), new com.prirezo.sdk.model.profile.QualifyingPointModelItemMapper()), app.createCookieStore(), new app.validation.GetCommonDataBbcUseCase(app.localAuthDataProvider.get()), new app.profile.usecase.UploadProfileImageUseCase(app.localProfileDataProvider.get()));

                case 159:
                    return new com.prirezo.sdk.ui.offer.AllOfferFragmentViewModel(app.defaultDispatcherProvider.get(), new app.dashboard.usecase.GetPromotionUseCase(app.localDashboardDataProvider.get()), new com.prirezo.sdk.model.dashboard.DashBoardParentItemMapper(new com.prirezo.sdk.model.dashboard.DashBoardChildItemMapper()));

                // CheckUseCase comes from domain.pointcalculator and reads
                // localPointCalculatorDataProvider. The dispatcher comes first, then the
                // Application.
                case 160:
                    return new com.prirezo.sdk.ui.pointcalculator.pointcalculator.PointCalculatorFragmentViewModel(app.defaultDispatcherProvider.get(), component.application(), app.createCookieStore(), new com.prirezo.sdk.model.profile.ProfileItemMapper(new com.prirezo.sdk.model.profile.BonusPointModelItemMapper(), new com.prirezo.sdk.model.profile.MemberPreferenceModelItemMapper(), new com.prirezo.sdk.model.profile.MemberContactInfoModelItemMapper(), new com.prirezo.sdk.model.profile.QualifyingPointModelItemMapper()), new app.validation.CredentialValidator(), new domain.pointcalculator.CheckUseCase(app.localPointCalculatorDataProvider.get()), new com.prirezo.sdk.model.pointcalculator.PointCalculatorItemMapper(new com.prirezo.sdk.model.pointcalculator.PointCreditDetailItemMapper()));

                case 161:
                    return new com.prirezo.sdk.ui.promotion.AllPromotionFragmentViewModel(app.defaultDispatcherProvider.get(), new app.dashboard.usecase.GetPromotionUseCase(app.localDashboardDataProvider.get()), new com.prirezo.sdk.model.dashboard.DashBoardParentItemMapper(new com.prirezo.sdk.model.dashboard.DashBoardChildItemMapper()));

                // FlightSearchViewModel builds FlightSegmentGroupItemMapper and
                // PassengerItemMapper directly and again inside the PnrItemMapper tree. Each of
                // those mapper types therefore gets separate instances within this one view model.
                case 162:
                    return new com.prirezo.sdk.ui.rebook.flightsearch.FlightSearchViewModel(app.ioDispatcherProvider.get(), new app.validation.CredentialValidator(), new app.validation.RequestValidator(), new app.usecase4.SearchUseCase(app.localBookingDataProvider.get(), app.localRebookDataProvider.get()), new com.prirezo.sdk.model.pnr.FlightSegmentGroupItemMapper(new com.prirezo.sdk.model.pnr.FlightSegmentItemMapper(new com.prirezo.sdk.model.pnr.FareDetailItemMapper(), new com.prirezo.sdk.model.booking.searchflight.SegmentAvailabilityItemMapper(), component.application()), new com.prirezo.sdk.model.pnr.PricingInfoItemMapper(new com.prirezo.sdk.model.pnr.PaxBaseFareItemMapper(), new com.prirezo.sdk.model.pnr.FarePerFlightItemMapper()), new com.prirezo.sdk.model.pnr.CheckInInfoItemMapper(), new com.prirezo.sdk.model.pnr.FareDetailItemMapper()), new com.prirezo.sdk.model.pnr.PassengerItemMapper(new com.prirezo.sdk.model.pnr.TicketDetailItemMapper(), new com.prirezo.sdk.model.pnr.LoyaltyInfoItemMapper()), new com.prirezo.sdk.model.booking.SearchItemMapper(new com.prirezo.sdk.model.booking.OriginsDestinationsItemMapper()), new com.prirezo.sdk.model.pnr.PnrItemMapper(new com.prirezo.sdk.model.pnr.PnrTimeLimitItemMapper(), new com.prirezo.sdk.model.pnr.PassengerItemMapper(new com.prirezo.sdk.model.pnr.TicketDetailItemMapper(), new com.prirezo.sdk.model.pnr.LoyaltyInfoItemMapper()), new com.prirezo.sdk.model.pnr.CheckInItemMapper(new com.prirezo.sdk.model.pnr.SeatInfoItemMapper(), new com.prirezo.sdk.model.pnr.ElementInfoItemMapper()), new com.prirezo.sdk.model.pnr.PaymentInfoItemMapper(new com.prirezo.sdk.model.pnr.PaymentElementTypeItemMapper()), new com.prirezo.sdk.model.pnr.AncillaryServiceItemMapper(new com.prirezo.sdk.model.pnr.AncillaryDetailItemMapper(new com.prirezo.sdk.model.ancillary.FeeInformationItemMapper(new com.prirezo.sdk.model.ancillary.TaxItemMapper(), new com.prirezo.sdk.model.booking.confirm.AncillaryDetailsTypeItemMapper()), new com.prirezo.sdk.model.pnr.SsrDetailTypeItemMapper(), new com.prirezo.sdk.model.seat.SeatDetailItemMapper(new com.prirezo.sdk.model.seat.TravelerItemMapper(new com.prirezo.sdk.model.seat.PriceItemMapper()))), new com.prirezo.sdk.model.ancillary.TaxItemMapper(), new com.prirezo.sdk.model.pnr.PromotionItemMapper()), new com.prirezo.sdk.model.pnr.FlightSegmentItemMapper(new com.prirezo.sdk.model.pnr.FareDetailItemMapper(), new com.prirezo.sdk.model.booking.searchflight.SegmentAvailabilityItemMapper(), component.application()), new com.prirezo.sdk.model.pnr.FlightSegmentGroupItemMapper(new com.prirezo.sdk.model.pnr.FlightSegmentItemMapper(new com.prirezo.sdk.model.pnr.FareDetailItemMapper(), new com.prirezo.sdk.model.booking.searchflight.SegmentAvailabilityItemMapper(), component.application()), new com.prirezo.sdk.model.pnr.PricingInfoItemMapper(new com.prirezo.sdk.model.pnr.PaxBaseFareItemMapper(), new com.prirezo.sdk.model.pnr.FarePerFlightItemMapper()), new com.prirezo.sdk.model.pnr.CheckInInfoItemMapper(), new com.prirezo.sdk.model.pnr.FareDetailItemMapper()), new com.prirezo.sdk.model.pnr.SummaryPriceDetailItemMapper(new com.prirezo.sdk.model.pnr.ItineraryFareItemMapper(), new com.prirezo.sdk.model.ancillary.TaxItemMapper(), new com.prirezo.sdk.model.pnr.AncillaryTypeItemMapper(), new com.prirezo.sdk.model.pnr.SurchargeItemMapper()), new com.prirezo.sdk.model.pnr.VatInfoItemMapper(), new com.prirezo.sdk.model.pnr.ItineraryPriceItemMapper(new com.prirezo.sdk.model.pnr.SurchargeItemMapper(), new com.prirezo.sdk.model.ancillary.TaxItemMapper()), new com.prirezo.sdk.model.ancillary.FeeInformationItemMapper(new com.prirezo.sdk.model.ancillary.TaxItemMapper(), new com.prirezo.sdk.model.booking.confirm.AncillaryDetailsTypeItemMapper()), new com.prirezo.sdk.model.pnr.RebookItemMapper(), new com.prirezo.sdk.model.pnr.PnrContactItemMapper(), new com.prirezo.sdk.model.pnr.ItineraryPriceSummaryItemMapper(new com.prirezo.sdk.model.ancillary.TaxItemMapper(), new com.prirezo.sdk.model.ancillary.ExchangePriceItemMapper(new com.prirezo.sdk.model.ancillary.PriceDetailItemMapper()), new com.prirezo.sdk.model.pnr.PromotionItemMapper())), app.createBookingLocalStore(), app.createSearchCacheStore());

                // IdentifierTypeUseCase takes no data source. The other two use cases read
                // referral and earn-point data.
                case 163:
                    return new com.prirezo.sdk.ui.referral.referral.ReferralFragmentViewModel(app.defaultDispatcherProvider.get(), new app.usecase.IdentifierTypeUseCase(), new app.usecase.ReferFriendUseCase(app.localReferralDataProvider.get()), new app.usecase3.FindPromotionNoteUseCase(app.localEarnPointDataProvider.get()));

                // ChangePasswordPinViewModel gets two validators, PasswordValidator (also built in
                // case 130) and PassengerInputValidator. It also gets three profile use cases, for
                // the password, the PIN and the secret questions.
                case 164:
                    return new com.prirezo.sdk.ui.setting.changepasswordpin.ChangePasswordPinViewModel(app.defaultDispatcherProvider.get(), new app.validation.PasswordValidator(), new app.profile.usecase.ChangePasswordUseCase(app.localProfileDataProvider.get()), new app.checkin.PassengerInputValidator(), new app.profile.usecase.ChangePinUseCase(app.localProfileDataProvider.get()), new app.profile.usecase.GetSecretQuestionsUseCase(app.localProfileDataProvider.get()), new com.prirezo.sdk.model.profile.SecretQuestionItemMapper(), app.createCookieStore());

                // CheckPaymentResultUseCase and CheckPaymentItemMapper are built here as they are
                // in case 92, and CodeConverter.INSTANCE is passed as well.
                case 165:
                    return new com.prirezo.sdk.ui.topuppoint.TopUpPointSharedViewModel(app.defaultDispatcherProvider.get(), new com.prirezo.sdk.model.topup.PromotionItemMapper(), new app.topup.CheckPromotionUseCase(app.localTopUpDataProvider.get()), new app.checkin.PassengerInputValidator(), new app.topup.BuyPointPaymentUseCase(app.localTopUpDataProvider.get()), new com.prirezo.sdk.model.topup.BuyPointPaymentItemMapper(), CodeConverter.INSTANCE, new app.topup.CheckPaymentResultUseCase(app.localTopUpDataProvider.get()), new com.prirezo.sdk.model.topup.CheckPaymentItemMapper(), app.createCookieStore(), new app.usecase3.FindPromotionNoteUseCase(app.localEarnPointDataProvider.get()));

                // BuyPointRateItemMapper wraps the buy-point and transfer-point mappers, as in
                // case 92. The terms come from localBookingDataProvider.
                case 166:
                    return new com.prirezo.sdk.ui.topuppoint.buypoint.BuyPointViewModel(app.ioDispatcherProvider.get(), new app.topup.GetBuyPointRateUseCase(app.localTopUpDataProvider.get()), new com.prirezo.sdk.model.topup.BuyPointRateItemMapper(new com.prirezo.sdk.model.topup.BuyPointItemMapper(), new com.prirezo.sdk.model.topup.TransferPointItemMapper()), new app.topup.CalculateQualifyPointUseCase(app.localTopUpDataProvider.get()), new com.prirezo.sdk.model.topup.CalculateQualifyPointItemMapper(), new com.prirezo.sdk.model.profile.ProfileItemMapper(new com.prirezo.sdk.model.profile.BonusPointModelItemMapper(), new com.prirezo.sdk.model.profile.MemberPreferenceModelItemMapper(), new com.prirezo.sdk.model.profile.MemberContactInfoModelItemMapper(), new com.prirezo.sdk.model.profile.QualifyingPointModelItemMapper()), app.createCookieStore(), new app.usecase4.GetTermConditionUseCase(app.localBookingDataProvider.get()), new com.prirezo.sdk.model.booking.termCondition.TermConditionItemMapper());

                // PinTopUpViewModel gets case 165's BuyPointPaymentUseCase and mapper, but here
                // the mapper comes before the use case.
                case 167:
                    return new com.prirezo.sdk.ui.topuppoint.pin.PinTopUpViewModel(app.defaultDispatcherProvider.get(), new com.prirezo.sdk.model.topup.BuyPointPaymentItemMapper(), new app.topup.BuyPointPaymentUseCase(app.localTopUpDataProvider.get()), CodeConverter.INSTANCE);

                // UseBonusPointFragmentViewModel reads four data sources. The member-verify,
                // Urbox-link and package-point use cases read top-up data,
                // GetServiceUsePointUseCase reads earn-point data, GetProfileUseCase reads profile
                // data, and GetMinRewardPointUseCase reads booking data, as in case 87.
                case 168:
                    return new com.prirezo.sdk.ui.usebonuspoint.UseBonusPointFragmentViewModel(app.ioDispatcherProvider.get(), new app.topup.VerifyMemberInfoUseCase(app.localTopUpDataProvider.get()), new app.topup.GetUrboxLinkUseCase(app.localTopUpDataProvider.get()), new app.usecase3.GetServiceUsePointUseCase(app.localEarnPointDataProvider.get()), new com.prirezo.sdk.model.usebonuspoint.ShowServiceUserPointItemMapper(new com.prirezo.sdk.model.usebonuspoint.ServiceUsePointItemMapper()), app.createCookieStore(), new com.prirezo.sdk.model.profile.ProfileItemMapper(new com.prirezo.sdk.model.profile.BonusPointModelItemMapper(), new com.prirezo.sdk.model.profile.MemberPreferenceModelItemMapper(), new com.prirezo.sdk.model.profile.MemberContactInfoModelItemMapper(), new com.prirezo.sdk.model.profile.QualifyingPointModelItemMapper()), new app.topup.VerifyPackagePointUseCase(app.localTopUpDataProvider.get()), new app.topup.CalculatePackagePointVttUseCase(app.localTopUpDataProvider.get()), new app.topup.CalculatePackagePointOcbUseCase(app.localTopUpDataProvider.get()), new app.profile.usecase.GetProfileUseCase(app.localProfileDataProvider.get()), new app.usecase4.GetMinRewardPointUseCase(app.localBookingDataProvider.get()));


                case 77:
                    return new com.prirezo.app.ui.main.contact.ContactViewModel(component.application(), component.activityRetainedC.homeRepositoryProvider.get(), app.sessionRepositoryProvider.get());

                case 78:
                    return new com.prirezo.app.ui.main.faq.detail.FaqDetailViewModel(component.application(), component.activityRetainedC.homeRepositoryProvider.get(), app.sessionRepositoryProvider.get());

                case 79:
                    return new com.prirezo.app.ui.main.faq.list.FaqListViewModel(component.application(), component.activityRetainedC.homeRepositoryProvider.get(), app.sessionRepositoryProvider.get());

                // AllTellaLorViewModel gets the same argument list as HomeViewModel in case 3.
                case 82:
                    return new com.prirezo.app.ui.main.place_highlight.AllTellaLorViewModel(component.application(), component.activityRetainedC.homeRepositoryProvider.get(), app.sessionRepositoryProvider.get(), app.preferencesProvider.get(), app.localAuthDataProvider.get(), new GetUrboxLinkUseCase(app.localTopUpDataProvider.get()), app.recentSearchRepositoryProvider.get());

                case 83:
                    return new com.prirezo.app.ui.main.policy.PolicyViewModel(component.application(), component.activityRetainedC.homeRepositoryProvider.get(), app.sessionRepositoryProvider.get());

                // PelsaTiaViewModel needs only the Application and the home repository.
                case 191:
                    return new com.prirezo.app.ui.popup_banner.PelsaTiaViewModel(component.application(), component.activityRetainedC.homeRepositoryProvider.get());

                case 102:
                    return new com.prirezo.app.ui.personal_information.PersonalInformationViewModel(component.application(), app.preferencesProvider.get());

                // CountryFragmentViewModel takes the home repository last, after the preferences
                // and the recent-search repository, while the home cases take it second.
                case 103:
                    return new com.prirezo.app.ui.settings.country.CountryFragmentViewModel(component.application(), app.preferencesProvider.get(), app.recentSearchRepositoryProvider.get(), component.activityRetainedC.homeRepositoryProvider.get());

                case 104:
                    return new com.prirezo.app.ui.settings.language.LanguageViewModel(component.application(), app.preferencesProvider.get());

                case 105:
                    return new com.prirezo.app.ui.settings.vocative.VocativeViewModel(component.application());

                case 107:
                    return new com.prirezo.app.ui.wallet.base.deposit.confirm_otp.DraroNorOtpViewModel(component.application(), component.activityRetainedC.walletRepositoryProvider.get(), app.preferencesProvider.get());

                case 110:
                    return new com.prirezo.app.ui.wallet.link_wallet.LinkWalletViewModel(component.application(), app.preferencesProvider.get());

                case 121:
                    return new com.prirezo.app.ui.wallet.transfer.contact_phone.TransferContactDialogViewModel();

                // Register step 1 gets the io dispatcher, the common BBC data use case over
                // localAuthDataProvider, the promotion-note use case over
                // localEarnPointDataProvider (as in cases 163 and 165) and DateValidator.
                case 129:
                    return new com.prirezo.sdk.ui.auth.registerbbc.step1.RegisterStep1ViewModel(app.ioDispatcherProvider.get(), new app.validation.GetCommonDataBbcUseCase(app.localAuthDataProvider.get()), new app.usecase3.FindPromotionNoteUseCase(app.localEarnPointDataProvider.get()), new app.validation.DateValidator());

                // FlightInfoViewModel takes the io dispatcher, then nine use cases over
                // manage-booking, check-in, booking, top-up and ancillary data. These are followed
                // by the PnrItemMapper tree, the saleable, term, fare-rule and captcha mappers,
                // and four stores.
                case 131:
                    return new com.prirezo.sdk.ui.booking.flightinformation.FlightInfoViewModel(app.ioDispatcherProvider.get(), new app.usecase.managebooking.RetrievePnrBookingUseCase(app.localManageBookingDataProvider.get()), new app.checkin.RetrievePnrCheckInUseCase(app.localCheckInDataProvider.get()), new app.usecase4.GetTermConditionUseCase(app.localBookingDataProvider.get()), new app.topup.VerifyMemberInfoUseCase(app.localTopUpDataProvider.get()), new app.ancillary.usecase.UpdateSeatUseCase(app.localAncillaryDataProvider.get()), new app.ancillary.usecase.UpdateServiceUseCase(app.localAncillaryDataProvider.get()), new app.usecase.managebooking.ApplyPromotionCodeUseCase(app.localManageBookingDataProvider.get()), new usecase.captcha.GetCaptchaUseCase(app.localBookingDataProvider.get()), new app.usecase4.DelInsuranceUseCase(app.localBookingDataProvider.get()), new com.prirezo.sdk.model.pnr.PnrItemMapper(new com.prirezo.sdk.model.pnr.PnrTimeLimitItemMapper(), new com.prirezo.sdk.model.pnr.PassengerItemMapper(new com.prirezo.sdk.model.pnr.TicketDetailItemMapper(), new com.prirezo.sdk.model.pnr.LoyaltyInfoItemMapper()), new com.prirezo.sdk.model.pnr.CheckInItemMapper(new com.prirezo.sdk.model.pnr.SeatInfoItemMapper(), new com.prirezo.sdk.model.pnr.ElementInfoItemMapper()), new com.prirezo.sdk.model.pnr.PaymentInfoItemMapper(new com.prirezo.sdk.model.pnr.PaymentElementTypeItemMapper()), new com.prirezo.sdk.model.pnr.AncillaryServiceItemMapper(new com.prirezo.sdk.model.pnr.AncillaryDetailItemMapper(new com.prirezo.sdk.model.ancillary.FeeInformationItemMapper(new com.prirezo.sdk.model.ancillary.TaxItemMapper(), new com.prirezo.sdk.model.booking.confirm.AncillaryDetailsTypeItemMapper()), new com.prirezo.sdk.model.pnr.SsrDetailTypeItemMapper(), new com.prirezo.sdk.model.seat.SeatDetailItemMapper(new com.prirezo.sdk.model.seat.TravelerItemMapper(new com.prirezo.sdk.model.seat.PriceItemMapper()))), new com.prirezo.sdk.model.ancillary.TaxItemMapper(), new com.prirezo.sdk.model.pnr.PromotionItemMapper()), new com.prirezo.sdk.model.pnr.FlightSegmentItemMapper(new com.prirezo.sdk.model.pnr.FareDetailItemMapper(), new com.prirezo.sdk.model.booking.searchflight.SegmentAvailabilityItemMapper(), component.application()), new com.prirezo.sdk.model.pnr.FlightSegmentGroupItemMapper(new com.prirezo.sdk.model.pnr.FlightSegmentItemMapper(new com.prirezo.sdk.model.pnr.FareDetailItemMapper(), new com.prirezo.sdk.model.booking.searchflight.SegmentAvailabilityItemMapper(), component.application()), new com.prirezo.sdk.model.pnr.PricingInfoItemMapper(new com.prirezo.sdk.model.pnr.PaxBaseFareItemMapper(), new com.prirezo.sdk.model.pnr.FarePerFlightItemMapper()), new com.prirezo.sdk.model.pnr.CheckInInfoItemMapper(), new com.prirezo.sdk.model.pnr.FareDetailItemMapper()), new com.prirezo.sdk.model.pnr.SummaryPriceDetailItemMapper(new com.prirezo.sdk.model.pnr.ItineraryFareItemMapper(), new com.prirezo.sdk.model.ancillary.TaxItemMapper(), new com.prirezo.sdk.model.pnr.AncillaryTypeItemMapper(), new com.prirezo.sdk.model.pnr.SurchargeItemMapper()), new com.prirezo.sdk.model.pnr.VatInfoItemMapper(), new com.prirezo.sdk.model.pnr.ItineraryPriceItemMapper(new com.prirezo.sdk.model.pnr.SurchargeItemMapper(), new com.prirezo.sdk.model.ancillary.TaxItemMapper()), new com.prirezo.sdk.model.ancillary.FeeInformationItemMapper(new com.prirezo.sdk.model.ancillary.TaxItemMapper(), new com.prirezo.sdk.model.booking.confirm.AncillaryDetailsTypeItemMapper()), new com.prirezo.sdk.model.pnr.RebookItemMapper(), new com.prirezo.sdk.model.pnr.PnrContactItemMapper(), new com.prirezo.sdk.model.pnr.ItineraryPriceSummaryItemMapper(new com.prirezo.sdk.model.ancillary.TaxItemMapper(), new com.prirezo.sdk.model.ancillary.ExchangePriceItemMapper(new com.prirezo.sdk.model.ancillary.PriceDetailItemMapper()), new com.prirezo.sdk.model.pnr.PromotionItemMapper())), new com.prirezo.sdk.model.ancillary.AncillarySaleableItemMapper(new com.prirezo.sdk.model.ancillary.SaleableItemMapper(new com.prirezo.sdk.model.ancillary.FeeInformationItemMapper(new com.prirezo.sdk.model.ancillary.TaxItemMapper(), new com.prirezo.sdk.model.booking.confirm.AncillaryDetailsTypeItemMapper()))), new com.prirezo.sdk.model.booking.termCondition.TermConditionItemMapper(), new com.prirezo.sdk.model.booking.farerule.FareRuleRootItemMapper(new com.prirezo.sdk.model.booking.farerule.FareRuleItemMapper(new com.prirezo.sdk.model.booking.farerule.ServiceItemMapper(), new com.prirezo.sdk.model.booking.farerule.MarketingNoteItemMapper()), new com.prirezo.sdk.model.booking.farerule.AppendixItemMapper()), new com.prirezo.sdk.model.booking.CaptchaItemMapper(), app.createSearchCacheStore(), app.createTokenStore(), app.createAppPreferenceStore(), app.createSessionStore());

                // FlightSegmentGroupViewModel gets eight use cases over check-in, ancillary and
                // manage-booking data. It also gets the v2 boarding-pass mappers, the
                // PnrItemMapper tree, RegulatoryItemMapper and the preference store.
                case 140:
                    return new com.prirezo.sdk.ui.checkin.flightsegmentgroup.FlightSegmentGroupViewModel(new app.checkin.GetBoardingPassV2UseCase(app.localCheckInDataProvider.get()), new app.checkin.UpdateLoyaltyNumberUseCase(app.localCheckInDataProvider.get()), new app.checkin.LoyaltyNumberCheckUseCase(app.localCheckInDataProvider.get()), new app.checkin.AddRegulatoryUseCase(app.localCheckInDataProvider.get()), new app.ancillary.usecase.UpdateServiceUseCase(app.localAncillaryDataProvider.get()), new app.checkin.RetrievePnrCheckInUseCase(app.localCheckInDataProvider.get()), new app.usecase.managebooking.RetrievePnrBookingUseCase(app.localManageBookingDataProvider.get()), new app.checkin.GetRegulatoryUseCase(app.localCheckInDataProvider.get()), new com.prirezo.sdk.model.checkin.BoardingPassDataItemV2Mapper(new com.prirezo.sdk.model.checkin.BoardingPassItemV2Mapper(new com.prirezo.sdk.model.checkin.BoardingPassInfoV2ItemMapper())), new com.prirezo.sdk.model.pnr.PnrItemMapper(new com.prirezo.sdk.model.pnr.PnrTimeLimitItemMapper(), new com.prirezo.sdk.model.pnr.PassengerItemMapper(new com.prirezo.sdk.model.pnr.TicketDetailItemMapper(), new com.prirezo.sdk.model.pnr.LoyaltyInfoItemMapper()), new com.prirezo.sdk.model.pnr.CheckInItemMapper(new com.prirezo.sdk.model.pnr.SeatInfoItemMapper(), new com.prirezo.sdk.model.pnr.ElementInfoItemMapper()), new com.prirezo.sdk.model.pnr.PaymentInfoItemMapper(new com.prirezo.sdk.model.pnr.PaymentElementTypeItemMapper()), new com.prirezo.sdk.model.pnr.AncillaryServiceItemMapper(new com.prirezo.sdk.model.pnr.AncillaryDetailItemMapper(new com.prirezo.sdk.model.ancillary.FeeInformationItemMapper(new com.prirezo.sdk.model.ancillary.TaxItemMapper(), new com.prirezo.sdk.model.booking.confirm.AncillaryDetailsTypeItemMapper()), new com.prirezo.sdk.model.pnr.SsrDetailTypeItemMapper(), new com.prirezo.sdk.model.seat.SeatDetailItemMapper(new com.prirezo.sdk.model.seat.TravelerItemMapper(new com.prirezo.sdk.model.seat.PriceItemMapper()))), new com.prirezo.sdk.model.ancillary.TaxItemMapper(), new com.prirezo.sdk.model.pnr.PromotionItemMapper()), new com.prirezo.sdk.model.pnr.FlightSegmentItemMapper(new com.prirezo.sdk.model.pnr.FareDetailItemMapper(), new com.prirezo.sdk.model.booking.searchflight.SegmentAvailabilityItemMapper(), component.application()), new com.prirezo.sdk.model.pnr.FlightSegmentGroupItemMapper(new com.prirezo.sdk.model.pnr.FlightSegmentItemMapper(new com.prirezo.sdk.model.pnr.FareDetailItemMapper(), new com.prirezo.sdk.model.booking.searchflight.SegmentAvailabilityItemMapper(), component.application()), new com.prirezo.sdk.model.pnr.PricingInfoItemMapper(new com.prirezo.sdk.model.pnr.PaxBaseFareItemMapper(), new com.prirezo.sdk.model.pnr.FarePerFlightItemMapper()), new com.prirezo.sdk.model.pnr.CheckInInfoItemMapper(), new com.prirezo.sdk.model.pnr.FareDetailItemMapper()), new com.prirezo.sdk.model.pnr.SummaryPriceDetailItemMapper(new com.prirezo.sdk.model.pnr.ItineraryFareItemMapper(), new com.prirezo.sdk.model.ancillary.TaxItemMapper(), new com.prirezo.sdk.model.pnr.AncillaryTypeItemMapper(), new com.prirezo.sdk.model.pnr.SurchargeItemMapper()), new com.prirezo.sdk.model.pnr.VatInfoItemMapper(), new com.prirezo.sdk.model.pnr.ItineraryPriceItemMapper(new com.prirezo.sdk.model.pnr.SurchargeItemMapper(), new com.prirezo.sdk.model.ancillary.TaxItemMapper()), new com.prirezo.sdk.model.ancillary.FeeInformationItemMapper(new com.prirezo.sdk.model.ancillary.TaxItemMapper(), new com.prirezo.sdk.model.booking.confirm.AncillaryDetailsTypeItemMapper()), new com.prirezo.sdk.model.pnr.RebookItemMapper(), new com.prirezo.sdk.model.pnr.PnrContactItemMapper(), new com.prirezo.sdk.model.pnr.ItineraryPriceSummaryItemMapper(new com.prirezo.sdk.model.ancillary.TaxItemMapper(), new com.prirezo.sdk.model.ancillary.ExchangePriceItemMapper(new com.prirezo.sdk.model.ancillary.PriceDetailItemMapper()), new com.prirezo.sdk.model.pnr.PromotionItemMapper())), new com.prirezo.sdk.model.checkin.RegulatoryItemMapper(), app.createPreferenceStore());



                case 114:
                    return new com.prirezo.app.ui.wallet.transaction_history.filter.TransactionHistoryFilterViewModel(component.application(), app.preferencesProvider.get());

                // GetSeatsMapUseCase from domain.seatmap and UpdateSeatUseCase (also built in case
                // 131) read ancillary data. SeatMapItemMapper wraps the SeatDetailItemMapper chain
                // that the PnrItemMapper tree's ancillary branch also builds.
                case 170:
                    return new com.prirezo.sdk.ui.ancillary.seat.ChooseSeatViewModel(new domain.seatmap.GetSeatsMapUseCase(app.localAncillaryDataProvider.get()), new app.ancillary.usecase.UpdateSeatUseCase(app.localAncillaryDataProvider.get()), new com.prirezo.sdk.model.seat.seatmap.SeatMapItemMapper(new com.prirezo.sdk.model.seat.SeatDetailItemMapper(new com.prirezo.sdk.model.seat.TravelerItemMapper(new com.prirezo.sdk.model.seat.PriceItemMapper()))), app.createTokenStore());

                // Reached only for an id with no case. AssertionError(int) carries the id as its
                // message, so a provider made with id 200 throws AssertionError with message 200.
                // Nothing checks ids when getBindings creates the providers, so a wrong pairing
                // shows up only at get().
                default:
                    throw new AssertionError(id);
            }
        }
    }
}
