/*
 * Holds typed references to a bound layout's button, divider, two images, label and constraint
 * group, which a generated subclass hands in, and exposes them under the names a boarding notice
 * screen reads. The super call passes 0, so this binding observes no local fields.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

public abstract class BaseButtonGroupBinding extends ViewDataBinding
{
    public final AppCompatButton button;
    public final View divider;
    public final AppCompatImageView firstImage;
    public final AppCompatTextView label;
    public final Group group;
    public final AppCompatImageView secondImage;
    
    /**
     * The parameter order differs from the order of the field declarations, so a subclass must
     * pass views in this constructor's parameter order.
     */
    public BaseButtonGroupBinding(final Object o, final View view, final AppCompatButton button, final Group group, final AppCompatImageView firstImage, final AppCompatImageView secondImage, final View divider, final AppCompatTextView label) {
        super(o, view, 0);
        this.button = button;
        this.group = group;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.divider = divider;
        this.label = label;
    }

    // The names by which app.dialog.di.BoardingPassNoticeFragment reads the boarding pass notice
    // (bottom_sheet_boarding_pass_notice): its confirm button, loading group, plane and note text.
    public AppCompatButton getBtnConfirmBoarding() { return button; }
    /**
     * Unlike the other getters, this one searches the root view hierarchy on every call, and
     * findViewById returns null when no view has that id.
     */
    public AppCompatButton getBtnCancelBoarding() { return getRoot().findViewById(com.prirezo.app.R.id.btn_cancel_boarding); }
    public Group getGroupLoading() { return group; }
    public AppCompatImageView getImagePlane() { return secondImage; }
    public AppCompatTextView getTextContent() { return label; }
}
