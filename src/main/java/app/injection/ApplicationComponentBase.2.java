// Lines of ApplicationComponentBase.java waiting for the classes they name to compile; each joins ApplicationComponentBase.java again once its
// screen compiles (then this piece goes).
import app.ui.toolbar.AncillaryInjector;
import app.base.hilt.ActivityInjector;
import app.booking.ui.BookingActivityComponent;
import app.changepassword.ChangePasswordActivityInjector;
import app.checkin.ui.CheckInInjector;
import app.dashboard.DashboardActivityInjector;
import app.dashboard.WebViewCobrandActivityInjector;
import app.wallet.deposit2.DepositEntryPoint;
import app.earnpoint.EarnPointActivityComponent;
import app.exchangepoint.ExchangePointActivityInjector;
import app.exchangepoint2.ExchangePoint2ActivityInjector;
import app.flightmc.FlightMcActivityInjector;
import app.grab.GrabActivityInjector;
import app.hilt.bonuspoint.UseBonusPointActivityInjector;
import app.hilt.bonuspoint.WebViewCommonActivityInjector;
import app.home.HomeActivityInjector;
import login2.LoginActivityComponent;
import app.mydetail.MyDetailActivityInjector;
import app.family.MyFamilyActivityEntryPoint;
import profile.LorneToActivityInjector;
import profile.MyProfileActivityInjector;
import app.fenvorix.di.FenvoRixInjector;
import app.offer.promotion.OfferActivityInjector;
import app.pointcalculator.PointCalculatorActivityInjector;
import app.promotion.PromotionActivityInjector;
import app.promotion.PromotionInjector;
import app.referral.ReferralActivityComponent;
import app.hilt.activity.SplashActivityInjector;
import app.toppoint.ToppointInjector;
import app.topup.TopUpActivityInjector;
import app.ixtanex.IxtaNexActivityInjector;
import app.navargs.TransferWalletInjector;
import app.wallet.args.WithdrawEntryPoint;
    implements FenvoRixInjector,
        LoginActivityComponent,
        SplashActivityInjector,
        DepositEntryPoint,
        TransferWalletInjector,
        WithdrawEntryPoint,
        ActivityInjector,
        AncillaryInjector,
        BookingActivityComponent,
        FlightMcActivityInjector,
        CheckInInjector,
        DashboardActivityInjector,
        WebViewCobrandActivityInjector,
        EarnPointActivityComponent,
        ExchangePointActivityInjector,
        ExchangePoint2ActivityInjector,
        MyDetailActivityInjector,
        MyFamilyActivityEntryPoint,
        HomeActivityInjector,
        LorneToActivityInjector,
        MyProfileActivityInjector,
        OfferActivityInjector,
        PointCalculatorActivityInjector,
        PromotionActivityInjector,
        PromotionInjector,
        ChangePasswordActivityInjector,
        ReferralActivityComponent,
        TopUpActivityInjector,
        ToppointInjector,
        IxtaNexActivityInjector,
        UseBonusPointActivityInjector,
        WebViewCommonActivityInjector,
        GrabActivityInjector,
        home.HomePaymentActivityInjector,
