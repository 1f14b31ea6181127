package referral;

/**
 * An injector for {@link HiltReferralFragment}.
 */
public interface ReferralInjector {

    /**
     * Injection entry-point for subclasses of {@link HiltReferralFragment}.
     */
    void injectReferral();

}
