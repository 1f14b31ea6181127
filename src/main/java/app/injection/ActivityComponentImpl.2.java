// Lines of ActivityComponentImpl.java waiting for the classes they name to compile; each joins ActivityComponentImpl.java again once its
// screen compiles (then this piece goes).
import com.prirezo.sdk.ui.dashboard.DashboardActivity;
    @Override
    public void injectDashboardActivity(DashboardActivity activtiy) {
        injectDashboardActivity2(activtiy);
    }
    private DashboardActivity injectDashboardActivity2(DashboardActivity instance) {
        instance.appPref = singletonComponent.createAppPreferenceStore();
        return instance;
    }
    @Override
    public void inject(WebViewGrabActivity activity) {
        injectWebViewGrabActivity(activity);
    }
    /**
     * Like WebViewCommonActivity, this activity gets its session store from createTokenStore, but
     * it takes no common data store.
     */
    private WebViewGrabActivity injectWebViewGrabActivity(WebViewGrabActivity instance) {
        instance.appPref = singletonComponent.createAppPreferenceStore();
        instance.sessionPref = singletonComponent.createTokenStore();
        return instance;
    }
import com.prirezo.sdk.ui.usebonuspoint.grab.WebViewGrabActivity;
