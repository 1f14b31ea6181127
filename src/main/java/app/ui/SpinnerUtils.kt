/*
 * Helpers for AppCompatSpinner: select the first entry whose toString equals a text, attach a
 * selection callback, and fill the spinner from a list or an array. With the default layout, one
 * item or none uses item_spinner_not_arrow, and two or more use item_spinner. SpinnerUtils offers
 * the same helpers with the spinner as the first argument.
 */
package app.ui

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatSpinner
import com.prirezo.app.R

/**
 * Stops at the first match. When nothing matches, or itemText is null (toString never returns
 * null), the current selection stays as it is.
 */
fun AppCompatSpinner.selectItemByText(itemText: String?) {
    for (index in 0 until this.count) {
        if (this.getItemAtPosition(index).toString() == itemText) {
            this.setSelection(index)
            break
        }
    }
}

fun AppCompatSpinner.setOnItemSelected(callback: (AdapterView<*>, View?, Int, Long) -> Unit) {
    this.onItemSelectedListener = SpinnerItemSelectedListener(callback)
}

/**
 * The default layoutRes is worked out from the list passed in, so 3 items give item_spinner and 1
 * item gives item_spinner_not_arrow.
 */
fun AppCompatSpinner.setListItems(
    listItems: List<Any>,
    @LayoutRes layoutRes: Int = if (listItems.size > 1) R.layout.item_spinner else R.layout.item_spinner_not_arrow,
    @LayoutRes dropDownViewRes: Int = R.layout.item_spinner_dropdown,
    useCustomArrayAdapter: Boolean = false
) {
    // useCustomArrayAdapter picks HiddenFirstItemAdapter in place of a plain ArrayAdapter; both
    // get the same layout and items.
    val adapter =
        if (useCustomArrayAdapter)
            HiddenFirstItemAdapter(this.context, layoutRes, listItems)
        else
            ArrayAdapter<Any>(this.context, layoutRes, listItems)

    // The dropdown layout is set on the adapter before the adapter is attached to the spinner.
    adapter.setDropDownViewResource(dropDownViewRes)
    this.adapter = adapter
}

fun AppCompatSpinner.setArrayItems(
    listItems: Array<Any>,
    @LayoutRes layoutRes: Int = if (listItems.size > 1) R.layout.item_spinner else R.layout.item_spinner_not_arrow,
    @LayoutRes dropDownViewRes: Int = R.layout.item_spinner_dropdown
) =
    ArrayAdapter<Any>(this.context, layoutRes, listItems).run {
        this.setDropDownViewResource(dropDownViewRes)
        this@setArrayItems.adapter = this
    }

/**
 * The same spinner helpers for callers that pass the spinner as the first argument.
 */
object SpinnerUtils {
    fun selectItemByText(spinner: AppCompatSpinner, itemText: String?) {
        if (itemText != null) spinner.selectItemByText(itemText)
    }

    /**
     * Whatever the callback returns is thrown away, so callers can pass lambdas with any return
     * type.
     */
    fun setOnItemSelected(spinner: AppCompatSpinner, callback: (AdapterView<*>, View?, Int, Long) -> Any?) =
        spinner.setOnItemSelected { parent, view, position, id -> callback(parent, view, position, id) }

    fun setListItems(spinner: AppCompatSpinner, listItems: List<Any>, useCustomArrayAdapter: Boolean = false) =
        spinner.setListItems(listItems, useCustomArrayAdapter = useCustomArrayAdapter)

    fun setArrayItems(spinner: AppCompatSpinner, listItems: Array<Any>) = spinner.setArrayItems(listItems)
}
