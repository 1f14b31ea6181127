/*
 * Abstract binding base for a header with start and end icons, a container, a divider, and title
 * and subtitle text views, all set from the constructor. The three text variables are kept in
 * protected string fields, separate from the views with similar names, and a subclass implements
 * their setters.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class InfoHeaderBinding extends ViewDataBinding {
  public final AppCompatImageView iconEnd;

  public final AppCompatImageView iconStart;

  public InfoHeaderBinding(Object _bindingComponent, View _root,
      AppCompatImageView iconEnd, AppCompatImageView iconStart, LinearLayoutCompat container,
      View divider, AppCompatTextView title, AppCompatTextView subtitle) {
    super(_bindingComponent, _root, 0);
    this.iconEnd = iconEnd;
    this.iconStart = iconStart;
    this.container = container;
    this.divider = divider;
    this.title = title;
    this.subtitle = subtitle;
  }

  public final LinearLayoutCompat container;

  public final View divider;

  public final AppCompatTextView title;

  public final AppCompatTextView subtitle;

  public abstract void setTitle(String title);
  /**
   * getTitle returns the stored titleText string, not the title view; getSubtitle likewise returns
   * subtitleText.
   */
  public String getTitle() { return titleText; }

  public abstract void setSubtitle(String subtitle);
  public String getSubtitle() { return subtitleText; }

  public abstract void setButtonText(String buttonText);
  public String getButtonText() { return buttonText; }

  protected String titleText;

  protected String subtitleText;

  protected String buttonText;
}
