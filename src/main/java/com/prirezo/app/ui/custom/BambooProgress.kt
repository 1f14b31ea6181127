/*
 * Inflates the bamboo progress layout into this frame, then passes this view and the layout's
 * bamboo and logo images to a layout listener registered on the view tree.
 */
package com.prirezo.app.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.prirezo.app.R
import progress.BambooProgressLayoutListener

 class BambooProgress (context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    var frameDelay = 8

    init {
        // Inflation has to come first, because both findViewById lookups below search the layout
        // that was just attached to this frame.
        View.inflate(context, R.layout.progress_bar_bamboo, this)

        val imageViewBamboo: ImageView = findViewById(R.id.progress_bamboo)
        val imageViewLogo: ImageView = findViewById(R.id.progress_bamboo_logo)

        val layoutListener = BambooProgressLayoutListener(this, imageViewBamboo,imageViewLogo)
        viewTreeObserver.addOnGlobalLayoutListener(layoutListener)

    }



}
