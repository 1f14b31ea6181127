// Lines of FragmentInjectorImpl.java waiting for the classes they name to compile; each joins FragmentInjectorImpl.java again once its
// screen compiles (then this piece goes).
import factory.FilterStoreFactory;
    @Override
    public final void injectPasswordConfirmDialog(PasswordConfirmDialog fragment) {
        fragment.preference = appComponent.preferencesProvider.get();
    }
    @Override
    public final void injectMoreInfoBottomSheet(MoreInfoBottomSheet fragment) {
        appComponent.createAppPreferenceStore();
    }
    @Override
        appComponent.createAppPreferenceStore();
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
import app.click.PasswordConfirmDialog;
import com.prirezo.sdk.ui.TestFragment;
    @Override
        fragment.recentSearchRepository = appComponent.recentSearchRepositoryProvider.get();
    }
    @Override
        fragment.preference = appComponent.preferencesProvider.get();
    }
