/*
 * Binds a ProfileItem to the avatar image and to the name, birth-date and gender texts of a
 * profile card. setProfile stores the item, sets bit 0x1 and requests a rebind. executeBindings
 * then clears the flags under the lock and rewrites all four views at once. No observable fields
 * are tracked, so the views change only when a profile is set again or everything is invalidated.
 */
package app.databinding2

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.binding.adapter.loadAvatar
import app.binding.adapter.setDateWithPatterns
import com.prirezo.app.R
import com.prirezo.sdk.model.profile.ProfileItem
import com.prirezo.sdk.model.profile.fullNameUpperCase
import com.google.android.material.card.MaterialCardView

class ProfileInfoBinding private constructor(bindingComponent: DataBindingComponent?, view: View, os: Array<Any?>) : ProfileBinding4(bindingComponent, view, os[7] as AppCompatTextView, os[1] as AppCompatImageView) {

    constructor(bindingComponent: DataBindingComponent?, view: View) : this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, sViewsWithIds))

    /**
     * Bits: 0x1 profile replaced, 0x2 full refresh; guarded by synchronized(this).
     */
    @JvmField
    var mDirtyFlags: Long

    @JvmField
    val fullNameText: AppCompatTextView

    @JvmField
    val dateOfBirthText: AppCompatTextView

    @JvmField
    val genderText: AppCompatTextView

    /**
     * Always false: nothing is observed, so a field change never triggers a rebind.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // 84 is the id of the profile variable; other ids return false.
        if (84 == variableId) {
            setProfile(variable as ProfileItem?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    public override fun setProfile(profile: ProfileItem?) {
        this.profile = profile
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(84)
        requestRebind()
    }

    public override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var profileGender: String? = null
        var getFullNameUpperCaseProfileString: String? = null
        var profileDateOfBirth: String? = null
        var profileAvatar: String? = null
        val profile = this.profile
        // 0x3 means profile set or full refresh; the write block uses the same mask, so views are
        // written exactly when the values are read.
        if (dirtyFlags and 0x3L != 0L) {
            // With a null profile the three strings stay null and those nulls are passed on to
            // every setter below.
            if (profile != null) {
                profileGender = profile.gender
                profileDateOfBirth = profile.dateOfBirth
                profileAvatar = profile.avatar
            }
            // Read outside the null check, so fullNameUpperCase is applied to a possibly null
            // profile.
            getFullNameUpperCaseProfileString = profile.fullNameUpperCase
        }
        if (dirtyFlags and 0x3L != 0L) {
            avatarImage.loadAvatar(profileAvatar)
            TextViewBindingAdapter.setText(fullNameText, getFullNameUpperCaseProfileString)
            // Passes the raw date with two pattern strings, "yyyy-MM-dd" first and "dd/MM/yyyy"
            // second.
            dateOfBirthText.setDateWithPatterns(profileDateOfBirth, "yyyy-MM-dd", "dd/MM/yyyy")
            // Example: "M" shows the male string, "U" the not-specified string, and any other
            // value, including null, shows the female string.
            genderText.setText((when (profileGender) {
                "M" -> genderText.context.getString(R.string.register_bbc_gender_male)
                "U" -> genderText.context.getString(R.string.register_bbc_gender_not_specified)
                else -> genderText.context.getString(R.string.register_bbc_gender_female)
            }))
        }
    }

    init {
        // -1 marks everything dirty until invalidateAll narrows it to 0x2.
        mDirtyFlags = -1
        this.avatarImage.tag = null
        (os[0] as MaterialCardView).tag = null
        this.fullNameText = os[2] as AppCompatTextView
        this.fullNameText.tag = null
        this.dateOfBirthText = os[3] as AppCompatTextView
        this.dateOfBirthText.tag = null
        this.genderText = os[4] as AppCompatTextView
        this.genderText.tag = null
        view.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) {
                true
            } else {
                false
            }
        }
    }

    public override fun invalidateAll() {
        synchronized(this) {
            // 0x2 falls inside the 0x3 mask, forcing a full rewrite even when no profile has been
            // set.
            mDirtyFlags = 0x2
        }
        requestRebind()
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray
        init {
            // Fills slots 5 to 7 of the 8-slot array; slot 7 goes to the superclass.
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.card_view_avatar, 5)
            sViewsWithIds.put(R.id.text_edit_avatar, 6)
            sViewsWithIds.put(R.id.button_personal_info, 7)
        }
    }
}
