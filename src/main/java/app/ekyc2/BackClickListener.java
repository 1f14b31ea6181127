/*
 * Closes the hosting activity, when the fragment still has one, on an exit tap, then passes the
 * tapped view to the fragment's logViewClick.
 */
package app.ekyc2;

import android.view.View;

public final class BackClickListener implements View.OnClickListener {
    public final DocumentSelectFragment owner;

    public BackClickListener(DocumentSelectFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (this.owner.getActivity() != null) {
            this.owner.getActivity().finish();
        }
        this.owner.logViewClick(v);
    }
}
