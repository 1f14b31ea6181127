package app.hilt.notify

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.prirezo.app.R
import com.prirezo.app.ui.main.notify.NotiFragment
import app.util.collections.ButtonSwipeCallback

/**
 * Drag and swipe directions, context and recycler view are passed to ButtonSwipeCallback.
 */
class NotiAdapterItem(
    dragDirs: Int, 
    swipeDirs: Int, 
    private val fragment: NotiFragment, 
    private val title: String, 
    private val textColor: Int, 
    private val backgroundColor: Int, 
    private val position: Int, 
    context: Context, 
    recyclerView: RecyclerView
) : ButtonSwipeCallback(dragDirs, swipeDirs, context, recyclerView) {

    /**
     * Adds one delete button built from the given title, colours and position, with a type 0
     * ResultHandler around the fragment as its handler.
     */
    override fun instantiateButtons(buttons: ArrayList<ButtonSwipeCallback.UnderlayButton>) {
        val deleteButton = ButtonSwipeCallback.UnderlayButton(
            fragment.W0(),
            title,
            textColor,
            backgroundColor,
            R.drawable.ic_delete_notification,
            position,
            ResultHandler(0, fragment)
        )
        buttons.add(deleteButton)
    }
}
