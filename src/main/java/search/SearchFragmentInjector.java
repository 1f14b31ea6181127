package search;

import com.prirezo.sdk.ui.booking.search.SearchFragment;

/**
 * The fragment component implements this; the fragment's Hilt-style base casts its component to it.
 */
public interface SearchFragmentInjector {
    void injectSearchFragment(SearchFragment fragment);
}
