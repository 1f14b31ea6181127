/*
 * Abstract holder for a terms-confirmation section: a confirm button, a check box, a chevron
 * image, two separators and title and subtitle texts, all fixed at construction. The 0 passed to
 * the superclass means it watches no observable fields. The getters at the end give layout-id
 * names to the same views.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FormSectionBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatButton confirmButton;
    public final androidx.appcompat.widget.AppCompatCheckBox checkBox;
    public final androidx.appcompat.widget.AppCompatImageView imageView;

    public FormSectionBinding(Object bindingComponent, View root, androidx.appcompat.widget.AppCompatButton confirmButton
        , androidx.appcompat.widget.AppCompatCheckBox checkBox
        , androidx.appcompat.widget.AppCompatImageView imageView
        , android.view.View separatorView
        , android.view.View separatorView2
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.appcompat.widget.AppCompatTextView subtitleText
    ) {
        super(bindingComponent, root, 0);
        this.confirmButton = confirmButton;
        this.checkBox = checkBox;
        this.imageView = imageView;
        this.separatorView = separatorView;
        this.separatorView2 = separatorView2;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
    /**
     * Declared after the constructor but still final, so the constructor is the only place they
     * are assigned.
     */
    public final View separatorView;
    public final View separatorView2;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;


    // The buy-point terms sheet reads these by their layout ids (slots of TermsConditionBinding).
    public androidx.appcompat.widget.AppCompatButton getButtonConfirm() { return confirmButton; }
    /**
     * Alias of getButtonConfirm; both return the one confirm button.
     */
    public androidx.appcompat.widget.AppCompatButton getAcceptButton() { return confirmButton; }
    public androidx.appcompat.widget.AppCompatImageView getImageChevron() { return imageView; }
    public androidx.appcompat.widget.AppCompatTextView getTextAcceptTerm() { return titleText; }
    public androidx.appcompat.widget.AppCompatTextView getTextTermCondition() { return subtitleText; }
}
