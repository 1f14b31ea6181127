package app.ui;

import com.prirezo.sdk.ui.TestFragment;

/**
 * The fragment component implements this; the fragment's Hilt-style base casts its component to it.
 */
public interface FragmentInjector {
    void injectFragment(TestFragment fragment);
}
