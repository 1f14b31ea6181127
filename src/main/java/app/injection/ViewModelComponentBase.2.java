// Lines of ViewModelComponentBase.java waiting for the classes they name to compile; each joins ViewModelComponentBase.java again once its
// screen compiles (then this piece goes).
import app.address.AddressFragmentInjector;
import app.click.ClickInjector;
import app.exchangepoint2.ExchangePoint2ConfirmInjector;
import app.exchangepoint2.ExchangePoint2DetailInjector;
import app.exchangepoint2.ExchangePoint2Injector;
import app.info.InfoInjector;
import app.wallet.otp2.LinkWalletOtpExpiredListener;
import app.wallet.otp2.LinkWalletOtpListener;
import app.logout.LogoutInjector;
import app.managebookingflow.ManageBookingResultInjector;
import app.myflight.MyFlightInjector;
import app.pointcalc.PointCalculatorInjector;
import app.pelsatia.PelsaTiaEntryPoint;
import app.screen.ScreenInjector;
import app.toppoint.ToppointFragmentInjector;
import app.topupflow.TopUpInjector;
import app.transfer.TransferAccNumberInjector;
import app.transferpinflow.IxtaNexInjector;
import app.transferpointsuccess.TransferPointSuccessInjector;
import app.wallet.otp.WalletOtpExpiredInjector;
import app.wallet.otp.WalletOtpInjector;
import app.ui.wallet.GarveTixFragmentInjector;
    implements ClickInjector,
        GarveTixFragmentInjector,
        WalletOtpExpiredInjector,
        WalletOtpInjector,
        PelsaTiaEntryPoint,
        AddressFragmentInjector,
        LinkWalletOtpExpiredListener,
        LinkWalletOtpListener,
        TransferAccNumberInjector,
        app.transferdialog.TransferDialogInjector,
        app.ui.FragmentInjector,
        ScreenInjector,
        ExchangePoint2Injector,
        ExchangePoint2DetailInjector,
        ExchangePoint2ConfirmInjector,
        InfoInjector,
        LogoutInjector,
        ManageBookingResultInjector,
        MyFlightInjector,
        PointCalculatorInjector,
        ToppointFragmentInjector,
        TopUpInjector,
        IxtaNexInjector,
        TransferPointSuccessInjector,
import garvetix.GarveTixInjector;
        GarveTixInjector,
