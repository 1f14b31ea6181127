package app.injection;

import app.account.AccountFragmentInjector;
import app.address.AddressFragmentInjector;
import app.ancillary.AncillaryServiceFragmentComponent;
import app.ancillary.HiltFragmentComponent;
import app.auth.AuthFragmentInjector;
import app.hilt.binding.HiltBindingFragmentInjector;
import app.country.picker.BindingVmInjector;
import app.checkin.boardingpass.BoardingPassComponent;
import app.bonuspointstep.BonusPointStepComponent;
import app.bonuspointstep.BonusPointStepInjector;
import app.buypoint.BuyPointDetailInjector;
import app.buypoint.BuyPointFragmentInjector;
import app.topup.result.BuyPointInjector;
import app.topup.result.TransactionErrorInjector;
import app.history.monthpicker.CalendarFragmentInjector;
import app.wallet.linkselect.BaseCashFragmentInjector;
import app.wallet.cash.AlviFenDialogComponent;
import cashsuccess.CashSuccessInjector;
import app.changepasswordflow.ChangePasswordInjector;
import app.checkin.error.CheckInErrorEntryPoint;
import app.checkinflow.CheckInInjector;
import app.checkin.base.CheckInEntryPoint;
import app.checkinui.CheckInUiInjector;
import app.ui.claimbonus.ClaimBonusPointInjector;
import dramevik.DrameVikListInjector;
import app.claim.missingpoint.ClaimPointInjector;
import claimsuccess.ClaimSuccessInjector;
import app.click.ClickInjector;
import flightsegment.CommonFragmentInjector;
import register.FragmentComponentInjector;
import app.hilt.wallet.ConfirmPasswordLinkWalletInjector;
import app.contact.handlers.ContactEntryPoint;
import pointofsale.country.CountryFragmentComponent;
import app.dashboard.CobrandFragmentInjector;
import app.dashboard.DashboardFragmentInjector;
import app.dashboard.WebViewFragmentInjector;
import deleteaccount.DeleteAccountInjector;
import deleteaccount2.DeleteAccountConfirmInjector;
import app.checkin.passenger.DialogEntryPoint;
import app.dialogaction.DialogActionCallback;
import app.earnpoint.AllEarnPointFragmentComponent;
import earnpoint.EarnPointInjector;
import app.exchangepoint.BookingRepositoryImpl;
import app.exchangepoint.ExchangePointFragmentInjector;
import app.exchangepoint2.ExchangePoint2ConfirmInjector;
import app.exchangepoint2.ExchangePoint2DetailInjector;
import app.exchangepoint2.ExchangePoint2Injector;
import faq.FaqDetailFragmentComponent;
import app.faq.list.FaqListEntryPoint;
import app.tellalor.AllTellaLorInjector;
import lorneto.ui.LorneToInjector;
import app.flightinfo.FlightInfoFragmentInjector;
import flightlist.FlightListInjector;
import app.flightmc.FlightMcFragmentInjector;
import app.flightsearch.FlightSearchInjector;
import app.checkin.flightsegment.FlightSegmentGroupInjector;
import app.booking.result.DepartureFragmentInjector;
import app.booking.result.ReturnFragmentInjector;
import app.forgotpassword.ForgotPasswordFragmentComponent;
import app.handler.HandlerInjector;
import bindinghelper.HelperInjector;
import app.hilt.bonuspoint.UseBonusPointFragmentInjector;
import app.hilt.fragment.FragmentInjector;
import app.history.HistoryFragmentInjector;
import app.booking.filter.FragmentInjectionHook;
import app.checkin.importantinfo.ImportantInfoInjector;
import app.info.InfoInjector;
import app.booking.changeflight.InjectableFragmentComponent;
import app.dialog.di.ComponentInjector;
import wallet.cardinput.InputInfoCardInjector;
import carddetail.InputInfoCardDetailInjector;
import app.model3.IntroduceFragmentComponent;
import app.hilt.language.LanguageFragmentInjector;
import app.link.LinkFragmentInjector;
import app.wallet.navargs.DetailLinkWalletFragmentComponent;
import app.wallet.otp2.LinkWalletOtpExpiredListener;
import app.wallet.otp2.LinkWalletOtpListener;
import app.list.ListFragmentInjector;
import app.listener.ListenerInjector;
import loginbusiness.LoginBusinessFragmentInjector;
import login.LoginInjector;
import app.listeners.LoginFragmentComponent;
import app.listeners.SplashLoginFragmentComponent;
import app.logout.LogoutInjector;
import app.managebookingflow.ManageBookingResultInjector;
import app.managebookingflow.ManageBookingSearchInjector;
import app.ui.more.MoreInfoInjector;
import app.mydetail.MyDetailFragmentInjector;
import app.mydetail.MyDetailListInjector;
import app.family.MyFamilyEntryPoint;
import app.myflight.MyFlightInjector;
import app.network.NetworkFragmentInjector;
import app.news.NewsFragmentInjector;
import app.hilt.notify.NotiFragmentInjector;
import app.offer.promotion.OfferFragmentInjector;
import passenger.PassengerInjector;
import app.auth.forgot.ForgotPasswordInjector;
import app.payment.progress.PaymentInjector;
import app.payment.progress.PaymentProgressInjector;
import app.paymentresult.PaymentResultErrorInjector;
import app.paymentresult.PaymentResultSuccessNormalInjector;
import app.paymentresult.Rebook;
import app.myprofile.personalinfo.PersonalInfoInjector;
import app.personalinfo.PersonalInfoFragmentInjector;
import app.velroro.VelroRoInjector;
import app.pointcalc.PointCalculatorInjector;
import app.policy.PolicyFragmentInjector;
import app.pelsatia.PelsaTiaEntryPoint;
import app.preference.PreferenceListInjector;
import app.preference.PreferenceQuizInjector;
import app.profile.ProfileInjector;
import app.promotion.PromotionFragmentInjector;
import app.pin.ui.ReadyListener;
import app.recent.RecentFragmentInjector;
import referral.BaseFragmentInjector;
import referral.ReferralInjector;
import app.register.step1.RegisterInjector;
import app.fragment.base.RegisterFragmentInjector;
import app.register.di.RegisterStepInjector;
import app.register.step2.RegisterStep2Component;
import app.notification.ResultRequestInjector;
import app.screen.ScreenInjector;
import app.base.sdk.ClaimFragmentInjector;
import app.base.sdk.SdkFragmentInjector;
import app.seat.SeatFragmentInjector;
import app.seat.SeatSelectInjector;
import app.select.SelectFragmentInjector;
import app.hilt.selectbank.SelectBankInjector;
import app.checkin.seatselect.SelectSeatInjector;
import sendemail.SendEmailInjector;
import app.ui.settings.SettingFragmentInjector;
import app.settings.SettingsFragmentInjector;
import app.success.SuccessFragmentInjector;
import app.taxnumber.TaxNumberFragmentInjector;
import app.ui.term.TermFragmentInjector;
import app.toppoint.ToppointFragmentInjector;
import app.topupflow.TopUpInjector;
import transactionhistory.TransactionHistoryDetailInjector;
import app.wallet.history.TransactionHistoryFilterComponent;
import app.transfer.TransferAccNumberInjector;
import app.wallet.banklist.TransferBankListInjector;
import app.ui.transfer.TransferCardInjector;
import app.wallet.transfer.TransferCardNumberInjector;
import app.transfer.nav.TransferConfirmInjector;
import wallet.contacts.TransferContactDialogComponent;
import transferlimit.TransferLimitDialogComponent;
import transfer.TransferMobileEntryPoint;
import sollavan.SollaVanInjector;
import app.transferpassword.TransferPasswordInjector;
import app.transferpinflow.IxtaNexInjector;
import app.transferpointsuccess.TransferPointSuccessInjector;
import app.transferpointterms.TransferPointTermsInjector;
import transfer2.TransferSuccessFragmentComponent;
import app.transferwallet.TransferDialogInjector;
import app.upgrade.UpgradeFragmentInjector;
import app.upgrade.UpgradeInjector;
import app.verification.VerificationInjector;
import app.ui.verifywebview.VerifyWebviewInjector;
import app.viewmodel.ViewModelInjector;
import sort.ViewModelFragmentInjector;
import app.wallet.WalletInjector;
import app.wallet.limit.WalletAccountFragmentComponent;
import app.ui.calendar.WalletFragmentInjector;
import app.wallet.otp.WalletOtpExpiredInjector;
import app.wallet.otp.WalletOtpInjector;
import app.ui.wallet.GarveTixFragmentInjector;
import app.wallet.registerconfirm.GarveTixConfirmInjector;
import garvetix.GarveTixInjector;
import app.web.WebFragmentInjector;
import ui.base2.WebViewEntryPoint;
import app.ui.web.WebUrlFragmentInjector;

/**
 * Component base aggregating the generated fragment injectors.
 */
public abstract class ViewModelComponentBase
    implements ClickInjector,
        ListenerInjector,
        LoginFragmentComponent,
        SplashLoginFragmentComponent,
        LoginBusinessFragmentInjector,
        AuthFragmentInjector,
        ForgotPasswordFragmentComponent,
        ResultRequestInjector,
        RegisterFragmentInjector,
        FragmentComponentInjector,
        TermFragmentInjector,
        VerificationInjector,
        HandlerInjector,
        ListFragmentInjector,
        app.fragment.FragmentInjector,
        ContactEntryPoint,
        FaqDetailFragmentComponent,
        FaqListEntryPoint,
        FragmentInjector,
        IntroduceFragmentComponent,
        MoreInfoInjector,
        NewsFragmentInjector,
        NotiFragmentInjector,
        AllTellaLorInjector,
        PolicyFragmentInjector,
        app.content.FragmentInjector,
        WalletInjector,
        AccountFragmentInjector,
        WalletAccountFragmentComponent,
        GarveTixFragmentInjector,
        ViewModelInjector,
        GarveTixInjector,
        GarveTixConfirmInjector,
        WalletOtpExpiredInjector,
        WalletOtpInjector,
        WebFragmentInjector,
        WebUrlFragmentInjector,
        PersonalInfoFragmentInjector,
        SettingsFragmentInjector,
        LinkFragmentInjector,
        NetworkFragmentInjector,
        TaxNumberFragmentInjector,
        PelsaTiaEntryPoint,
        SettingFragmentInjector,
        RecentFragmentInjector,
        CountryFragmentComponent,
        DeleteAccountInjector,
        DeleteAccountConfirmInjector,
        LanguageFragmentInjector,
        HiltBindingFragmentInjector,
        SelectFragmentInjector,
        AddressFragmentInjector,
        AlviFenDialogComponent,
        BaseCashFragmentInjector,
        CashSuccessInjector,
        SuccessFragmentInjector,
        TransferLimitDialogComponent,
        WalletFragmentInjector,
        ConfirmPasswordLinkWalletInjector,
        DetailLinkWalletFragmentComponent,
        InputInfoCardInjector,
        InputInfoCardDetailInjector,
        SelectBankInjector,
        LinkWalletOtpExpiredListener,
        LinkWalletOtpListener,
        VerifyWebviewInjector,
        HistoryFragmentInjector,
        TransactionHistoryDetailInjector,
        TransactionHistoryFilterComponent,
        CalendarFragmentInjector,
        TransferDialogInjector,
        TransferAccNumberInjector,
        TransferBankListInjector,
        TransferCardNumberInjector,
        SollaVanInjector,
        TransferConfirmInjector,
        TransferPasswordInjector,
        TransferCardInjector,
        TransferContactDialogComponent,
        app.transferdialog.TransferDialogInjector,
        TransferMobileEntryPoint,
        TransferSuccessFragmentComponent,
        app.base.FragmentInjector,
        app.core.FragmentInjector,
        app.shared.FragmentInjector,
        SeatFragmentInjector,
        SeatSelectInjector,
        HiltFragmentComponent,
        AncillaryServiceFragmentComponent,
        ForgotPasswordInjector,
        LoginInjector,
        BindingVmInjector,
        RegisterInjector,
        RegisterStep2Component,
        RegisterStepInjector,
        WebViewEntryPoint,
        CheckInEntryPoint,
        FlightInfoFragmentInjector,
        app.ui.FragmentInjector,
        app.ready.FragmentInjector,
        ReadyListener,
        PassengerInjector,
        PaymentResultErrorInjector,
        Rebook,
        PaymentResultSuccessNormalInjector,
        SdkFragmentInjector,
        ClaimFragmentInjector,
        PaymentProgressInjector,
        PaymentInjector,
        DepartureFragmentInjector,
        ReturnFragmentInjector,
        FragmentInjectionHook,
        FlightMcFragmentInjector,
        InjectableFragmentComponent,
        ViewModelFragmentInjector,
        DialogActionCallback,
        app.journey.FragmentInjector,
        ScreenInjector,
        HelperInjector,
        BoardingPassComponent,
        ComponentInjector,
        DialogEntryPoint,
        CheckInUiInjector,
        CheckInErrorEntryPoint,
        CommonFragmentInjector,
        FlightSegmentGroupInjector,
        ImportantInfoInjector,
        CheckInInjector,
        SelectSeatInjector,
        SendEmailInjector,
        ClaimBonusPointInjector,
        DrameVikListInjector,
        ClaimPointInjector,
        ClaimSuccessInjector,
        DashboardFragmentInjector,
        WebViewFragmentInjector,
        CobrandFragmentInjector,
        AllEarnPointFragmentComponent,
        EarnPointInjector,
        ExchangePointFragmentInjector,
        BookingRepositoryImpl,
        ExchangePoint2Injector,
        ExchangePoint2DetailInjector,
        ExchangePoint2ConfirmInjector,
        VelroRoInjector,
        InfoInjector,
        LogoutInjector,
        ManageBookingSearchInjector,
        ManageBookingResultInjector,
        MyDetailFragmentInjector,
        MyDetailListInjector,
        MyFamilyEntryPoint,
        MyFlightInjector,
        LorneToInjector,
        PersonalInfoInjector,
        app.preference.ScreenInjector,
        PreferenceListInjector,
        PreferenceQuizInjector,
        ProfileInjector,
        OfferFragmentInjector,
        PointCalculatorInjector,
        PromotionFragmentInjector,
        FlightListInjector,
        FlightSearchInjector,
        BaseFragmentInjector,
        ReferralInjector,
        ChangePasswordInjector,
        ToppointFragmentInjector,
        BuyPointFragmentInjector,
        BuyPointDetailInjector,
        TopUpInjector,
        BuyPointInjector,
        TransactionErrorInjector,
        UpgradeInjector,
        UpgradeFragmentInjector,
        IxtaNexInjector,
        BonusPointStepInjector,
        BonusPointStepComponent,
        TransferPointSuccessInjector,
        TransferPointTermsInjector,
        UseBonusPointFragmentInjector,
        app.hilt.viewmodel.HiltViewModelFactories.FragmentEntryPoint,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint,
        dagger.hilt.android.components.FragmentComponent,
        dagger.hilt.internal.GeneratedComponent {
}
