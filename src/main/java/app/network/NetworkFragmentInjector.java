package app.network;

import com.prirezo.app.ui.main.web.WebFragment;

/**
 * The fragment component implements this; the fragment's Hilt-style base casts its component to it.
 */
public interface NetworkFragmentInjector {
    void injectWebFragment(WebFragment fragment);
}
