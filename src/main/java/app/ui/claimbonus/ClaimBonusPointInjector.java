package app.ui.claimbonus;

/**
 * ClaimBonusPointFragmentBase casts its component to this; called at most once per fragment.
 */
public interface ClaimBonusPointInjector {
    void injectClaimBonusPoint();
}
