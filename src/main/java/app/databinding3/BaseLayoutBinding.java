/*
 * Holds up to four views for a layout binding. contentView is set by every constructor, while
 * titleText, iconImage and noteText are set only by the constructors that take them and otherwise
 * stay null. The fields are typed Object because different constructors pass different view types
 * into them, such as a text view or an image view for iconImage, so callers must cast to the type
 * their constructor supplied.
 */
package app.databinding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.databinding2.PnrDetailBinding;

public abstract class BaseLayoutBinding extends ViewDataBinding {

    public Object noteText;
    public final Object contentView;
    public Object iconImage;
    public Object titleText;

    public BaseLayoutBinding(
            Object bindingComponent,
            View root,
            View contentView,
            AppCompatTextView titleText,
            AppCompatTextView iconImage,
            AppCompatTextView noteText) {
        super(bindingComponent, root, 0);
        this.contentView = contentView;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.noteText = noteText;
    }

    public BaseLayoutBinding(Object bindingComponent, View root, PnrDetailBinding contentView) {
        // Only this constructor asks ViewDataBinding to track one observable local field; the
        // others pass zero. The nested PnrDetailBinding is stored as contentView.
        super(bindingComponent, root, 1);
        this.contentView = contentView;
    }

    public BaseLayoutBinding(
            Object bindingComponent,
            View root,
            AppCompatTextView titleText,
            View contentView) {
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.contentView = contentView;
    }

    public BaseLayoutBinding(
            Object bindingComponent,
            View root,
            ConstraintLayout contentView,
            AppCompatTextView titleText,
            AppCompatImageView iconImage) {
        super(bindingComponent, root, 0);
        this.contentView = contentView;
        this.titleText = titleText;
        this.iconImage = iconImage;
    }
}
