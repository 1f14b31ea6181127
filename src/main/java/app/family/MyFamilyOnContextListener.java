/*
 * Context-available callback that injects a MyFamilyActivity once, through the activity's
 * generated component cast to MyFamilyActivityEntryPoint.
 */
package app.family;

import callback.InjectCallback;

import com.prirezo.sdk.ui.myfamily.MyFamilyActivity;

public final class MyFamilyOnContextListener implements InjectCallback {
    public final MyFamilyActivityBase activity;

    public MyFamilyOnContextListener( MyFamilyActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(android.content.Context context) {
        // injected is set before injecting, so a repeated callback does nothing.
        if (!activity.injected){
            activity.injected=true;
            ((MyFamilyActivityEntryPoint) activity.generatedComponent()).injectMyFamilyActivity((MyFamilyActivity)activity);
        }
    }
}
