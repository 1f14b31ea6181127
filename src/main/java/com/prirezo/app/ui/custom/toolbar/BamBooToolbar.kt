/*
 * A horizontal layout that inflates the toolbar layout into itself and lets screens set the status
 * bar colour, a badge count, the title text and which header parts show. Clicks on headerEnd go
 * through a debounced listener to the last callback given to setOnBackPresListener.
 */
package com.prirezo.app.ui.custom.toolbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.ui.setDebouncedClickListener
import app.tasks.setVisible
import com.prirezo.app.R
import app.databinding.ToolbarBinding as ActivityHomeToolbarBinding

class BamBooToolbar constructor(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private val binding: ActivityHomeToolbarBinding

    private var backPressListener: (() -> Any)? = null

    /** The inflated toolbar layout, for screens that rebind its buttons. */
    val mBinding: ActivityHomeToolbarBinding get() = binding

    var onMoreClick: (() -> Unit)? = null

    var onSettingClick: (() -> Unit)? = null

    var onNotificationClick: (() -> Unit)? = null

    init {
        binding = ActivityHomeToolbarBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
        // The callback is read at click time, so one set after construction still works; while it
        // is null a click does nothing.
        binding.headerEnd.setDebouncedClickListener { backPressListener?.invoke() }
    }

    fun setToolbarColor(resId: Int, visible: Boolean) {
        binding.statusBar.visibility = if (visible) VISIBLE else GONE
        // When hidden, resId is ignored and the navy background is set instead.
        if (visible)
            binding.statusBar.setBackgroundResource(resId)
        else
            binding.statusBar.setBackgroundResource(R.color.color_primary_navy_500)
    }

    fun setToolbarBackground(resId: Int, visible: Boolean) = setToolbarColor(resId, visible)

    fun setBadge(count: Int) {
        // Counts 0–99 show as written and 100 or more as "99+"; the badge only shows for counts
        // above zero, e.g. 150 shows "99+" and 0 is hidden.
        binding.title.text = if (count < 100) count.toString() else "99+"
        binding.title.visibility = if (count > 0) VISIBLE else GONE
    }

    fun setOnBackPresListener(listener: () -> Any) {
        backPressListener = listener
    }

    fun setTitle(title: String?) {
        binding.subtitle.text = title
    }

    fun setTypeToolbar(type: Int) {
        // Type 0 shows only the container with headerEnd; 1 shows headerStart and headerEnd; 2
        // shows headerStart alone.
        setVisible(binding.container, type == 0)
        setVisible(binding.headerStart, type != 0)
        setVisible(binding.headerEnd, type != 2)
    }

}
