/*
 * Declares the call that BaseAncillaryServiceFragment makes on its generated component to inject
 * an AncillaryServiceFragment.
 */
package app.ancillary;

import com.prirezo.sdk.ui.ancillary.service.AncillaryServiceFragment;

public interface AncillaryServiceFragmentComponent {
    void injectAncillaryServiceFragment(AncillaryServiceFragment ancillaryServiceFragment);
}
