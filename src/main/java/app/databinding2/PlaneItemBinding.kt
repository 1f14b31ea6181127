/*
 * Binds one plane row, where the PlaneItem data chooses the checkbox drawable and the aircraft
 * name. Setting data flags bit 0x1 and invalidateAll sets 0x4, and executeBindings acts on either
 * one through mask 0x5. The count variable is stored without any flag, so on its own it never
 * causes a rebind.
 */
package app.databinding2

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.prirezo.app.R
import com.prirezo.sdk.model.booking.filter.PlaneItem
import androidx.databinding.adapters.TextViewBindingAdapter

/**
 * Slots 0 to 2 come from mapBindings over three views; slot 0 is the row container.
 */
class PlaneItemBinding private constructor(component: DataBindingComponent?, view: View,
      arrayOfBindings: Array<Any> ) : PlaneFilterBinding(component, view
      , arrayOfBindings[2] as AppCompatImageView
      , arrayOfBindings[0] as ConstraintLayout
      , arrayOfBindings[1] as AppCompatTextView
    ) {
  private var mDirtyFlags: Long = -1

  /**
   * sViewsWithIds is null, so all three views are found only through their tags.
   */
  constructor(component: DataBindingComponent?, view: View) : this(component, view,
      ViewDataBinding.mapBindings(component, view, 3, sIncludes, sViewsWithIds)) {
  }
  /**
   * Clears those tags, tags the root with this binding and marks everything dirty for the first
   * pass.
   */
  init {
    this.image.setTag(null)
    this.container.setTag(null)
    this.text.setTag(null)
    view.setTag(R.id.dataBinding, this)
    invalidateAll()
  }

  override fun invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L
    }
    requestRebind()
  }

  override fun hasPendingBindings(): Boolean {
    synchronized(this) {
        if (mDirtyFlags != 0L) {
            return true
        }
    }
    return false
  }

  /**
   * Id 67 stores the plane item and schedules a rebind; id 81 only stores the count; any other id
   * returns false.
   */
  public override fun setVariable(variableId: Int, variable: Any?): Boolean  {
    var variableSet = true
    if (67 == variableId) {
        mData = variable as PlaneItem?
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(67)
        super.requestRebind()
    }
    else if (81 == variableId) {
        mCount = variable as Int?
    }
    else {
        variableSet = false
    }
    return variableSet
  }

  /**
   * Behaves like setVariable with id 81: the value is stored, but no bit is set and no rebind is
   * requested.
   */
  override fun setCount(count: Int?) {
    mCount = count
  }

  override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
    // No observable fields are registered here, so no change is ever reported.
    return false
  }

  override fun executeBindings() {
    var dirtyFlags = 0L
    synchronized(this) {
        dirtyFlags = mDirtyFlags
        mDirtyFlags = 0L
    }
    var nameString: String? = null
    val planeItem = mData
    var planeItemAircraftSelect = false
    // Example: a selected item shows the checked circle and its name. A null item leaves the
    // select flag false and the name null, so the row shows the unchecked circle and empty text.
    if ((dirtyFlags and 0x5L) != 0L) {
        if (planeItem != null) {
            planeItemAircraftSelect = planeItem.aircraftSelect
            nameString = planeItem.aircraftName
        }
    }
    if ((dirtyFlags and 0x5L) != 0L) {
        if (planeItemAircraftSelect) {
            this.image.setBackgroundResource(R.drawable.ic_checkbox_circle_checked)
        } else {
            this.image.setBackgroundResource(R.drawable.ic_checkbox_circle_unchecked)
        }
        TextViewBindingAdapter.setText(this.text, nameString)
    }
  }
  companion object {
    private val sIncludes: androidx.databinding.ViewDataBinding.IncludedLayouts? = null
    private val sViewsWithIds: android.util.SparseIntArray? = null
  }
}
