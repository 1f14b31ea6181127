/*
 * Component type cast target for FlightListFragment injection; inject() takes no arguments.
 */
package flightlist;

public interface FlightListInjector {
  void inject();
}
