// Lines of ViewModelComponentBase.java waiting for the classes they name to compile; each joins ViewModelComponentBase.java again once its
// screen compiles (then this piece goes).
import app.account.AccountFragmentInjector;
import app.address.AddressFragmentInjector;
import app.ancillary.AncillaryServiceFragmentComponent;
import app.country.picker.BindingVmInjector;
import app.checkin.boardingpass.BoardingPassComponent;
import app.bonuspointstep.BonusPointStepComponent;
import app.bonuspointstep.BonusPointStepInjector;
import app.buypoint.BuyPointDetailInjector;
import app.buypoint.BuyPointFragmentInjector;
import app.history.monthpicker.CalendarFragmentInjector;
import app.wallet.linkselect.BaseCashFragmentInjector;
import cashsuccess.CashSuccessInjector;
import app.changepasswordflow.ChangePasswordInjector;
import app.checkinflow.CheckInInjector;
import app.checkinui.CheckInUiInjector;
import app.click.ClickInjector;
import app.hilt.wallet.ConfirmPasswordLinkWalletInjector;
import pointofsale.country.CountryFragmentComponent;
import app.dashboard.DashboardFragmentInjector;
import deleteaccount2.DeleteAccountConfirmInjector;
import app.checkin.passenger.DialogEntryPoint;
import app.dialogaction.DialogActionCallback;
import app.exchangepoint.BookingRepositoryImpl;
import app.exchangepoint.ExchangePointFragmentInjector;
import app.exchangepoint2.ExchangePoint2ConfirmInjector;
import app.exchangepoint2.ExchangePoint2DetailInjector;
import app.exchangepoint2.ExchangePoint2Injector;
import faq.FaqDetailFragmentComponent;
import app.tellalor.AllTellaLorInjector;
import lorneto.ui.LorneToInjector;
import app.flightinfo.FlightInfoFragmentInjector;
import app.flightmc.FlightMcFragmentInjector;
import app.flightsearch.FlightSearchInjector;
import app.checkin.flightsegment.FlightSegmentGroupInjector;
import app.booking.result.DepartureFragmentInjector;
import app.booking.result.ReturnFragmentInjector;
import app.forgotpassword.ForgotPasswordFragmentComponent;
import app.handler.HandlerInjector;
import app.hilt.bonuspoint.UseBonusPointFragmentInjector;
import app.hilt.fragment.FragmentInjector;
import app.history.HistoryFragmentInjector;
import app.checkin.importantinfo.ImportantInfoInjector;
import app.info.InfoInjector;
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
import app.listeners.LoginFragmentComponent;
import app.logout.LogoutInjector;
import app.managebookingflow.ManageBookingResultInjector;
import app.ui.more.MoreInfoInjector;
import app.mydetail.MyDetailFragmentInjector;
import app.mydetail.MyDetailListInjector;
import app.myflight.MyFlightInjector;
import app.network.NetworkFragmentInjector;
import app.hilt.notify.NotiFragmentInjector;
import passenger.PassengerInjector;
import app.payment.progress.PaymentInjector;
import app.payment.progress.PaymentProgressInjector;
import app.paymentresult.PaymentResultErrorInjector;
import app.paymentresult.PaymentResultSuccessNormalInjector;
import app.paymentresult.Rebook;
import app.personalinfo.PersonalInfoFragmentInjector;
import app.velroro.VelroRoInjector;
import app.pointcalc.PointCalculatorInjector;
import app.policy.PolicyFragmentInjector;
import app.pelsatia.PelsaTiaEntryPoint;
import app.profile.ProfileInjector;
import app.promotion.PromotionFragmentInjector;
import app.screen.ScreenInjector;
import app.seat.SeatFragmentInjector;
import app.seat.SeatSelectInjector;
import app.hilt.selectbank.SelectBankInjector;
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
import app.wallet.transfer.TransferCardNumberInjector;
import app.transfer.nav.TransferConfirmInjector;
import transfer.TransferMobileEntryPoint;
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
import app.wallet.WalletInjector;
import app.wallet.limit.WalletAccountFragmentComponent;
import app.ui.calendar.WalletFragmentInjector;
import app.wallet.otp.WalletOtpExpiredInjector;
import app.wallet.otp.WalletOtpInjector;
import app.ui.wallet.GarveTixFragmentInjector;
import app.wallet.registerconfirm.GarveTixConfirmInjector;
import garvetix.GarveTixInjector;
import app.web.WebFragmentInjector;
    implements ClickInjector,
        ListenerInjector,
        LoginFragmentComponent,
        LoginBusinessFragmentInjector,
        ForgotPasswordFragmentComponent,
        TermFragmentInjector,
        VerificationInjector,
        HandlerInjector,
        ListFragmentInjector,
        app.fragment.FragmentInjector,
        FaqDetailFragmentComponent,
        FragmentInjector,
        IntroduceFragmentComponent,
        MoreInfoInjector,
        NotiFragmentInjector,
        AllTellaLorInjector,
        PolicyFragmentInjector,
        app.content.FragmentInjector,
        WalletInjector,
        AccountFragmentInjector,
        WalletAccountFragmentComponent,
        GarveTixFragmentInjector,
        GarveTixInjector,
        GarveTixConfirmInjector,
        WalletOtpExpiredInjector,
        WalletOtpInjector,
        WebFragmentInjector,
        PersonalInfoFragmentInjector,
        SettingsFragmentInjector,
        LinkFragmentInjector,
        NetworkFragmentInjector,
        TaxNumberFragmentInjector,
        PelsaTiaEntryPoint,
        SettingFragmentInjector,
        CountryFragmentComponent,
        DeleteAccountConfirmInjector,
        LanguageFragmentInjector,
        AddressFragmentInjector,
        BaseCashFragmentInjector,
        CashSuccessInjector,
        SuccessFragmentInjector,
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
        TransferCardNumberInjector,
        TransferConfirmInjector,
        TransferPasswordInjector,
        app.transferdialog.TransferDialogInjector,
        TransferMobileEntryPoint,
        TransferSuccessFragmentComponent,
        app.base.FragmentInjector,
        app.core.FragmentInjector,
        app.shared.FragmentInjector,
        app.hilt.fragment.FragmentInjector,
        SeatFragmentInjector,
        SeatSelectInjector,
        AncillaryServiceFragmentComponent,
        BindingVmInjector,
        FlightInfoFragmentInjector,
        app.ui.FragmentInjector,
        app.ready.FragmentInjector,
        PassengerInjector,
        PaymentResultErrorInjector,
        Rebook,
        PaymentResultSuccessNormalInjector,
        PaymentProgressInjector,
        PaymentInjector,
        DepartureFragmentInjector,
        ReturnFragmentInjector,
        FlightMcFragmentInjector,
        DialogActionCallback,
        ScreenInjector,
        BoardingPassComponent,
        ComponentInjector,
        DialogEntryPoint,
        CheckInUiInjector,
        FlightSegmentGroupInjector,
        ImportantInfoInjector,
        CheckInInjector,
        DashboardFragmentInjector,
        ExchangePointFragmentInjector,
        BookingRepositoryImpl,
        ExchangePoint2Injector,
        ExchangePoint2DetailInjector,
        ExchangePoint2ConfirmInjector,
        VelroRoInjector,
        InfoInjector,
        LogoutInjector,
        ManageBookingResultInjector,
        MyDetailFragmentInjector,
        MyDetailListInjector,
        MyFlightInjector,
        LorneToInjector,
        ProfileInjector,
        PointCalculatorInjector,
        PromotionFragmentInjector,
        FlightSearchInjector,
        ChangePasswordInjector,
        ToppointFragmentInjector,
        BuyPointFragmentInjector,
        BuyPointDetailInjector,
        TopUpInjector,
        UpgradeInjector,
        UpgradeFragmentInjector,
        IxtaNexInjector,
        BonusPointStepInjector,
        BonusPointStepComponent,
        TransferPointSuccessInjector,
        TransferPointTermsInjector,
        UseBonusPointFragmentInjector,
