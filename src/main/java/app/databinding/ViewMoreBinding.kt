/*
 * Binds three strings to a bottom sheet header. Each setter marks its own dirty bit, so
 * executeBindings redraws only the views that depend on changed values. subtitleText loads an
 * image into iconEnd, buttonText becomes the text of the title view, and titleText is rendered as
 * HTML into the subtitle view. invalidateAll sets bit 0x8, which every mask includes, so the first
 * pass after construction updates all three.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.ui.common.HtmlTextUtils
import app.tasks.loadImageUrl
import com.prirezo.app.R

class ViewMoreBinding private constructor(bindingComponent: DataBindingComponent?, root: View?, os: Array<Any?>) : InfoHeaderBinding(bindingComponent, root, os[4] as AppCompatImageView, os[2] as AppCompatImageView, os[7] as LinearLayoutCompat, os[5] as View, os[1] as AppCompatTextView, os[3] as AppCompatTextView) {
    /**
     * Bits: 0x1 is the title, 0x2 the subtitle, 0x4 the button text and 0x8 a full invalidation.
     */
    private var mDirtyFlags: Long = -1

    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Ids 16, 35 and 96 route to the title, subtitle and button text setters. Any other id returns
     * false.
     */
    public override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (16 == variableId) {
            setTitle(variable as String?)
        } else if (35 == variableId) {
            setSubtitle(variable as String?)
        } else if (96 == variableId) {
            setButtonText(variable as String?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setTitle(title_: String?) {
        this.titleText = title_
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        (this).notifyPropertyChanged(16)
        super.requestRebind()
    }

    override fun setSubtitle(subtitle_: String?) {
        this.subtitleText = subtitle_
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        (this).notifyPropertyChanged(35)
        super.requestRebind()
    }

    override fun setButtonText(buttonText_: String?) {
        this.buttonText = buttonText_
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        (this).notifyPropertyChanged(96)
        super.requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val titleJavaLangString = titleText
        val subtitleJavaLangString = subtitleText
        val buttonTextJavaLangString = buttonText
        // Each mask pairs one setter bit with 0x8. After only setSubtitle the flags are 0x2: 0x2
        // and 0xA is nonzero, so the image reloads, while 0x2 and 0xC and 0x2 and 0x9 are zero, so
        // the other two views are skipped.
        if ((dirtyFlags and 0xAL) != 0L) {
            loadImageUrl(iconEnd, subtitleJavaLangString)
        }
        if ((dirtyFlags and 0xCL) != 0L) {
            TextViewBindingAdapter.setText(title, buttonTextJavaLangString)
        }
        if ((dirtyFlags and 0x9L) != 0L) {
            // A null title skips the HTML call and leaves the subtitle view's previous content.
            if (titleJavaLangString != null) {
                HtmlTextUtils.setHtmlTextDefaults(subtitle, titleJavaLangString)
            }
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L
        }
        super.requestRebind()
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: android.view.LayoutInflater, root: android.view.ViewGroup?, attachToRoot: Boolean): ViewMoreBinding =
            androidx.databinding.DataBindingUtil.inflate(inflater, com.prirezo.app.R.layout.bottom_sheet_more_info, root, attachToRoot)
        /**
         * Slots 4 to 9 hold views without bound values. Slots 4, 5 and 7 of these are also passed
         * to the parent constructor.
         */
        private val sViewsWithIds: SparseIntArray?

        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds!!.put(R.id.image_chevron, 4)
            sViewsWithIds!!.put(R.id.line_1, 5)
            sViewsWithIds!!.put(R.id.layout_scroll, 6)
            sViewsWithIds!!.put(R.id.layout_view_more, 7)
            sViewsWithIds!!.put(R.id.img_view_more, 8)
            sViewsWithIds!!.put(R.id.txt_view_more, 9)
        }
    }

    init {
        iconEnd.tag = null
        (os[0] as RelativeLayout).tag = null
        title.tag = null
        subtitle.tag = null
        root!!.setTag(R.id.dataBinding, this)
        invalidateAll()
    }



    /**
     * mapBindings fills a 10-slot array, slots 0 to 9, from the root view.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View?) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds))

}
