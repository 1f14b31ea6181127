/*
 * Spinner adapter whose dropdown hides item 0 behind a zero-height, gone view, while the closed
 * spinner can still display that item.
 */
package app.ui

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

class HiddenFirstItemAdapter<T>(context: Context, resource: Int, objects: List<T>)
    : ArrayAdapter<T>(context, resource, 0, objects) {

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View = if (position == 0) {
            val v = TextView(context)
            v.height = 0
            v.visibility = View.GONE
            v
        } else {
            // Passing null instead of convertView stops the hidden placeholder from being reused
            // for a real row.
            super.getDropDownView(position, null, parent)
        }
        parent.isVerticalScrollBarEnabled = false
        return view
    }
}
