package app.pelsatia;

import com.prirezo.app.ui.popup_banner.PelsaTia;

/**
 * The fragment's component is cast to this type; the argument is the PelsaTia.
 */
public interface PelsaTiaEntryPoint {
    void inject(PelsaTia activity);
}
