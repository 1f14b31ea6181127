/*
 * Click handler for the complete button: onClick only calls getClass on the held fragment, so a
 * click changes no state.
 */
package app.liveness;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    public final EkycLoadingFragment fragment;

    public NoOpClickListener(EkycLoadingFragment ekycLoadingFragment) {
        this.fragment = ekycLoadingFragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.getClass();
    }
}
