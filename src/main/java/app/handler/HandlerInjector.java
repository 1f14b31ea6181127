package app.handler;

import app.hilt.fragment.HomeFragment;

/**
 * The fragment component implements this; the fragment's Hilt-style base casts its component to it.
 */
public interface HandlerInjector {
    void injectFragment(HomeFragment fragment);
}
