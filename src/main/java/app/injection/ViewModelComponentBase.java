package app.injection;

import app.promotion.PromotionFragmentInjector;
import app.settings.SettingsFragmentInjector;
import app.bonuspointstep.BonusPointStepComponent;
import app.bonuspointstep.BonusPointStepInjector;
import app.buypoint.BuyPointDetailInjector;
import app.buypoint.BuyPointFragmentInjector;
import app.upgrade.UpgradeFragmentInjector;
import app.upgrade.UpgradeInjector;
import lorneto.ui.LorneToInjector;
import app.ui.more.MoreInfoInjector;
import app.click.ClickInjector;
import app.info.InfoInjector;
import app.hilt.language.LanguageFragmentInjector;
import pointofsale.country.CountryFragmentComponent;
import app.payment.progress.PaymentInjector;
import app.payment.progress.PaymentProgressInjector;
import app.ancillary.HiltFragmentComponent;
import app.ancillary.AncillaryServiceFragmentComponent;
import app.seat.SeatFragmentInjector;
import app.seat.SeatSelectInjector;
import app.hilt.binding.HiltBindingFragmentInjector;
import app.topup.result.BuyPointInjector;
import app.topup.result.TransactionErrorInjector;
import app.wallet.cash.AlviFenDialogComponent;
import app.checkin.error.CheckInErrorEntryPoint;
import app.checkin.base.CheckInEntryPoint;
import app.ui.claimbonus.ClaimBonusPointInjector;
import dramevik.DrameVikListInjector;
import app.claim.missingpoint.ClaimPointInjector;
import claimsuccess.ClaimSuccessInjector;
import flightsegment.CommonFragmentInjector;
import register.FragmentComponentInjector;
import app.contact.handlers.ContactEntryPoint;
import app.dashboard.CobrandFragmentInjector;
import app.dashboard.WebViewFragmentInjector;
import deleteaccount.DeleteAccountInjector;
import deleteaccount2.DeleteAccountConfirmInjector;
import app.ui.settings.SettingFragmentInjector;
import app.personalinfo.PersonalInfoFragmentInjector;
import app.taxnumber.TaxNumberFragmentInjector;
import taxnumber.TaxNumberFragmentComponent;
import app.network.CompanyProfileInjector;
import companyinfo.CompanyInformationComponent;
import app.earnpoint.AllEarnPointFragmentComponent;
import earnpoint.EarnPointInjector;
import app.exchangepoint.BookingRepositoryImpl;
import app.exchangepoint.ExchangePointFragmentInjector;
import app.velroro.VelroRoInjector;
import app.transferpointterms.TransferPointTermsInjector;
import app.faq.list.FaqListEntryPoint;
import faq.FaqDetailFragmentComponent;
import app.tellalor.AllTellaLorInjector;
import app.list.ListFragmentInjector;
import app.model3.IntroduceFragmentComponent;
import flightlist.FlightListInjector;
import app.flightsearch.FlightSearchInjector;
import bindinghelper.HelperInjector;
import app.booking.filter.FragmentInjectionHook;
import app.booking.result.DepartureFragmentInjector;
import app.booking.result.ReturnFragmentInjector;
import app.booking.changeflight.InjectableFragmentComponent;
import app.listeners.SplashLoginFragmentComponent;
import app.mydetail.MyDetailFragmentInjector;
import app.mydetail.MyDetailListInjector;
import app.family.MyFamilyEntryPoint;
import app.news.NewsFragmentInjector;
import app.hilt.notify.NotiFragmentInjector;
import app.offer.promotion.OfferFragmentInjector;
import app.auth.forgot.ForgotPasswordInjector;
import app.myprofile.personalinfo.PersonalInfoInjector;
import app.profile.ProfileInjector;
import app.preference.PreferenceListInjector;
import app.preference.PreferenceQuizInjector;
import app.pin.ui.ReadyListener;
import referral.BaseFragmentInjector;
import referral.ReferralInjector;
import app.hilt.bonuspoint.UseBonusPointFragmentInjector;
import app.register.step1.RegisterInjector;
import app.fragment.base.RegisterFragmentInjector;
import app.register.di.RegisterStepInjector;
import app.register.step2.RegisterStep2Component;
import app.notification.ResultRequestInjector;
import app.base.sdk.ClaimFragmentInjector;
import app.base.sdk.SdkFragmentInjector;
import app.checkin.seatselect.SelectSeatInjector;
import sendemail.SendEmailInjector;
import app.checkin.boardingpass.BoardingPassComponent;
import app.wallet.banklist.TransferBankListInjector;
import app.ui.transfer.TransferCardInjector;
import app.wallet.transfer.TransferCardNumberInjector;
import wallet.contacts.TransferContactDialogComponent;
import transferlimit.TransferLimitDialogComponent;
import sollavan.SollaVanInjector;
import sort.ViewModelFragmentInjector;
import ui.base2.WebViewEntryPoint;
import app.ui.web.WebUrlFragmentInjector;
import app.auth.AuthFragmentInjector;
import login.LoginInjector;
import app.managebookingflow.ManageBookingSearchInjector;
import app.recent.RecentFragmentInjector;
import app.select.SelectFragmentInjector;
import app.viewmodel.ViewModelInjector;
import app.country.picker.BindingVmInjector;
import cashsuccess.CashSuccessInjector;
import app.changepasswordflow.ChangePasswordInjector;
import app.hilt.wallet.ConfirmPasswordLinkWalletInjector;
import app.dashboard.DashboardFragmentInjector;
import app.dialogaction.DialogActionCallback;
import app.forgotpassword.ForgotPasswordFragmentComponent;
import app.hilt.fragment.FragmentInjector;
import app.pelsatia.PelsaTiaEntryPoint;
import app.dialog.di.ComponentInjector;
import app.wallet.navargs.DetailLinkWalletFragmentComponent;
import loginbusiness.LoginBusinessFragmentInjector;
import app.listeners.LoginFragmentComponent;
import app.paymentresult.PaymentResultErrorInjector;
import app.paymentresult.PaymentResultSuccessNormalInjector;
import app.paymentresult.Rebook;
import app.policy.PolicyFragmentInjector;
import app.ui.term.TermFragmentInjector;
import transactionhistory.TransactionHistoryDetailInjector;
import app.verification.VerificationInjector;
import app.wallet.WalletInjector;
import app.web.WebFragmentInjector;
import app.checkin.flightsegment.FlightSegmentGroupInjector;
import app.checkin.passenger.DialogEntryPoint;
import app.checkin.importantinfo.ImportantInfoInjector;
import app.checkinui.CheckInUiInjector;
import app.checkinflow.CheckInInjector;
import app.wallet.history.TransactionHistoryFilterComponent;
import app.history.monthpicker.CalendarFragmentInjector;
import app.history.HistoryFragmentInjector;
import transfer.TransferMobileEntryPoint;
import app.wallet.limit.WalletAccountFragmentComponent;
import app.wallet.linkselect.BaseCashFragmentInjector;
import transfer2.TransferSuccessFragmentComponent;
import app.wallet.registerconfirm.GarveTixConfirmInjector;
import app.wallet.otp.WalletOtpExpiredInjector;
import app.wallet.otp.WalletOtpInjector;
import app.ui.wallet.GarveTixFragmentInjector;
import garvetix.GarveTixInjector;
import passenger.PassengerInjector;
import app.transfer.nav.TransferConfirmInjector;
import app.transferpassword.TransferPasswordInjector;
import app.ui.calendar.WalletFragmentInjector;
import app.hilt.selectbank.SelectBankInjector;
import app.link.LinkFragmentInjector;
import wallet.cardinput.InputInfoCardInjector;
import carddetail.InputInfoCardDetailInjector;
import app.ui.verifywebview.VerifyWebviewInjector;
import app.account.AccountFragmentInjector;
import app.handler.HandlerInjector;
import app.listener.ListenerInjector;
import app.network.NetworkFragmentInjector;
import app.success.SuccessFragmentInjector;
import app.transfer.TransferAccNumberInjector;
import app.wallet.otp2.LinkWalletOtpExpiredListener;
import app.wallet.otp2.LinkWalletOtpListener;

/**
 * Component base aggregating the generated fragment injectors.
 */
public abstract class ViewModelComponentBase
    implements ClickInjector,
        search.SearchFragmentInjector,
        app.hilt.viewmodel.HiltViewModelFactories.FragmentEntryPoint,
        SplashLoginFragmentComponent,
        ResultRequestInjector,
        RegisterFragmentInjector,
        PelsaTiaEntryPoint,
        FragmentComponentInjector,
        ContactEntryPoint,
        FaqListEntryPoint,
        FaqDetailFragmentComponent,
        ListFragmentInjector,
        AllTellaLorInjector,
        IntroduceFragmentComponent,
        NewsFragmentInjector,
        NotiFragmentInjector,
        WebUrlFragmentInjector,
        DeleteAccountInjector,
        DeleteAccountConfirmInjector,
        SettingFragmentInjector,
        SettingsFragmentInjector,
        PersonalInfoFragmentInjector,
        CompanyProfileInjector,
        TaxNumberFragmentInjector,
        TaxNumberFragmentComponent,
        CompanyInformationComponent,
        HiltBindingFragmentInjector,
        AlviFenDialogComponent,
        TransferLimitDialogComponent,
        TransferBankListInjector,
        TransferCardNumberInjector,
        SollaVanInjector,
        TransferCardInjector,
        TransferContactDialogComponent,
        HiltFragmentComponent,
        ForgotPasswordInjector,
        RegisterInjector,
        RegisterStep2Component,
        RegisterStepInjector,
        WebViewEntryPoint,
        CheckInEntryPoint,
        ReadyListener,
        SdkFragmentInjector,
        ClaimFragmentInjector,
        FragmentInjectionHook,
        DepartureFragmentInjector,
        ReturnFragmentInjector,
        InjectableFragmentComponent,
        ViewModelFragmentInjector,
        HelperInjector,
        CheckInErrorEntryPoint,
        CommonFragmentInjector,
        SelectSeatInjector,
        SendEmailInjector,
        BoardingPassComponent,
        ClaimBonusPointInjector,
        LorneToInjector,
        DrameVikListInjector,
        ClaimPointInjector,
        ClaimSuccessInjector,
        WebViewFragmentInjector,
        CobrandFragmentInjector,
        AllEarnPointFragmentComponent,
        EarnPointInjector,
        ExchangePointFragmentInjector,
        BookingRepositoryImpl,
        VelroRoInjector,
        InfoInjector,
        app.fragment.di.FragmentInjector,
        MyDetailFragmentInjector,
        MyDetailListInjector,
        MyFamilyEntryPoint,
        PersonalInfoInjector,
        ProfileInjector,
        app.preference.ScreenInjector,
        app.booking.date.ScreenInjector,
        PreferenceListInjector,
        PreferenceQuizInjector,
        OfferFragmentInjector,
        FlightListInjector,
        FlightSearchInjector,
        BaseFragmentInjector,
        ReferralInjector,
        BonusPointStepInjector,
        BonusPointStepComponent,
        TransferPointTermsInjector,
        UseBonusPointFragmentInjector,
        BuyPointInjector,
        TransactionErrorInjector,
        app.baggage.choose.FragmentInjector,
        app.farerule.view.FragmentInjector,
        app.injection.base.FragmentInjector,
        app.navargs.TransferDialogInjector,
        app.pin.ui.FragmentInjector,
        app.exchangepoint2.ExchangePoint2Injector,
        app.exchangepoint2.ExchangePoint2DetailInjector,
        app.exchangepoint2.ExchangePoint2ConfirmInjector,
        app.ui.slidertext.FragmentInjector,
        app.wallet.di.TransferDialogInjector,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint,
        dagger.hilt.android.components.FragmentComponent,
        SeatFragmentInjector,
        SeatSelectInjector,
        AncillaryServiceFragmentComponent,
        AuthFragmentInjector,
        LoginInjector,
        ViewModelInjector,
        RecentFragmentInjector,
        SelectFragmentInjector,
        app.journey.FragmentInjector,
        ManageBookingSearchInjector,
        LoginFragmentComponent,
        LoginBusinessFragmentInjector,
        ForgotPasswordFragmentComponent,
        TermFragmentInjector,
        VerificationInjector,
        app.fragment.FragmentInjector,
        FragmentInjector,
        PolicyFragmentInjector,
        WalletInjector,
        WebFragmentInjector,
        CashSuccessInjector,
        ConfirmPasswordLinkWalletInjector,
        DetailLinkWalletFragmentComponent,
        TransactionHistoryDetailInjector,
        BindingVmInjector,
        PaymentResultErrorInjector,
        Rebook,
        PaymentResultSuccessNormalInjector,
        DialogActionCallback,
        ComponentInjector,
        DashboardFragmentInjector,
        ChangePasswordInjector,
        CheckInUiInjector,
        ImportantInfoInjector,
        CheckInInjector,
        DialogEntryPoint,
        app.checkin2.CheckInInjector,
        FlightSegmentGroupInjector,
        PaymentProgressInjector,
        BuyPointFragmentInjector,
        BuyPointDetailInjector,
        UpgradeInjector,
        UpgradeFragmentInjector,
        PromotionFragmentInjector,
        PaymentInjector,
        TransactionHistoryFilterComponent,
        CalendarFragmentInjector,
        HistoryFragmentInjector,
        TransferMobileEntryPoint,
        WalletAccountFragmentComponent,
        BaseCashFragmentInjector,
        TransferSuccessFragmentComponent,
        app.transferwallet.TransferDialogInjector,
        GarveTixConfirmInjector,
        GarveTixFragmentInjector,
        WalletOtpExpiredInjector,
        WalletOtpInjector,
        GarveTixInjector,
        PassengerInjector,
        dagger.hilt.internal.GeneratedComponent,
        CountryFragmentComponent,
        LanguageFragmentInjector,
        MoreInfoInjector,
        app.flightinfo.FlightInfoFragmentInjector,
        app.flightmc.FlightMcFragmentInjector,
        TransferConfirmInjector,
        TransferPasswordInjector,
        SelectBankInjector,
        WalletFragmentInjector,
        LinkFragmentInjector,
        InputInfoCardInjector,
        InputInfoCardDetailInjector,
        VerifyWebviewInjector,
        AccountFragmentInjector,
        app.content.FragmentInjector,
        HandlerInjector,
        ListenerInjector,
        NetworkFragmentInjector,
        app.ui.FragmentInjector,
        app.base.hilt.FragmentInjector,
        app.ready.FragmentInjector,
        app.shared.FragmentInjector,
        app.base.FragmentInjector,
        SuccessFragmentInjector,
        TransferAccNumberInjector,
        LinkWalletOtpExpiredListener,
        LinkWalletOtpListener,
        app.core.FragmentInjector {
}
