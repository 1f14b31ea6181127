/*
 * Implemented by the generated component, which injects the country picker fragment through it.
 */
package app.country.picker;

public interface BindingVmInjector {
  void injectBinding(CountryPickerFragment binding);
}
