/*
 * Binds one nominee to a family-member row: avatar, bonus and qualifying points, member number, a
 * display name, relationship and tier name. setVariable accepts only the nominee, sets bit 0x1
 * under the lock and requests a rebind. executeBindings then takes and clears the bits, reads
 * every field in one pass and rewrites all views together. With a null nominee, the point texts
 * and the display name are cleared and the other setters receive null. The companion's id table
 * lets mapBindings place views that carry no expressions at indices 8 to 12.
 */
package app.databinding2

import androidx.databinding.adapters.TextViewBindingAdapter as TextBindingAdapter
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.binding.adapter.loadAvatar
import app.support.AppUtils
import com.prirezo.app.R
import com.prirezo.sdk.model.myfamily.NomineeDetailItem
import com.prirezo.sdk.model.myfamily.getTierName

class NomineeDetailBinding2 private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<out Any?>
) : NomineeDetailBinding(
    bindingComponent,
    root,
    bindings[1] as AppCompatImageView,
    bindings[6] as AppCompatTextView,
    bindings[4] as AppCompatTextView,
    bindings[2] as AppCompatTextView,
    bindings[7] as AppCompatTextView,
    bindings[3] as AppCompatTextView,
    bindings[5] as AppCompatTextView
)
{
    // Bit 0x1: nominee, 0x2: invalidate all.
    var dirtyFlags: Long = -1L

    /**
     * Maps 13 views: indices 1 to 7 go to the base class, and the ids listed in itemView land at 8
     * to 12.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, itemView))

    init {
        imageView.tag = null
        (root as? ConstraintLayout)?.tag = null
        nameView.tag = null
        dobView.tag = null
        genderView.tag = null
        relationView.tag = null
        typeView.tag = null
        statusView.tag = null
        root.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    override fun onFieldChange(localFieldId: Int, sender: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Only id 67 is handled; any other id returns false without touching dirtyFlags.
        var handled = false
        if (67 == variableId) {
            mNominee = variable as NomineeDetailItem?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
            }
            notifyPropertyChanged(67)
            super.requestRebind()
            handled = true
        }
        return handled
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this)
        {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val nominee: NomineeDetailItem? = this.mNominee
        // 0x3 matches a nominee change or invalidate-all; either one causes every view below to be
        // rewritten.
        val nomineeChanged = dirtyFlags and 0x3L
        var avatarUrl: String? = null
        var memberNumber: String? = null
        var qualifyingPoint: Int? = null
        var relationship: String? = null
        var bonusPoint: Int? = null
        var tierName: String? = null
        if (nomineeChanged != 0L) {
            // getTierName takes a nullable item, so it runs even when nominee is null.
            tierName = getTierName(nominee)
            if (nominee != null)
            {
                bonusPoint = nominee.bonusPoint
                memberNumber = nominee.memberNumber
                qualifyingPoint = nominee.qualifyingPoint
                relationship = nominee.relationship
                avatarUrl = nominee.avatarUrl
            }
        }
        if (nomineeChanged != 0L) {
            imageView.loadAvatar(avatarUrl)
            // A null point value clears the view's text; the same holds for
            // qualifying points below.
            nameView.text = if (bonusPoint != null) AppUtils.formatPoint(bonusPoint) else null
            // dobView receives the member number; the adapter's setText leaves the view alone when
            // the text is unchanged.
            TextBindingAdapter.setText(dobView, memberNumber)
            val displayNameView: AppCompatTextView = genderView
            // The genderView field shows the display name and is cleared first, so a previous
            // nominee's name does not remain when the new one lacks name parts.
            displayNameView.text = null
            if (nominee != null)
            {
                // A non-empty displayName is used as is; otherwise the name is built from the
                // title, family name and given name.
                if (!nominee.displayName.isNullOrEmpty())
                {
                    displayNameView.text = nominee.displayName
                }
                else
                {
                    val familyName = nominee.familyName
                    // If the family name, given name or title is null, the text stays cleared.
                    if (familyName != null)
                    {
                        val givenName = nominee.givenName
                        if (givenName != null)
                        {
                            val title = nominee.title
                            if (title != null)
                            {
                                // MR picks the male string, an empty title gives no salutation,
                                // and any other title gives the female string. Example: title ""
                                // with familyName "A" and givenName "B" yields " A B" with a
                                // leading space; title "MRS" yields the female string followed by
                                // " A B".
                                val salutation = if (title == "MR")
                                    displayNameView.context.getString(R.string.baggage_passenger_male)
                                else
                                    if (title == "")
                                        ""
                                    else
                                        displayNameView.context.getString(R.string.baggage_passenger_female)
                                displayNameView.text = "$salutation $familyName $givenName"
                            }
                        }
                    }
                }
            }
            // relationView shows the qualifying points, typeView the relationship and statusView
            // the tier name.
            relationView.text = if (qualifyingPoint != null) AppUtils.formatPoint(qualifyingPoint) else null
            TextBindingAdapter.setText(typeView, relationship)
            TextBindingAdapter.setText(statusView, tierName)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this)
        {
            if (dirtyFlags != 0L)
            {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Replaces any pending nominee bit with the full-refresh bit, which the 0x3 mask in
            // executeBindings also accepts.
            dirtyFlags = 0x2L
        }
        requestRebind()
    }

    companion object
    {
        @JvmField
        val itemView: SparseIntArray = SparseIntArray()

        init {
            itemView.put(R.id.guild_line, 8)
            itemView.put(R.id.text_loyalty_label, 9)
            itemView.put(R.id.text_tier_label, 10)
            itemView.put(R.id.text_bonus_label, 11)
            itemView.put(R.id.text_qualifying_label, 12)
        }
    }
}
