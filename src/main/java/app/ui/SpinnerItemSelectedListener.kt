package app.ui

import android.view.View
import android.widget.AdapterView

/**
 * Passes every selection straight to the callback; view can be null. When the selection is
 * cleared, the callback is not called.
 */
class SpinnerItemSelectedListener(
    private val callback: (AdapterView<*>, View?, Int, Long) -> Unit
) : AdapterView.OnItemSelectedListener {

    /** Callback method to be invoked when an item in this view has been selected. This callback is invoked only when the newly selected position is different from the previously selected position or if there was no selected item.
     * Impelmenters can call getItemAtPosition(position) if they need to access the data associated with the selected item.
     *
     * Params:
     * parent    – The AdapterView where the selection happened
     * view      – The view within the AdapterView that was clicked
     * position  – The position of the view in the adapter
     * id        – The row id of the item that is selected
     */
    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) =
        this.callback(parent, view, position, id)

    /**
     * Callback method to be invoked when the selection disappears from this view. The selection can disappear for instance when touch is activated or when the adapter becomes empty.
     * Params:
     * parent – The AdapterView that now contains no selected item.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
