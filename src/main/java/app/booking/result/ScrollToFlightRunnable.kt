/*
 * Scrolls the result screen's content to a flight row that was just expanded or collapsed. Type 0
 * serves the departure screen, and any other type serves the return screen. It reads the row's
 * child view in recyclerThird, adds the fragment's stored scroll offset, and posts a
 * ScrollYAnimRunnable on contentScroll. After an expand it records the position and clears
 * isFirstLoad. Child positions and heights are only meaningful once the list has been laid out.
 */
package app.booking.result

import kotlin.jvm.internal.Ref
import app.support.dpToPx
import app.databinding2.ResultFlightBinding
import com.prirezo.sdk.ui.booking.result.ResultFlightDepartureFragment
import com.prirezo.sdk.ui.booking.result.ResultFlightReturnFragment
import ui.base2.BaseLoginAwareFragment

/**
 * heightExpan is a shared IntRef read only when run executes, so a value written after posting but
 * before running is the one used.
 */
class ScrollToFlightRunnable(
    private val isExpand: Boolean?,
    private val position: Int,
    private val fragment: BaseLoginAwareFragment<*, *>,
    private val heightExpan: Ref.IntRef,
    private val type: Int,
) : Runnable {
    override fun run() {
        val targetY =
            if (type == 0) {
                (fragment as ResultFlightDepartureFragment).let {
                    // When collapsing, or when isExpand is null, the target is the row's top plus
                    // the offset minus 5 dp, leaving a small gap above it.
                    if (isExpand == true) {
                        // The last row has no next child, so the target is its bottom edge: y 400,
                        // offset 1200 and height 300 give 1900. Other rows aim at the next row's
                        // top plus the offset minus heightExpan.
                        if (position >= fragment.flightAdapter.items.size - 1) {
                            (fragment.binding as ResultFlightBinding).recyclerThird.getChildAt(
                                position
                            ).y + fragment.scrollOffsetA +
                                (fragment.binding as ResultFlightBinding).recyclerThird.getChildAt(position).measuredHeight
                        } else {
                            (fragment.binding as ResultFlightBinding).recyclerThird.getChildAt(position + 1).y + fragment.scrollOffsetA -
                                heightExpan.element
                        }
                    } else {
                        (fragment.binding as ResultFlightBinding).recyclerThird.getChildAt(position).y + fragment.scrollOffsetA -
                            fragment.requireContext().dpToPx(5)
                    }
                }
            } else {
                (fragment as ResultFlightReturnFragment).let {
                    // Same calculation as the departure branch, with lastScrollPosition as the
                    // offset.
                    if (isExpand == true) {
                        if (position >= fragment.flightAdapter.items.size - 1) {
                            (fragment.binding as ResultFlightBinding).recyclerThird.getChildAt(
                                position
                            ).y + fragment.lastScrollPosition +
                                (fragment.binding as ResultFlightBinding).recyclerThird.getChildAt(position).measuredHeight
                        } else {
                            (fragment.binding as ResultFlightBinding).recyclerThird.getChildAt(position + 1).y + fragment.lastScrollPosition -
                                heightExpan.element
                        }
                    } else {
                        (fragment.binding as ResultFlightBinding).recyclerThird.getChildAt(position).y + fragment.lastScrollPosition -
                            fragment.requireContext().dpToPx(5)
                    }
                }
            }
        // Skip scrolling only when expanding an item above the last expanded one
        val canScroll =
            if (type == 0) {
                (fragment as ResultFlightDepartureFragment).let {
                    // A lastPosition of 0 counts as no earlier expand. With lastPosition 3,
                    // expanding row 1 gives false and no scroll, while expanding row 5, or any
                    // collapse, scrolls.
                    fragment.lastPosition == 0 || fragment.lastPosition <= position || isExpand != true
                }
            } else {
                (fragment as ResultFlightReturnFragment).let {
                    fragment.lastVisiblePosition == 0 || fragment.lastVisiblePosition <= position || isExpand != true
                }
            }
        // The scroll is posted on contentScroll rather than run at once. The third argument
        // repeats the screen choice as 0 or 1.
        if (canScroll) {
            if (type == 0) {
                (fragment.binding as ResultFlightBinding).contentScroll.post(
                    ScrollYAnimRunnable(
                        fragment as ResultFlightDepartureFragment,
                        targetY,
                        0
                    )
                )
            } else {
                (fragment.binding as ResultFlightBinding).contentScroll.post(
                    ScrollYAnimRunnable(
                        fragment as ResultFlightReturnFragment,
                        targetY,
                        1
                    )
                )
            }
        }
        // Only expands update the remembered position, so a collapse leaves the previous value for
        // the next canScroll check.
        if (isExpand == true) {
            if (type == 0) {
                fragment as ResultFlightDepartureFragment
                fragment.lastPosition = position
                // isFirstLoad is cleared on an expand and never set back to true here.
                fragment.isFirstLoad = false
            } else {
                fragment as ResultFlightReturnFragment
                fragment.lastVisiblePosition = position
                fragment.isFirstLoad = false

            }
        }
    }

}
