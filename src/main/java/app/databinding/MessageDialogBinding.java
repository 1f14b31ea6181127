package app.databinding;

import androidx.databinding.ViewDataBinding;

/**
 * Holds four dialog views and four bindable values. Subclasses implement the setters that fill
 * buttonText, title, subtitle and showClose.
 */
public abstract class MessageDialogBinding extends ViewDataBinding {

    public final android.widget.ImageView endIcon;
    public final android.widget.ImageView startIcon;
    public final android.widget.TextView subtitleView;
    public final android.widget.TextView titleView;
    public java.lang.String buttonText;
    public java.lang.String title;
    public java.lang.String subtitle;
    public java.lang.Boolean showClose;

    public abstract void setShowClose(java.lang.Boolean showClose);
    public abstract void setButtonText(java.lang.String buttonText);
    public abstract void setTitle(java.lang.String title);
    public abstract void setSubtitle(java.lang.String subtitle);

    /**
     * Passes 0 observed local fields to ViewDataBinding. The views are stored in the order given,
     * not in declaration order.
     */
    public MessageDialogBinding(Object bindingComponent, android.view.View root,
    android.widget.ImageView endIcon, android.widget.ImageView startIcon, android.widget.TextView titleView,
    android.widget.TextView subtitleView
) {
        super(bindingComponent, root, 0);
    
        this.endIcon = endIcon;
        this.startIcon = startIcon;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

}
