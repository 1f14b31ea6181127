/*
 * Binds the check-in result screen from three variables: a subtitle string, a title string and a
 * payment view model. Two observed sources also feed it: the included toolbar binding and the
 * model's result LiveData. Each source sets one bit in mDirtyFlags, and executeBindings snapshots
 * and clears those bits, then updates only the views whose mask overlaps them. The subtitle
 * chooses between the ancillary arrangement and the default one. The title drives the description
 * text and, together with the subtitle, the back image. The LiveData value is loaded into the logo
 * image as a URL. The included toolbar is rebound, invalidated and checked for pending work
 * together with this binding.
 */
package app.databinding2;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.binding.adapter.ViewBindingsKt;
import app.databinding3.BaseToolbarBinding;
import app.tasks.SdkHelpers;

import com.prirezo.app.R;
import com.prirezo.sdk.ui.booking.paymentnow.PaymentNowViewModel;
import com.google.android.material.card.MaterialCardView;
import com.vipulasri.ticketview.TicketView;

public final class CheckInSuccessBinding extends ScrollFormBinding {

    /**
     * The root layout in slot 0 includes the toolbar layout, which lands in slot 9.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views reached only by id, in slots 10 to 20; slots 1 to 8 are tagged views and 9 is the
     * include.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Bits: 0x1 toolbar changed, 0x2 result LiveData changed, 0x4 subtitle set, 0x8 title set,
     * 0x10 model set, 0x20 full invalidate. The higher bits that executeBindings ORs in live only
     * in its local copy.
     */
    public long mDirtyFlags;
    public final AppCompatImageView imageView;
    public final Group ancillaryGroup;
    public final Group pendingGroup;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {9}, new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_root, 10);
        sViewsWithIds.put(R.id.layout_info, 11);
        sViewsWithIds.put(R.id.ticket_view, 12);
        sViewsWithIds.put(R.id.image_logo, 13);
        sViewsWithIds.put(R.id.image_success, 14);
        sViewsWithIds.put(R.id.text_success, 15);
        sViewsWithIds.put(R.id.text_description, 16);
        sViewsWithIds.put(R.id.image_line, 17);
        sViewsWithIds.put(R.id.text_seat_code_title, 18);
        sViewsWithIds.put(R.id.button_manage, 19);
        sViewsWithIds.put(R.id.button_back_to_home, 20);
    }

    public CheckInSuccessBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 21 slots cover tagged views 0 to 8, the toolbar include at 9 and the id-mapped views 10
        // to 20.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private CheckInSuccessBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, final Object[] bindings) {
        // The superclass receives, in order, the button from slot 7, an image from 3, the scroll
        // view from 10, the card from 5, the toolbar binding from 9, a text view from 2 and an
        // image from 6.
        super(bindingComponent, root, (AppCompatButton) bindings[7], (AppCompatImageView) bindings[3], (NestedScrollView) bindings[10], (MaterialCardView) bindings[5], (BaseToolbarBinding) bindings[9], (AppCompatTextView) bindings[2], (AppCompatImageView) bindings[6]);
        this.mDirtyFlags = -1L;
        final AppCompatButton buttonBackToHome = (AppCompatButton) bindings[20];
        final AppCompatButton buttonManage = (AppCompatButton) bindings[19];
        final AppCompatImageView imageLine = (AppCompatImageView) bindings[17];
        final AppCompatImageView imageLogo = (AppCompatImageView) bindings[13];
        final AppCompatImageView imageSuccess = (AppCompatImageView) bindings[14];
        final ConstraintLayout layoutInfo = (ConstraintLayout) bindings[11];
        final AppCompatTextView textDescription = (AppCompatTextView) bindings[16];
        final AppCompatTextView textSeatCodeTitle = (AppCompatTextView) bindings[18];
        final AppCompatTextView textSuccess = (AppCompatTextView) bindings[15];
        final TicketView ticketView = (TicketView) bindings[12];
        ((AppCompatButton) this.dividerView).setTag(null);
        this.backImage.setTag(null);
        this.cardView.setTag(null);
        final ViewDataBinding binding = this.includedView;
        // Makes this binding the parent of the included toolbar binding, so a rebind the toolbar
        // requests is routed through here.
        if (binding != null) {
            setContainedBinding(binding);
        }
        final ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);
        (this.imageView = (AppCompatImageView) bindings[1]).setTag(null);
        (this.ancillaryGroup = (Group) bindings[4]).setTag(null);
        (this.pendingGroup = (Group) bindings[8]).setTag(null);
        this.descriptionText.setTag(null);
        this.logoImage.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets only the 0x20 bit; the -1 assigned above is overwritten before any binding pass.
        this.invalidateAll();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Local field 0 is the toolbar binding and 1 is the result LiveData. In both cases only
        // fieldId 0, the all-properties notice, marks a bit and returns true.
        switch (localFieldId) {
            default: {
                return false;
            }
            case 0: {
                final BaseToolbarBinding toolbarBinding = (BaseToolbarBinding) object;
                boolean changed = false;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1: {
                final LiveData resultHolder = (LiveData) object;
                boolean changed = false;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x2L;
                        changed = true;
                    }
                }
                return changed;
            }
        }
    }

    @Override
    public final void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner to the toolbar binding, so LiveData observed there
        // follows the same owner.
        this.includedView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(final int n, @Nullable final Object value) {
        // Each known id stores its value through an unchecked cast, so a value of the wrong type
        // throws ClassCastException. Unknown ids return false and change nothing.
        boolean b = false;
        switch (n) {
            default: {
                return false;
            }
            case 6: {
                this.mSubtitleValue = (String) value;
                synchronized (this) {
                    this.mDirtyFlags |= 0x4L;
                }
                // Notifies property listeners, then schedules executeBindings to pick up the 0x4
                // bit.
                this.notifyPropertyChanged(6);
                this.requestRebind();
                b = true;
                break;
            }
            case 79: {
                this.mTitleValue = (String) value;
                synchronized (this) {
                    this.mDirtyFlags |= 0x8L;
                }
                this.notifyPropertyChanged(79);
                this.requestRebind();
                b = true;
                break;
            }
            case 104: {
                this.mExtraData = (PaymentNowViewModel) value;
                synchronized (this) {
                    this.mDirtyFlags |= 0x10L;
                }
                this.notifyPropertyChanged(104);
                this.requestRebind();
                b = true;
                break;
            }
        }
        return b;
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            // Copies and clears the bits under the lock, so a setter called during this pass
            // leaves its bit for the next pass instead of losing it.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final String subtitleValue = this.mSubtitleValue;
        final String titleValue = this.mTitleValue;
        final PaymentNowViewModel extraData = (PaymentNowViewModel) this.mExtraData;
        // Subtitle-dependent views are recomputed when the subtitle was set (0x4) or on a full
        // invalidate (0x20).
        final long subtitleFlags = mDirtyFlags & 0x24L;
        final int gone = 8;
        boolean equals;
        int visibility;
        int ancillaryVisibility;
        int buttonVisibility;
        if (subtitleFlags != 0L) {
            // A null subtitle counts as not ancillary.
            if (subtitleValue != null) {
                equals = subtitleValue.equals("CHECK_IN_ANCILLARY");
            } else {
                equals = false;
            }
            if (subtitleFlags != 0L) {
                if (equals) {
                    mDirtyFlags = mDirtyFlags | 0x80L | 0x200L | 0x8000L;
                } else {
                    mDirtyFlags = mDirtyFlags | 0x40L | 0x100L | 0x4000L;
                }
            }
            // The ancillary flow hides the card and the pending group and shows the button.
            if (equals) {
                visibility = 8;
            } else {
                visibility = 0;
            }
            // Example: subtitle CHECK_IN_ANCILLARY gives the card and the pending group 8 (GONE),
            // the ancillary group 4 (INVISIBLE) and the button 0 (VISIBLE). Any other subtitle, or
            // null, gives 0, 0 and 8.
            ancillaryVisibility = equals ? 4 : 0;
            buttonVisibility = equals ? 0 : 8;
        } else {
            equals = false;
            visibility = 0;
            ancillaryVisibility = 0;
            buttonVisibility = 0;
        }
        // The fixed drawable id is chosen only on a full invalidate. Otherwise 0 is computed but
        // never applied, because the load below uses the same 0x20 test.
        final int drawableRes = (mDirtyFlags & 0x20L) != 0L ? 2131231163 : 0;
        // Title-dependent work runs when the title (0x8) or subtitle (0x4) was set, or on a full
        // invalidate (0x20).
        final long titleFlags = mDirtyFlags & 0x2CL;
        boolean empty;
        if (titleFlags != 0L) {
            // TextUtils.isEmpty treats null and the empty string alike.
            empty = TextUtils.isEmpty(titleValue);
            if (titleFlags != 0L) {
                if (empty) {
                    mDirtyFlags |= 0x2000L;
                } else {
                    mDirtyFlags |= 0x1000L;
                }
            }
        } else {
            empty = false;
        }
        // Starts hidden. It becomes visible only when the title is non-empty and the subtitle is
        // not the ancillary value.
        boolean hideBackImage = true;
        String extraDataResultHolder = null;
        // The logo source is refreshed when the LiveData fired (0x2), when the model was set
        // (0x10) or on a full invalidate.
        if ((mDirtyFlags & 0x32L) != 0L) {
            androidx.lifecycle.MutableLiveData resultHolder;
            if (extraData != null) {
                resultHolder = extraData.getResultHolder();
            } else {
                resultHolder = null;
            }
            // Moves observation to the current model's LiveData, or drops it when there is no
            // model. Later value changes then arrive in onFieldChange as local field 1.
            this.updateLiveDataRegistration(1, resultHolder);
            if (resultHolder != null) {
                // The LiveData value may still be null, and it is handed to the image loader
                // unchanged.
                extraDataResultHolder = (String) resultHolder.getValue();
            }
        }
        // Bit 0x1000 marks a non-empty title. The subtitle test is redone here so that a pass
        // triggered only by the title still compares against the current subtitle.
        if ((mDirtyFlags & 0x1000L) != 0L) {
            if (subtitleValue != null) {
                equals = subtitleValue.equals("CHECK_IN_ANCILLARY");
            }
            if ((mDirtyFlags & 0x24L) != 0L) {
                if (equals) {
                    mDirtyFlags = mDirtyFlags | 0x80L | 0x200L | 0x8000L;
                } else {
                    mDirtyFlags = mDirtyFlags | 0x40L | 0x100L | 0x4000L;
                }
            }
        }
        final long backImageFlags = mDirtyFlags & 0x2CL;
        int backImageVisibility;
        if (backImageFlags != 0L) {
            if (!empty) {
                hideBackImage = equals;
            }
            if (backImageFlags != 0L) {
                mDirtyFlags |= hideBackImage ? 2048L : 1024L;
            }
            // Example: a title of abc with subtitle OTHER gives 0 (VISIBLE); an empty title, or
            // the ancillary subtitle, gives 8 (GONE).
            backImageVisibility = !hideBackImage ? 0 : gone;
        } else {
            backImageVisibility = 0;
        }
        // Uses the same mask as the computation above, so these views never receive the zero
        // defaults from its else branch.
        if ((0x24L & mDirtyFlags) != 0L) {
            ((AppCompatButton) this.dividerView).setVisibility(buttonVisibility);
            this.cardView.setVisibility(visibility);
            this.ancillaryGroup.setVisibility(ancillaryVisibility);
            this.pendingGroup.setVisibility(visibility);
        }
        if ((mDirtyFlags & 0x2CL) != 0L) {
            this.backImage.setVisibility(backImageVisibility);
        }
        if ((mDirtyFlags & 0x20L) != 0L) {
            ViewBindingsKt.loadDrawableRes(this.imageView, drawableRes);
        }
        if ((0x28L & mDirtyFlags) != 0L) {
            // Only the title reaches this text view; the subtitle affects visibility only.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, titleValue);
        }
        if ((mDirtyFlags & 0x32L) != 0L) {
            SdkHelpers.loadImageUrl(this.logoImage, extraDataResultHolder);
        }
        // Runs the toolbar's pending bindings after this binding's own views are updated.
        executeBindingsOn(this.includedView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Own bits are checked first; the toolbar is asked only when they are clear.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.includedView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x20 is part of every mask tested in executeBindings, so the next pass refreshes all
            // views even when no variable has been set.
            this.mDirtyFlags = 32L;
        }
        this.includedView.invalidateAll();
        this.requestRebind();
    }
}
