/*
 * Abstract base for a message dialog binding. It holds two icons and two text views found by a
 * subclass, plus four variables (button text, title, subtitle, close flag) that the subclass
 * stores through the abstract setters. Zero is passed as the observable field count, so no fields
 * are watched for changes.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class MessageDialogBinding extends ViewDataBinding {

    public final android.widget.ImageView endIcon;
    public final android.widget.ImageView startIcon;
    public final android.widget.TextView subtitleView;
    public final android.widget.TextView titleView;
    protected java.lang.String buttonText;
    protected java.lang.String title;
    protected java.lang.String subtitle;
    protected java.lang.Boolean showClose;

    public abstract void setShowClose(java.lang.Boolean showClose);
    public java.lang.Boolean getShowClose() { return showClose; }
    public abstract void setButtonText(java.lang.String buttonText);
    public java.lang.String getButtonText() { return subtitle; }
    public abstract void setTitle(java.lang.String title);
    public java.lang.String getTitle() { return title; }
    public abstract void setSubtitle(java.lang.String subtitle);
    public java.lang.String getSubtitle() { return buttonText; }

    public MessageDialogBinding(Object bindingComponent, android.view.View root,
    android.widget.ImageView endIcon, android.widget.ImageView startIcon, android.widget.TextView titleView,
    android.widget.TextView subtitleView
) {
        super(bindingComponent, root, 0);
    
        // The views are stored once here and never reassigned.
        this.endIcon = endIcon;
        this.startIcon = startIcon;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

}
