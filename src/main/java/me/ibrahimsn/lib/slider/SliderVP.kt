/*
 * A RelativeLayout that places a ViewPager2 with a horizontal RecyclerView of page indicators at
 * its bottom centre, and advances the pager on a java.util.Timer. setAdapter must come first,
 * because it puts a touch listener on the AncillaryService adapter and builds the LoopAdapter that
 * supplies the indicator adapter. updateSliderCount and setLoopSlide work through loopAdapter and
 * do nothing while it is null. startAutoScroll2 replaces any running timer and, unless
 * scrollBlocked is set, schedules AutoScrollTask. Touching a page pauses scrolling on down and
 * restarts it on up. scrollBlocked is set by a page count of one or less, or by setBlockScroll,
 * and it stops those restarts from scheduling.
 */
package me.ibrahimsn.lib.slider

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2


import java.util.Timer
import java.util.TimerTask

import slider.AncillaryService
import slider.DpUtils
import slider.IndicatorAdapter
import slider.LoopAdapter
import slider.PageChangeCallback

class SliderVP(context: Context, attributeSet: AttributeSet?) : RelativeLayout(context, attributeSet) {
    companion object {
        private val ZERO = 0
    }

    /**
     * Runs on the Timer's background thread, so the page change is posted to an Activity's UI
     * thread. That Activity is either the view's context itself or the base of a wrapping context
     * one level down; with any other context the tick does nothing.
     */
    inner class AutoScrollTask : TimerTask() {
        override fun run() {
            var context = context
            if(context is ContextWrapper && context !is Activity) {
                if(context.baseContext is Activity) {
                    (context.baseContext as Activity).runOnUiThread {
                        // move on to the next page
                        viewPager.currentItem = viewPager.currentItem + 1
                    }
                }
            }
            else if(context is Activity) {
                (context as Activity).runOnUiThread {
                    // move on to the next page
                    viewPager.currentItem = viewPager.currentItem + 1
                }
            }
        }
    }

    val viewPager: ViewPager2 = ViewPager2(context)
    val indicatorList: RecyclerView = RecyclerView(context, null)
    var loopAdapter: LoopAdapter? = null
    var autoScrollTimer: Timer? = null
    var resumeScroll: Boolean = false
    /**
     * Used as both the first delay and the repeat period, in milliseconds.
     */
    val autoScrollInterval: Long = 5000

    /**
     * While true, startAutoScroll2 still cancels the current timer but does not create a new one.
     */
    var scrollBlocked: Boolean = false
    var changePositionListener:((Int) -> Unit)? = null

    init {
        addView(viewPager)
        addView(indicatorList)
        viewPager.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        viewPager.registerOnPageChangeCallback(PageChangeCallback(this))
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        indicatorList.layoutManager = linearLayoutManager
        // The addView call above gave the list default RelativeLayout params with wrap-content
        // size, so this cast holds and the two rules centre the indicators along the bottom over
        // the pager.
        val indicatorParams = indicatorList.layoutParams as LayoutParams
        indicatorParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
        indicatorParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        indicatorList.layoutParams = indicatorParams
    }

    /**
     * Arguments are in dp and are converted with DpUtils; the top margin is always reset to zero.
     */
    fun setMargins(left: Int, right: Int, bottom: Int) {
        val params = indicatorList.layoutParams as MarginLayoutParams
        params.topMargin = DpUtils.dpToPx(ZERO)
        params.leftMargin = DpUtils.dpToPx(left)
        params.rightMargin = DpUtils.dpToPx(right)
        params.bottomMargin = DpUtils.dpToPx(bottom)
        indicatorList.layoutParams = params
    }

    fun startAutoScroll2() {
        Log.d("SliderVP", "startAutoScroll()")
        // Cancels first so that repeated calls never leave two timers firing.
        stopAutoScroll(true)
        if(!scrollBlocked) {
            autoScrollTimer = Timer()
            autoScrollTimer!!.schedule(AutoScrollTask(), autoScrollInterval, autoScrollInterval)
        }
    }

    /**
     * reInit only changes the log text. The call is a no-op when no timer exists. The field is
     * cleared because a cancelled Timer cannot be scheduled again, so the next start builds a new
     * one.
     */
    fun stopAutoScroll(reInit: Boolean) {
        if(autoScrollTimer != null) {
            Log.d("SliderVP", "stopAutoScroll${if(reInit) " by reset" else "()"}")
            if (viewPager.isFakeDragging) viewPager.endFakeDrag()
            autoScrollTimer?.cancel()
            autoScrollTimer?.purge()
            autoScrollTimer = null
        }
    }

    fun updateSliderCount(count: Int) {
        Log.d("SliderVP", "updateCountSlider: $count")
        // For example, a count of 3 shows the indicators with three pages and turns looping on,
        // while a count of 1 or 0 hides them, turns looping off and blocks auto-scroll.
        if(count > 1) {
            indicatorList.visibility = View.VISIBLE
            // turn looping on for the pager adapter and refresh its pages
            loopAdapter?.let {
                it.loopEnabled = true
                val sliderAdapter = it.sliderAdapter as AncillaryService<*>
                sliderAdapter.loopEnabled = true
                // Rebinds every current page so that each one picks up the new loop flag.
                sliderAdapter.notifyItemRangeChanged(0, sliderAdapter.itemCount)
            }
            loopAdapter?.let {
                val indicatorAdapter = it.roundRectangleAdapter as IndicatorAdapter
                indicatorAdapter.pageCount = count
                indicatorAdapter.refresh()
            }
            // Only stops the timer; scrolling resumes at the next startAutoScroll2, such as on a
            // touch-up, which now succeeds because scrollBlocked is cleared.
            stopAutoScroll(false)
            scrollBlocked = false
        } else {
            indicatorList.visibility = View.GONE
            // a single page does not loop
            loopAdapter?.let {
                it.loopEnabled = false
                val sliderAdapter = it.sliderAdapter as AncillaryService<*>
                sliderAdapter.loopEnabled = false
                sliderAdapter.notifyItemRangeChanged(0, sliderAdapter.itemCount)
            }
            scrollBlocked = true
        }
    }

    @SuppressLint("ClickableViewAccessibility", "NotifyDataSetChanged")
    fun setAdapter(adapter: AncillaryService<*>) {
        adapter.pageTouchListener = object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                when (event.action) {
                    // Returning true for the down event makes this listener receive the rest of
                    // the gesture, including its up or cancel.
                    MotionEvent.ACTION_DOWN -> {
                        stopAutoScroll(false)
                        return true
                    }
                    MotionEvent.ACTION_UP -> {
                        startAutoScroll2()
                    }
                    MotionEvent.ACTION_CANCEL -> {
                        resumeScroll = true
                    }
                }
                return false
            }
        }
        viewPager.adapter = adapter
        // Keeps two pages on each side of the current one attached to the pager.
        viewPager.offscreenPageLimit = 2
        // Wraps the same adapter; its roundRectangleAdapter must be an IndicatorAdapter, otherwise
        // the cast on the next line throws.
        loopAdapter = LoopAdapter(adapter)
        indicatorList.adapter = loopAdapter?.roundRectangleAdapter as IndicatorAdapter
    }

    fun setBlockScroll(b: Boolean) {
        scrollBlocked = b
        // Stops any timer whatever b is; when b is false, scrolling resumes only at the next
        // startAutoScroll2.
        stopAutoScroll(false)
    }

    fun setChangePositionCallBack(callback:(Int) -> Unit) {
        changePositionListener = callback
    }

    /**
     * Toggles looping the same way updateSliderCount does, but leaves the indicators and
     * scrollBlocked unchanged.
     */
    fun setLoopSlide(enabled: Boolean) {
        loopAdapter?.let {
            it.loopEnabled = enabled
            val sliderAdapter = it.sliderAdapter as AncillaryService<*>
            sliderAdapter.loopEnabled = enabled
            sliderAdapter.notifyItemRangeChanged(0, sliderAdapter.itemCount)
        }
    }

}
