/*
 * Forwards a click to the owning fragment's callback as option 1, then has the owner log the
 * click.
 */
package app.ekyc2;

import android.view.View;

public final class ButtonClickListener implements View.OnClickListener {
    public final DocumentSelectFragment owner;

    public ButtonClickListener(DocumentSelectFragment owner2) {
        this.owner = owner2;
    }

    @Override
    public void onClick(View v) {
        // The callback is cast to DocumentSelectFragment.OptionListener, so anything assigned to
        // it must implement that interface.
        if (this.owner.callback != null) {
            ((DocumentSelectFragment.OptionListener) this.owner.callback).onOptionSelected(1);
        }

        this.owner.logViewClick(v);
    }
}
