/*
 * Contract that BaseHiltFragment casts its generated component to, for injecting a TestFragment.
 */
package app.base.hilt;

import com.prirezo.sdk.ui.TestFragment;

public interface FragmentInjector {
    void injectFragment(TestFragment fragment);
}
