/*
 * Binds a payment result screen that shows either a pending state or an error to a
 * PaymentResultErrorViewModel. Two of the view model's LiveData values are observed, in slots 0
 * and 1. The pending flag drives the icon, the message and its colour, and the feature string
 * picks which pair of buttons is visible. A change to either LiveData sets bit 0x1 or 0x2 through
 * onFieldChange, and setting the view model sets 0x10. executeBindings takes and clears all bits
 * under a lock, then refreshes only the views whose mask matches.
 */
package app.databinding2

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import com.prirezo.app.R
import com.prirezo.core.uikit.NavigationBarView
import com.prirezo.sdk.ui.booking.paymentnow.PaymentResultErrorViewModel

/**
 * os slots 1 to 6, 9 and 2 are the icon, buttons and texts passed to the base class; slot 0 is the
 * root.
 */
class PaymentResultBinding private constructor(
    bindingComponent: DataBindingComponent?,
    view: View,
    os: Array<Any?>
) : PaymentResultErrorBinding(
    bindingComponent,
    view,
    os[6] as AppCompatButton,
    os[3] as AppCompatButton,
    os[5] as AppCompatButton,
    os[4] as AppCompatButton,
    os[1] as AppCompatImageView,
    os[9] as AppCompatTextView,
    os[2] as AppCompatTextView
) {
    /**
     * Pending-change bits: 0x1 is the pending LiveData, 0x2 the feature LiveData, 0x10 the view
     * model and 0x20 a full rebind.
     */
    @JvmField
    var dirtyFlags: Long = -1

    constructor(
        bindingComponent: DataBindingComponent?,
        view: View
    ) : this(
        bindingComponent,
        view,
        ViewDataBinding.mapBindings(
            bindingComponent,
            view,
            11,
            null,
            sViewsWithIds
        )
    )

    init {
        // Views only bound by id; the casts check their types
        os[8] as ConstraintLayout
        os[10] as NavigationBarView
        os[7] as NestedScrollView
        // Clears the tags of the bound views before storing this binding on the root and
        // scheduling the first full bind.
        homeButton.tag = null
        retryButton.tag = null
        supportButton.tag = null
        backButton.tag = null
        errorIcon.tag = null
        (os[0] as ConstraintLayout).tag = null
        messageText.tag = null
        view.setTag(R.id.dataBinding, this)
        invalidateAll()
    }
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // The local field ids match the slots passed to updateLiveDataRegistration: 0 for the
        // pending flag and 1 for the feature string.
        when (localFieldId) {
            0 -> return onChangeViewModelIsPending(`object` as LiveData<*>?, fieldId)
            1 -> return onChangeViewModelFlowType(`object` as LiveData<*>?, fieldId)
        }
        return false
    }

    private fun onChangeViewModelIsPending(
        liveData: LiveData<*>?,
        fieldId: Int
    ): Boolean {
        // Field id 0 stands for the whole value changing, which is how a new LiveData value is
        // reported.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelFlowType(
        liveData: LiveData<*>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x2
            }
            return true
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            // Ids 6 and 79 are accepted and report true but are not stored.
            6 -> variable as String?
            79 -> variable as String?
            104 -> {
                mViewModel = variable as PaymentResultErrorViewModel?
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x10
                }
                notifyPropertyChanged(104)
                requestRebind()
            }
            else -> variableSet = false
        }
        return variableSet
    }

    /**
     * Snapshot and clear under the lock, so a LiveData change arriving during binding stays
     * pending for the next pass.
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val viewModel = this.mViewModel
        var pendingValue: Boolean? = null
        var retryVisibility = 0
        var homeButtonVisibility = 0

        // 0x31 matches a pending-flag change, a new view model or a full rebind. 0x32 matches the
        // same with the feature LiveData instead.
        val isPendingOrErrorBuble = (dirtyFlags and 0x31L) != 0L
        val isCheckInAncillaryBuble = (dirtyFlags and 0x32L) != 0L
        if (isPendingOrErrorBuble || isCheckInAncillaryBuble) {
            if (isPendingOrErrorBuble) {
                val pendingData = viewModel?.paymentStatusPendingLive
                // Re-registering on each pass keeps slot 0 observing the current view model's
                // LiveData; slot 1 is handled the same way below.
                updateLiveDataRegistration(0, pendingData)
                if (pendingData != null) {
                    pendingValue = pendingData.value as Boolean?
                }
            }
            if (isCheckInAncillaryBuble) {
                val flowTypeData = viewModel?.appFeatureLive
                updateLiveDataRegistration(1, flowTypeData)
                var flowTypeValue: String? = null
                if (flowTypeData != null) {
                    flowTypeValue = flowTypeData.value as String?
                }
                // Only the exact string CHECK_IN_ANCILLARY selects the home/support pair. A null
                // or any other value selects retry/back.
                val checkInAncillaryRebook = flowTypeValue != null && flowTypeValue == "CHECK_IN_ANCILLARY"
                if (checkInAncillaryRebook) {
                    dirtyFlags = dirtyFlags or 0x200L
                } else {
                    dirtyFlags = dirtyFlags or 0x100L
                }
                val buttonRetryErrorCorrectionBook = !checkInAncillaryRebook
                // 0 is View.VISIBLE and 8 is View.GONE. For example, CHECK_IN_ANCILLARY gives home
                // and support 0, and retry and back 8.
                homeButtonVisibility = if (checkInAncillaryRebook) 0 else 8
                if ((dirtyFlags and 0x32L) != 0L) {
                    if (buttonRetryErrorCorrectionBook) {
                        dirtyFlags = dirtyFlags or 0x80L
                    } else {
                        dirtyFlags = dirtyFlags or 0x40L
                    }
                }
                retryVisibility = if (buttonRetryErrorCorrectionBook) 0 else 8
            }
        }
        // The buttons change only when 0x32 matched. A change to the pending flag alone leaves
        // them as they were.
        if ((dirtyFlags and 0x32L) != 0L) {
            homeButton.visibility = homeButtonVisibility
            retryButton.visibility = retryVisibility
            supportButton.visibility = homeButtonVisibility
            backButton.visibility = retryVisibility
        }
        if ((dirtyFlags and 0x31L) != 0L) {
            // A null pending value leaves the icon, the message and its colour unchanged.
            if (pendingValue != null) {
                if (pendingValue) {
                    errorIcon.setBackgroundResource(R.drawable.ic_pending)
                } else {
                    errorIcon.setBackgroundResource(R.drawable.ic_error)
                }
            }
            if (pendingValue != null) {
                if (pendingValue) {
                    // A pending payment gets the pending title in the payment error title colour;
                    // any other value gets the error title in the error colour.
                    messageText.setText(messageText.context.getString(R.string.book_export_pnr_pending_title))
                    val context = messageText.context
                    messageText.setTextColor(ContextCompat.getColor(context, R.color.color_payment_error_title))
                } else {
                    messageText.setText(messageText.context.getString(R.string.book_export_pnr_error_title))
                    val context = messageText.context
                    messageText.setTextColor(ContextCompat.getColor(context, R.color.color_error))
                }
            }
        }
    }

    /**
     * True while a change bit has not yet been consumed by executeBindings.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Replaces the pending bits with 0x20, which both the 0x31 and 0x32 masks include, so icon,
     * message and buttons are all refreshed.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x20
        }
        requestRebind()
    }

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        /**
         * Maps the ids of the scroll view, info layout, content text and navigation bar to slots 7
         * to 10.
         */
        init {
            sViewsWithIds.put(R.id.scroll_infor, 7)
            sViewsWithIds.put(R.id.layout_info, 8)
            sViewsWithIds.put(R.id.text_content, 9)
            sViewsWithIds.put(R.id.navigation_bar_view, 10)
        }
    }
}
