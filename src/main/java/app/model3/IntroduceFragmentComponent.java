/*
 * Injection target that HiltIntroduceFragment casts its generated component to on first attach.
 */
package app.model3;

import com.prirezo.app.ui.main.introduce.IntroduceFragment;

public interface IntroduceFragmentComponent {
    void injectIntroduceFragment(IntroduceFragment introduceFragment);
}
