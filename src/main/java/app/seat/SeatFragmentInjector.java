package app.seat;

import com.prirezo.sdk.ui.ancillary.service.AncillaryServiceFragment;

/**
 * The fragment component implements this; the fragment's Hilt-style base casts its component to it.
 */
public interface SeatFragmentInjector {
    void injectAncillaryServiceFragment(AncillaryServiceFragment fragment);
}
