package app.hilt.notify

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.prirezo.app.R
import com.prirezo.app.ui.main.notify.NotiFragment
import app.util.collections.ButtonSwipeCallback

/**
 * The row height, margin, context and recycler view are passed to ButtonSwipeCallback.
 */
class NotiAdapterItem(
    itemHeight: Int, 
    marginSmall: Int, 
    private val dismissCallback: NotiFragment, 
    private val deleteText: String, 
    private val fontSize: Int, 
    private val padding: Int, 
    private val deleteColor: Int, 
    context: Context, 
    recyclerView: RecyclerView
) : ButtonSwipeCallback(itemHeight, marginSmall, context, recyclerView) {

    /**
     * Adds one delete button built from the given text, size, corner and colour, with the
     * fragment as its handler.
     */
    override fun instantiateButtons(buttons: ArrayList<ButtonSwipeCallback.UnderlayButton>) {
        val deleteButton = UnderlayButton(
            dismissCallback.requireContext(),
            deleteText,
            fontSize,
            padding,
            R.drawable.ic_delete_notification,
            deleteColor,
            dismissCallback
        )
        buttons.add(deleteButton)
    }
}
