package register;

/**
 * Component tiêm phụ thuộc cho RegisterInformationFragment.
 */
public interface FragmentComponentInjector {

  /**
   * Runs at most once per fragment instance, from the first onAttach.
   */
  void inject();

}
