/*
 * Component contract with one no-argument injection method, called once on attach by
 * BaseSdkDialogFragment.
 */
package app.base.sdk;

public interface ClaimFragmentInjector {
    void injectClaimFragment();
}
