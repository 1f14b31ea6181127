/*
 * Binds one PointTypeDetailItem to a fixed set of text views in a point-detail layout. The
 * constructor maps the view tree into an indexed array, hands the needed views to the base class
 * and marks every binding dirty. Setting the item through setVariable or setPointTypeDetail raises
 * a dirty bit and asks for a rebind. executeBindings then reads and clears the bits under the
 * object's lock and writes balance, points, date, description, reference number and type into the
 * labels. Bit 0x1 means a new item and 0x2 means a full invalidation, and either one causes every
 * label to be rewritten.
 */
package app.databinding2

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.ui.common.ContextUtils
import app.util.DateUtils
import com.prirezo.app.R
import com.prirezo.sdk.model.myactivities.PointTypeDetailItem
import com.prirezo.sdk.model.myactivities.balanceWithComma
import com.prirezo.sdk.model.myactivities.getPointValueString
import com.prirezo.sdk.model.myactivities.pointWithComma

/**
 * Array indices 9 to 19 come from the sp table below. The base class receives the three line
 * views, the balance layout and the eight labels by their positions in that array.
 */
class PointTypeDetailBinding private constructor(
    component: DataBindingComponent?, view: View, bindings: Array<Any?>
) : PointTypeDetailBindingBase(
    component, view, bindings[18] as View, bindings[12] as View,
    bindings[14] as View, bindings[16] as View, bindings[8] as AppCompatTextView,
    bindings[7] as AppCompatTextView, bindings[3] as AppCompatTextView, bindings[6] as AppCompatTextView,
    bindings[4] as AppCompatTextView, bindings[2] as AppCompatTextView,
    bindings[1] as AppCompatTextView, bindings[5] as AppCompatTextView
) {
    /**
     * Public entry point: builds the array with bindings() and passes it to the private
     * constructor.
     */
    constructor(component: DataBindingComponent?, view: View) : this(component, view, bindings(component, view))

    // variables
    @JvmField
    var mDirtyFlags = -1L

    init {
        (bindings[0] as ConstraintLayout).tag = null
        this.labelOne.tag = null;
        this.labelTwo.tag = null;
        this.labelThree.tag = null;
        this.labelFour.tag = null;
        this.labelFive.tag = null;
        this.labelSix.tag = null;
        this.labelSeven.tag = null;
        this.labelEight.tag = null;

        view.setTag(R.id.dataBinding, this)
        // Leaves only 0x2 set, so the first executeBindings() pass binds every view even before an item is
        // supplied.
        invalidateAll()
    }

    /**
     * No observable fields are registered, so field changes never trigger a rebind.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        var variableSet = true
        // Only variable id 67 is handled. Any other id returns false, so the caller knows nothing
        // was set.
        if (67 == variableId) {
            setPointTypeDetail(value as PointTypeDetailItem?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setPointTypeDetail(pointTypeDetail: PointTypeDetailItem?) {
        this.pointTypeDetail = pointTypeDetail
        // The flag is set under the same lock executeBindings() uses to read and clear, so a change made during
        // binding is not lost.
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(67)
        requestRebind()
    }

    override fun executeBindings() {
        var flags = 0L
        // Flags are read and cleared in one locked step. Changes arriving after this point set
        // fresh bits that hasPendingBindings() will report.
        synchronized(this) {
            flags = mDirtyFlags
            mDirtyFlags = 0
        }
        // The item is read once after the flags are taken, so all labels below come from the same
        // item.
        val pointTypeDetailItem: PointTypeDetailItem? = pointTypeDetail
        var text: String? = null
        var labelText: String? = null
        var title: String? = null
        var resourceId = 0
        var data: String? = null
        var pointValueString: String? = null
        var activityType: String? = null
        var activityReferenceNumber: String? = null

        // bind data
        if (flags and 0x3L != 0L) {
            val locationActivityDate: String?
            if (pointTypeDetailItem != null) {
                activityReferenceNumber = pointTypeDetailItem.activityReferenceNumber
                locationActivityDate = pointTypeDetailItem.locationActivityDate
                activityType = pointTypeDetailItem.activityType
                title = pointTypeDetailItem.activityDescription
            } else {
                locationActivityDate = null
            }
            // Balance and point strings come from extension functions on the item. The point
            // string is inserted into the my_activities_point_detail resource for labelTwo.
            labelText = pointTypeDetailItem.balanceWithComma()
            val point: String = pointTypeDetailItem.pointWithComma()
            pointValueString = pointTypeDetailItem.getPointValueString()
            text = labelTwo.resources.getString(R.string.my_activities_point_detail, point)
            // The date resource id is kept here and applied later, after the raw date has been
            // reformatted.
            resourceId = R.string.my_activities_date
            data = locationActivityDate
        }

        // bind data
        if (flags and 0x3L != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(labelOne, labelText)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(labelTwo, text)
            // activity date, reformatted for the context's locale
            val dateView = labelThree
            // The stored date is parsed with the pattern yyyy-MM-dd HH:mm:ss and rewritten as
            // HH:mm - dd/MM/yyyy in the view's locale. If formatting yields null, an empty string
            // goes into the my_activities_date text. With no date the label is cleared.
            if (data != null) {
                val locale = ContextUtils.getLocale(dateView.context)
                val formattedDate = DateUtils.formatDateTime(
                    locale,
                    data,
                    "yyyy-MM-dd HH:mm:ss",
                    "HH:mm - dd/MM/yyyy",
                    false
                )
                dateView.text = dateView.context.getString(resourceId, formattedDate ?: "")
            } else {
                dateView.text = null
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(labelFour, title)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(labelFive, activityReferenceNumber)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(labelSix, pointValueString)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(labelSeven, activityType)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(labelEight, activityType)
        }
    }

    /**
     * Reports true while any dirty bit remains, including the 0x2 left by invalidateAll().
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2
        }
        requestRebind()
    }

    companion object {
        /**
         * Sizes the mapped array for indices 0 to 19.
         */
        private const val NUM_BINDINGS = 20

        @JvmField
        val sp = SparseIntArray()

        init {
            // Each layout id is given a fixed slot in the bindings array, and the constructor
            // relies on these positions.
            sp.put(R.id.layout_1, 9)
            sp.put(R.id.guideline, 10)
            sp.put(R.id.text_number_label, 11)
            sp.put(R.id.line_1, 12)
            sp.put(R.id.text_type_label, 13)
            sp.put(R.id.line_2, 14)
            sp.put(R.id.text_description_label, 15)
            sp.put(R.id.line_3, 16)
            sp.put(R.id.text_bonus_label, 17)
            sp.put(R.id.layout_balance, 18)
            sp.put(R.id.text_balance_label, 19)
        }

        private fun bindings(component: DataBindingComponent?, view: View): Array<Any?> {
            return ViewDataBinding.mapBindings(component, view, NUM_BINDINGS, null, sp)
        }
    }
}
