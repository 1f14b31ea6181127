/*
 * Declares one call that injects dependencies into an AirportSearchFragment.
 */
package airport.search;

public interface FragmentInjector {
  void injectFragment(AirportSearchFragment airportSearchFragment);
}
