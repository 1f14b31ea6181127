/*
 * Binds a ticket success screen. A title and a subtitle string set through setVariable drive a
 * description text, an image URL load and the visibility of a back image and a card, while a fixed
 * drawable resource is loaded into the logo. The constructor maps 20 slots, wires a toolbar
 * include as a contained binding and calls invalidateAll. setVariable, onChangeToolbar and
 * invalidateAll set bits in dirtyFlags under the object lock; executeBindings takes and clears
 * them, updates only the views whose bits are set, and then runs the toolbar binding's own pass.
 */
package app.databinding2;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.prirezo.app.R;
import com.google.android.material.card.MaterialCardView;

import app.tasks.SdkHelpers;
import app.databinding3.BaseToolbarBinding;
import app.binding.adapter.ViewBindingsKt;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TicketSuccessBinding extends ScrollFormBinding {

    /**
     * The toolbar include sits inside slot 1, and its binding fills slot 7.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids to slots 8 to 19; of these, only 14 and 15 are handed to the superclass.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Slot 2; it receives the fixed drawable in executeBindings.
     */
    @NonNull
    public final AppCompatImageView logoView;

    /**
     * Bit 1 is a toolbar change, bit 2 the subtitle, bit 4 the title and bit 8 a full
     * invalidation.
     */
    public long dirtyFlags = -1L;

    public TicketSuccessBinding(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 20 slots: 0 to 7 come from layout tags and the include, and 8 to 19 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    // The views are mapped before the superclass constructor runs.
    private TicketSuccessBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Arguments must follow ScrollFormBinding's parameter order; slot 7 is the toolbar
        // include's binding, and slots 14 and 15 are view_guide and view_guide_button.
        super(
                bindingComponent, root,
                (AppCompatImageView) bindings[4],
                (NestedScrollView) bindings[0],
                (BaseToolbarBinding) bindings[7],
                (AppCompatImageView) bindings[6],
                (MaterialCardView) bindings[5],
                (AppCompatTextView) bindings[3],
                (View) bindings[14],
                (View) bindings[15]
        );

        this.backImage.setTag(null);

        this.scrollContainer.setTag(null);

        ViewDataBinding binding = includedView;
        if (binding != null) {
            setContainedBinding(binding);
        }

        // Slot 1 is the container of the toolbar include; its tag is cleared, but no field keeps
        // it.
        ConstraintLayout toolbarContainer = (ConstraintLayout) bindings[1];
        toolbarContainer.setTag(null);

        // Assigned after super() because the field belongs to this class.
        this.logoView = (AppCompatImageView) bindings[2];
        this.logoView.setTag(null);

        this.logoImage.setTag(null);

        this.cardView.setTag(null);

        this.descriptionText.setTag(null);

        root.setTag(R.id.dataBinding, this);

        // Sets bit 8, which every mask in executeBindings (8, 10 and 12) contains, so the first
        // pass updates all the views before any variable is set.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((BaseToolbarBinding) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String subtitle;
        String title;
        boolean longSubtitle;
        int subtitleLength;
        int visibilityImage;
        int longSubtitleCount;
        int longSubtitleFlag;
        int titleCount;
        int visibilityTitle;
        int logoId = 0;

        // Copies and clears the flags under the lock, so a setVariable that runs during this pass
        // is kept for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Both values are read after the flags are copied; a null subtitle or title is handled
        // below.
        subtitle = this.mSubtitleValue;
        title = this.mTitleValue;

        // Only invalidateAll sets bit 8, so the drawable is applied only on a full invalidation.
        if ((8 & dirtyFlags) != 0L) {
            logoId = 2131231163;
        }

        // 10 is subtitle bit 2 plus invalidation bit 8.
        if ((10 & dirtyFlags) != 0L) {
            // A null subtitle counts as length 0, so it takes the short branch.
            if (subtitle != null) {
                subtitleLength = subtitle.length();
            } else {
                subtitleLength = 0;
            }

            // An 11-character subtitle gives true; one of exactly 10 characters gives false.
            longSubtitle = subtitleLength > 10;

            if ((10 & dirtyFlags) != 0L) {
                if (longSubtitle) {
                    longSubtitleCount = 128;
                } else {
                    longSubtitleCount = 64;
                }

                dirtyFlags |= (long) longSubtitleCount;
            }

            // A long subtitle shows the card with View.VISIBLE (0); a subtitle such as "abc",
            // length 3, hides it with View.GONE (8).
            if (longSubtitle) {
                visibilityImage = 0;
            } else {
                visibilityImage = 8;
            }
        } else {
            // Unused in this case, because the card is only updated under the same mask.
            visibilityImage = 0;
        }

        // 12 is title bit 4 plus invalidation bit 8.
        if ((12 & dirtyFlags) != 0L) {
            boolean empty = TextUtils.isEmpty(title);

            if ((12 & dirtyFlags) != 0L) {
                if (empty) {
                    longSubtitleFlag = 32;
                } else {
                    longSubtitleFlag = 16;
                }

                dirtyFlags |= (long) longSubtitleFlag;
            }

            // A null or zero-length title makes the back image GONE (8), and any text makes it
            // VISIBLE (0).
            if (empty) {
                titleCount = 8;
            } else {
                titleCount = 0;
            }

            visibilityTitle = titleCount;
        } else {
            visibilityTitle = 0;
        }

        // The back image's visibility and the description text are updated together whenever the
        // title bit or a full invalidation is pending.
        if ((12 & dirtyFlags) != 0L) {
            this.backImage.setVisibility(visibilityTitle);
            TextViewBindingAdapter.setText(this.descriptionText, title);
        }

        if ((8 & dirtyFlags) != 0L) {
            // Receives the resource id chosen above, which is 0 when bit 8 is clear, but that case
            // never reaches this call.
            ViewBindingsKt.loadDrawableRes(this.logoView, logoId);
        }

        if ((10 & dirtyFlags) != 0L) {
            // The subtitle serves as logoImage's image URL and, by its length, sets cardView's
            // visibility, so both refresh together.
            SdkHelpers.loadImageUrl(this.logoImage, subtitle);
            this.cardView.setVisibility(visibilityImage);
        }

        // The toolbar pass runs last, after this binding's own views.
        executeBindingsOn(includedView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in the toolbar binding also counts as pending here.
        if (includedView.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }

        // Invalidates the toolbar before the rebind request, so a single pass covers both.
        includedView.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        // Variable 94 stores the subtitle and sets bit 2, 79 stores the title and sets bit 4, and
        // any other id returns false without changing anything.
        if (94 == variableId) {
            // A value that is not a String throws ClassCastException here, before any flag is set.
            this.mSubtitleValue = (String) value;
            synchronized (this) {
                this.dirtyFlags |= 2;
            }

            notifyPropertyChanged(94);
            requestRebind();
        } else {
            if (79 != variableId) {
                return false;
            }

            this.mTitleValue = (String) value;

            synchronized (this) {
                this.dirtyFlags |= 4L;
            }

            notifyPropertyChanged(79);
            requestRebind();
        }

        return true;
    }

    private boolean onChangeToolbar(BaseToolbarBinding toolbar, int fieldId) {
        // Only a change of the whole toolbar object (field id 0) sets bit 1; bit 1 is in none of
        // the masks 8, 10 or 12, so the pass it triggers only runs the toolbar's bindings.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }

        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the toolbar binding the same owner.
        includedView.setLifecycleOwner(lifecycleOwner);
    }

    static {
        // Sized to the 20 slots of the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(1, new String[]{"layout_toolbar"}, new int[]{7}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Slots 8 to 19 are found by id, and apart from 14 and 15 none of them is kept.
        sViewsWithIds.put(R.id.layout_info, 8);
        sViewsWithIds.put(R.id.ticket_view, 9);
        sViewsWithIds.put(R.id.image_logo, 10);
        sViewsWithIds.put(R.id.image_success, 11);
        sViewsWithIds.put(R.id.text_success, 12);
        sViewsWithIds.put(R.id.text_guide, 13);
        sViewsWithIds.put(R.id.view_guide, 14);
        sViewsWithIds.put(R.id.view_guide_button, 15);
        sViewsWithIds.put(R.id.image_line, 16);
        sViewsWithIds.put(R.id.text_seat_code_title, 17);
        sViewsWithIds.put(R.id.button_manage, 18);
        sViewsWithIds.put(R.id.button_back_to_home, 19);
    }
}
