package app.content;

import com.prirezo.app.ui.main.more_infomation.MoreInformationFragment;

/**
 * The fragment component implements this; the fragment's Hilt-style base casts its component to it.
 */
public interface FragmentInjector {
    void inject(MoreInformationFragment fragment);
}
