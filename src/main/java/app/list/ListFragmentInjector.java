package app.list;

import com.prirezo.app.ui.main.place_highlight.AllTellaLorFragment;

/**
 * The fragment component implements this; the fragment's Hilt-style base casts its component to it.
 */
public interface ListFragmentInjector {
    void inject(AllTellaLorFragment fragment);
}
