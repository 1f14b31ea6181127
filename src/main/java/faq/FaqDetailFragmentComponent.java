/*
 * Component contract with one method that injects a FaqDetailFragment instance.
 */
package faq;

import com.prirezo.app.ui.main.faq.detail.FaqDetailFragment;

public interface FaqDetailFragmentComponent {
  void injectFaqDetailFragment(FaqDetailFragment fragment);
}
