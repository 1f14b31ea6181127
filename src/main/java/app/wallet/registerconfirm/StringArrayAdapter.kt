/*
 * Shows a list of strings in the given layout resource, relying entirely on ArrayAdapter.
 */
package app.wallet.registerconfirm

import android.content.Context
import android.widget.ArrayAdapter
import androidx.annotation.LayoutRes

class StringArrayAdapter(
    context: Context, @LayoutRes resource: Int, objects: ArrayList<String>
) : ArrayAdapter<String>(context, resource, objects)
