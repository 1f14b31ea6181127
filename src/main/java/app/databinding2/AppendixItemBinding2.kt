/*
 * Binds one AppendixItem and a rule-text string to three text views inside a constraint layout.
 * Each setter stores its value, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings() then takes and clears those bits under the lock and redoes only the views
 * whose mask matches. Item bits rewrite the three texts and bodyText's visibility, while rule-text
 * bits recolor bodyText.
 */
package app.databinding2

import androidx.databinding.adapters.TextViewBindingAdapter as TextBindingAdapter
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingComponent
import app.booking.util.BookingHelper
import com.prirezo.sdk.model.booking.farerule.AppendixItem
import java.util.Locale

/**
 * Slots 3, 2 and 1 of the array filled by mapBindings go to the superclass as its three text
 * views, and slot 0 is the root layout.
 */
class AppendixItemBinding2 private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    views: Array<Any?>,
) : AppendixBinding(
    bindingComponent,
    root,
    views[3] as AppCompatTextView,
    views[2] as AppCompatTextView,
    views[1] as AppCompatTextView,
) {

    // 0x1: item changed, 0x4: rule text changed, 0x8: full rebind
    @JvmField
    var mDirtyFlags: Long = -1

    constructor(component: DataBindingComponent?, root: View) : this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, null))

    /**
     * Clears the binding tags that mapBindings read to find these views, and registers this
     * binding on the root under R.id.dataBinding.
     */
    init {
        (views[0] as ConstraintLayout).setTag(null)
        this.titleText.setTag(null)
        this.bodyText.setTag(null)
        this.footerText.setTag(null)
        root.setTag(com.prirezo.app.R.id.dataBinding, this)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 8L }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { if (mDirtyFlags != 0L) return true }
        return false
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        when {
            67 == variableId -> {
                // Bit 0x1 meets only mask 0x9 in executeBindings(), so a new item rewrites the
                // texts and visibility but keeps the current text color.
                appendixItem = value as AppendixItem?
                synchronized(this) { mDirtyFlags = mDirtyFlags or 1L }
                notifyPropertyChanged(67)
                requestRebind()
            }
            81 == variableId -> value as Int?
            29 == variableId -> setRuleText(value as String?)
            else -> return false
        }
        return true
    }

    override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): Boolean = false

    override fun setRuleText(ruleText: String?) {
        this.ruleText = ruleText
        // Bit 0x4 meets only mask 0xc, so new rule text recolors bodyText and leaves its text
        // alone.
        synchronized(this) { mDirtyFlags = mDirtyFlags or 4L }
        notifyPropertyChanged(29)
        requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        val appendixItem: AppendixItem?
        val ruleText: String?

        synchronized(this) {
            // Clearing the flags inside the lock lets a setter that runs during this pass set
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        appendixItem = this.appendixItem
        ruleText = this.ruleText

        var star: String? = null
        var content: String? = null
        var starHiden: String? = null
        var visibility = 0

        if ((dirtyFlags and 0x9L) != 0L) {
            if (appendixItem != null) {
                star = appendixItem.star
                content = appendixItem.content
                starHiden = appendixItem.starHiden
            }
            // A null item or a null star both give length 0. For example, star "" yields 4
            // (View.INVISIBLE, which keeps the view's space) and star "*" yields 0 (View.VISIBLE).
            val length = star?.length ?: 0
            val isStarEmpty = length == 0

            if ((dirtyFlags and 0x9L) != 0L) {
                dirtyFlags = if (isStarEmpty) dirtyFlags or 0x20L else dirtyFlags or 0x10L
            }
            visibility = if (isStarEmpty) 4 else 0
        }

        if ((dirtyFlags and 0x9L) != 0L) {
            TextBindingAdapter.setText(this.titleText, content)
            TextBindingAdapter.setText(this.bodyText, star)
            this.bodyText.setVisibility(visibility)
            TextBindingAdapter.setText(this.footerText, starHiden)
        }

        if ((dirtyFlags and 0xcL) != 0L) {
            val colorTextView = this.bodyText
            // Null or blank rule text leaves executeBindings() here, so bodyText keeps whatever color it already
            // had.
            if (ruleText == null || ruleText.isNullOrBlank()) return
            // Spaces are stripped and uppercasing uses Locale.ROOT, so "ab c" becomes "ABC"
            // whatever the device language. The value returned is used as a color resource id.
            val textColor = BookingHelper.getFareColor(
                ruleText.replace(" ", "").uppercase(Locale.ROOT),
            )
            colorTextView.setTextColor(androidx.core.content.ContextCompat.getColor(colorTextView.context, textColor))
        }
    }
}
