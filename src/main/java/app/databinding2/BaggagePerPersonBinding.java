/*
 * Declares the views of a per-passenger baggage block (a title, a subtitle, a container and a
 * list) and the values a concrete binding writes into them. The count, the bag limit and the
 * passenger index change only through abstract setters that a subclass implements, and the getters
 * read the protected fields back. The baggage list is a public field with no setter.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirezo.sdk.model.ancillary.ListBaggagePerPerson;

public abstract class BaggagePerPersonBinding extends ViewDataBinding {
  public final AppCompatTextView subtitle;

  public final RecyclerView recycler;

  public final ConstraintLayout root;

  public final AppCompatTextView title;

  public ListBaggagePerPerson mBaggageList;

  protected int mBaggageCount;

  protected Integer mMaxBags;

  protected int mPassengerIndex;

  public BaggagePerPersonBinding(View _root, AppCompatTextView subtitle,
      AppCompatTextView title, ConstraintLayout root, RecyclerView recycler,
      Object _bindingComponent) {
    // The 0 tells the base binding that no observable local fields are tracked.
    super(_bindingComponent, _root, 0);
    this.subtitle = subtitle;
    this.recycler = recycler;
    this.root = root;
    this.title = title;
  }

  /**
   * Exposes title under a second name, so callers using either name get the same view.
   */
  public AppCompatTextView getLayoutHeader() { return title; }

  public abstract void setBaggageCount(int baggageCount);
  public int getBaggageCount() { return mBaggageCount; }

  public abstract void setMaxBags(Integer maxBags);
  public Integer getMaxBags() { return mMaxBags; }

  public abstract void setPassengerIndex(int passengerIndex);
  public int getPassengerIndex() { return mPassengerIndex; }
}
