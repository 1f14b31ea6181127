/*
 * Concrete binding for the highlight card. The constructor maps six views, creates one click
 * listener and marks everything dirty. The two setters store the data item or the handler, set a
 * dirty bit and request a rebind. executeBindings later takes the bits: it loads the image and
 * both texts when a data change (0x1) or full invalidation (0x4) is pending, and attaches the
 * click listener only on full invalidation. A click on the container hands the current data item
 * to the handler's showAncillaryHighlight.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import app.ui.listener.ItemClickListener;
import app.hilt.fragment.HomeView;
import app.util2.ViewUtilsKt;

import com.prirezo.app.R;
import com.prirezo.app.model.home.HomeAncillaryHighLightDataX;

public final class AncillaryHighlightItemBinding extends AncillaryHighlightBinding implements ItemClickListener.ItemClickCallback {
  /**
   * Slots 3 to 5 are found by view id. Slots 0 to 2 are not listed here and are filled by
   * mapBindings from the layout's tags, which the constructor then clears.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Starts with all bits set until invalidateAll in the constructor narrows it to 0x4.
   */
  public long dirtyFlags = -1L;

  public final RelativeLayout ancillaryContainer;

  public final AppCompatImageView imgAncillary;

  public final ItemClickListener containerClickListener;

  static {
    sViewsWithIds.put(R.id.gradient, 3);
    sViewsWithIds.put(R.id.txt_ancillary_title, 4);
    sViewsWithIds.put(R.id.text_view_detail, 5);
  }

  public AncillaryHighlightItemBinding(DataBindingComponent bindingComponent, View root) {
    // The 6 sizes the bindings array to one slot per mapped view, indices 0 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private AncillaryHighlightItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (View) bindings[3]
        , (AppCompatTextView) bindings[5]
        , (AppCompatTextView) bindings[4]
        );
    ((CardView) bindings[0]).setTag(null);
    this.ancillaryContainer = (RelativeLayout) bindings[1];
    this.ancillaryContainer.setTag(null);
    this.imgAncillary = (AppCompatImageView) bindings[2];
    this.imgAncillary.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Source id 1 is handed back to onItemClick. It is the only source here, so onItemClick does
    // not look at it.
    containerClickListener = new ItemClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x4 is the bind-everything bit. executeBindings tests it to attach the click listener
        // and, through mask 0x5, to refresh the image and texts.
        dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      switch(variableId) {
        // Ids 67 and 70 select the two variables. Any other id returns false so the caller knows
        // the value was not taken.
        case 67 :
            setAncillaryData((HomeAncillaryHighLightDataX) variable);
              break;
        case 70 :
            setAncillaryHandler((HomeView) variable);
              break;
        default :
            variableSet = false;
              break;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void setAncillaryData(HomeAncillaryHighLightDataX ancillaryData) {
    this.ancillaryData = ancillaryData;
    synchronized(this) {
        // Bit 0x1 marks the data as changed, so the image and texts are refreshed on the next
        // executeBindings.
        dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(67);
    requestRebind();
  }

  @Override
  public final void setAncillaryHandler(HomeView ancillaryHandler) {
    this.ancillaryHandler = ancillaryHandler;
    synchronized(this) {
        // Bit 0x2 is set, but no branch in executeBindings tests it alone, because the handler is
        // read only when a click happens.
        dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(70);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing the flags under the lock means a setter called during binding marks a
    // fresh pass instead of being lost.
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    HomeAncillaryHighLightDataX ancillaryData = this.ancillaryData;
    String ancillaryDataImage = null;
    String ancillaryDataTitle = null;
    String ancillaryDataDescription = null;

    // Mask 0x5 matches a data change (0x1) or full invalidation (0x4). A handler change alone
    // gives 0x2 & 0x5 = 0 and skips it. With a null data item all three strings stay null and are
    // passed on as null.
    if ((dirtyFlags & 0x5L) != 0) {
        // read ancillaryData != null ? ancillaryData.image : null
        ancillaryDataImage = ancillaryData != null
        ? ancillaryData.getImage()
        : null;
        ancillaryDataTitle = ancillaryData != null ? ancillaryData.getTitle() : null;
        ancillaryDataDescription = ancillaryData != null ? ancillaryData.getDescription() : null;
    }
    if ((dirtyFlags & 0x5L) != 0) {
        ViewUtilsKt.loadRemote(this.imgAncillary, ancillaryDataImage);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAncillaryTitle, ancillaryDataTitle);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDetail, ancillaryDataDescription);
    }
    // Attached only on full invalidation, since the listener object is final and never changes.
    if ((dirtyFlags & 0x4L) != 0) {
        ancillaryContainer.setOnClickListener(containerClickListener);
    }
  }

  @Override
  public final void onItemClick(View view, int sourceId) {
    // Both fields are read at click time, so a click uses whatever was set last, even before a
    // rebind runs. A null handler makes the click do nothing, while a null data item is still
    // passed on.
    HomeAncillaryHighLightDataX ancillaryData = this.ancillaryData;
    HomeView ancillaryHandler = this.ancillaryHandler;
    if (ancillaryHandler != null) {
        ancillaryHandler.showAncillaryHighlight(ancillaryData);
    }
  }
}
