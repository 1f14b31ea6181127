package sollavan;

/**
 * Component tiêm phụ thuộc cho TransferConfirmOtpFragment.
 */
public interface SollaVanInjector {

  /**
   * Invoked once per fragment instance, from the first onAttach that runs.
   */
  void injectOtp();

}
