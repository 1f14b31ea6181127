package app.fragment;

import com.prirezo.app.ui.main.MainFragment;

/**
 * The fragment component implements this; the fragment's Hilt-style base casts its component to it.
 */
public interface FragmentInjector {
    void injectMainFragment(MainFragment fragment);
}
