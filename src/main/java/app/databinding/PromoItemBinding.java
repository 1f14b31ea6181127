package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.hilt.fragment.HomeView;

/**
 * Base binding for a promo row with an image view, a text view and a HomeView handler. getHolder
 * and setHolder are alias accessors that reach the same handler field, and getSubtitle returns the
 * text view.
 */
public abstract class PromoItemBinding extends ViewDataBinding {

  protected HomeView handler;

  public final AppCompatImageView imageView;

  public final AppCompatTextView textView;

  public PromoItemBinding(Object bindingComponent, View root, AppCompatImageView imageView,
        AppCompatTextView textView) {
    super(bindingComponent, root, 0);
    this.imageView = imageView;
    this.textView = textView;
  }

  public abstract void setHandler(HomeView handler);
  public HomeView getHandler() { return handler; }

  // The home fragment names the handler variable holder and the alert text subtitle.
  public HomeView getHolder() {
    return handler;
  }

  public void setHolder(HomeView holder) {
    // Goes through the abstract setter, so whatever a subclass does in setHandler also happens
    // through this alias.
    setHandler(holder);
  }

  public AppCompatTextView getSubtitle() {
    return textView;
  }
}
