/*
 * Declares the view slots and a loading flag for a details layout: a title, an image, content and
 * footer layouts, dividers, separators, fourteen text labels and eleven plain views. A concrete
 * subclass locates these views and passes them through the constructor, and it must implement
 * setLoading. getLoading reads the protected loading field, which only a subclass can assign.
 * Nothing here reads or binds the views; callers reach them through the public final fields.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

public abstract class ExtendedDetailsBinding extends ViewDataBinding {

    public final AppCompatTextView textTitle;
    /**
     * A ConstraintLayout Group, which applies a visibility change to all the views it references
     * at once.
     */
    public final Group group;
    public final AppCompatImageView image;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout footerLayout;
    public final View dividerTop;
    public final View dividerBottom;
    public final View separatorStart;
    public final View separatorEnd;
    /**
     * The fourteen labels and the eleven plain views below are told apart only by their position
     * in the constructor.
     */
    public final AppCompatTextView textLabelOne;
    public final AppCompatTextView textLabelTwo;
    public final AppCompatTextView textLabelThree;
    public final AppCompatTextView textLabelFour;
    public final AppCompatTextView textLabelFive;
    public final AppCompatTextView textLabelSix;
    public final AppCompatTextView textLabelSeven;
    public final AppCompatTextView textLabelEight;
    public final AppCompatTextView textLabelNine;
    public final AppCompatTextView textLabelTen;
    public final AppCompatTextView textLabelEleven;
    public final AppCompatTextView textLabelTwelve;
    public final AppCompatTextView textLabelThirteen;
    public final AppCompatTextView textLabelFourteen;
    public final View viewOne;
    public final View viewTwo;
    public final View viewThree;
    public final View viewFour;
    public final View viewFive;
    public final View viewSix;
    public final View viewSeven;
    public final View viewEight;
    public final View viewNine;
    public final View viewTen;
    public final View viewEleven;

    /**
     * Abstract, so each concrete subclass decides how the flag is stored and what it changes in
     * the layout.
     */
    public abstract void setLoading(Boolean value);
    /**
     * Returns null until a subclass has assigned loading, so unboxing the result into a boolean
     * can throw.
     */
    public Boolean getLoading() { return loading; }

    /**
     * Arguments are copied into the fields in declaration order. Many share the type View or
     * AppCompatTextView, so a subclass that passes two of them in swapped order still compiles and
     * binds the wrong view.
     */
    public ExtendedDetailsBinding(Object bindingComponent,View view, AppCompatTextView textTitle,
                                  Group group, AppCompatImageView image, ConstraintLayout contentLayout,
                                  ConstraintLayout footerLayout, View dividerTop, View dividerBottom,
                                  View separatorStart, View separatorEnd,
                                  AppCompatTextView textLabelOne, AppCompatTextView textLabelTwo,
                                  AppCompatTextView textLabelThree, AppCompatTextView textLabelFour,
                                  AppCompatTextView textLabelFive, AppCompatTextView textLabelSix,
                                  AppCompatTextView textLabelSeven, AppCompatTextView textLabelEight,
                                  AppCompatTextView textLabelNine, AppCompatTextView textLabelTen,
                                  AppCompatTextView textLabelEleven, AppCompatTextView textLabelTwelve,
                                  AppCompatTextView textLabelThirteen, AppCompatTextView textLabelFourteen,
                                  View viewOne, View viewTwo, View viewThree, View viewFour,
                                  View viewFive, View viewSix, View viewSeven, View viewEight,
                                  View viewNine, View viewTen, View viewEleven) {
        // Zero local-field observer slots: this base tracks no observable fields itself.
        super(bindingComponent, view, 0);
        this.textTitle = textTitle;
        this.group = group;
        this.image = image;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.separatorStart = separatorStart;
        this.separatorEnd = separatorEnd;
        this.textLabelOne = textLabelOne;
        this.textLabelTwo = textLabelTwo;
        this.textLabelThree = textLabelThree;
        this.textLabelFour = textLabelFour;
        this.textLabelFive = textLabelFive;
        this.textLabelSix = textLabelSix;
        this.textLabelSeven = textLabelSeven;
        this.textLabelEight = textLabelEight;
        this.textLabelNine = textLabelNine;
        this.textLabelTen = textLabelTen;
        this.textLabelEleven = textLabelEleven;
        this.textLabelTwelve = textLabelTwelve;
        this.textLabelThirteen = textLabelThirteen;
        this.textLabelFourteen = textLabelFourteen;
        this.viewOne = viewOne;
        this.viewTwo = viewTwo;
        this.viewThree = viewThree;
        this.viewFour = viewFour;
        this.viewFive = viewFive;
        this.viewSix = viewSix;
        this.viewSeven = viewSeven;
        this.viewEight = viewEight;
        this.viewNine = viewNine;
        this.viewTen = viewTen;
        this.viewEleven = viewEleven;
    }

    /**
     * Protected so a subclass's setLoading can write it; it starts as null rather than false.
     */
    protected Boolean loading;
}
