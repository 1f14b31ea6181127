package com.prirezo.app.ui.custom.toolbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.ui.setDebouncedClickListener
import app.tasks.setVisible
import com.prirezo.app.R
import com.prirezo.app.databinding.ActivityHomeToolbarBinding

/**
 * Toolbar whose layout mode, title, badge and back action are set by the hosting screen after
 * inflation.
 */
class BamBooToolbar constructor(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private val binding: ActivityHomeToolbarBinding

    private var backPressListener: (() -> Any)? = null

    init {
        binding = ActivityHomeToolbarBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
        // The listener is read at click time, so it can be set after init; with none set, a click
        // does nothing.
        binding.toolbarBackPress.setDebouncedClickListener { backPressListener?.invoke() }
    }

    fun setToolbarColor(resId: Int, visible: Boolean) {
        binding.toolBarView.visibility = if (visible) VISIBLE else GONE
        if (visible)
            binding.toolBarView.setBackgroundResource(resId)
        else
            binding.toolBarView.setBackgroundResource(R.color.color_primary_navy_500)
    }

    fun setBadge(count: Int) {
        // Counts of 100 and above show "99+", e.g. 150 gives "99+", 42 gives "42".
        binding.title.text = if (count < 100) count.toString() else "99+"
        // Zero or negative counts hide the badge.
        binding.title.visibility = if (count > 0) VISIBLE else GONE
    }

    fun setOnBackPresListener(listener: () -> Any) {
        backPressListener = listener
    }

    fun setTitle(title: String?) {
        binding.subtitle.text = title
    }

    /**
     * Type 0 shows the normal layout; any other value shows the back layout, and type 2 hides its
     * back button.
     */
    fun setTypeToolbar(type: Int) {
        setVisible(binding.toolbarNormal, type == 0)
        setVisible(binding.toolbarBack, type != 0)
        setVisible(binding.toolbarBackPress, type != 2)
    }

}
