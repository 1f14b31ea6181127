/*
 * Abstract holder for a layout with cancel and continue buttons over a RecyclerView, plus getters
 * that expose the buttons under other names.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ButtonRecyclerBinding3 extends ViewDataBinding {
    public final AppCompatButton cancelButton;

    public final AppCompatButton continueButton;

    public final RecyclerView itemList;

    public ButtonRecyclerBinding3(Object _bindingComponent, View _root, AppCompatButton cancelButton, AppCompatButton continueButton, RecyclerView itemList) {
        // No observable local fields are declared.
        super(_bindingComponent, _root, 0);
        this.cancelButton = cancelButton;
        this.continueButton = continueButton;
        this.itemList = itemList;
    }

    // SelectSeatFragment reads the buttons by their layout ids.
    public AppCompatButton getButtonConfirm() { return continueButton; }
    /**
     * Alias of cancelButton, the first button the constructor receives.
     */
    public AppCompatButton getButtonCancelCheckin() { return cancelButton; }
}
