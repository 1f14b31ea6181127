/*
 * Binds a suggestion item to a check box, an icon image and three text views. setVariable id 67
 * stores the item, sets bit 1 and requests a rebind. executeBindings then copies the item's
 * selection flag, image, description, card name and card interval to the views. Id 81 goes to
 * setPosition. No observables are registered, so only the item setter and invalidateAll start
 * passes, and each pass updates either every view or none.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prirezo.sdk.model.profile.SuggestLorneToItem;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.adapter.ViewBindingsKt;

public final class SuggestLorneToBinding extends SuggestionItemBinding {

    public static final SparseIntArray sViewsWithIds;

    // Bit 1: item, bit 4: full rebind.
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // The title layout is found by id at slot 6 and is not handed to the superclass.
        sViewsWithIds.put(com.prirezo.app.R.id.layout_title, 6);
    }

    public SuggestLorneToBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private SuggestLorneToBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root container, 1 the check box, 2 to 4 the texts and 5 the icon.
        super(bindingComponent, root, ((AppCompatCheckBox) bindings[1])
                , ((AppCompatImageView) bindings[5])
                , ((ConstraintLayout) bindings[0])
                , ((AppCompatTextView) bindings[4])
                , ((AppCompatTextView) bindings[2])
                , ((AppCompatTextView) bindings[3])
        );
        mDirtyFlags = -1;
        super.checkBox.setTag(null);
        super.icon.setTag(null);
        super.container.setTag(null);
        super.titleText.setTag(null);
        super.subtitleText.setTag(null);
        super.detailText.setTag(null);
        View view = root;

        view.setTag(com.prirezo.app.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int transientFieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        boolean variableSet = true;
        if (67 == variableId) {
            super.item = (SuggestLorneToItem) object;
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }

            notifyPropertyChanged(67);

            requestRebind();
        } else if (81 == variableId) {
            // The object is unboxed to int, so a null value here throws NullPointerException.
            setPosition((Integer) object);
        } else
            variableSet = false;
        return variableSet;
    }

    @Override
    public final void setPosition(int position) {
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;

            this.mDirtyFlags = 0;
        }

        final int NONE = 0;

        final SuggestLorneToItem item = super.item;

        int cardIntervalVisibility = NONE;

        boolean select = false;

        final String cardInterval;

        final String cardName;

        final String description;

        final java.lang.Boolean select0;

        final String image;

        // Mask 5 is bit 1 (item) and bit 4 (full rebind).
        final long asBooleanFlags = dirtyFlags & 5;

        if (asBooleanFlags != NONE) {
            // A null item sets every value to null. Below, that unchecks the box, hides the detail
            // text, clears the texts and passes a null image.
            if (item != null) {
                cardInterval = item.getCardInterval();

                cardName = item.getCardName();

                description = item.getDescription();

                select0 = item.getSelect();

                image = item.getImage();
            } else {
                cardInterval = null;

                cardName = null;

                description = null;

                select0 = null;

                image = null;
            }

            final boolean cardIntervalFlag = cardInterval != null;

            // safeUnbox turns a null select into false, so a missing flag unchecks the box.
            select = ViewDataBinding.safeUnbox(select0);

            if (asBooleanFlags != NONE) {

                dirtyFlags |= cardIntervalFlag ? 16 : 8;
            }

            // Any non-null interval shows detailText, and a null interval gives GONE.
            cardIntervalVisibility = cardIntervalFlag ? View.VISIBLE : View.GONE;
        } else {
            cardInterval = null;

            cardName = null;

            description = null;

            select0 = null;

            image = null;
        }

        if ((dirtyFlags & 5) != NONE) {
            // The box is set from the item on every matching pass, so a user toggle is overwritten
            // whenever the item is set again.
            CompoundButtonBindingAdapter.setChecked(super.checkBox, select);

            ViewBindingsKt.loadImageWithOptions(super.icon, image, null, null, false);

            // The pairing is: titleText shows the description, subtitleText the card name and
            // detailText the card interval.
            TextViewBindingAdapter.setText(super.titleText, description);

            TextViewBindingAdapter.setText(super.subtitleText, cardName);

            TextViewBindingAdapter.setText(super.detailText, cardInterval);

            super.detailText.setVisibility(cardIntervalVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 4, which matches mask 5 and refreshes every view on the
            // next pass.
            this.mDirtyFlags = 4;
        }

        requestRebind();
    }
}
