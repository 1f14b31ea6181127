/*
 * Binds a dashboard screen to a DashboardViewModel. The model is set through setVariable(), its
 * profile LiveData is observed, and executeBindings() writes the membership number, tier, expiry
 * date, bonus points and upper-case full name into six text views. setVariable() and a profile
 * change both set dirty bits and ask for a rebind. executeBindings() takes and clears the bits
 * under the lock, re-registers the LiveData and pushes the current profile values. Those six text
 * views are the only views it writes, so their tags are cleared in the constructor.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.prirezo.app.R;
import com.prirezo.sdk.model.profile.BonusPointItem;
import com.prirezo.sdk.model.profile.ProfileItem;
import com.prirezo.sdk.model.profile.ProfileItemKt;
import com.prirezo.sdk.ui.dashboard.DashboardViewModel;

import app.binding.adapter.ViewBindingsKt;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class DashboardBinding3 extends SwipeRecyclerDetailBinding {
    /**
     * Maps layout ids to slots 7 to 25 of the bindings array. Slot 0 is the root, and slots 1 to 6
     * are not listed here.
     */
    public static final SparseIntArray viewsWithIds;
    // Bit 0: profile LiveData changed, bit 1: view model set, bit 2: full rebind.
    public long dirtyFlags;

    public DashboardBinding3(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 26, null, viewsWithIds));
    }

    private DashboardBinding3(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent, root, (AppCompatImageView) bindings[10], (SwipeRefreshLayout) bindings[7], (ConstraintLayout) bindings[14], (RecyclerView) bindings[19], (RecyclerView) bindings[25], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[16], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[18], (AppCompatTextView) bindings[20], (AppCompatTextView) bindings[24], (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[1]);
        AppCompatImageView imgAvatar = (AppCompatImageView) bindings[8];
        AppCompatImageView imgCard = (AppCompatImageView) bindings[12];
        AppCompatImageView imgSetting = (AppCompatImageView) bindings[11];
        LinearLayout layoutBbcNotification = (LinearLayout) bindings[17];
        RecyclerView recyclerAccountInfo = (RecyclerView) bindings[21];
        RecyclerView recyclerManageBonus = (RecyclerView) bindings[23];
        AppCompatTextView textManageBonus = (AppCompatTextView) bindings[22];
        // Starts with every bit set. invalidateAll() below replaces this with bit 2, so the first
        // executeBindings() runs the full path even before a view model is set.
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.dateText.setTag(null);
        this.priceText.setTag(null);
        this.taxText.setTag(null);
        this.nameText.setTag(null);
        this.codeText.setTag(null);
        this.grandTotalText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.layout_swipe_refresh, 7);
        viewsWithIds.put(R.id.img_avatar, 8);
        viewsWithIds.put(R.id.text_welcome_label, 9);
        viewsWithIds.put(R.id.img_logout, 10);
        viewsWithIds.put(R.id.img_setting, 11);
        viewsWithIds.put(R.id.img_card, 12);
        viewsWithIds.put(R.id.text_card_valid_thru, 13);
        viewsWithIds.put(R.id.layout_tier_info, 14);
        viewsWithIds.put(R.id.text_tier_title, 15);
        viewsWithIds.put(R.id.text_bonus_point_title, 16);
        viewsWithIds.put(R.id.layout_bbc_notification, 17);
        viewsWithIds.put(R.id.text_outstanding_feature, 18);
        viewsWithIds.put(R.id.recycler_bbc_outstanding, 19);
        viewsWithIds.put(R.id.text_profile_info, 20);
        viewsWithIds.put(R.id.recycler_account_info, 21);
        viewsWithIds.put(R.id.text_manage_bonus, 22);
        viewsWithIds.put(R.id.recycler_manage_bonus, 23);
        viewsWithIds.put(R.id.text_promotion_title, 24);
        viewsWithIds.put(R.id.recycler_promotion_member, 25);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        int isTierNameEmpty;
        int isMemberCodeEmpty = 0;
        int isMemberNumberEmpty;
        String memberNumberText;
        String memberCodeText;
        String tierNameText;
        String bonusPointsText;
        String fullNameUpperCase;
        // Copies and clears the flags under the lock. A change that arrives while binding runs
        // then sets new bits for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // mDataObject holds the view model from setVariable() and may be null. Then the profile is
        // null, the number, tier and expiry texts become empty strings, and the bonus text is
        // null.
        DashboardViewModel dashboardViewModel = (DashboardViewModel) this.mDataObject;
        // Mask 7 tests bits 0 to 2, so a profile change, a new view model and invalidateAll() each
        // trigger the same full recomputation.
        if ((dirtyFlags & 7) != 0) {
            LiveData profileLiveData;
            if (dashboardViewModel != null) {
                profileLiveData = dashboardViewModel.getProfile();
            } else {
                profileLiveData = null;
            }
            // Registers the profile LiveData as local field 0, the id onFieldChange() checks, so its changes
            // set bit 0 through onProfileChange.
            updateLiveDataRegistration(0, profileLiveData);
            ProfileItem profileItem;
            if (profileLiveData != null) {
                profileItem = (ProfileItem) profileLiveData.getValue();
            } else {
                profileItem = null;
            }
            // A null profile, coming from a null view model, a null LiveData or an unset value,
            // leaves all four fields null.
            BonusPointItem bonusPoint;
            if (profileItem != null) {
                memberNumberText = profileItem.getMembershipNumber();
                tierNameText = profileItem.getTierCode();
                bonusPoint = profileItem.getBonusPointItem();
                memberCodeText = profileItem.getExpiryDate();
            } else {
                memberNumberText = null;
                tierNameText = null;
                bonusPoint = null;
                memberCodeText = null;
            }
            // Receives profileItem even when it is null. The result is shown in both codeText and
            // grandTotalText.
            fullNameUpperCase = ProfileItemKt.getFullNameUpperCase(profileItem);
            // Each field gets a 0 or 1 flag for null. The expiry flag keeps its initial 0 outside
            // this branch.
            if (memberNumberText == null) {
                isMemberNumberEmpty = 1;
            } else {
                isMemberNumberEmpty = 0;
            }
            if (tierNameText == null) {
                isTierNameEmpty = 1;
            } else {
                isTierNameEmpty = 0;
            }
            if (memberCodeText == null) {
                isMemberCodeEmpty = 1;
            }
            // These bits record on the local copy which branch each value takes: 32 or 64 for the
            // number, 8 or 16 for the tier, and 128 or 256 for the expiry. The field itself is not
            // changed.
            if ((dirtyFlags & 7) != 0) {
                if (isMemberNumberEmpty != 0) {
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 32;
                }
            }
            if ((dirtyFlags & 7) != 0) {
                if (isTierNameEmpty != 0) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
            if ((dirtyFlags & 7) != 0) {
                if (isMemberCodeEmpty != 0) {
                    dirtyFlags |= 256;
                } else {
                    dirtyFlags |= 128;
                }
            }
            // totalPointsThousand() supplies the bonus text. With no bonus item the text is null,
            // not an empty string.
            if (bonusPoint != null) {
                bonusPointsText = bonusPoint.totalPointsThousand();
            } else {
                bonusPointsText = null;
            }
        } else {
            // With none of bits 0 to 2 set, nothing is recomputed and no view is written below.
            isMemberNumberEmpty = 0;
            fullNameUpperCase = null;
            isTierNameEmpty = 0;
            bonusPointsText = null;
            memberNumberText = null;
            tierNameText = null;
            memberCodeText = null;
        }
        String tieredName;
        // Replaces a null number, tier or expiry with an empty string. Example: a profile with a
        // membership number and no tier shows the number in priceText and passes an empty string
        // to setTierName.
        if ((dirtyFlags & 7) != 0) {
            if (isMemberCodeEmpty != 0) {
                tieredName = "";
            } else {
                tieredName = memberCodeText;
            }
            if (isMemberNumberEmpty != 0) {
                memberNumberText = "";
            }
            if (isTierNameEmpty != 0) {
                tierNameText = "";
            }
        } else {
            tieredName = null;
            tierNameText = null;
        }
        // By the values passed, dateText gets the bonus points, priceText the membership number
        // and taxText the expiry date. The tier goes through ViewBindingsKt.setTierName instead of
        // plain setText.
        if ((dirtyFlags & 7) != 0) {
            TextViewBindingAdapter.setText(this.dateText, bonusPointsText);
            TextViewBindingAdapter.setText(this.priceText, memberNumberText);
            TextViewBindingAdapter.setText(this.taxText, tieredName);
            ViewBindingsKt.setTierName(this.nameText, tierNameText);
            TextViewBindingAdapter.setText(this.codeText, fullNameUpperCase);
            TextViewBindingAdapter.setText(this.grandTotalText, fullNameUpperCase);
        }
    }

    /**
     * True while any bit is set, including bits from setVariable() or a profile change that are
     * not yet bound.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Sets only bit 2 and drops other pending bits. Any of bits 0 to 2 triggers the same full
     * pass, so no update is lost.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    /**
     * Local field 0 is the profile LiveData. Changes reported for any other local field are
     * ignored and return false, so no rebind follows from them.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onProfileChange((LiveData) obj, fieldId);
    }

    /**
     * Only fieldId 0 marks bit 0. The return value tells the caller whether a rebind is needed.
     */
    private boolean onProfileChange(LiveData<ProfileItem> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Accepts only id 104. The cast runs before any state changes, so a wrong type throws
     * ClassCastException and leaves the old view model and flags as they were.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (104 != variableId) {
            return false;
        }
        this.mDataObject = (DashboardViewModel) variable;
        synchronized (this) {
            // Bit 1 is set before notifyPropertyChanged(104) and requestRebind() are called, so the flag is already pending when
            // they run.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(104);
        requestRebind();
        return true;
    }
}
