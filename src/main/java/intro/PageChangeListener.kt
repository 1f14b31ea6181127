package intro

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import com.prirezo.app.model.introduce.SwipeDirection

/**
 * Lets the intro pager's list be swiped only in [direction]: RIGHT allows moving on to the next
 * page only, LEFT back to the previous page only, NONE neither, ALL both.
 */
class PageChangeListener : RecyclerView.SimpleOnItemTouchListener() {

    var direction: SwipeDirection = SwipeDirection.ALL

    private var downX = 0f

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> downX = e.x
            MotionEvent.ACTION_MOVE -> {
                // A finger moving left shows the next page.
                val towardsNext = e.x < downX
                return when (direction) {
                    SwipeDirection.ALL -> false
                    SwipeDirection.NONE -> true
                    SwipeDirection.RIGHT -> !towardsNext
                    SwipeDirection.LEFT -> towardsNext
                }
            }
        }
        return false
    }
}
