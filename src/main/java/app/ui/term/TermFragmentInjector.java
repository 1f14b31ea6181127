/*
 * Implemented by the generated component, which TermFragmentBase casts to on the first attach to
 * inject a TermFragment.
 */
package app.ui.term;

import com.prirezo.app.ui.login.register.term.TermFragment;

public interface TermFragmentInjector {
  void injectTermFragment(TermFragment term);
}
