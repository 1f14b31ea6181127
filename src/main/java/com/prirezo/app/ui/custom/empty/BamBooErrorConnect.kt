/*
 * Inflates a container layout into this frame and sends clicks anywhere on that container to the
 * optional onRetry callback; nothing happens while the callback is null.
 */
package com.prirezo.app.ui.custom.empty

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.databinding.LinearContainerBindingImpl as CustomViewEmptyBinding

 class BamBooErrorConnect (
    context: Context,
    attributeSet: AttributeSet?
) : FrameLayout(context, attributeSet) {

    /**
     * Read at click time, so a callback assigned after construction takes effect on the next
     * click.
     */
    var onRetry: (() -> Any)? = null
    init {
        val binding = CustomViewEmptyBinding.inflate(LayoutInflater.from(context), this, true)
        binding.containerLayout.setOnClickListener(View.OnClickListener {
            // Call the onRetry function when the container layout is clicked
            onRetry?.invoke()
        })
    }
}
