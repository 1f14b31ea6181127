/*
 * Click listener that reads the owner's current content, treating the owner as a
 * LoadingStateBinding, and calls onButtonClick on it.
 */
package app.ui.listeners3;

import android.view.View;

import app.base.ContentResult;
import app.databinding3.LoadingStateBinding;

/**
 * Forwards clicks to the owner's content, which must be a ContentResult.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final ClickOwner owner;

    public ButtonClickListener(ClickOwner owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        final ContentResult callBack = (ContentResult) ((LoadingStateBinding)owner).content;
        // Content is read at click time, so a binding updated later is honoured; null content
        // makes the click a no-op.
        final boolean isCallBackValid = callBack != null;
        if (isCallBackValid) {
            callBack.onButtonClick();
        }
    }

    /**
     * Has no methods; onClick still requires the owner to be a LoadingStateBinding.
     */
    public interface ClickOwner {
    }
}
