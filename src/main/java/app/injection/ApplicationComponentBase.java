package app.injection;
import app.grab.GrabActivityInjector;
import app.dashboard.DashboardActivityInjector;
import app.clicks.ChangeEnvironmentEntryPoint;
import app.callbacks.ActivityCallbacks;
import app.callbacks.FragmentCallbacks;
import app.claim.ClaimActivityInjector;
import ui.navigation.ForgotActivityInjector;
import app.navigation.toolbars.ManageBookingInjector;
import app.rebook.args.RebookActivityInjector;
import app.register.RegisterActivityComponent;
import app.ui.toolbar.AncillaryInjector;
import app.base.hilt.ActivityInjector;
import app.booking.ui.BookingActivityComponent;
import app.changepassword.ChangePasswordActivityInjector;
import app.checkin.ui.CheckInInjector;
import app.dashboard.WebViewCobrandActivityInjector;
import app.wallet.deposit2.DepositEntryPoint;
import app.earnpoint.EarnPointActivityComponent;
import app.exchangepoint.ExchangePointActivityInjector;
import app.exchangepoint2.ExchangePoint2ActivityInjector;
import app.flightmc.FlightMcActivityInjector;
import app.hilt.bonuspoint.UseBonusPointActivityInjector;
import app.hilt.bonuspoint.WebViewCommonActivityInjector;
import app.home.HomeActivityInjector;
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
import login2.LoginActivityComponent;


/**
 * Component base aggregating the generated activity injectors.
 */
public abstract class ApplicationComponentBase
    implements FenvoRixInjector,
        app.hilt.viewmodel.HiltViewModelFactories.ActivityEntryPoint,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint,
        dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        dagger.hilt.android.components.ActivityComponent,
        ChangeEnvironmentEntryPoint,
        ActivityCallbacks,
        FragmentCallbacks,
        ForgotActivityInjector,
        RegisterActivityComponent,
        ClaimActivityInjector,
        ManageBookingInjector,
        RebookActivityInjector,
        SplashActivityInjector,
        DepositEntryPoint,
        TransferWalletInjector,
        WithdrawEntryPoint,
        ActivityInjector,
        AncillaryInjector,
        BookingActivityComponent,
        FlightMcActivityInjector,
        CheckInInjector,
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
        LoginActivityComponent,
        ReferralActivityComponent,
        TopUpActivityInjector,
        ToppointInjector,
        IxtaNexActivityInjector,
        UseBonusPointActivityInjector,
        WebViewCommonActivityInjector,
        home.HomePaymentActivityInjector,
        DashboardActivityInjector,
        GrabActivityInjector,
        dagger.hilt.internal.GeneratedComponent {
}
