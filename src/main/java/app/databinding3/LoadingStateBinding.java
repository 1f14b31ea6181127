/*
 * Drives a loading overlay from a ProfileResult state. setVariable stores the state or the
 * content, ORs in a dirty bit, notifies the property and requests a rebind. executeBindings then
 * turns the dirty bits into visibilities, a background colour and the button's click listener.
 * mapBindings fills seven slots; two of them, the progress bar and the loading text, are found
 * through viewsWithIds.
 */
package app.databinding3;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import app.base.ContentResult;
import app.base.ProfileResult;
import app.ui.listeners3.ButtonClickListener;

public final class LoadingStateBinding extends BaseLoadingBinding implements ButtonClickListener.ClickOwner {

    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public final MaterialCardView cardView;
    public final View progressView;
    /**
     * Created once in the constructor with this binding as its owner, and attached to the button
     * on a full rebind.
     */
    public final ButtonClickListener clickListener;
    public final ConstraintLayout rootLayout;

    public LoadingStateBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewsWithIds));
    }

    private LoadingStateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2, 5, 6 and 1 go to the superclass as buttonView, progressBar, messageText and
        // loadingText; slots 0, 3 and 4 are kept in this class.
        super(
                bindingComponent,
                root,
                (MaterialButton) bindings[2],
                (ProgressBar) bindings[5],
                (MaterialTextView) bindings[6],
                (MaterialTextView) bindings[1]
        );
        ((MaterialButton) this.buttonView).setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        progressView = (View) bindings[3];
        progressView.setTag(null);
        cardView = (MaterialCardView) bindings[4];
        cardView.setTag(null);
        ((MaterialTextView) this.loadingText).setTag(null);
        root.setTag(com.prirezo.app.R.id.dataBinding, this);
        this.clickListener = new ButtonClickListener(this);
        this.invalidateAll();
    }

    static {
        viewsWithIds.put(com.prirezo.app.R.id.progressLoading, 5);
        viewsWithIds.put(com.prirezo.app.R.id.textLoading, 6);
    }

    // Bit 0: state changed, bit 1: content changed, bit 2: full rebind.
    public long dirtyFlags = -1L;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only bit 2, replacing the -1 initial value. The first executeBindings therefore
            // runs the state branch with whatever state is stored, which is null until setVariable
            // runs, and attaches the click listener.
            this.dirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object value, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Id 86 stores the state and sets bit 0, id 12 stores the content and sets bit 1, and any
        // other id returns false. A value of the wrong type throws from the cast before any bit is
        // set.
        if (86 == variableId) {
            this.state = (ProfileResult) value;

            synchronized (this) {
                this.dirtyFlags |= 1L;
            }

            this.notifyPropertyChanged(86);
            this.requestRebind();
        } else {
            if (12 != variableId) {
                return false;
            }

            this.content = (ContentResult) value;

            synchronized (this) {
                // executeBindings reads only bits 0 and 2, so a content change alone clears the
                // flags without touching a view.
                this.dirtyFlags |= 2L;
            }

            this.notifyPropertyChanged(12);
            this.requestRebind();
        }

        return true;
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setVariable call that races
            // with this pass sets a fresh bit for the next rebind instead of being lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ProfileResult dataState = (ProfileResult) this.state;

        // Mask 5 covers bit 0 (state changed) and bit 2 (full rebind); only then are the
        // visibilities and the colour recomputed.
        long stateIsNullFlag = flags & 5L;
        int stateIsNullTrueValue = 0;
        int stateIsNullValue;
        int stateIsLoadingVisibleValue;
        int intColorLoadingBackgroundString;
        int contentVisibility;

        if (stateIsNullFlag != 0L) {
            if (dataState == null) {
                stateIsNullValue = 1;
            } else {
                stateIsNullValue = 0;
            }
            boolean stateIsLoadingValue = dataState instanceof ProfileResult.Loading;

            if (stateIsNullFlag != 0L) {
                if (stateIsNullValue != 0) {
                    // Bit 0x800 records a non-null state and is read below to decide the root's
                    // visibility. 0x1000 and the bits set next are not read again in this method.
                    flags |= 0x1000L;
                } else {
                    flags |= 0x800L;
                }
            }

            if ((flags & 5L) != 0L) {
                long loadingFlags;
                long colorFlag;
                if (stateIsLoadingValue) {
                    loadingFlags = flags | 0x40L | 0x100L;
                    colorFlag = 0x400L;
                } else {
                    loadingFlags = flags | 0x20L | 0x80L;
                    colorFlag = 0x200L;
                }
                flags = loadingFlags | colorFlag;
            }

            // For a Loading state, the progress view and card are shown, the button and loading
            // text are hidden, and the background is transparent. Any other state, null included,
            // reverses each of these and uses white.
            stateIsLoadingVisibleValue = stateIsLoadingValue ? View.VISIBLE : View.GONE;
            intColorLoadingBackgroundString = stateIsLoadingValue
                    ? ViewDataBinding.getColorFromResource(this.rootLayout, android.R.color.transparent)
                    : ViewDataBinding.getColorFromResource(this.rootLayout, android.R.color.white);
            contentVisibility = stateIsLoadingValue ? View.GONE : View.VISIBLE;
        } else {
            stateIsLoadingVisibleValue = 0;
            intColorLoadingBackgroundString = 0;
            stateIsNullValue = 0;
            contentVisibility = 0;
        }

        long stateIsNotNullFlag = 0x800L & flags;
        int stateIsLoadingVisibility;
        // Runs only for a non-null state: a Success hides the root, and any other non-null state
        // shows it.
        if (stateIsNotNullFlag != 0L) {
            boolean stateIsSuccess = dataState instanceof ProfileResult.Success;
            if (stateIsNotNullFlag != 0L) {
                flags |= stateIsSuccess ? 16L : 8L;
            }

            stateIsLoadingVisibility = stateIsSuccess ? View.GONE : View.VISIBLE;
        } else {
            stateIsLoadingVisibility = 0;
        }

        long stateIsNullVisibility__ = 5L & flags;
        if (stateIsNullVisibility__ != 0L) {
            // A null state hides the root. Otherwise the root takes the visibility worked out
            // above, so only a non-null state that is not a Success leaves the overlay visible.
            stateIsNullTrueValue = stateIsNullValue != 0 ? View.GONE : stateIsLoadingVisibility;
        }

        // The listener is attached only on a full rebind (bit 2), not on every state change.
        if ((flags & 4L) != 0L) {
            ((MaterialButton) this.buttonView).setOnClickListener(clickListener);
        }

        if (stateIsNullVisibility__ != 0L) {
            ((MaterialButton) this.buttonView).setVisibility(contentVisibility);
            rootLayout.setBackground(new ColorDrawable(intColorLoadingBackgroundString));
            rootLayout.setVisibility(stateIsNullTrueValue);
            progressView.setVisibility(stateIsLoadingVisibleValue);
            cardView.setVisibility(stateIsLoadingVisibleValue);
            ((MaterialTextView) this.loadingText).setVisibility(contentVisibility);
        }
    }
}
