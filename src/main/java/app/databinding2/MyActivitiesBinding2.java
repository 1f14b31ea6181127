/*
 * Holds the views of an activity list screen: a list, two input fields, a type spinner, a radio
 * group, a submit button and two texts. It also holds a view model and a show-empty flag that
 * subclasses apply. One observable field slot is reserved.
 */
package app.databinding2;

import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirezo.sdk.ui.myactivities.MyActivitiesViewModel;

public abstract class MyActivitiesBinding2 extends ViewDataBinding {
    protected Boolean mShowEmpty;
    public MyActivitiesViewModel mViewModel;
    public final RecyclerView activitiesList;
    public final AppCompatButton submitButton;
    public final AppCompatEditText fromInput;
    public final AppCompatTextView emptyText;
    public final RadioGroup filterGroup;
    public final AppCompatTextView titleText;
    public final AppCompatSpinner typeSpinner;
    public final AppCompatEditText toInput;

    /**
     * Arguments bind by position. The from and to inputs share a type, as do the empty and title
     * texts, so swapping either pair compiles but puts each view in the other's field.
     */
    public MyActivitiesBinding2(Object _bindingComponent, View _root
        , AppCompatTextView emptyText
        , AppCompatButton submitButton
        , AppCompatEditText fromInput
        , AppCompatEditText toInput
        , RadioGroup filterGroup
        , RecyclerView activitiesList
        , AppCompatSpinner typeSpinner
        , AppCompatTextView titleText
    ) {
        // The count of 1 reserves one observable field slot for subclasses.
        super(_bindingComponent, _root, 1);
        this.emptyText = emptyText;
        this.submitButton = submitButton;
        this.fromInput = fromInput;
        this.toInput = toInput;
        this.filterGroup = filterGroup;
        this.activitiesList = activitiesList;
        this.typeSpinner = typeSpinner;
        this.titleText = titleText;
    }
    /**
     * Abstract, so each subclass decides how the flag reaches the views. getShowEmpty returns the
     * stored mShowEmpty.
     */
    public abstract void setShowEmpty(Boolean ShowEmpty);
    public Boolean getShowEmpty() { return mShowEmpty; }
}
