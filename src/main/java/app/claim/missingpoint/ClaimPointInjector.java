/*
 * Type that ClaimMissingPointFragmentBase casts its generated component to before calling it once.
 */
package app.claim.missingpoint;

public interface ClaimPointInjector {
    void injectClaimMissingPoint();
}
