// Lines of ActivityComponentImpl.java waiting for the classes they name to compile; each joins ActivityComponentImpl.java again once its
// screen compiles (then this piece goes).
import com.prirezo.app.ui.activity.login.LoginActivity;
    @Override
    public void injectLoginActivity(LoginActivity activtiy) {
        injectLoginActivity2(activtiy);
    }
    /**
     * LoginActivity receives only the preference store, into appPref.
     */
    private LoginActivity injectLoginActivity2(LoginActivity instance) {
        instance.appPref = singletonComponent.createAppPreferenceStore();
        // The preferences provider is resolved, but its value is not injected here.
        singletonComponent.preferencesProvider.get();

        return instance;
    }
