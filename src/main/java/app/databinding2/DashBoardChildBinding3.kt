/*
 * Binds a DashBoardChildItem to a card layout. setVariable stores the item and sets dirty bit 0x1,
 * and invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the object's
 * lock; when either bit is set, it loads the item's image URL into mainImage and renders its
 * description as HTML into titleText. The init block clears view tags, registers this binding on
 * the root under R.id.dataBinding and forces a first bind.
 */
package app.databinding2

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.prirezo.app.R
import com.prirezo.sdk.model.dashboard.DashBoardChildItem
import app.ui.common.HtmlTextUtils
import app.binding.adapter.loadImageWithOptions

class DashBoardChildBinding3 private constructor(bindingComponent: DataBindingComponent?, view: View, os: Array<Any?>) : DashboardChildBinding5(bindingComponent, view, os[2] as AppCompatTextView?, os[3] as AppCompatTextView?) {
	constructor(bindingComponent: DataBindingComponent?, view: View) : this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds))

	var mDirtyFlags: Long = -1
	val mainImage: AppCompatImageView = os[1] as AppCompatImageView
	public override fun executeBindings() {
		val dirtyFlags: Long
		// Copying and zeroing under the lock means a flag raised by another thread after this
		// point is kept for the next pass instead of being lost.
		synchronized(this) {
			dirtyFlags = mDirtyFlags
			mDirtyFlags = 0
		}
		val dashBoardChildItem: DashBoardChildItem? = item
		var description: String? = null
		var imageUrl: String? = null
		// Mask 0x3 is the item bit plus the invalidate-all bit; a null item leaves both values
		// null, so the image loader receives a null URL.
		if (dirtyFlags and 0x3L != 0.toLong()) {
			if (dashBoardChildItem != null) {
				imageUrl = dashBoardChildItem.imageUrl
				description = dashBoardChildItem.description
			}
		}
		if (dirtyFlags and 0x3L != 0.toLong()) {
			mainImage.loadImageWithOptions(imageUrl, null, null, false)
			// A null description clears titleText so no previous text remains.
			if (description != null) HtmlTextUtils.setHtmlTextDefaults(titleText, description)
			else titleText?.text = null
		}
	}

	override fun hasPendingBindings(): Boolean {
		synchronized(this) { if (mDirtyFlags != 0.toLong()) return true }
		return false
	}

	override fun invalidateAll() {
		synchronized(this) {
			mDirtyFlags = 0x2.toLong()
		}
		requestRebind()
	}

	public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
		return false
	}

	override fun setVariable(variableId: Int, variable: Any?): Boolean {
		var variableSet = true
		// Any id other than 67 returns false without touching the dirty flags.
		if (67 == variableId) {
			item = variable as DashBoardChildItem?
			synchronized(this) {
				mDirtyFlags = mDirtyFlags or 0x1.toLong()
			}
			notifyPropertyChanged(67)
			requestRebind()
		} else variableSet = false
		return variableSet
	}

	companion object {
		val sViewsWithIds = SparseIntArray()
		init {
			sViewsWithIds.put(R.id.text_view_detail, 3)
		}
	}

	init {
		(os[0] as CardView).setTag(null)
		mainImage.setTag(null)
		titleText.setTag(null)
		view.setTag(R.id.dataBinding, this)
		invalidateAll()
	}
}
