/*
 * Injection hook MyFamilyOnContextListener calls to inject a MyFamilyActivity.
 */
package app.family;

import com.prirezo.sdk.ui.myfamily.MyFamilyActivity;

public interface MyFamilyActivityEntryPoint {
    void injectMyFamilyActivity(MyFamilyActivity activity);
}
