/*
 * Holds an action button and an item list for a binding subclass. A second pair of getters returns
 * the same two fields under other names.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ButtonRecyclerBinding2 extends ViewDataBinding {

  public final AppCompatButton buttonAction ;
  public final RecyclerView recyclerItems ;

  public ButtonRecyclerBinding2(Object bindingComponent, View root, AppCompatButton buttonAction,
        RecyclerView recyclerItems) {
    // No observed-field slots are reserved, so this class reacts to no data changes by itself.
    super(bindingComponent, root,0);
    this.buttonAction = buttonAction;
    this.recyclerItems = recyclerItems;
  }

  // The passenger screen reads these as buttonNext and recyclerPassenger.
  public AppCompatButton getButtonNext() { return buttonAction; }
  public RecyclerView getRecyclerPassenger() { return recyclerItems; }
}
