/*
 * Binds a PaymentNowViewModel to the payment result screen through two observed LiveData values.
 * setVariable with id 104 stores the view model (bit 0x20), and invalidateAll sets bit 0x40.
 * onFieldChange raises bit 0x1 when statusCodeLiveData changes, or 0x2 when pnrItemResult changes.
 * executeBindings re-registers and reads only the source whose own bit, or the view-model or full
 * bit, is set. The status code drives summaryList visibility, while the PNR result drives
 * amountText visibility, the PNR number in dueText and the formatted total in noteText.
 */
package app.databinding2

import androidx.databinding.adapters.TextViewBindingAdapter as TextBindingAdapter
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import app.payment.model.PaymentStatus
import com.prirezo.app.R
import com.prirezo.sdk.model.pnr.PnrItem
import com.prirezo.sdk.ui.booking.paymentnow.PaymentNowViewModel
import app.util.SingleEvent
import me.relex.circleindicator.CircleIndicator2
import app.support.AppUtils

class PaymentNowBinding2 private constructor(bindingComponent: DataBindingComponent?, view: View, os: Array<Any?>) : PaymentNowBinding(bindingComponent, view, os[21] as AppCompatButton?, os[22] as AppCompatButton?, os[17] as CircleIndicator2?, os[10] as AppCompatImageView?, os[11] as LinearLayoutCompat?, os[4] as LinearLayoutCompat?, os[6] as ConstraintLayout?, os[18] as LinearLayoutCompat?, os[20] as LinearLayoutCompat?, os[16] as RecyclerView?, os[3] as AppCompatTextView?, os[1] as AppCompatTextView?, os[2] as AppCompatTextView?, os[13] as View?, os[12] as AppCompatTextView?) {
	constructor(bindingComponent: DataBindingComponent?, view: View) : this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 24, null, sViewsWithIds))

	var mDirtyFlags: Long = -1
	public override fun executeBindings() {
		var dirtyFlags: Long
		synchronized(this) {
			dirtyFlags = mDirtyFlags
			mDirtyFlags = 0
		}

		val paymentNowViewModel = this.viewModel
		var value: Int
		var booleanValue: Boolean
		var pnrItem: PnrItem? = null
		var pnrItemResult: LiveData<*>? = null
		var paymentNowViewModelStatusCodeLiveData: LiveData<*>? = null
		var pnrItemResultValue: SingleEvent<*>? = null
		var pnrItemResultValueContentPnrNumber: String? = null
		var pnrItemResultValueContent: PnrItem? = null
		var pnrItemResultValueContentIsMigrationPnr: Boolean? = null

		var summaryListVisibility = 0
		var amountTextVisibility = 0

		// 0x63 is the union of the two masks below: 0x61 (status change, new view model or full
		// rebind) and 0x62 (result change, new view model or full rebind).
		if (dirtyFlags and 0x63L != 0.toLong()) {

			if (dirtyFlags and 0x61L != 0.toLong()) {
				if (paymentNowViewModel != null) {
					paymentNowViewModelStatusCodeLiveData = paymentNowViewModel.statusCodeLiveData
				}
				// Registering under local id 0 routes later changes of this LiveData to
				// onFieldChange with localFieldId 0, which raises bit 0x1.
				updateLiveDataRegistration(0, paymentNowViewModelStatusCodeLiveData)
				// safeUnbox turns a null status into 0, so only a status of exactly 1 shows
				// summaryList: 1 gives VISIBLE, while null or 2 gives GONE.
				value = ViewDataBinding.safeUnbox(paymentNowViewModelStatusCodeLiveData?.value as Int?)
				summaryListVisibility = if (value == 1) 1 else 0
				if (dirtyFlags and 0x61L != 0.toLong()) {
					dirtyFlags = dirtyFlags or if (summaryListVisibility != 0) 0x400L else 0x200L
				}
				summaryListVisibility = if (summaryListVisibility != 0) View.VISIBLE else View.GONE
			}
			if (dirtyFlags and 0x62L != 0.toLong()) {
				if (paymentNowViewModel != null) {
					pnrItemResult = paymentNowViewModel.pnrItemResult
				}
				// Local id 1 links this LiveData to the 0x2 bit in onFieldChange.
				updateLiveDataRegistration(1, pnrItemResult)
				if (pnrItemResult != null) {
					pnrItemResultValue = pnrItemResult.value as SingleEvent<*>?
				}
				if (pnrItemResultValue != null) {
					pnrItemResultValueContent = pnrItemResultValue.content as PnrItem?
				}
				if (pnrItemResultValueContent != null) {
					pnrItemResultValueContentIsMigrationPnr = pnrItemResultValueContent.isMigrationPnr
					pnrItemResultValueContentPnrNumber = pnrItemResultValueContent.pnrNumber
				}
				// A null result, event, content or flag unboxes to false, which keeps amountText
				// visible; only a migration PNR hides it.
				booleanValue = ViewDataBinding.safeUnbox(pnrItemResultValueContentIsMigrationPnr)

				if (dirtyFlags and 0x62L != 0.toLong()) {
					dirtyFlags = dirtyFlags or if (booleanValue) 0x100L else 0x80L
				}

				pnrItem = pnrItemResultValueContent
				amountTextVisibility = if (booleanValue) View.GONE else View.VISIBLE
			}
		}
		if (dirtyFlags and 0x61L != 0.toLong()) {
			summaryList.visibility = summaryListVisibility
		}
		var pnrItemResultValueContentTotalAmount1: Double?
		var currencyCode: String?
		var noteString: String?
		if (dirtyFlags and 0x62L != 0.toLong()) {
			amountText.visibility = amountTextVisibility
			// dueText is updated on every 0x62 pass, even with a null PNR number, while noteText
			// below is updated only when pnrItem is non-null and otherwise keeps its old text.
			TextBindingAdapter.setText(dueText, pnrItemResultValueContentPnrNumber)
			if (pnrItem != null) {
				val context = noteText.context
				val objects = arrayOfNulls<Any>(2)
				pnrItemResultValueContentTotalAmount1 = pnrItem.totalAmount
				// The string gets two arguments. The first is the amount formatted with
				// pnrItem.decimalPlaces, or null when totalAmount is null; the second is the
				// currency code, which falls back to VND. So totalAmount 250.5 with a null
				// currencyCode passes AppUtils.formatAmount(250.5, decimalPlaces) and "VND".
				objects[0] = if (pnrItemResultValueContentTotalAmount1 != null) AppUtils.formatAmount(pnrItemResultValueContentTotalAmount1, pnrItem.decimalPlaces) else null
				currencyCode = pnrItem.currencyCode
				if (currencyCode == null) {
					currencyCode = "VND"
				}
				objects[1] = currencyCode
				noteString = context.getString(R.string.book_export_pnr_total, *objects)
				noteText.text = noteString
			}
		}
	}

	override fun hasPendingBindings(): Boolean {
		synchronized(this) { if (mDirtyFlags != 0.toLong()) return true }
		return false
	}

	override fun invalidateAll() {
		synchronized(this) { mDirtyFlags = 0x40.toLong() }
		requestRebind()
	}

	/**
	 * Returning true tells the base binding that a rebind is needed; any other local id or a
	 * non-zero fieldId returns false and sets no bit.
	 */
	public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
		// fieldId 0 means the whole observed value changed
		when (localFieldId) {
			0 -> {
				`object` as LiveData<*>?
				if (fieldId == 0) {
					synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1.toLong() }
					return true
				}
				return false
			}
			1 -> {
				`object` as LiveData<*>?
				if (fieldId == 0) {
					synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2.toLong() }
					return true
				}
				return false
			}
		}
		return false
	}

	/**
	 * Only id 104 stores a value, raises bit 0x20 and requests a rebind; ids 78, 79 and 6 still
	 * return true, and unknown ids return false.
	 */
	override fun setVariable(variableId: Int, variable: Any?): Boolean {
		var variableSet = true
		if (78 == variableId) {
			// accepted, but not used by this layout
			variable as PaymentStatus?
		} else if (79 == variableId) {
			variable as String?
		} else if (6 == variableId) {
			variable as String?
		} else if (104 == variableId) {
			viewModel = variable as PaymentNowViewModel?
			synchronized(this) {
				mDirtyFlags = mDirtyFlags or 0x20.toLong()
			}
			notifyPropertyChanged(104)
			requestRebind()
		} else variableSet = false
		return variableSet
	}

	companion object {
		/**
		 * Indexes 5 to 23 are found by resource id; 16 is the RecyclerView and 17 the
		 * CircleIndicator2 passed to the base class.
		 */
		val sViewsWithIds = SparseIntArray()
		init {
			sViewsWithIds.put(R.id.view, 5)
			sViewsWithIds.put(R.id.layout_info, 6)
			sViewsWithIds.put(R.id.img_status, 7)
			sViewsWithIds.put(R.id.text_a, 8)
			sViewsWithIds.put(R.id.text_b, 9)
			sViewsWithIds.put(R.id.img_notify, 10)
			sViewsWithIds.put(R.id.layout_expire_time, 11)
			sViewsWithIds.put(R.id.view_warning, 12)
			sViewsWithIds.put(R.id.view_line, 13)
			sViewsWithIds.put(R.id.layout_price, 14)
			sViewsWithIds.put(R.id.text_lable, 15)
			sViewsWithIds.put(R.id.recycler_flight_segment, 16)
			sViewsWithIds.put(R.id.circle_indicator, 17)
			sViewsWithIds.put(R.id.layout_save, 18)
			sViewsWithIds.put(R.id.text_save, 19)
			sViewsWithIds.put(R.id.layout_share, 20)
			sViewsWithIds.put(R.id.button_back_to_home, 21)
			sViewsWithIds.put(R.id.button_manage, 22)
			sViewsWithIds.put(R.id.navigation_bar_view, 23)
		}
	}

	/**
	 * Clears tags of the root and bound views, attaches this binding under R.id.dataBinding and
	 * schedules the first bind.
	 */
	init {
		summaryList.setTag(null)
		(os[0] as ConstraintLayout).setTag(null)
		amountText.setTag(null)
		dueText.setTag(null)
		noteText.setTag(null)
		view.setTag(R.id.dataBinding, this)
		invalidateAll()
	}
}
