/*
 * Binds the introduction fragment layout, which has no variables, so the class only locates views
 * and runs the base class's dirty-flag cycle. mapBindings fills 14 slots, with the root at slot 0
 * and id-mapped views at 1 to 13 from sViewsWithIds. The private constructor casts ten of them
 * into the VideoCarouselBinding fields: three buttons, a discrete scroll view, three plain views,
 * a toolbar and two YouTubePlayerView players. invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;

import com.prirezo.app.ui.custom.toolbar.BamBooToolbar;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

public final class IntroduceBinding extends VideoCarouselBinding {
    public static IntroduceBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.prirezo.app.R.layout.fragment_introduce, root, attachToRoot);
    }
  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts at -1 so hasPendingBindings is true until the first executeBindings resets it to 0.
   */
  public long mDirtyFlags = -1L;

  public IntroduceBinding(DataBindingComponent bindingComponent, View view) {
    // No include table is passed because this layout maps no includes.
    this(bindingComponent, view, mapBindings(bindingComponent, view, 14, null, sViewsWithIds));
  }

  private IntroduceBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // Argument order is fixed by the superclass constructor, not by slot order: slot 13, the
    // toolbar, is the eighth view argument.
    super(bindingComponent, view, (AppCompatButton) bindings[2], (AppCompatButton) bindings[6], (AppCompatButton) bindings[9], (DiscreteScrollView) bindings[4], (View) bindings[3], (View) bindings[7], (View) bindings[10], (BamBooToolbar) bindings[13], (YouTubePlayerView) bindings[12], (YouTubePlayerView) bindings[11]);
    ((RelativeLayout) bindings[0]).setTag(null);
    view.setTag(com.prirezo.app.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no field change can ever trigger a rebind.
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    // With no variables, every id is reported as set and then ignored.
    boolean variableSet = true;
        return variableSet;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // Nothing is bound to views, so clearing the mask is all a rebind does.
        mDirtyFlags = 0;
    }
  }
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.prirezo.app.R.id.content_introduce_1, 1);
    sViewsWithIds.put(com.prirezo.app.R.id.btn_read_more_content_introduce_1, 2);
    sViewsWithIds.put(com.prirezo.app.R.id.layout_hide_btn_readmore_1, 3);
    sViewsWithIds.put(com.prirezo.app.R.id.introduce_rc_message_us, 4);
    sViewsWithIds.put(com.prirezo.app.R.id.content_introduce_2, 5);
    sViewsWithIds.put(com.prirezo.app.R.id.btn_read_more_content_introduce_2, 6);
    sViewsWithIds.put(com.prirezo.app.R.id.layout_hide_btn_readmore_2, 7);
    sViewsWithIds.put(com.prirezo.app.R.id.content_introduce_4, 8);
    sViewsWithIds.put(com.prirezo.app.R.id.btn_read_more_content_introduce_4, 9);
    sViewsWithIds.put(com.prirezo.app.R.id.layout_hide_btn_readmore_4, 10);
    sViewsWithIds.put(com.prirezo.app.R.id.youtube_player_view_vn, 11);
    sViewsWithIds.put(com.prirezo.app.R.id.youtube_player_view_en, 12);
    sViewsWithIds.put(com.prirezo.app.R.id.toolbar, 13);
  }
}
