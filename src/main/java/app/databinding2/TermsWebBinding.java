/*
 * Holds a terms screen's two buttons, check box, two Groups, image and WebView, handed in by a
 * subclass constructor. It also offers getters that return the same fields under other names, such
 * as getWebContent for webView.
 */
package app.databinding2;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

public abstract class TermsWebBinding extends ViewDataBinding {

    public final AppCompatButton buttonOne;
    public final AppCompatButton buttonTwo;
    public final AppCompatCheckBox checkBox;
    public final Group groupOne;
    public final Group groupTwo;
    public final AppCompatImageView imageView;
    public final WebView webView;

    /**
     * buttonOne and buttonTwo share a type, as do groupOne and groupTwo, so swapped arguments
     * still compile and the getters then return the wrong view.
     */
    public TermsWebBinding(Object bindingComponent, View view, AppCompatButton buttonOne,
                           AppCompatButton buttonTwo, AppCompatCheckBox checkBox,
                           Group groupOne, Group groupTwo,
                           AppCompatImageView imageView, WebView webView) {
        super(bindingComponent, view, 0);
        this.buttonOne = buttonOne;
        this.buttonTwo = buttonTwo;
        this.checkBox = checkBox;
        this.groupOne = groupOne;
        this.groupTwo = groupTwo;
        this.imageView = imageView;
        this.webView = webView;
    }


    // ImportantInfoFragment reads these by their layout ids (slots of CheckinNoticeBinding).
    public AppCompatButton getButtonConfirm() { return buttonOne; }
    public AppCompatButton getButtonExit() { return buttonTwo; }
    public WebView getWebContent() { return webView; }
    /**
     * groupOne is read as the loading group and groupTwo as the group of content views.
     */
    public Group getGroupLoading() { return groupOne; }
    public Group getGroupViews() { return groupTwo; }
    public AppCompatImageView getImagePlane() { return imageView; }
}
