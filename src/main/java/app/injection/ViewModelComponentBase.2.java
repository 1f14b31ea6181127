// Lines of ViewModelComponentBase.java waiting for the classes they name to compile; each joins ViewModelComponentBase.java again once its
// screen compiles (then this piece goes).
import app.address.AddressFragmentInjector;
import app.logout.LogoutInjector;
import app.managebookingflow.ManageBookingResultInjector;
import app.myflight.MyFlightInjector;
import app.pointcalc.PointCalculatorInjector;
import app.screen.ScreenInjector;
import app.toppoint.ToppointFragmentInjector;
import app.topupflow.TopUpInjector;
import app.transferpinflow.IxtaNexInjector;
import app.transferpointsuccess.TransferPointSuccessInjector;
        AddressFragmentInjector,
        ScreenInjector,
        LogoutInjector,
        ManageBookingResultInjector,
        MyFlightInjector,
        PointCalculatorInjector,
        ToppointFragmentInjector,
        TopUpInjector,
        IxtaNexInjector,
        TransferPointSuccessInjector,
