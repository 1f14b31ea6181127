@file:JvmName("CounterButtonBindings")

package app.databinding2

import android.widget.ImageView

// Rows of the passenger counter: 1 adults, 2 children, 3 infants. The limits follow
// PassengerViewModel.adjustPassengerCount: at least one adult, at most nine adults and children
// together, and no more infants than adults (nor than maxInfants when it is known).

/**
 * Enables the plus button of a row only while one more passenger of that type is allowed.
 */
fun bindIncreaseButton(view: ImageView, adultCount: Int?, childCount: Int?, infantCount: Int?, row: Int, maxInfants: Int?) {
    val adults = adultCount ?: 0
    val children = childCount ?: 0
    val infants = infantCount ?: 0
    val allowed = when (row) {
        1, 2 -> adults + children < 9
        else -> infants < adults && (maxInfants == null || infants < maxInfants)
    }
    setCounterButtonState(view, allowed)
}

/**
 * Enables the minus button of a row only while one passenger of that type can be removed.
 */
fun bindDecreaseButton(view: ImageView, adultCount: Int?, childCount: Int?, infantCount: Int?, row: Int) {
    val adults = adultCount ?: 0
    val allowed = when (row) {
        1 -> adults > 1 && adults - 1 >= (infantCount ?: 0)
        2 -> (childCount ?: 0) > 0
        else -> (infantCount ?: 0) > 0
    }
    setCounterButtonState(view, allowed)
}

private fun setCounterButtonState(view: ImageView, enabled: Boolean) {
    view.isEnabled = enabled
    view.alpha = if (enabled) 1f else 0.5f
}
