/*
 * Draws a horizontal row of equal-width bars and marks every bar up to a chosen position as
 * selected. Changing count or margin makes rebuildItems recreate the bars as plain Views. Changing
 * position only reruns updateSelection, which finds bars by the ids rebuildItems gave them. Both
 * methods log failures through Logger instead of throwing.
 */
package com.prirezo.sdk.uikit

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.prirezo.app.R
import logging.Logger

class LineIndicator : LinearLayout {

    var count = 0
        set(value) {
            field = value
            rebuildItems()
            updateSelection()
        }

    var margin = 0
        set(value) {
            field = value
            rebuildItems()
            updateSelection()
        }

    var position = 0
        set(value) {
            field = value
            updateSelection()
        }

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs) {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.LineIndicator,
            0, 0
        )
        try {
            // Indices 0..2 follow R.styleable.LineIndicator order; defaults are 5 bars, an
            // R.dimen.dp_4 gap and position 0.
            count = typedArray.getInt(R.styleable.LineIndicator_lineIndicatorCount, 5)
            margin = typedArray.getDimensionPixelSize(
                R.styleable.LineIndicator_lineIndicatorMargin,
                context.resources.getDimensionPixelSize(R.dimen.dp_4)
            )
            position = typedArray.getInt(R.styleable.LineIndicator_lineIndicatorPosition, 0)
        } finally {
            typedArray.recycle()
        }
        orientation = HORIZONTAL
        rebuildItems()
        updateSelection()
    }

    fun rebuildItems() {
        kotlin.runCatching {
            removeAllViews()

            // Both margins persist across iterations, so once index 0 zeroes the start margin it
            // stays zero. With count 3 and margin 8 the bars get (start, end) margins of (0,8),
            // (0,8) and (0,0), leaving an 8px gap between neighbours. With count 1 the lone bar
            // keeps an end margin of 8.
            var startMargin = margin
            var endMargin = margin
            for (index in 0 until count) {
                if (index == 0) {
                    startMargin = 0
                } else if (index == count - 1) {
                    endMargin = 0
                }

                val layoutParams =
                    LinearLayout.LayoutParams(
                        0,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        1f
                    )
                layoutParams.setMargins(
                    startMargin,
                    0,
                    endMargin,
                    0
                )

                val itemView = View(context)
                itemView.id = index
                itemView.tag = index + 1
                itemView.setBackgroundResource(R.drawable.bg_item_line_indicator)

                addView(
                    itemView,
                    layoutParams
                )
            }
        }.onFailure { Logger.error(it) }
    }

    fun updateSelection() {
        kotlin.runCatching {
            // Bar ids equal their indices, so position 2 selects the first three bars; a negative
            // position selects none, and a position at or past count selects all.
            repeat(childCount) { index ->
                findViewById<View>(index).isSelected = index <= position
            }
        }.onFailure { Logger.error(it) }
    }
}
