/*
 * NestedScrollView whose state save and restore overrides only delegate to the parent, widening
 * them to public so code outside the view can call them.
 */
package com.prirezo.core.uikit

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView

class SaveScrollNestedScrollView @JvmOverloads constructor(
    context: Context,
    attributes: AttributeSet
) : NestedScrollView(context, attributes) {

    public override fun onRestoreInstanceState(state: Parcelable) {
        super.onRestoreInstanceState(state)
    }

    public override fun onSaveInstanceState(): Parcelable? {
        return super.onSaveInstanceState()
    }

}
