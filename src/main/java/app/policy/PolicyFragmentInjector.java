package app.policy;

import com.prirezo.app.ui.main.web.WebFragment;

/**
 * The fragment component implements this; the fragment's Hilt-style base casts its component to it.
 */
public interface PolicyFragmentInjector {
    void injectWebFragment(WebFragment fragment);
}
