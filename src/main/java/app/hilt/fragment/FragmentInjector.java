/*
 * Entry point the fragment component is cast to when a HomeFragment is injected.
 */
package app.hilt.fragment;

public interface FragmentInjector {
    void injectFragment(HomeFragment homeFragment);
}
