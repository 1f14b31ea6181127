/*
 * Keeps the home screen's list, header, root, city spinner and title views along with a HomeView
 * view model. The subclass assigns the view model through setViewModel, and the holder and view
 * accessors simply return the same fields under other names.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.hilt.fragment.HomeView;

/**
 * The type Home fragment binding 2.
 */
public abstract class HomeFragmentBinding2 extends ViewDataBinding {
  public final RecyclerView tellaLorList;
  public final AppCompatTextView headerLabel;
  public final ConstraintLayout rootLayout;
  public final AppCompatSpinner citySpinner;
  public final AppCompatTextView titleView;
  protected HomeView mViewModel;
  
  /**
   * Passes zero local field slots to ViewDataBinding, so no observable field is tracked here.
   */
  public HomeFragmentBinding2(Object _bindingComponent, View _root
    ,RecyclerView tellaLorList, AppCompatTextView headerLabel, ConstraintLayout rootLayout,
    AppCompatSpinner citySpinner, AppCompatTextView titleView) {
    super(_bindingComponent, _root, 0);
    this.tellaLorList = tellaLorList;
    this.headerLabel = headerLabel;
    this.rootLayout = rootLayout;
    this.citySpinner = citySpinner;
    this.titleView = titleView;
  }

  /**
   * Sets the view model.
   *
   * @param viewModel the view model
   */
  public abstract void setViewModel(HomeView viewModel);
  public HomeView getViewModel() { return mViewModel; }

  // The home fragment names the view model holder, the section title textView and the deal list
  // imageView.
  public HomeView getHolder() {
    // Returns the same object as getViewModel().
    return mViewModel;
  }

  public void setHolder(HomeView holder) {
    // Goes through the abstract setter so the subclass's dirty flag and rebind request still run.
    setViewModel(holder);
  }

  public AppCompatTextView getTextView() {
    return titleView;
  }

  public RecyclerView getImageView() {
    // Returns the RecyclerView, not an image view.
    return tellaLorList;
  }
}
