/*
 * Abstract binding for a news title row with one text view and one HomeView variable. Subclasses
 * implement setNewsModel and fill the protected field that getNewsModel returns. Unlike the other
 * bindings here, the constructor takes the root view first and the binding component last.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.hilt.fragment.HomeView;

public abstract class NewsTitleBinding extends ViewDataBinding {

    public final AppCompatTextView titleText;

    protected HomeView newsModel;

    public NewsTitleBinding(
            View root,
            AppCompatTextView titleText,
            Object viewBinding
    ) {

        super(viewBinding, root, 0);

        this.titleText = titleText;
    }

    public abstract void setNewsModel(HomeView newsModel);
    public HomeView getNewsModel() { return newsModel; }
}
