package app.web;

import com.prirezo.app.ui.main.web.WebFragment;

/**
 * Component tiêm phụ thuộc cho WebFragment.
 */
public interface WebFragmentInjector {

  /**
   * Receives this fragment once per instance, on its first attach.
   */
  void injectWebFragment(WebFragment fragment);
}
