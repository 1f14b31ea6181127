package app.databinding

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingComponent
import app.ui.common.HtmlTextUtils
import com.prirezo.app.R
import com.prirezo.app.model.introduce.ItemIntro

/**
 * Slots in os: 0 is the root layout, 1 the icon, 2 the title. The 3 passed to mapBindings in the secondary
 * constructor is the size of this array.
 */
class ItemIntroBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    os: Array<Any?>
) :
    IntroItemBinding(root, os[1] as AppCompatImageView, os[2] as AppCompatTextView, bindingComponent) {

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null)
    )

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (67 == variableId) {
            mItem = variable as ItemIntro?
            synchronized(this) { dirtyFlags = dirtyFlags or 1L }
            notifyPropertyChanged(67)
            requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    public override fun executeBindings() {
        // Flags are read and reset under the same lock the setters use, so a bit set while executeBindings()
        // runs stays for the next pass.
        val dirtyFlags = synchronized(this) {
            val flags = this.dirtyFlags
            this.dirtyFlags = 0L
            flags
        }
        val item = mItem
        var stringColorText = ""
        // Bit 1 is set by H for the item and bit 2 by invalidateAll(). Either one rebinds all three views.
        if (dirtyFlags and 3 != 0L) {
            binRoot.apply {
                if (item != null) {
                    // Position 1 hides the whole row with alpha 0 and INVISIBLE, which keeps its
                    // layout space. A null item leaves the root as it was.
                    if (item.position == 1) {
                        alpha = 0F
                        visibility = View.INVISIBLE
                    } else {
                        alpha = 1F
                        visibility = View.VISIBLE
                    }
                }
            }
            title.apply {
                item?.let {
                    // Positions 1 to 4 pick a message, and any other position gives an empty
                    // title. With a null item the title and icon are not touched.
                    stringColorText = when (it.position) {
                        1 -> context.getString(R.string.flash_intro_mess_1)
                        2 -> context.getString(R.string.flash_intro_mess_2)
                        3 -> context.getString(R.string.flash_intro_mess_3)
                        4 -> context.getString(R.string.flash_intro_mess_4)
                        else -> ""
                    }
                }
                item?.run {
                    HtmlTextUtils.setHtmlTextDefaults(title, stringColorText)
                }
            }
            icon.apply {
                item?.run {
                    setImageResource(urlImg)
                }
            }
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2L
        }
        requestRebind()
    }

    /**
     * Starts as -1 (every bit set), but invalidateAll() in init replaces it with 2 before any binding pass.
     */
    var dirtyFlags: Long = -1L
    val binRoot: ConstraintLayout

    init {
        binRoot = os[0] as ConstraintLayout
        binRoot.tag = null
        title.tag = null
        icon.tag = null
        root.setTag(R.id.dataBinding, this)
        invalidateAll()
    }
}
