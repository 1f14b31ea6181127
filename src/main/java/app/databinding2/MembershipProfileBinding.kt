/*
 * Binds a profile screen's layout to an editable flag and to a ProfileViewModel's two LiveData
 * values, profileLive and isPremiumTierLive. setVariable and the LiveData callbacks only set bits
 * in mDirtyFlags under a lock and ask for a rebind. executeBindings later takes and clears those
 * bits and updates just the views whose inputs changed. Bit 0x1 stands for profileLive, 0x2 for
 * isPremiumTierLive, 0x4 for editable, 0x10 for the view model and 0x20 for a full refresh. The
 * public constructor maps the inflated views into the array that the private constructor reads
 * from.
 */
package app.databinding2

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import com.prirezo.app.R
import com.prirezo.sdk.model.profile.ProfileItem
import com.prirezo.sdk.model.profile.fullNameUpperCase
import com.prirezo.sdk.ui.myprofile.MyProfileSharedViewModel
import com.prirezo.sdk.ui.myprofile.profile.ProfileViewModel
import app.binding.adapter.setDateWithPatterns
import androidx.databinding.adapters.TextViewBindingAdapter

/**
 * Hands the superclass the views at fixed slots of the bindings array, so each index here must
 * match the slot mapBindings filled for that view; a wrong index or type makes the cast throw
 * during construction.
 */
class MembershipProfileBinding private constructor(component: DataBindingComponent?, view: View,
      arrayOfBindings: Array<Any> ) : ProfileBinding3(component, view
      , arrayOfBindings[7] as Group
      , arrayOfBindings[6] as AppCompatImageView
      , arrayOfBindings[4] as LinearLayoutCompat
      , arrayOfBindings[18] as View
      , arrayOfBindings[28] as View
      , arrayOfBindings[24] as View
      , arrayOfBindings[30] as View
      , arrayOfBindings[26] as View
      , arrayOfBindings[2] as AppCompatTextView
      , arrayOfBindings[1] as AppCompatTextView
      , arrayOfBindings[3] as AppCompatTextView
      , arrayOfBindings[5] as TextView
      , arrayOfBindings[49] as View
      , arrayOfBindings[44] as View
      , arrayOfBindings[51] as View
      , arrayOfBindings[53] as View
      , arrayOfBindings[56] as View
      , arrayOfBindings[36] as View
      , arrayOfBindings[38] as View
      , arrayOfBindings[40] as View
      , arrayOfBindings[42] as View
      , arrayOfBindings[58] as View
      , arrayOfBindings[69] as View
    ) {
  /**
   * Starts with every bit set, but init replaces it with 0x20 through invalidateAll before any
   * binding runs.
   */
  private var mDirtyFlags: Long = -1

  /**
   * Maps the view tree into a 72-slot array, using sViewsWithIds for views located by id, and
   * passes that array to the private constructor.
   */
  constructor(component: DataBindingComponent?, view: View) : this(component, view,
      ViewDataBinding.mapBindings(component, view, 72, sIncludes, sViewsWithIds)) {
  }
  init {
    // Clears the tags these views carried so mapBindings could locate them.
    this.groupContent.setTag(null)
    this.imageAvatar.setTag(null)
    this.layoutActions.setTag(null)
    val constraintLayout = arrayOfBindings[0] as ConstraintLayout
    constraintLayout.setTag(null)
    this.textBirthday.setTag(null)
    this.textName.setTag(null)
    this.textPhone.setTag(null)
    this.textEmail.setTag(null)
    // Lets this binding be looked up later from the root view.
    view.setTag(R.id.dataBinding, this)
    // Marks everything dirty so the first executeBindings fills every bound view.
    invalidateAll()
  }

  override fun invalidateAll() {
    synchronized(this) {
        // Replaces the flags rather than ORing into them; 0x20 is included in every mask in
        // executeBindings, so the next pass rebinds all views.
        mDirtyFlags = 0x20L
    }
    requestRebind()
  }

  /**
   * Any set bit means a change has not yet reached the views.
   */
  override fun hasPendingBindings(): Boolean {
    synchronized(this) {
        if (mDirtyFlags != 0L) {
            return true
        }
    }
    return false
  }

  /**
   * Stores variable 48 as editable and 104 as profileViewModel, flags the matching bit and
   * schedules a rebind. Id 90 is taken without being stored, and any other id returns false so the
   * caller knows it was not handled.
   */
  public override fun setVariable(variableId: Int, variable: Any?): Boolean  {
    var variableSet = true
    if (48 == variableId) {
        editable = variable as Boolean?
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(48)
        super.requestRebind()
    }
    else if (90 == variableId) {
        // Accepted, but this layout does not bind it
        variable as MyProfileSharedViewModel?
    }
    else if (104 == variableId) {
        // A new view model flags 0x10, which falls in both LiveData masks, so the next pass
        // re-registers observers on the new model's LiveData.
        profileViewModel = variable as ProfileViewModel?
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(104)
        super.requestRebind()
    }
    else {
        variableSet = false
    }
    return variableSet
  }

  override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
    // localFieldId matches the slot given to updateLiveDataRegistration: 0 for profileLive and 1
    // for isPremiumTierLive; other ids report no change.
    when (localFieldId) {
        0 -> {
            return onChangeMyProfileViewModelProfileLive(observable as LiveData<*>?, fieldId)
        }
        1 -> {
            return onChangeMyProfileViewModelIsPremiumTierLive(observable as LiveData<*>?, fieldId)
        }
    }
    return false
  }
  private fun onChangeMyProfileViewModelProfileLive(MyProfileViewModelProfileLive: LiveData<*>?, fieldId: Int): Boolean {
    // fieldId 0 means the LiveData value as a whole changed; returning true asks the base class to
    // rebind.
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
        }
        return true
    }
    return false
  }
  private fun onChangeMyProfileViewModelIsPremiumTierLive(MyProfileViewModelIsPremiumTierLive: LiveData<*>?, fieldId: Int): Boolean {
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
        }
        return true
    }
    return false
  }

  override fun executeBindings() {
    var dirtyFlags = 0L
    // Takes and clears the flags in one locked step, so a change that lands while views are being
    // updated sets fresh bits and causes another pass rather than being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags
        mDirtyFlags = 0L
    }
    val editable = editable
    val profileViewModel = profileViewModel
    var groupContentVisibility = 0
    var imageAvatarRotation = 0
    // 0x24 covers an editable change or a full refresh. A null editable unboxes to false. For
    // example, true hides groupContent and leaves the avatar at 0 degrees, while false or null
    // shows groupContent and turns the avatar to 180.
    if ((dirtyFlags and 0x24L) != 0L) {
        val editableValue = ViewDataBinding.safeUnbox(editable)
        if ((dirtyFlags and 0x24L) != 0L) {
            if (editableValue) {
                // These branch bits are set only in the local copy and never reach mDirtyFlags.
                dirtyFlags = dirtyFlags or 0x200L
                dirtyFlags = dirtyFlags or 0x800L
            } else {
                dirtyFlags = dirtyFlags or 0x100L
                dirtyFlags = dirtyFlags or 0x400L
            }
        }
        groupContentVisibility = if (editableValue) View.GONE else View.VISIBLE
        imageAvatarRotation = if (editableValue) 0 else 180
    }
    var premiumTier: Boolean? = null
    var layoutActionsVisibility = 0
    var fullNameUpperCase: String? = null
    var membershipNumber: String? = null
    var expiryDate: String? = null
    // 0x33 is the union of the profile mask 0x31 and the tier mask 0x32, so the view model is read
    // only when one of its inputs or a full refresh is pending.
    if ((dirtyFlags and 0x33L) != 0L) {
        if ((dirtyFlags and 0x31L) != 0L) {
            val profileLive = profileViewModel?.profileLive
            // Points the slot-0 observer at the current LiveData; a null view model leaves
            // profileLive null, so profileItem is null too.
            updateLiveDataRegistration(0, profileLive)
            val profileItem: ProfileItem? = profileLive?.value
            if (profileItem != null) {
                membershipNumber = profileItem.membershipNumber
                expiryDate = profileItem.expiryDate
            }
            fullNameUpperCase = profileItem.fullNameUpperCase
        }
        if ((dirtyFlags and 0x32L) != 0L) {
            val isPremiumTierLive = profileViewModel?.isPremiumTierLive
            // Slot 1 observes the tier LiveData. A null value unboxes to false, which hides
            // layoutActions.
            updateLiveDataRegistration(1, isPremiumTierLive)
            premiumTier = isPremiumTierLive?.value
            val premiumTierValue = ViewDataBinding.safeUnbox(premiumTier)
            if ((dirtyFlags and 0x32L) != 0L) {
                if (premiumTierValue) {
                    dirtyFlags = dirtyFlags or 0x80L
                } else {
                    dirtyFlags = dirtyFlags or 0x40L
                }
            }
            layoutActionsVisibility = if (premiumTierValue) View.VISIBLE else View.GONE
        }
    }
    if ((dirtyFlags and 0x24L) != 0L) {
        this.groupContent.setVisibility(groupContentVisibility)
        // Rotation is applied only on API 11 and later.
        if (ViewDataBinding.getBuildSdkInt() >= 11) {
            this.imageAvatar.setRotation(imageAvatarRotation.toFloat())
        }
    }
    if ((dirtyFlags and 0x32L) != 0L) {
        this.layoutActions.setVisibility(layoutActionsVisibility)
        // Premium tiers push this view down by a top margin
        val marginView = this.textEmail
        // Example: true sets a top margin of dp_16 in pixels, false resets it to 0, and null
        // leaves the margins as they were. The cast requires textEmail's params to be
        // ConstraintLayout.LayoutParams.
        if (premiumTier != null) {
            val layoutParams = marginView.layoutParams
            (layoutParams as ConstraintLayout.LayoutParams).setMargins(0,
                    if (premiumTier == true)
                        marginView.context.resources.getDimensionPixelSize(R.dimen.dp_16)
                    else 0,
                    0, 0)
            // Assigning the params back makes the view pick up the new margin on its next layout.
            marginView.layoutParams = layoutParams
        }
    }
    // The expiry date goes into textBirthday, the membership number into textName, and the
    // upper-case full name into textPhone. A null profileItem leaves the date and number null.
    if ((dirtyFlags and 0x31L) != 0L) {
        this.textBirthday.setDateWithPatterns(expiryDate, "yyyy/MM/dd", "MM/yy")
        TextViewBindingAdapter.setText(this.textName, membershipNumber)
        TextViewBindingAdapter.setText(this.textPhone, fullNameUpperCase)
    }
  }
  companion object {
    /**
     * No included layouts are bound here.
     */
    private val sIncludes: ViewDataBinding.IncludedLayouts? = null
    /**
     * Maps the ids of views that carry no binding expression to fixed slots 8 through 71 in the
     * array mapBindings fills. The constructor reads some of these slots, such as 18 and 69, by
     * index.
     */
    private val sViewsWithIds: SparseIntArray?
    init {
        sViewsWithIds = SparseIntArray()
        sViewsWithIds.put(R.id.nestedScrollView, 8)
        sViewsWithIds.put(R.id.layout_root, 9)
        sViewsWithIds.put(R.id.image_card, 10)
        sViewsWithIds.put(R.id.text_valid_label, 11)
        sViewsWithIds.put(R.id.layout_add_wallet, 12)
        sViewsWithIds.put(R.id.image_add_wallet, 13)
        sViewsWithIds.put(R.id.text_add_wallet, 14)
        sViewsWithIds.put(R.id.image_lorneto, 15)
        sViewsWithIds.put(R.id.text_lorneto, 16)
        sViewsWithIds.put(R.id.text_remove_lorneto, 17)
        sViewsWithIds.put(R.id.line, 18)
        sViewsWithIds.put(R.id.image_emerald, 19)
        sViewsWithIds.put(R.id.image_gold, 20)
        sViewsWithIds.put(R.id.image_diamond, 21)
        sViewsWithIds.put(R.id.image_first, 22)
        sViewsWithIds.put(R.id.image_plane, 23)
        sViewsWithIds.put(R.id.root_emerald, 24)
        sViewsWithIds.put(R.id.text_emerald, 25)
        sViewsWithIds.put(R.id.root_gold, 26)
        sViewsWithIds.put(R.id.text_gold, 27)
        sViewsWithIds.put(R.id.root_diamond, 28)
        sViewsWithIds.put(R.id.text_diamond, 29)
        sViewsWithIds.put(R.id.root_first, 30)
        sViewsWithIds.put(R.id.text_first, 31)
        sViewsWithIds.put(R.id.button_my_point, 32)
        sViewsWithIds.put(R.id.layout_bonus_point, 33)
        sViewsWithIds.put(R.id.text_3, 34)
        sViewsWithIds.put(R.id.text_curr_bonus_point, 35)
        sViewsWithIds.put(R.id.view_6, 36)
        sViewsWithIds.put(R.id.text_bonus_point_expire, 37)
        sViewsWithIds.put(R.id.view_7, 38)
        sViewsWithIds.put(R.id.text_bonus_point_month, 39)
        sViewsWithIds.put(R.id.view_8, 40)
        sViewsWithIds.put(R.id.text_bonus_point_acc, 41)
        sViewsWithIds.put(R.id.view_9, 42)
        sViewsWithIds.put(R.id.text_bonus_point_redeem, 43)
        sViewsWithIds.put(R.id.view_10, 44)
        sViewsWithIds.put(R.id.text_use_point, 45)
        sViewsWithIds.put(R.id.layout_qualify_point, 46)
        sViewsWithIds.put(R.id.text_2, 47)
        sViewsWithIds.put(R.id.text_curr_qu_point, 48)
        sViewsWithIds.put(R.id.view_1, 49)
        sViewsWithIds.put(R.id.text_curr_qu_period, 50)
        sViewsWithIds.put(R.id.view_2, 51)
        sViewsWithIds.put(R.id.text_next_level, 52)
        sViewsWithIds.put(R.id.view_4, 53)
        sViewsWithIds.put(R.id.group_next_level, 54)
        sViewsWithIds.put(R.id.text_maintain_tier, 55)
        sViewsWithIds.put(R.id.view_5, 56)
        sViewsWithIds.put(R.id.text_segment_expired, 57)
        sViewsWithIds.put(R.id.view_dot, 58)
        sViewsWithIds.put(R.id.group_maintain_tier, 59)
        sViewsWithIds.put(R.id.layout_maintain_tier, 60)
        sViewsWithIds.put(R.id.text_maintain_tier_1, 61)
        sViewsWithIds.put(R.id.text_maintain_tier_need, 62)
        sViewsWithIds.put(R.id.text_buy_qu_point, 63)
        sViewsWithIds.put(R.id.layout_upgrade_tier, 64)
        sViewsWithIds.put(R.id.text_upgrade_tier_1, 65)
        sViewsWithIds.put(R.id.text_upgrade_tier_need, 66)
        sViewsWithIds.put(R.id.text_buy_qu_point_2, 67)
        sViewsWithIds.put(R.id.button_personal_info, 68)
        sViewsWithIds.put(R.id.view_line, 69)
        sViewsWithIds.put(R.id.button_change_pass_pin, 70)
        sViewsWithIds.put(R.id.button_my_preferences, 71)
    }
  }
}
