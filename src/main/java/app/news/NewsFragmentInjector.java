/*
 * Hilt component contract that the news base calls once, on first attach.
 */
package app.news;

public interface NewsFragmentInjector {
    void injectNewsFragment();
}
