/*
 * Animates a result screen's scroll view to a vertical offset over 500 ms; type 0 selects the
 * departure fragment, any other value the return fragment.
 */
package app.booking.result

import android.animation.ObjectAnimator
import ui.base2.BaseLoginAwareFragment
import com.prirezo.sdk.ui.booking.result.ResultFlightDepartureFragment
import com.prirezo.sdk.ui.booking.result.ResultFlightReturnFragment
import app.databinding2.ResultFlightBinding

class ScrollYAnimRunnable(private val fragment: BaseLoginAwareFragment<*, *>,
                          private val scrollY: Float,
                          private val type: Int) : Runnable {
    override fun run() {
        // The type must match the fragment's real class, since each branch casts to reach the
        // binding.
        when(type){
            0 ->{
                val binding = (fragment as ResultFlightDepartureFragment).binding!! as ResultFlightBinding
                // scrollY is truncated toward zero to an int, so 120.9 scrolls to 120.
                ObjectAnimator.ofInt(
                    binding.contentScroll,
                    "scrollY",
                    scrollY.toInt()
                ).setDuration(500).start()
            }
            else -> {
                val binding = (fragment as ResultFlightReturnFragment).binding!! as ResultFlightBinding
                ObjectAnimator.ofInt(
                    binding.contentScroll,
                    "scrollY",
                    scrollY.toInt()
                ).setDuration(500).start()
            }

        }
    }
}
