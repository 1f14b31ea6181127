/*
 * Component contract with one no-argument injection method, called once on attach by
 * BaseSdkFragment.
 */
package app.base.sdk;

public interface SdkFragmentInjector {
    void injectSdkFragment();
}
