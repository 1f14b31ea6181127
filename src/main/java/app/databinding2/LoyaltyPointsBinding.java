/*
 * Binds a card layout of many point and tier views, of which only a group and an image react to
 * data, through a single loading flag. The public constructor maps 42 views, hands them to the
 * superclass, clears the binding tags and tags the root with this binding. setLoading, or
 * setVariable with id 48, stores the flag and sets bit 0x1, while invalidateAll sets 0x2.
 * executeBindings reacts to either bit by hiding or showing the group and turning the image, and
 * leaves every other view as the layout defines it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prirezo.app.R;
import com.google.android.material.card.MaterialCardView;

public final class LoyaltyPointsBinding
        extends ExtendedDetailsBinding {

    public long mDirtyFlags;
    public static final SparseIntArray VIEW_IDS;
    static {
        // Slots 3 to 41 are views without binding expressions; slots 0 to 2 (the root card, a
        // Group and an image view) are found by mapBindings through their binding tags.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.button_my_point, 3);
        VIEW_IDS.put(R.id.line_button_my_point, 4);
        VIEW_IDS.put(R.id.layout_bonus_point, 5);
        VIEW_IDS.put(R.id.text_title_bonus_point, 6);
        VIEW_IDS.put(R.id.text_curr_bonus_point, 7);
        VIEW_IDS.put(R.id.view_6, 8);
        VIEW_IDS.put(R.id.text_bonus_point_expire, 9);
        VIEW_IDS.put(R.id.view_7, 10);
        VIEW_IDS.put(R.id.text_bonus_point_month, 11);
        VIEW_IDS.put(R.id.view_8, 12);
        VIEW_IDS.put(R.id.text_bonus_point_acc, 13);
        VIEW_IDS.put(R.id.view_9, 14);
        VIEW_IDS.put(R.id.text_bonus_point_redeem, 15);
        VIEW_IDS.put(R.id.view_10, 16);
        VIEW_IDS.put(R.id.text_user_point, 17);
        VIEW_IDS.put(R.id.line_bonus_point, 18);
        VIEW_IDS.put(R.id.layout_qualify_point, 19);
        VIEW_IDS.put(R.id.text_title_curr_qu_point, 20);
        VIEW_IDS.put(R.id.text_curr_qu_point, 21);
        VIEW_IDS.put(R.id.view_1, 22);
        VIEW_IDS.put(R.id.text_curr_qu_period, 23);
        VIEW_IDS.put(R.id.view_2, 24);
        VIEW_IDS.put(R.id.text_next_level, 25);
        VIEW_IDS.put(R.id.view_4, 26);
        VIEW_IDS.put(R.id.group_next_level, 27);
        VIEW_IDS.put(R.id.text_segment_expired, 28);
        VIEW_IDS.put(R.id.view_dot, 29);
        VIEW_IDS.put(R.id.line_maintain_tier, 30);
        VIEW_IDS.put(R.id.layout_maintain_tier, 31);
        VIEW_IDS.put(R.id.text_maintain_tier_1, 32);
        VIEW_IDS.put(R.id.view_dot_maintain_tier_need, 33);
        VIEW_IDS.put(R.id.text_maintain_tier_need, 34);
        VIEW_IDS.put(R.id.text_buy_qu_point, 35);
        VIEW_IDS.put(R.id.line_upgrade_tier, 36);
        VIEW_IDS.put(R.id.layout_upgrade_tier, 37);
        VIEW_IDS.put(R.id.text_upgrade_tier, 38);
        VIEW_IDS.put(R.id.text_upgrade_tier_need, 39);
        VIEW_IDS.put(R.id.view_dot_upgrade_tier, 40);
        VIEW_IDS.put(R.id.text_buy_qu_point_2, 41);
    }

    public LoyaltyPointsBinding(DataBindingComponent bindingComponent, View view) {
        // 42 is the array size: the root plus 41 mapped views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 42, null, VIEW_IDS));
    }

    // Receives the views mapped once by the public constructor.
    private LoyaltyPointsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (AppCompatTextView)bindings[3]
                , (Group)bindings[1]
                , (AppCompatImageView)bindings[2]
                , (ConstraintLayout)bindings[31]
                , (ConstraintLayout)bindings[37]
                , (View)bindings[18]
                , (View)bindings[4]
                , (View)bindings[30]
                , (View)bindings[36]
                , (AppCompatTextView)bindings[13]
                , (AppCompatTextView)bindings[9]
                , (AppCompatTextView)bindings[11]
                , (AppCompatTextView)bindings[15]
                , (AppCompatTextView)bindings[35]
                , (AppCompatTextView)bindings[41]
                , (AppCompatTextView)bindings[7]
                , (AppCompatTextView)bindings[23]
                , (AppCompatTextView)bindings[21]
                , (AppCompatTextView)bindings[34]
                , (AppCompatTextView)bindings[25]
                , (AppCompatTextView)bindings[28]
                , (AppCompatTextView)bindings[39]
                , (AppCompatTextView)bindings[17]
                , (View)bindings[22]
                , (View)bindings[16]
                , (View)bindings[24]
                , (View)bindings[26]
                , (View)bindings[8]
                , (View)bindings[10]
                , (View)bindings[12]
                , (View)bindings[14]
                , (View)bindings[29]
                , (View)bindings[33]
                , (View)bindings[40]);
        // Setting every bit keeps the binding pending until invalidateAll narrows the flags to
        // 0x2.
        mDirtyFlags = -1;
        // Clears the binding tags on the two views this binding updates and on the root card, now
        // that they are held in fields.
        group.setTag(null);
        image.setTag(null);
        ((MaterialCardView)bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding find this instance from the root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int index) {
        return false;
    }

    @Override
    public final boolean hasPendingBindings(){
        synchronized(this){
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll(){
        synchronized(this) {
            // 0x2 lies within the 0x3 mask that executeBindings checks, so the next pass applies
            // the current loading value.
            mDirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable){
        boolean variableSet = true;
        if (48 == variableId) {
            // Routing through setLoading keeps a single path for storing the flag, setting its
            // dirty bit and notifying observers.
            setLoading((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setLoading(Boolean loading) {
        // The field is written before the dirty bit is set, so the pass that the bit triggers
        // reads the new value; null is allowed and binds as false.
        this.loading = loading;
        synchronized(this) {
            mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(48);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags under one lock keeps a concurrent setLoading bit for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int imageRotation = 0;
        Boolean loading = this.loading;
        int groupVisibility = 0;
        boolean isLoading = false;
        if ((dirtyFlags & 0x3) != 0) {
            // safeUnbox maps a null flag to false, which shows the group and leaves the image
            // unrotated.
            isLoading = ViewDataBinding.safeUnbox(loading);
            if ((dirtyFlags & 0x3) != 0) {
                if (isLoading) {
                    dirtyFlags |= 0x8;
                    dirtyFlags |= 0x20;
                }
                else {
                    dirtyFlags |= 0x4;
                    dirtyFlags |= 0x10;
                }
            }
            // Example: loading true gives rotation 180 and group GONE, while false or null gives
            // rotation 0 and group VISIBLE.
            imageRotation = (isLoading) ? 180 : 0;
            groupVisibility = (isLoading) ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x3) != 0) {
            this.group.setVisibility(groupVisibility);
            // View.setRotation exists from API level 11 on, hence the check on the build SDK.
            if (ViewDataBinding.getBuildSdkInt() >= 11)
                this.image.setRotation(imageRotation);
        }
    }

}
