package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirezo.app.model.pointofsale.PointOfSaleData;

/**
 * Base binding for a point-of-sale view that holds an image view, a LinearLayout and a
 * RecyclerView alongside the PointOfSaleData being shown. A subclass implements setPointOfSale,
 * and getPointOfSale returns whatever the field holds, which is null before the first set.
 */
public abstract class PointOfSaleBinding extends ViewDataBinding {

  protected PointOfSaleData pointOfSale;

  public final AppCompatImageView imageView;

  public final LinearLayout container2;

  public final RecyclerView recyclerView;

  public PointOfSaleBinding(Object bindingComponent, View root, AppCompatImageView imageView,
        LinearLayout container2, RecyclerView recyclerView) {
    super(bindingComponent, root, 0);
    this.imageView = imageView;
    this.container2 = container2;
    this.recyclerView = recyclerView;
  }

  public abstract void setPointOfSale(PointOfSaleData pointOfSale);
  public PointOfSaleData getPointOfSale() { return pointOfSale; }
}
