/*
 * Binds the profile LiveData of a dashboard view model to the header views: avatar, QR code, name,
 * membership number, tier, bonus points and expiry date. The 22 views are located once by
 * mapBindings. After that, each change sets a bit in dirtyFlags and asks for a rebind, and
 * executeBindings later takes and clears those bits and writes the views. Setting the view model
 * sets bit 0x2, a new LiveData value reported through onFieldChange sets 0x1, and invalidateAll
 * sets 0x4; any of the three rewrites the whole header. executeBindings also registers the profile
 * LiveData in slot 0, which is what routes its later value changes back to onFieldChange.
 */
package app.databinding2

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import com.prirezo.app.R
import com.prirezo.sdk.model.profile.BonusPointItem
import com.prirezo.sdk.model.profile.ProfileItem
import com.prirezo.sdk.model.profile.fullNameUpperCase
import com.prirezo.sdk.ui.dashboard.DashboardViewModel
import app.binding.adapter.loadAvatar
import app.binding.adapter.loadBase64Image
import app.binding.adapter.setDateWithPatterns
import app.binding.adapter.setShortenedName
import app.binding.adapter.setTierName
import androidx.databinding.adapters.TextViewBindingAdapter as TextBindingAdapter

class DashboardHeaderBindingImpl private constructor(
  bindingComponent: DataBindingComponent?,
  view: View,
  bindings: Array<Any?>
) : DashboardBinding4(
  bindingComponent,
  view,
  bindings[11] as AppCompatImageView,
  bindings[6] as AppCompatImageView,
  bindings[10] as AppCompatImageView,
  bindings[1] as AppCompatImageView,
  bindings[16] as AppCompatImageView,
  bindings[14] as AppCompatImageView,
  bindings[15] as AppCompatImageView,
  bindings[21] as LinearLayout,
  bindings[9] as AppCompatTextView,
  bindings[3] as AppCompatTextView,
  bindings[4] as AppCompatTextView,
  bindings[8] as AppCompatTextView,
  bindings[7] as AppCompatTextView,
  bindings[5] as AppCompatTextView,
  bindings[13] as AppCompatTextView,
  bindings[2] as AppCompatTextView
) {

  /**
   * Pending-change bits: 0x1 means the profile value changed, 0x2 the view model was replaced, 0x4
   * a full invalidation. Starting at -1 keeps hasPendingBindings true until the first bind, and
   * the invalidateAll in init narrows it to 0x4. It is read and written only under
   * synchronized(this).
   */
  @JvmField
  var dirtyFlags: Long = -1

  /**
   * mapBindings fills a 22-slot array with the root, the tagged views and the views listed in
   * viewIdToIndex, and the private constructor casts slots of that array to the typed fields of
   * DashboardBinding4.
   */
  constructor(bindingComponent: DataBindingComponent?, view: View) :
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 22, null, viewIdToIndex))

  init {
    // mapBindings has already located these views by their layout tags, so the tags are cleared
    // once mapping is done.
    iconBgTierCard.tag = null
    imageQrCode.tag = null
    imageAvatar.tag = null
    (bindings[0] as ConstraintLayout).tag = null
    textBonusPoint.tag = null
    textMembershipNumber.tag = null
    textExpiryDate.tag = null
    textTierName.tag = null
    textTierLabel.tag = null
    textFullName.tag = null
    textCardName.tag = null
    // Storing the binding on the root under R.id.dataBinding lets it be looked up again from the
    // view, and invalidateAll then schedules the first full bind.
    view.setTag(R.id.dataBinding, this)
    this.invalidateAll()
  }

  override fun hasPendingBindings(): Boolean = synchronized(this) { dirtyFlags != 0L }

  /**
   * Only variable id 104, the view model, is accepted; any other id returns false, telling the
   * caller that the variable does not belong to this layout.
   */
  override fun setVariable(index: Int, variable: Any?): Boolean {
    var variableSet = true
    when (index) {
      104 -> {
        setViewModel(variable as DashboardViewModel?)
      }
      else -> variableSet = false
    }
    return variableSet
  }

  override fun invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x4L
    }
    requestRebind()
  }

  /**
   * Local field 0 is the profile LiveData registered in executeBindings. A value change (fieldId
   * 0) sets bit 0x1 and returns true to request a rebind, and anything else is ignored.
   */
  override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
    when (localFieldId) {
      0 -> {
        obj as LiveData<*>?
        if (fieldId == 0) {
          synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1L
          }
          return true
        }
        return false
      }
    }
    return false
  }

  /**
   * Setting bit 0x2 makes the next executeBindings read viewModel.profile again and register the
   * new view model's LiveData in slot 0 in place of the previous one.
   */
  override fun setViewModel(viewModel: DashboardViewModel?) {
    this.mViewModel = viewModel
    synchronized(this) {
      dirtyFlags = dirtyFlags or 0x2L
    }
    notifyPropertyChanged(104)
    requestRebind()
  }

  override fun executeBindings() {
    var flag: Long
    val viewModelProfile: ProfileItem?
    val profileMembershipNumber: String?
    val profileTierCode: String?
    val profileBonusPointItem: BonusPointItem?
    val profileBonusPointItemPointsTotal: String?
    val profileAvatar: String?
    val profileMembershipNumberIsNull: Boolean
    val profileTierCodeIsNull: Boolean
    val profileQrCode: String?
    val profileExpiryDate: String?
    val profileName: String?
    synchronized(this) {
      // The bits are copied and cleared in one locked step, so a change that arrives while views
      // are being written sets fresh bits and causes another pass instead of being lost.
      flag = dirtyFlags
      dirtyFlags = 0
    }
    val viewModel = this.viewModel
    if (flag and 0x7L != 0L) {
      // With no view model, liveDataObj is null, so every profile field below resolves to null and
      // the views are bound as empty.
      val liveDataObj = viewModel?.profile
      updateLiveDataRegistration(0, liveDataObj)
      viewModelProfile = liveDataObj?.getValue()
    } else {
      viewModelProfile = null
    }
    if (flag and 0x7L != 0L) {
      profileMembershipNumber = viewModelProfile?.membershipNumber
      profileMembershipNumberIsNull = profileMembershipNumber == null
      profileTierCode = viewModelProfile?.tierCode
      profileTierCodeIsNull = profileTierCode == null
      profileQrCode = viewModelProfile?.qrCode
      profileBonusPointItem = viewModelProfile?.bonusPointItem
      profileAvatar = viewModelProfile?.avatar
      profileExpiryDate = viewModelProfile?.expiryDate
      profileName = viewModelProfile.fullNameUpperCase

      if ((flag and 0x7L) != 0L) {
        if (profileMembershipNumberIsNull) {
          flag = flag or 0x40L
        } else {
          flag = flag or 0x20L
        }
      }
      if ((flag and 0x7L) != 0L) {
        if (profileTierCodeIsNull) {
          flag = flag or 0x10L
        } else {
          flag = flag or 0x8L
        }
      }

      // This is null when the profile has no bonus point item, and the point text is then set to
      // null.
      profileBonusPointItemPointsTotal = profileBonusPointItem?.totalPointsThousand()
    } else {
      profileMembershipNumber = null
      profileTierCode = null
      profileBonusPointItem = null
      profileBonusPointItemPointsTotal = null
      profileAvatar = null
      profileMembershipNumberIsNull = false
      profileTierCodeIsNull = false
      profileQrCode = null
      profileExpiryDate = null
      profileName = null
    }

    val profileMembershipNumberString: String?
    val profileTierCodeString: String?
    if (flag and 0x7L != 0L) {
      // Inside this branch a null membership number or tier code becomes an empty string, so the
      // text setter and setTierName always receive a non-null value here.
      profileMembershipNumberString = if (profileMembershipNumberIsNull) "" else profileMembershipNumber
      profileTierCodeString = if (profileTierCodeIsNull) "" else profileTierCode
    } else {
      profileMembershipNumberString = null
      profileTierCodeString = null
    }

    if (flag and 0x7L != 0L) {
      // Tier "BS" hides the tier views
      if (profileTierCodeString != null) {
        // profileTierCodeString cannot be null inside this branch, so the null check always
        // passes, and a profile with no tier code keeps the background VISIBLE.
        iconBgTierCard.visibility =
          if (profileTierCodeString != "BS") View.VISIBLE else View.GONE
      }
      imageQrCode.loadBase64Image(profileQrCode)
      imageAvatar.loadAvatar(profileAvatar)
      TextBindingAdapter.setText(textBonusPoint, profileBonusPointItemPointsTotal)
      TextBindingAdapter.setText(textMembershipNumber, profileMembershipNumberString)
      textExpiryDate.setDateWithPatterns(profileExpiryDate, "yyyy-MM-dd", "MM/yy")
      textTierName.setTierName(profileTierCodeString)
      if (profileTierCodeString != null) {
        textTierLabel.visibility =
          if (profileTierCodeString != "BS") View.VISIBLE else View.GONE
      }
      // A null name falls back to an empty string, and the full-name and card-name texts both
      // receive the same shortened value.
      textFullName.setShortenedName(profileName ?: "")
      textCardName.setShortenedName(profileName ?: "")
    }
  }

  companion object {
    @JvmField
    val viewIdToIndex: SparseIntArray = SparseIntArray().apply {
      put(R.id.bg_bbc_card, 11)
      put(R.id.view, 12)
      put(R.id.text_welcome_label, 13)
      put(R.id.img_logout, 14)
      put(R.id.img_setting, 15)
      put(R.id.img_card, 16)
      put(R.id.text_card_valid_thru, 17)
      put(R.id.layout_tier_info, 18)
      put(R.id.text_tier_title, 19)
      put(R.id.text_bonus_point_title, 20)
      put(R.id.layout_bbc_notification, 21)
    }
  }
}
