/*
 * Sends option 4 to the owning fragment's callback when one is set, treating that callback as a
 * DocumentSelectFragment.OptionListener, then has the fragment log the click on the view.
 */
package app.ekyc2;

import android.view.View;

import app.ekyc.BaseEkycActivity;

public final class AltStepClickListener implements View.OnClickListener {
    public final DocumentSelectFragment owner;

    public AltStepClickListener(DocumentSelectFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(final View view) {

        final DocumentSelectFragment fragment = owner;

        final BaseEkycActivity callback = fragment.callback;
        if (callback != null) {
            ((DocumentSelectFragment.OptionListener) callback).onOptionSelected(4);
        }
        fragment.logViewClick(view);
    }
}
