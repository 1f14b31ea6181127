/*
 * Holds the views of the seat map screen as final fields: a continue button, a progress
 * FrameLayout, three RecyclerViews for passengers, segments and the summary, and two plain views
 * named divider and footer. The constructor only stores them and reserves no observed fields, so
 * this class binds no data itself.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SeatMapLayoutBinding extends ViewDataBinding {

  public final AppCompatButton buttonContinue ;
  public final FrameLayout layoutProgress ;
  public final RecyclerView recyclerPassengers ;
  public final RecyclerView recyclerSegments ;
  public final RecyclerView recyclerSummary ;
  public final View viewDivider ;
  public final View viewFooter ;

  public SeatMapLayoutBinding(Object bindingComponent, View root,
        AppCompatButton buttonContinue, FrameLayout layoutProgress,
        RecyclerView recyclerPassengers, RecyclerView recyclerSegments,
        RecyclerView recyclerSummary, View viewDivider, View viewFooter) {
    super(bindingComponent, root,0);
    this.buttonContinue = buttonContinue;
    this.layoutProgress = layoutProgress;
    this.recyclerPassengers = recyclerPassengers;
    this.recyclerSegments = recyclerSegments;
    this.recyclerSummary = recyclerSummary;
    this.viewDivider = viewDivider;
    this.viewFooter = viewFooter;
  }
}
