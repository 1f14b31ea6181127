/*
 * Click handler that reports option 2 to the DocumentSelectFragment's callback and then logs the
 * click through that fragment.
 */
package app.ekyc2;

import android.view.View;

import app.ekyc.BaseEkycActivity;

public final class ProcessClickListener implements View.OnClickListener {
    public final DocumentSelectFragment fragment;
    public ProcessClickListener(DocumentSelectFragment fragment) { this.fragment = fragment; }

    @Override
    public void onClick(View view) {
        DocumentSelectFragment fragment = this.fragment;

        BaseEkycActivity listener = fragment.callback;
        // The cast requires the callback to implement OptionListener; the click is logged even
        // when the callback is null.
        if (listener != null) {
            ((DocumentSelectFragment.OptionListener) listener).onOptionSelected(2);
        }

        fragment.logViewClick(view);
    }
}
