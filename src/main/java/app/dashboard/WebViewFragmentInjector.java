/*
 * Component-side hook that injects a web view fragment's members.
 */
package app.dashboard;

public interface WebViewFragmentInjector {
    void injectWebViewFragment();
}
