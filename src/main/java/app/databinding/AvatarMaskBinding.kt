/*
 * Binds a header with an avatar, a balance line, a subtitle and an eye toggle icon to four
 * nullable variables. Each setter stores its value, ORs one bit into mDirtyFlags and calls
 * requestRebind. executeBindings takes and clears those bits under the lock, then updates only the
 * views whose mask overlaps them. The showClose value drives both the eye icon and whether the
 * balance is masked, so changing it redraws two views. Bit 0x10 from invalidateAll is in every
 * mask and forces a full bind.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.adapters.TextViewBindingAdapter as TextBindingAdapter
import app.util2.load
import app.util2.formatLongWithSeparator
import app.util2.loadRemote
import app.util2.parseAmountToLong
import com.prirezo.app.R

class AvatarMaskBinding: MessageDialogBinding {

    /**
     * Starts at -1 so hasPendingBindings reports work even before the constructor's invalidateAll.
     * The bits are 0x1 setButtonText, 0x2 setSubtitle, 0x4 setShowClose, 0x8 setTitle and 0x10
     * full rebind.
     */
    @JvmField
    var mDirtyFlags:Long = -1L


    companion object {
        @JvmField
        val VIEW_IDS:SparseIntArray = SparseIntArray()
        init {
            // Puts the avatar view at slot 5 of the six-slot array that mapBindings fills.
            VIEW_IDS.put(com.prirezo.app.R.id.img_avatar_atm, 5)
        }
    }
    /**
     * No observable fields are tracked, so only the setters ever trigger a rebind here.
     */
    override fun onFieldChange(localFieldId: Int, sender: Any?, fieldId: Int):Boolean {
        return false
    }
    constructor(bindingComponent:DataBindingComponent?, root:View):this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, VIEW_IDS))
    private constructor(bindingComponent:DataBindingComponent?, root: View, bindings:Array<Any?>):super(bindingComponent, root, bindings[1] as ImageView, bindings[4] as ImageView, bindings[3] as TextView, bindings[2] as TextView
    ) {
        // Clears the layout tags that mapBindings used to locate each view, now that the views are
        // held in fields.
        this.startIcon.setTag(null)
        this.endIcon.setTag(null)
        (bindings[0] as RelativeLayout).setTag(null)
        this.titleView.setTag(null)
        this.subtitleView.setTag(null)

        // Lets the binding be found again from the root view; invalidateAll then schedules the
        // first full bind.
        root.setTag(R.id.dataBinding, this)
        invalidateAll()

    }
    override fun invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x10 alone is in every mask below and
                // already redraws every view.
                mDirtyFlags = 0x10L
        }
        requestRebind()
    }
    override fun hasPendingBindings():Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }
    /**
     * Routes a variable id to its setter and returns false for any id it does not know; a value of
     * the wrong type fails the cast.
     */
    override fun setVariable(variableId:Int, variable:Any?):Boolean  {
        var variableSet = true
            when (variableId) {
                73 -> {
                    setButtonText(variable as String?)
                }
                8 -> {
                    setSubtitle(variable as String?)
                }
                56 -> {
                    setShowClose(variable as Boolean?)
                }
                4 -> {
                    setTitle(variable as String?)
                }
                else -> {
                    variableSet = false
                }
            }
        return variableSet
    }

    override fun setTitle(title:String?) {
        this.title = title
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(4)
        super.requestRebind()
    }
    override fun setSubtitle(subtitle:String?) {
        // The subtitle is stored in buttonText, and executeBindings reads it back into its local
        // subtitle, which picks the avatar image.
        this.buttonText = subtitle
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(8)
        super.requestRebind()
    }
    override fun setShowClose(showClose:Boolean?) {
        this.showClose = showClose
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(56)
        super.requestRebind()
    }
    override fun setButtonText(buttonText:String?) {
        // Stored in subtitle, which executeBindings reads into its local buttonText and shows in
        // subtitleView.
        this.subtitle = buttonText
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(73)
        super.requestRebind()
    }
    override fun executeBindings() {
        var flagEyes:Boolean? = null
        var buttonText:String? = null
        var balance:String? = null
        var subtitle:String? = null
        var shouldShowMask = false
        var dirtyFlags = 0L
        // Taking and zeroing the bits in one lock means a setter called during this bind marks a
        // fresh bit rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        buttonText = this.subtitle
        subtitle = this.buttonText
        flagEyes = this.showClose
        balance = title

        if ((dirtyFlags and 0x1cL)!=0L) {
            // safeUnbox turns null into false, so an unset showClose gives shouldShowMask true and
            // the balance stays masked.
            shouldShowMask = !safeUnbox(flagEyes)
        }
        if ((dirtyFlags and 0x12L)!=0L) {
                // A null or blank value shows the built-in avatar drawable; anything else is
                // loaded as a remote image.
                if (subtitle.isNullOrBlank() || subtitle.isEmpty()){
                            this.startIcon.load(R.drawable.ic_personal_avatar)
                        }
                if (!subtitle.isNullOrBlank() && subtitle.isNotEmpty()){
                            this.startIcon.loadRemote(subtitle)
                        }
            }
        if ((dirtyFlags and 0x14L)!=0L) {
                // The open-eye icon shows only when showClose is true; false and null both give
                // the crossed-out icon, matching the masked balance.
                if (flagEyes == true) {
                    this.endIcon.load(R.drawable.ic_eye)
                }
                if (flagEyes == null || flagEyes == false) {
                    this.endIcon.load(R.drawable.ic_eye_off)
                }
            }
        if ((dirtyFlags and 0x1cL)!=0L) {
                if (shouldShowMask) {
                    // Example: showClose false gives shouldShowMask true, so the balance is
                    // replaced by asterisks whatever title holds.
                    this.titleView.setText("*********")
                }
                if (!shouldShowMask) {
                    if (!balance.isNullOrBlank() && balance.isNotEmpty()) {
                        // With the mask off, a non-blank title is parsed to a long, reformatted
                        // with a dot separator and stripped of commas; a blank or null title shows
                        // question marks instead.
                        titleView.setText(balance.parseAmountToLong().formatLongWithSeparator(".", "").replace(",", ""))
                    }
                    if (balance.isNullOrBlank() || balance.isEmpty()) {
                        titleView.setText("???")
                    }
                }
            }
        if ((dirtyFlags and 0x11L)!=0L) {
            // Runs on bit 0x1 from setButtonText or on a full rebind.
            TextBindingAdapter.setText(this.subtitleView, buttonText)
        }
    }

}
