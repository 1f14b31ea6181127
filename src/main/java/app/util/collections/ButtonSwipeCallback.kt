/*
 * Reveals a row of tappable buttons under a RecyclerView item as it is swiped left, and routes
 * taps on them to a confirmation dialog. onChildDraw builds each position's buttons once through
 * instantiateButtons, caches them, draws them into the gap the swipe opens and records each
 * button's click region. onSwiped makes the swiped row's buttons the live set. A touch listener on
 * the list feeds taps inside that row to a gesture detector, which asks each button whether the
 * tap hit it. Rows left behind are queued in pendingRemovals and rebound through
 * notifyItemChanged.
 */
package app.util.collections

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Point
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.ItemTouchHelper
import app.base.ProfileErrorState
import app.dialogs.ErrorDialogs
import app.hilt.notify.NotiItemClickAction
import com.prirezo.app.R
import com.prirezo.app.ui.main.notify.NotiFragment
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat

/**
 * Left swipes only and no drag directions. maxSwipeWidth scales how far a swipe opens per button,
 * and buttonMargin narrows the drawn button block.
 */
abstract class ButtonSwipeCallback(
    val maxSwipeWidth: Int,
    val buttonMargin: Int,
    context: Context,
    recyclerView: RecyclerView,
) :
    ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

    val recyclerView: RecyclerView
    /**
     * Buttons of the currently open row, read by the tap listener and replaced in onSwiped.
     */
    var buttons: MutableList<UnderlayButton>
    val gestureDetector: GestureDetector
    /**
     * Adapter position of the row whose buttons are open, or negative when none is open; the touch
     * listener does nothing while it is negative.
     */
    var swipedPosition = -1
    var swipeThreshold = 0.5f
    /**
     * Cache so instantiateButtons runs once per adapter position; the cached lists also carry the
     * click regions set while drawing.
     */
    val buttonsByPosition: HashMap<Int, List<UnderlayButton>>
    /**
     * Positions waiting for notifyItemChanged; a -1 entry can be queued and is skipped when
     * drained.
     */
    val pendingRemovals: IntegerSet = IntegerSet()

    init {
        this.recyclerView = recyclerView
        buttons = ArrayList()
        val gestureListener: GestureDetector.SimpleOnGestureListener =
            object : GestureDetector.SimpleOnGestureListener() {
                // The first button whose click region contains the tap handles it and the rest are
                // not asked; the tap is reported as consumed either way.
                override fun onSingleTapUp(e: MotionEvent): Boolean {
                    for (button in buttons) {
                        if (button.onClick(e.x, e.y)) break
                    }
                    return true
                }
            }
        gestureDetector = GestureDetector(context, gestureListener)
        // The listener returns false on every path, so no event is consumed here.
        recyclerView.setOnTouchListener { _, e ->
            if (swipedPosition < 0) return@setOnTouchListener false
            val point = Point(e.rawX.toInt(), e.rawY.toInt())
            // With no holder at the swiped position the event is left to the RecyclerView.
            val swipedViewHolder: RecyclerView.ViewHolder = this.recyclerView.findViewHolderForAdapterPosition(swipedPosition)
                ?: return@setOnTouchListener false
            val swipedItem = swipedViewHolder.itemView
            val rect = Rect()
            // The global rect and the raw event point share screen coordinates; only the vertical
            // test is used, so any touch in the open row's band counts.
            swipedItem.getGlobalVisibleRect(rect)
            if (e.action == MotionEvent.ACTION_DOWN ||
                e.action == MotionEvent.ACTION_UP ||
                e.action == MotionEvent.ACTION_MOVE
            ) {
                // A touch outside the open row closes it: the row is queued, the swipe state is
                // cleared, and the queue is drained at once.
                if (rect.top < point.y && rect.bottom > point.y) gestureDetector.onTouchEvent(e)
                else {
                    pendingRemovals.add(swipedPosition)
                    swipedPosition = -1
                    processPendingRemovals()
                }
            }
            false
        }
        buttonsByPosition = HashMap()

        // attach this callback to the recycler view through a new touch helper
        ItemTouchHelper(this).attachToRecyclerView(recyclerView)
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean,
    ) {
        // A negative position means the holder is no longer bound to an item; recording it makes
        // the touch listener ignore events until a new swipe.
        val position = viewHolder.adapterPosition
        if (position < 0) {
            swipedPosition = position
            return
        }
        val itemView = viewHolder.itemView
        var translationX = dX
        // 1 is the swiping action state
        if (actionState == 1) {
            if (dX < 0) {
                val newButtons = ArrayList<UnderlayButton>()
                var buttons: List<UnderlayButton> = newButtons
                // newButtons is filled by the subclass and stored as this position's list; later
                // frames reuse the cached list, so click regions stay on the same objects.
                if (!buttonsByPosition.containsKey(position)) {
                    instantiateButtons(newButtons)
                    buttonsByPosition[position] = buttons
                } else buttons = buttonsByPosition[position] as List<UnderlayButton>
                // Example: dX -540 on a 1080-wide row with two buttons and maxSwipeWidth 200 gives
                // -540*2*200/1080 = -200, so the row moves 200 px, not 540.
                translationX = translationX * buttons.size * maxSwipeWidth / itemView.width
                val buffer = translationX + buttonMargin
                var right = itemView.right.toFloat()
                // Continuing with buttonMargin 20: buffer is -180 and each button is 90 wide, laid
                // from the row's right edge leftwards, so the first listed button sits rightmost.
                val dButtonWidth = -1 * buffer / buttons.size
                for (button: UnderlayButton in buttons) {
                    val left = right - dButtonWidth
                    val onClickRect = RectF(left, itemView.top.toFloat(), right, itemView.bottom.toFloat())
                    button.onDraw(c, onClickRect)
                    right = left
                    button.clickRegion = onClickRect
                    button.position = position
                }
            }
        }
        // While the user drags, the row is raised one unit above the highest sibling; the original
        // elevation is stored in the tag only once, so later frames do not overwrite it.
        if (isCurrentlyActive) {
            if (itemView.getTag(R.id.item_touch_helper_previous_elevation) == null) {
                val originalElevation: Float = ViewCompat.getElevation(itemView)
                val newElevation = 1.0f + findMaxElevation(recyclerView, itemView)
                ViewCompat.setElevation(itemView, newElevation)
                itemView.setTag(R.id.item_touch_helper_previous_elevation, originalElevation)
            }
        }
        // No super call is made, so the row's translation is applied here, using the scaled value
        // for left swipes.
        itemView.translationX = translationX
        itemView.translationY = dY
    }

    /**
     * Skips the dragged row itself so its raised elevation does not feed into the next maximum.
     */
    private fun findMaxElevation(recyclerView: RecyclerView, itemView: View): Float {
        val childCount = recyclerView.childCount
        var max = 0f
        for (i in 0 until childCount) {
            val child = recyclerView.getChildAt(i)
            if (child === itemView) continue
            val elevation: Float = ViewCompat.getElevation(child)
            if (elevation > max) max = elevation
        }
        return max
    }

    /**
     * Drag is disabled in the constructor, so moves are never accepted.
     */
    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) = false

    /** The newly swiped row takes the buttons; a row swiped before it is queued to be redrawn closed. */
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val position = viewHolder.adapterPosition
        // If a different row was open, it is queued; on the first swipe this queues -1, which the
        // drain ignores.
        if (swipedPosition != position) pendingRemovals.add(swipedPosition)
        swipedPosition = position
        // A copy of the cached list; a position never drawn gets an empty list.
        buttons = buttonsByPosition[position]?.toMutableList() ?: ArrayList()
        processPendingRemovals()
    }

    @Synchronized
    fun processPendingRemovals() {
        while (!pendingRemovals.isEmpty()) {
            val itemPosition = pendingRemovals.poll() as Int
            if (itemPosition > -1)
                recyclerView.adapter!!.notifyItemChanged(itemPosition)
        }
    }

    /**
     * Subclasses add a position's buttons to the given list; it is called from onChildDraw on the
     * first left-swipe frame for that position.
     */
    abstract fun instantiateButtons(buffer: ArrayList<UnderlayButton>)

    /**
     * Inner, so drawing can read the enclosing callback's buttonMargin; position is updated on
     * every draw to the row it was last drawn for.
     */
    inner class UnderlayButton(
        val context: Context,
        val title: String,
        val textSizeInDp: Int,
        val cornerRadius: Int,
        val iconResId: Int,
        val backgroundColor: Int,
        clickAction: NotiFragment,
    ) {
        val clickAction: NotiFragment
        var clickRegion: RectF? = null
        var position = 0

        init {
            this.clickAction = clickAction
            context.resources
        }

        fun onDraw(c: Canvas, rect: RectF) {
            val p = Paint()

            // draw background
            p.color = backgroundColor
            c.drawRoundRect(rect, cornerRadius.toFloat(), cornerRadius.toFloat(), p)

            // draw text
            p.color = Color.WHITE
            p.textSize = textSizeInDp.toFloat()
            val r = Rect()
            p.textAlign = Paint.Align.CENTER
            p.getTextBounds(title, 0, title.length, r)
            // Non-bitmap drawables are rasterized at their intrinsic size into a new bitmap each
            // time the button is drawn.
            val drawable = ContextCompat.getDrawable(context, iconResId)!!
            val icon: Bitmap
            if (drawable is BitmapDrawable) {
                icon = drawable.bitmap
            } else {
                icon = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
                val iconCanvas = Canvas(icon)
                drawable.setBounds(0, 0, iconCanvas.width, iconCanvas.height)
                drawable.draw(iconCanvas)
            }
            val iconWidth = icon.width
            val iconHeight = icon.height
            // These are twice the centre coordinates, and halving below centres the content.
            // Example: rect top 100 and bottom 300 give ypos 400; with blockHeight 80 the icon top
            // lands at 160 and the text baseline at 240.
            val xpos = (rect.left + rect.right).toInt()
            val ypos = (rect.top + rect.bottom).toInt()
            val contentHeight = r.height() + iconHeight
            // The block stacks icon height, half the margin and text height, and is centred
            // vertically in the button.
            val blockHeight = buttonMargin / 2 + contentHeight
            val iconPosX: Int = (xpos - iconWidth) / 2
            val textPosX: Int = (xpos - title.length) / 2
            val iconPosY: Int = (ypos - blockHeight) / 2
            val textPosY: Int = (ypos + blockHeight) / 2
            c.drawBitmap(icon, iconPosX.toFloat(), iconPosY.toFloat(), p)
            c.drawText(title, textPosX.toFloat(), textPosY.toFloat(), p)
        }

        // A hit always returns true, even when the fragment has no context and no dialog is shown;
        // confirming the dialog passes this button's row position to NotiItemClickAction.
        fun onClick(x: Float, y: Float): Boolean {
            if (clickRegion != null && clickRegion!!.contains(x, y)) {
                val fragment = clickAction
                val fragmentContext = fragment.context
                if (fragmentContext != null) {
                    val dialogTitle = fragment.getString(R.string.confirm)
                    val message = fragment.getString(R.string.are_you_sure_delete_noti)
                    val positiveText = fragment.getString(R.string.delete)
                    val negativeText = fragment.getString(R.string.cancelsdk)
                    ErrorDialogs.showErrorDialog(
                        fragmentContext,
                        ProfileErrorState(
                            message = message,
                            title = dialogTitle,
                            actionLabel = positiveText,
                            denyLabel = negativeText,
                        ),
                        positiveClick = NotiItemClickAction(fragment, position),
                    )
                }
                return true
            }
            return false
        }
    }

}
