// Lines of ViewModelComponentBase.java waiting for the classes they name to compile; each joins ViewModelComponentBase.java again once its
// screen compiles (then this piece goes).
import app.address.AddressFragmentInjector;
import app.bonuspointstep.BonusPointStepComponent;
import app.bonuspointstep.BonusPointStepInjector;
import app.click.ClickInjector;
import app.exchangepoint.BookingRepositoryImpl;
import app.exchangepoint.ExchangePointFragmentInjector;
import app.exchangepoint2.ExchangePoint2ConfirmInjector;
import app.exchangepoint2.ExchangePoint2DetailInjector;
import app.exchangepoint2.ExchangePoint2Injector;
import faq.FaqDetailFragmentComponent;
import app.tellalor.AllTellaLorInjector;
import app.info.InfoInjector;
import app.wallet.otp2.LinkWalletOtpExpiredListener;
import app.wallet.otp2.LinkWalletOtpListener;
import app.list.ListFragmentInjector;
import app.logout.LogoutInjector;
import app.managebookingflow.ManageBookingResultInjector;
import app.mydetail.MyDetailFragmentInjector;
import app.mydetail.MyDetailListInjector;
import app.myflight.MyFlightInjector;
import app.personalinfo.PersonalInfoFragmentInjector;
import app.velroro.VelroRoInjector;
import app.pointcalc.PointCalculatorInjector;
import app.pelsatia.PelsaTiaEntryPoint;
import app.screen.ScreenInjector;
import app.settings.SettingsFragmentInjector;
import app.taxnumber.TaxNumberFragmentInjector;
import app.toppoint.ToppointFragmentInjector;
import app.topupflow.TopUpInjector;
import app.transfer.TransferAccNumberInjector;
import app.transferpinflow.IxtaNexInjector;
import app.transferpointsuccess.TransferPointSuccessInjector;
import app.transferpointterms.TransferPointTermsInjector;
import app.wallet.otp.WalletOtpExpiredInjector;
import app.wallet.otp.WalletOtpInjector;
import app.ui.wallet.GarveTixFragmentInjector;
    implements ClickInjector,
        ListFragmentInjector,
        FaqDetailFragmentComponent,
        AllTellaLorInjector,
        GarveTixFragmentInjector,
        WalletOtpExpiredInjector,
        WalletOtpInjector,
        PersonalInfoFragmentInjector,
        SettingsFragmentInjector,
        TaxNumberFragmentInjector,
        PelsaTiaEntryPoint,
        AddressFragmentInjector,
        LinkWalletOtpExpiredListener,
        LinkWalletOtpListener,
        TransferAccNumberInjector,
        app.transferdialog.TransferDialogInjector,
        app.base.FragmentInjector,
        app.ui.FragmentInjector,
        ScreenInjector,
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
        PointCalculatorInjector,
        ToppointFragmentInjector,
        TopUpInjector,
        IxtaNexInjector,
        BonusPointStepInjector,
        BonusPointStepComponent,
        TransferPointSuccessInjector,
        TransferPointTermsInjector,
import app.model3.IntroduceFragmentComponent;
import app.ui.settings.SettingFragmentInjector;
import garvetix.GarveTixInjector;
        IntroduceFragmentComponent,
        GarveTixInjector,
        SettingFragmentInjector,
