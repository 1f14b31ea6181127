/*
 * Binds one passenger's baggage card. A ListBaggagePerPerson supplies the passenger, the bags
 * offered for choice, the chosen bag and the expanded state; the passenger index, bag limit and
 * bag count arrive as separate variables. Each setter stores its value, ORs a bit into dirtyFlags
 * and requests a rebind. executeBindings later snapshots those bits, derives texts, visibilities,
 * arrow rotation and a background, and writes only the views whose inputs changed. The low bits
 * are the inputs (list 0x1, index 0x2, max bags 0x4, count 0x8, full refresh 0x10), and higher
 * bits are set inside executeBindings to record which branch was taken.
 */
package app.databinding2;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirezo.app.R;
import com.prirezo.sdk.model.ancillary.BaggagePerGuestItem;
import com.prirezo.sdk.model.ancillary.ListBaggagePerPerson;
import com.prirezo.sdk.model.pnr.PassengerItem;

import java.util.List;

import app.binding.adapter.ViewBindingsKt;
import resources.DrawableResolver;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class BaggagePerGuestBinding3 extends BaggagePerPersonBinding {

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with the
     * full-refresh bit 0x10; every method shown reads and writes it under this object's monitor.
     */
    public long dirtyFlags = -1;

    /**
     * Views held only by this class; the title, subtitle, recycler and the superclass root are
     * passed up to the superclass constructor.
     */
    @NonNull
    public final AppCompatTextView paxTypeText;

    @NonNull
    public final AppCompatTextView passengerNameText;

    @NonNull
    public final AppCompatImageView arrowImage;


    @NonNull
    public final AppCompatTextView amountText;

    /**
     * Locates nine view slots by binding tags only, since no id map is passed, then hands the
     * array to the private constructor, whose cast indices must match the layout.
     */
    public BaggagePerGuestBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, null));
    }

    private BaggagePerGuestBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4, 5, 3 and 8 go to the superclass constructor; a slot holding another view type
        // fails the cast with ClassCastException.
        super(root, (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5], (ConstraintLayout) bindings[3], (RecyclerView) bindings[8], bindingComponent);
        // this.root is the superclass field, not the constructor parameter; clearing the tag on it
        // and on each bound view removes the layout's binding markers once the views are found.
        this.root.setTag(null);

        LinearLayoutCompat rootLayout = (LinearLayoutCompat) bindings[0];
        rootLayout.setTag(null);
        this.paxTypeText = (AppCompatTextView) bindings[1];
        this.paxTypeText.setTag(null);
        this.passengerNameText = (AppCompatTextView) bindings[2];
        this.passengerNameText.setTag(null);
        this.arrowImage = (AppCompatImageView) bindings[6];
        this.arrowImage.setTag(null);
        this.amountText = (AppCompatTextView) bindings[7];
        this.amountText.setTag(null);

        this.recycler.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);

        // Stores this binding on the root view under R.id.dataBinding so it can be looked up from
        // the view, then schedules the first full bind.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags2;
        // Copies and clears the flags in one locked step, so a setter that runs during the bind
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ListBaggagePerPerson baggagePerPerson = this.mBaggageList;
        int passengerIndex = this.mPassengerIndex;
        Integer maxBags = this.mMaxBags;
        int baggageCount = this.mBaggageCount;
        // 8 is View.GONE and 0 is View.VISIBLE; the list starts hidden and becomes VISIBLE only on
        // the expanded path below.
        int listVisibility = 8;
        PassengerItem passengerItem;
        BaggagePerGuestItem baggagePerGuestItem;
        boolean isExpanded;
        boolean isEmpty;
        float expandRotation;
        String paxType;
        List<BaggagePerGuestItem> listBaggageForChoose;
        int visibility;
        // 0x17 covers every input except the bag count; the passenger is read only then, and a
        // null list leaves the passenger null.
        if((dirtyFlags2 & 0x17L) != 0L) {
            if(baggagePerPerson != null) {
                passengerItem = baggagePerPerson.getPassenger();
            }
            else {
                passengerItem = null;
            }
            long personFlags = dirtyFlags2 & 0x11L;
            // The chosen bag depends on the list and on max bags (0x15); it is element 0 of the
            // passenger's chosen list, and getFromList gives null when that list is empty.
            if((dirtyFlags2 & 0x15L) != 0L) {
                List<BaggagePerGuestItem> listBaggagePassengerChosen;
                if(passengerItem != null) {
                    listBaggagePassengerChosen = passengerItem.getListBaggagePassengerChosen();
                }
                else {
                    listBaggagePassengerChosen = null;
                }
                if(listBaggagePassengerChosen != null) {
                    baggagePerGuestItem = (BaggagePerGuestItem) ViewDataBinding.getFromList(listBaggagePassengerChosen, 0);
                }
                else {
                    baggagePerGuestItem = null;
                }
            }
            else {
                baggagePerGuestItem = null;
            }
            // The passenger type is needed only when the list or the passenger index changed
            // (0x13).
            if((dirtyFlags2 & 0x13L) != 0L && passengerItem != null) {
                paxType = passengerItem.getPaxType();
            }
            else {
                paxType = null;
            }
            // The expanded state and the choosable list depend only on the list variable (0x11).
            if(personFlags != 0L) {
                if(baggagePerPerson != null) {
                    listBaggageForChoose = baggagePerPerson.getListBaggageForChoose();
                    isExpanded = baggagePerPerson.isExpanded();
                }
                else {
                    isExpanded = false;
                    listBaggageForChoose = null;
                }
                if(personFlags != 0L) {
                    if(isExpanded) {
                        dirtyFlags2 |= 0x400000L;
                    }
                    else {
                        dirtyFlags2 |= 0x200000L;
                    }
                }
                // A null choosable list counts as not empty, so amountText is then hidden.
                if(listBaggageForChoose != null) {
                    isEmpty = listBaggageForChoose.isEmpty();
                }
                else {
                    isEmpty = false;
                }
                if((dirtyFlags2 & 0x200L) != 0L) {
                    if(isEmpty) {
                        dirtyFlags2 |= 0x10000L;
                    }
                    else {
                        dirtyFlags2 |= 0x8000L;
                    }
                }
                if((dirtyFlags2 & 0x11L) != 0L) {
                    if(isEmpty) {
                        dirtyFlags2 |= 0x1000000L;
                    }
                    else {
                        dirtyFlags2 |= 0x800000L;
                    }
                }
                // Example: expanded gives 180 degrees and collapsed gives 0 for the arrow;
                // amountText is VISIBLE only when the choosable list is empty.
                expandRotation = isExpanded ? 180.0f : 0.0f;
                visibility = isEmpty ? 0 : 8;
            }
            else {
                isEmpty = false;
                isExpanded = false;
                visibility = 0;
                expandRotation = 0.0f;
                listBaggageForChoose = null;
            }
        }
        else {
            isEmpty = false;
            isExpanded = false;
            visibility = 0;
            expandRotation = 0.0f;
            passengerItem = null;
            baggagePerGuestItem = null;
            paxType = null;
            listBaggageForChoose = null;
        }

        Drawable background;
        boolean isSingleBag;
        String text;
        // Values that depend on the bag count are derived when the list, count or full-refresh bit
        // is set (0x19).
        if((dirtyFlags2 & 0x19L) != 0L) {
            long typeFlags = dirtyFlags2 & 0x18L;
            if(typeFlags != 0L) {
                // Zero bags gives the recycler a gray rounded card background; any other count
                // sets the background to null.
                boolean noBags = baggageCount == 0;
                if(typeFlags != 0L) {
                    dirtyFlags2 |= noBags ? 0x1000L : 0x800L;
                }
                if(noBags) {
                    background = DrawableResolver.getDrawable(this.recycler.getContext(), R.drawable.bg_card_gray_radius_4);
                }
                else {
                    background = null;
                }
            }
            else {
                background = null;
            }
            // Exactly one bag sets 0x400 and 0x40000 (single-bag path); any other count, including
            // 0, sets 0x200 and 0x20000 (weight path). These bits steer the blocks below.
            isSingleBag = baggageCount == 1;
            if((dirtyFlags2 & 0x19L) != 0L) {
                if(isSingleBag) {
                    dirtyFlags2 = dirtyFlags2 | 0x400L | 0x40000L;
                }
                else {
                    dirtyFlags2 = dirtyFlags2 | 0x200L | 0x20000L;
                }
            }
            if((dirtyFlags2 & 0x18L) != 0L) {
                dirtyFlags2 |= isSingleBag ? 0x4000L : 0x2000L;
            }
            // amountText shows the piece string for one bag and the weight string otherwise; the
            // string is read only when the count or full-refresh bit is set (0x18).
            if((dirtyFlags2 & 0x18L) != 0L) {
                text = this.amountText.getResources().getString(isSingleBag
                        ? R.string.baggage_amount_piece_full
                        : R.string.baggage_amount_weight_full);
            }
            else {
                text = null;
            }
        }
        else {
            background = null;
            isSingleBag = false;
            text = null;
        }

        int containerVisibility;
        boolean hasChoices;
        int singleBagListVisibility;
        // This block runs whenever the block above ran, because that block always sets 0x200 or
        // 0x40000. The choosable list is read again because a count-only change (0x8) skips the
        // first block and leaves listBaggageForChoose null.
        if((dirtyFlags2 & 0x60200L) != 0L) {
            if(baggagePerPerson != null) {
                listBaggageForChoose = baggagePerPerson.getListBaggageForChoose();
            }
            if(listBaggageForChoose != null) {
                isEmpty = listBaggageForChoose.isEmpty();
            }
            if((dirtyFlags2 & 0x200L) != 0L) {
                if(isEmpty) {
                    dirtyFlags2 |= 0x10000L;
                }
                else {
                    dirtyFlags2 |= 0x8000L;
                }
            }
            if((dirtyFlags2 & 0x11L) != 0L) {
                dirtyFlags2 |= isEmpty ? 0x1000000L : 0x800000L;
            }
            // On the weight path an empty choosable list hides the container; otherwise it stays
            // VISIBLE until the single-bag check below.
            containerVisibility = (dirtyFlags2 & 0x200L) != 0L && isEmpty ? 8 : 0;
            if((dirtyFlags2 & 0x60000L) != 0L) {
                hasChoices = !isEmpty;
                if((dirtyFlags2 & 0x40000L) != 0L) {
                    dirtyFlags2 |= hasChoices ? 0x100L : 0x80L;
                }
                if((dirtyFlags2 & 0x20000L) != 0L) {
                    if(hasChoices) {
                        dirtyFlags2 |= 0x100000L;
                    }
                    else {
                        dirtyFlags2 |= 0x80000L;
                    }
                }
                // On the single-bag path the recycler is hidden only when there is nothing to
                // choose.
                if((dirtyFlags2 & 0x40000L) != 0L && !hasChoices) {
                    singleBagListVisibility = 8;
                }
                else {
                    singleBagListVisibility = 0;
                }
            }
            else {
                hasChoices = false;
                singleBagListVisibility = 0;
            }
        }
        else {
            containerVisibility = 0;
            hasChoices = false;
            singleBagListVisibility = 0;
        }
        // One bag always hides the container and overrides the value above. Example: count 1 gives
        // GONE, and count 2 with a non-empty choosable list gives VISIBLE.
        if((dirtyFlags2 & 0x19L) != 0L) {
            if(isSingleBag) {
                containerVisibility = 8;
            }
        }
        else {
            containerVisibility = 0;
        }
        // 0x100000 marks the weight path with choices; the expanded flag is read again for the
        // same count-only reason as the list.
        if((dirtyFlags2 & 0x100000L) != 0L) {
            if(baggagePerPerson != null) {
                isExpanded = baggagePerPerson.isExpanded();
            }
            if((dirtyFlags2 & 0x11L) != 0L) {
                if(isExpanded) {
                    dirtyFlags2 |= 0x400000L;
                }
                else {
                    dirtyFlags2 |= 0x200000L;
                }
            }
        }
        // On the weight path a card without choices counts as collapsed, so the recycler stays
        // GONE; with choices it is VISIBLE only when expanded. Example: count 3 with two choices
        // gives GONE when collapsed and VISIBLE when expanded.
        long weightFlags = dirtyFlags2 & 0x20000L;
        if(weightFlags != 0L) {
            if(!hasChoices) {
                isExpanded = false;
            }
            if(weightFlags != 0L) {
                dirtyFlags2 |= isExpanded ? 0x40L : 0x20L;
            }
            if(isExpanded) {
                listVisibility = 0;
            }
        }
        else {
            listVisibility = 0;
        }
        long typeDirtyFlags = dirtyFlags2 & 0x19L;
        // The single-bag path uses singleBagListVisibility and the weight path uses
        // listVisibility.
        int recyclerVisibility = typeDirtyFlags != 0L ? (isSingleBag ? singleBagListVisibility : listVisibility) : 0;

        // Container and recycler visibility are written only when the list, count or full-refresh
        // bit is set.
        if(typeDirtyFlags != 0L) {
            this.root.setVisibility(containerVisibility);
            this.recycler.setVisibility(recyclerVisibility);
        }
        if((dirtyFlags2 & 0x13L) != 0L) {
            ViewBindingsKt.setPassengerDescription(this.paxTypeText, paxType, passengerIndex);
        }
        if((dirtyFlags2 & 0x11L) != 0L) {
            ViewBindingsKt.setPassengerName(this.passengerNameText, passengerItem, null, null, Boolean.TRUE);
            this.amountText.setVisibility(visibility);
            BaggageTexts.bindBaggageWeight(this.subtitle, baggagePerGuestItem);
            // View.setRotation exists from API 11, so the arrow is rotated only on such builds.
            if(ViewDataBinding.getBuildSdkInt() >= 11) {
                this.arrowImage.setRotation(expandRotation);
            }
        }
        if((dirtyFlags2 & 0x18L) != 0L) {
            TextViewBindingAdapter.setText(this.amountText, text);
            this.recycler.setBackground(background);
        }
        // The price title uses the chosen bag and max bags, so it refreshes on a list, max-bags or
        // full-refresh change (0x15).
        if((dirtyFlags2 & 0x15L) != 0L) {
            BaggageTexts.bindBaggagePrice(this.title, baggagePerGuestItem, true, maxBags);
        }
    }

    /**
     * True while any input or full-refresh bit is still waiting for executeBindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Sets only 0x10, which every view-writing test in executeBindings includes, so the next pass
     * rewrites every view.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 16;
        }
        requestRebind();
    }

    /**
     * No observable fields are registered, so no field change triggers a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object objectValue, int index) {
        return false;
    }

    /**
     * Maps variable ids to values: 67 is the baggage list, 81 the passenger index, 21 max bags and
     * 9 the bag count; any other id returns false. The two int setters unbox their Integer, so a
     * null value throws NullPointerException.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if(67 == variableId) {
            this.mBaggageList = (ListBaggagePerPerson) variable;
            synchronized(this) {
                this.dirtyFlags |= 1;
            }
            this.notifyPropertyChanged(67);
            this.requestRebind();
        }
        else if(81 == variableId) {
            this.setPassengerIndex((Integer) variable);
        }
        else if(21 == variableId) {
            this.setMaxBags((Integer) variable);
        }
        else {
            if(9 != variableId) {
                return false;
            }
            this.setBaggageCount((Integer) variable);
        }
        return true;
    }

    /**
     * Each setter stores its value, sets its own dirty bit under the lock, notifies property
     * listeners and requests a rebind; the bind itself runs later. The count drives bit 0x8.
     */
    @Override
    public final void setBaggageCount(int baggageCount) {
        this.mBaggageCount = baggageCount;
        synchronized(this) {
            this.dirtyFlags |= 8;
        }
        this.notifyPropertyChanged(9);
        this.requestRebind();
    }

    /**
     * Max bags may be null and feeds only the price title through bit 0x4.
     */
    @Override
    public final void setMaxBags(@Nullable Integer maxBags) {
        this.mMaxBags = maxBags;
        synchronized(this) {
            this.dirtyFlags |= 4;
        }
        this.notifyPropertyChanged(21);
        this.requestRebind();
    }

    /**
     * The passenger index feeds only the passenger description through bit 0x2.
     */
    @Override
    public final void setPassengerIndex(int passengerIndex) {
        this.mPassengerIndex = passengerIndex;
        synchronized(this) {
            this.dirtyFlags |= 2;
        }
        this.notifyPropertyChanged(81);
        this.requestRebind();
    }
}
