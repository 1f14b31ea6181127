/*
 * Abstract binding for a layout with a radio group, two radio buttons, two RecyclerViews and a
 * submit button. It only keeps the view references, and subclasses add any binding logic.
 */
package app.databinding2;

import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.radiobutton.MaterialRadioButton;

public abstract class RadioListBinding extends ViewDataBinding {

    public final MaterialRadioButton checkedOption;

    public final MaterialRadioButton secondOption;

    public final AppCompatButton submitButton;

    public final RadioGroup radioGroup;

    public final RecyclerView listOne;

    public final RecyclerView listTwo;

    public RadioListBinding(Object _bindingComponent, View _root, MaterialRadioButton checkedOption, MaterialRadioButton secondOption, AppCompatButton submitButton,
                               RadioGroup radioGroup, RecyclerView listOne, RecyclerView listTwo) {
        // Zero local field slots, so this class observes nothing itself.
        super(_bindingComponent, _root, 0);
        this.checkedOption = checkedOption;
        this.secondOption = secondOption;
        this.submitButton = submitButton;
        this.radioGroup = radioGroup;
        this.listOne = listOne;
        this.listTwo = listTwo;
    }

}
