/*
 * Implemented by the generated component. WebUrlFragmentBase calls it once, on a WebUrlFragment's
 * first attach.
 */
package app.ui.web;

public interface WebUrlFragmentInjector {
  void injectWebUrl();
}
