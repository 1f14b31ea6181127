/*
 * Injection entry point that SettingFragmentBase casts its generated component to.
 */
package app.ui.settings;

import com.prirezo.app.ui.settings.SettingFragment;

public interface SettingFragmentInjector {
  void injectSettingFragment(SettingFragment fragment);
}
