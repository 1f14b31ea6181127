/*
 * Binds the profile card to three variables: an editable flag, an expanded flag and a ProfileItem.
 * Each setter stores its value, sets its own dirty bit (1, 2 or 4) under the lock and requests a
 * rebind, while invalidateAll() sets bit 8. executeBindings() snapshots and clears the bits, then
 * uses masks 9, 10 and 12 (each one variable bit plus bit 8) to recompute only the affected
 * outputs: the card colour and three tier texts, the visibility of the top layout, and the rank
 * title text.
 */
package app.databinding2;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prirezo.sdk.model.profile.ProfileItem;
import com.google.android.material.card.MaterialCardView;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class MyProfileCardBinding extends ProfileItemBinding {

    /**
     * The view ids.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(com.prirezo.app.R.id.layout_root_profile_info_card, 6);
        VIEW_IDS.put(com.prirezo.app.R.id.line, 7);
        VIEW_IDS.put(com.prirezo.app.R.id.image_registered, 8);
        VIEW_IDS.put(com.prirezo.app.R.id.image_emerald, 9);
        VIEW_IDS.put(com.prirezo.app.R.id.image_gold, 10);
        VIEW_IDS.put(com.prirezo.app.R.id.image_diamond, 11);
        VIEW_IDS.put(com.prirezo.app.R.id.image_first, 12);
        VIEW_IDS.put(com.prirezo.app.R.id.text_registered, 13);
        VIEW_IDS.put(com.prirezo.app.R.id.text_emerald, 14);
        VIEW_IDS.put(com.prirezo.app.R.id.text_registered_label, 15);
        VIEW_IDS.put(com.prirezo.app.R.id.image_card, 16);
        VIEW_IDS.put(com.prirezo.app.R.id.text_ranking_point_title, 17);
        VIEW_IDS.put(com.prirezo.app.R.id.text_buy_point, 18);
        VIEW_IDS.put(com.prirezo.app.R.id.image_plane, 19);
        VIEW_IDS.put(com.prirezo.app.R.id.guide_line_process_rank_point, 20);
    }

    /**
     * The dirty flags.
     */
    public long dirtyFlags;

    /**
     * The card view.
     */
    public final MaterialCardView cardView;

    /**
     * Instantiates a new my profile card binding.
     *
     * @param bindingComponent the binding component
     * @param root             the root
     */
    public MyProfileCardBinding(DataBindingComponent bindingComponent, View root) {
        // There are 21 slots: index 0 is the card root, 6 to 20 come from VIEW_IDS, and 1 to 5 are
        // not in VIEW_IDS but are still read by the next constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, VIEW_IDS));
    }

    /**
     * Binds the views mapped from the layout.
     *
     * @param bindingComponent the binding component
     * @param root             the root
     * @param bindings         the mapped views
     */
    private MyProfileCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's type in the layout, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, (AppCompatImageView) bindings[16], (AppCompatImageView) bindings[11], (AppCompatImageView) bindings[9], (AppCompatImageView) bindings[12], (AppCompatImageView) bindings[10], (AppCompatImageView) bindings[19], (AppCompatImageView) bindings[8], (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[6], (View) bindings[7], (AppCompatTextView) bindings[18], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[17], (AppCompatTextView) bindings[5]);
        // All bits are set until invalidateAll() replaces them with bit 8.
        this.dirtyFlags = -1L;
        this.layoutTop.setTag(null);
        // The card is bindings[0], the root view, and is kept here because executeBindings() sets
        // its background.
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.textTwo.setTag(null);
        this.textThree.setTag(null);
        this.textFour.setTag(null);
        this.textSix.setTag(null);
        root.setTag(com.prirezo.app.R.id.dataBinding, this);
        // invalidateAll() sets bit 8, so the first executeBindings() evaluates every group of expressions.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes never mark bits here; only the setters do.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Each recognised id goes to its setter, and any other id returns false to show the
        // variable does not belong to this binding; a value of the wrong type throws
        // ClassCastException.
        if (63 == variableId) {
            setEditableFlag((Boolean) variable);
        } else if (46 == variableId) {
            setExpandedFlag((Boolean) variable);
        } else if (84 == variableId) {
            setProfileItem((ProfileItem) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void setExpandedFlag(Boolean hidden) {
        // Stored in hiddenFlag and marked with bit 2, which drives the masks 10 in executeBindings().
        this.mExpandedFlag = hidden;
        synchronized (this) {
            // Bits are OR-ed, so setters called before one pass accumulate: setting the profile
            // and then this flag leaves 4 | 2 = 6.
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(46);
        requestRebind();
    }

    @Override
    public final void setEditableFlag(Boolean showScore) {
        // showScore is stored in editableFlag and marked with bit 1, which drives the masks 9 in
        // executeBindings().
        this.mEditableFlag = showScore;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(63);
        requestRebind();
    }

    @Override
    public final void setProfileItem(ProfileItem profile) {
        // Marked with bit 4, which drives the masks 12 in executeBindings().
        this.mProfileItem = profile;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(84);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Copying and clearing happen in one locked step, so a setter that runs during the
            // rest of this method sets a fresh bit and triggers another pass instead of being
            // lost.
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        // The variables are read after the lock is released; a value changed after this point is
        // picked up by the next pass because its setter has re-marked its bit.
        Boolean showScore = mEditableFlag;
        Boolean hidden = mExpandedFlag;
        ProfileItem profile = this.mProfileItem;

        boolean showScoreBoolean = false;
        boolean isShowScore = false;
        int cardViewBgColorDraw = 0;
        int layoutTopViewVis = 0;
        String rankPointContent = null;
        String profileItemFirstTier = null;
        String profileItemGoldTier = null;
        String profileItemDiamondTier = null;
        // Mask 9 is bit 1 or bit 8: after only setEditableFlag, flags is 1, and 1 & 9 = 1 runs
        // this block while 1 & 10 and 1 & 12 are zero.
        if ((flags & 9) != 0) {

            // safeUnbox turns a null Boolean into false, so an unset flag selects the white
            // background and the plain tier strings.
            showScoreBoolean = ViewDataBinding.safeUnbox(showScore);
            if ((flags & 9) != 0) {
                if (showScoreBoolean) {
                    flags |= 32 | 128 | 2048;
                    flags |= 8192;
                } else {
                    flags |= 16 | 64 | 1024;
                    flags |= 4096;
                }
            }
            // True selects color_background and the with_score strings; false selects color_white
            // and the plain ones.
            if (showScoreBoolean) {
                cardViewBgColorDraw = ViewDataBinding.getColorFromResource(cardView, com.prirezo.app.R.color.color_background);
            } else {
                cardViewBgColorDraw = ViewDataBinding.getColorFromResource(cardView, com.prirezo.app.R.color.color_white);
            }
            if (showScoreBoolean) {
                profileItemDiamondTier = textTwo.getResources().getString(com.prirezo.app.R.string.my_profile_diamond_tier_with_score);
            } else {
                profileItemDiamondTier = textTwo.getResources().getString(com.prirezo.app.R.string.my_profile_diamond_tier);
            }
            if (showScoreBoolean) {
                profileItemGoldTier = textFour.getResources().getString(com.prirezo.app.R.string.my_profile_gold_tier_with_score);
            } else {
                profileItemGoldTier = textFour.getResources().getString(com.prirezo.app.R.string.my_profile_gold_tier);
            }
            if (showScoreBoolean) {
                profileItemFirstTier = textThree.getResources().getString(com.prirezo.app.R.string.my_profile_first_tier_with_score);
            } else {
                profileItemFirstTier = textThree.getResources().getString(com.prirezo.app.R.string.my_profile_first_tier);
            }
        }
        if ((flags & 10) != 0) {

            // The value from setExpandedFlag, with null unboxed to false, decides the top layout:
            // true hides it with GONE, false shows it.
            isShowScore = ViewDataBinding.safeUnbox(hidden);
            if ((flags & 10) != 0) {
                if (isShowScore) {
                    flags |= 512;
                } else {
                    flags |= 256;
                }
            }

            if (isShowScore) {
                layoutTopViewVis = View.GONE;
            } else {
                layoutTopViewVis = View.VISIBLE;
            }
        }
        // Runs for bit 4 or bit 8; a null profile leaves the tier name null, and that null is
        // still passed as the format argument.
        if ((flags & 12) != 0) {

            String profileItemTierName = null;
            if (profile != null) {
                profileItemTierName = profile.getTierName();
            }

            rankPointContent = textSix.getResources().getString(com.prirezo.app.R.string.my_profile_rank_title, profileItemTierName);
        }
        // Views are written only after every value is computed, each under the same mask that
        // computed it, so a view whose inputs did not change keeps what it shows.
        if ((flags & 10) != 0) {
            layoutTop.setVisibility(layoutTopViewVis);
        }
        if ((flags & 9) != 0) {
            // A new ColorDrawable is created on each pass that runs this block.
            cardView.setBackground(new ColorDrawable(cardViewBgColorDraw));
            TextViewBindingAdapter.setText(textTwo, profileItemDiamondTier);
            TextViewBindingAdapter.setText(textThree, profileItemFirstTier);
            TextViewBindingAdapter.setText(textFour, profileItemGoldTier);
        }
        if ((flags & 12) != 0) {
            TextViewBindingAdapter.setText(textSix, rankPointContent);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True after any setter or invalidateAll() until executeBindings() clears the flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops any variable bits already set, which does no harm
            // because bit 8 alone passes every mask.
            dirtyFlags = 8;
        }
        requestRebind();
    }
}
