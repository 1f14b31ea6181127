/*
 * Binds one time filter option to an item view. Setting the item sets bit 1 and requests a rebind,
 * and invalidateAll sets bit 4. When either bit is set, executeBindings redraws the background,
 * texts and colors. The item's selected state picks either a green background with white text or
 * an outlined background with regular colors. The selected index is only stored: it sets no bit
 * and triggers no rebind.
 */
package app.databinding2

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.prirezo.app.R
import com.prirezo.sdk.model.booking.filter.TimeItem

class TimeFilterItemBinding private constructor(
  bindingComponent: DataBindingComponent?,
  root: View,
  bindings: Array<Any?>
) : TimeFilterBinding(bindingComponent, root,
  bindings[0] as ConstraintLayout,
  bindings[3] as AppCompatTextView,
  bindings[2] as AppCompatTextView,
  bindings[1] as AppCompatTextView
) {
  @JvmField
  var pendingFlags: Long = -0x1L

  /**
   * No id table is passed, so all four views, root included, are found by binding tags and placed
   * in slots 0 to 3.
   */
  constructor(bindingComponent: DataBindingComponent?, root: View) : this(
    bindingComponent,
    root,
    ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null)
  )

  init {
    rootLayout.tag = null
    textTime.tag = null
    textLabel.tag = null
    textCount.tag = null
    root.setTag(R.id.dataBinding, this)
    invalidateAll()
  }

  public override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): Boolean {
    return false
  }

  /**
   * Id 67 stores the item and schedules a rebind. Id 81 only stores the index and still returns
   * true. Any other id returns false.
   */
  override fun setVariable(variableId: Int, firstVar: Any?): Boolean {
    if (67 == variableId) {
      mTimeItem = firstVar as TimeItem?
      synchronized(this) {
        pendingFlags = pendingFlags or 1L
      }
      notifyPropertyChanged(67)
      requestRebind()
    }
    else {
      if (81 != variableId) {
        return false
      }
      mSelectedIndex = firstVar as Int?
    }
    return true
  }

  override fun setSelectedIndex(selectedIndex: Int?) {
    this.mSelectedIndex = selectedIndex
  }

  public override fun executeBindings() {
    // Reads and clears the dirty bits under the lock. Mask 5 covers a new item and a full refresh.
    var pendingFlags = synchronized(this) { this.pendingFlags.also { this.pendingFlags = 0L } }
    val timeItem = this.mTimeItem
    val dirtyFlags = pendingFlags and 5L

    var label: String? = null
    var timeSelect = false
    var timeStart: String? = null
    var timeEnd: String? = null
    var timeTextColor = 0
    var countTextColor = 0
    var labelTextColor = 0

    // A null item leaves timeSelect false and every text null, so the view shows the unselected
    // style with empty texts.
    if (dirtyFlags != 0L) {
      if (timeItem != null) {
        timeSelect = timeItem.timeSelect
        label = timeItem.timeNote
        timeStart = timeItem.timeStart
        timeEnd = timeItem.timeEnd
      }
      if (dirtyFlags != 0L) {
        pendingFlags = pendingFlags or (if (timeSelect) 0x10L or 0x40L or 256L else 8L or 0x20L or 128L)
      }

      // When selected, all three texts are white. When not selected, time and count use color_text
      // and the label uses color_gray_2.
      timeTextColor = if (timeSelect) ViewDataBinding.getColorFromResource(textTime, R.color.color_white)
      else ViewDataBinding.getColorFromResource(textTime, R.color.color_text)
      countTextColor = if (timeSelect) ViewDataBinding.getColorFromResource(textCount, R.color.color_white)
      else ViewDataBinding.getColorFromResource(textCount, R.color.color_text)
      labelTextColor = if (timeSelect) ViewDataBinding.getColorFromResource(textLabel, R.color.color_white)
      else ViewDataBinding.getColorFromResource(textLabel, R.color.color_gray_2)
    }

    if ((pendingFlags and 5L) != 0L) {
      val booleanTimeSelect: Boolean? = timeSelect
      booleanTimeSelect?.let {
        rootLayout.setBackgroundResource(
          if (it) R.drawable.bg_rect_green_radius_8
          else R.drawable.bg_rect_gray_outline_radius_8
        )
      }

      // textTime shows timeEnd, textCount shows timeStart, and textLabel shows timeNote.
      TextViewBindingAdapter.setText(textTime, timeEnd)
      textTime.setTextColor(timeTextColor)

      TextViewBindingAdapter.setText(textLabel, label)
      textLabel.setTextColor(labelTextColor)

      TextViewBindingAdapter.setText(textCount, timeStart)
      textCount.setTextColor(countTextColor)
    }
  }

  override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      if (pendingFlags != 0L) {
        return true
      }
      return false
    }
  }

  /**
   * Sets bit 4 alone, which passes mask 5, so the whole item is redrawn.
   */
  override fun invalidateAll() {
    synchronized(this) {
      pendingFlags = 0x4L
    }
    requestRebind()
  }
}
