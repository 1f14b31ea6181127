/*
 * Binds an expandable header row whose only variable is the Boolean selected flag: setSelected
 * stores it, sets dirty bit 1 and requests a rebind, and executeBindings then swaps the icon
 * drawable and shows or hides the title and description together. The constructor maps the
 * layout's views into an array, hands them to ItemSelectableBinding, clears their tags, registers
 * itself on the root and invalidates so the first pass binds the current value. Dirty flags are
 * read and cleared under the object's lock, so a setter running during a pass sets a fresh bit and
 * causes another pass.
 */
package app.databinding2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import resources.DrawableResolver;

public final class ExpandableHeaderBinding2 extends ItemSelectableBinding {

    /**
     * Bit 1 means selected changed and bit 2 means a full invalidate; the constructor's
     * invalidateAll replaces the initial -1 with 2.
     */
    public long dirtyFlags = -1L;

    public static final SparseIntArray viewIndexMap;

    static {
        // Puts views that are found by id into array slots 4 to 6 of the mapBindings result.
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(
                com.prirezo.app.R.id.view_header,
                4);
        viewIndexMap.put(
                com.prirezo.app.R.id.image_icon,
                5);
        viewIndexMap.put(
                com.prirezo.app.R.id.text_title,
                6);
    }

    public ExpandableHeaderBinding2(DataBindingComponent bindingComponent, View root) {
        // Seven slots: slot 0 is the root ConstraintLayout, and slots 1 to 3 hold the views
        // located by their binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIndexMap));
    }

    // Receives the views mapped from the layout so they can be passed to the base binding
    private ExpandableHeaderBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (AppCompatImageView) bindings[1],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[2],
                (View) bindings[4]);
        // mapBindings located these views by their binding tags; clearing them leaves the tags
        // free once mapping is done.
        this.iconImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        // Registering the binding on the root lets DataBindingUtil.getBinding(root) return this
        // instance.
        root.setTag(com.prirezo.app.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlagsLocal;
        synchronized (this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        Boolean selectedValue = selected;
        // Mask 3 covers bit 1 (selected changed) and bit 2 (invalidateAll). Example: right after
        // construction the flags are 2, and 2 & 3 = 2, so this branch runs.
        long selectedDirty = dirtyFlagsLocal & 3;
        int visibility = View.VISIBLE;
        Drawable iconDrawable;
        if (selectedDirty != 0) {
            // safeUnbox turns a null selected into false, so a null flag renders as unselected
            // with hidden texts.
            boolean boxingbooleanObjectDynamicSelectedNullableTrue = ViewDataBinding.safeUnbox(selectedValue);
            if (selectedDirty != 0) {
                if (boxingbooleanObjectDynamicSelectedNullableTrue) {
                    dirtyFlagsLocal |= 8;
                    dirtyFlagsLocal |= 32;
                } else {
                    dirtyFlagsLocal |= 4;
                    dirtyFlagsLocal |= 16;
                }
            }
            // Title and description show only while selected; GONE removes them from the layout
            // instead of leaving empty space.
            if (!boxingbooleanObjectDynamicSelectedNullableTrue) {
                visibility = View.GONE;
            }
            Context context;
            int iconRes;
            // Selected headers show the expand icon, others the collapse icon
            if (boxingbooleanObjectDynamicSelectedNullableTrue) {
                context = this.iconImage.getContext();
                iconRes = com.prirezo.app.R.drawable.ic_ancillary_expand;
            } else {
                context = this.iconImage.getContext();
                iconRes = com.prirezo.app.R.drawable.ic_ancillary_collapse;
            }
            // Both branches use the icon view's context, so the drawable is resolved against that
            // view.
            iconDrawable = DrawableResolver.getDrawable(context, iconRes);
        } else {
            // With selected unchanged the drawable stays null, but the apply step below is skipped
            // as well, because it tests the same mask.
            iconDrawable = null;
        }
        if ((dirtyFlagsLocal & 3) != 0) {
            // Icon and both visibilities are set in one step, so they cannot disagree after a
            // pass.
            this.iconImage.setImageDrawable(iconDrawable);
            this.titleText.setVisibility(visibility);
            this.descriptionText.setVisibility(visibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing any pending bits with bit 2; requestRebind then
            // schedules executeBindings.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 45 is accepted and routed to setSelected; any other id returns false so
        // the caller knows it was not handled.
        if (45 == variableId) {
            // A value that is not a Boolean throws ClassCastException here.
            setSelected((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setSelected(Boolean selected) {
        // The value is stored before the flag is set, so a pass triggered by this call reads the
        // new value.
        this.selected = selected;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        // Listeners on property 45 are told first, then requestRebind schedules the binding pass.
        notifyPropertyChanged(45);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int nullableBit) {
        // No observable fields are registered, so there is no field change to react to.
        return false;
    }
}
