package app.ui.more;

import com.prirezo.app.ui.main.more_infomation.MoreInformationFragment;

public interface MoreInfoInjector {
    /**
     * The object from MoreInfoBaseFragment.generatedComponent() must implement this, or the attach cast throws.
     */
    void inject(MoreInformationFragment fragment);
}
