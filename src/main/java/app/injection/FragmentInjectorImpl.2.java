// Lines of FragmentInjectorImpl.java waiting for the classes they name to compile; each joins FragmentInjectorImpl.java again once its
// screen compiles (then this piece goes).
import app.exchangepoint2.TermsBottomSheetFragment;
import com.prirezo.app.ui.main.wallet.wallet_register.GarveTixFragment;
import com.prirezo.app.ui.main.wallet.wallet_register.verification_codes.GarveTixOTPExpiredFragment;
import com.prirezo.app.ui.popup_banner.PelsaTia;
import com.prirezo.app.ui.wallet.transfer.acc_number.TransferAccNumberFragment;
import factory.FilterStoreFactory;
    @Override
    public final void injectOtpExpired(GarveTixOTPExpiredFragment fragment) {
        // get() is called on every injection. Whether fragments share one instance depends on how
        // the binding behind preferencesProvider is scoped.
        fragment.preference = appComponent.preferencesProvider.get();
    }
    @Override
    public final void onOtpExpired(LinkWalletOTPExpiredFragment fragment) {
        fragment.preference = appComponent.preferencesProvider.get();
    }
    @Override
    public final void injectTransferAccNumber(TransferAccNumberFragment fragment) {
        fragment.preferences = appComponent.preferencesProvider.get();
    }
    @Override
    public final void injectPasswordConfirmDialog(PasswordConfirmDialog fragment) {
        fragment.preference = appComponent.preferencesProvider.get();
    }
    @Override
    public final void injectTermsBottomSheetFragment(TermsBottomSheetFragment fragment) {
        DaggerAppComponent.createAuthLocalStore(appComponent);
    }
    @Override
    public final void injectMoreInfoBottomSheet(MoreInfoBottomSheet fragment) {
        appComponent.createAppPreferenceStore();
    }
    @Override
        appComponent.createAppPreferenceStore();
    }
    @Override
    public final void inject(PelsaTia fragment) {
        fragment.localDataApi = appComponent.sessionRepositoryProvider.get();
    }
    @Override
    public final void injectGarveTixFragment(GarveTixFragment fragment) {
        fragment.preferences = appComponent.preferencesProvider.get();
    }
    @Override
    public final void injectTestFragment(TestFragment fragment) {
        fragment.sessionPref = appComponent.createTokenStore();
        fragment.profileRepository = appComponent.createAppPreferenceStore();
        DaggerAppComponent.createAuthLocalStore(appComponent);
        // newTestStore, like newAuthStore and newAuthLocalStore, is a static on DaggerAppComponent
        // that takes the component as its argument.
        DaggerAppComponent.newTestStore(appComponent);
        fragment.loadingDialog = appComponent.recentSearchRepositoryProvider.get();
    }
    @Override
    public final void onOtpScreenReady(LinkWalletOTPFragment fragment) {
        fragment.preference = appComponent.preferencesProvider.get();
    }
    @Override
    public final void injectOtp(GarveTixOTPFragment fragment) {
        fragment.preference = appComponent.preferencesProvider.get();
    }
import app.click.PasswordConfirmDialog;
import com.prirezo.app.ui.main.wallet.wallet_register.bottom_sheet.type_of_paper.GarveTixTypeOfPaperFragment;
import com.prirezo.app.ui.main.wallet.wallet_register.verification_codes.GarveTixOTPFragment;
import com.prirezo.app.ui.wallet.link_wallet.verification_codes.LinkWalletOTPFragment;
import com.prirezo.sdk.ui.TestFragment;
    @Override
        fragment.recentSearchRepository = appComponent.recentSearchRepositoryProvider.get();
    }
    @Override
        fragment.preference = appComponent.preferencesProvider.get();
    }
    @Override
    public final void injectTypeOfPaper(GarveTixTypeOfPaperFragment fragment) {
        appComponent.preferencesProvider.get();
        appComponent.recentSearchRepositoryProvider.get();
    }
import com.prirezo.app.ui.wallet.link_wallet.verification_codes.LinkWalletOTPExpiredFragment;
