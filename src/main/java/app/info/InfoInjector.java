package app.info;

import app.fragment.di.MoreInfoBottomSheet;

/**
 * The fragment component implements this; the fragment's Hilt-style base casts its component to it.
 */
public interface InfoInjector {
    void injectFragment(MoreInfoBottomSheet fragment);
}
