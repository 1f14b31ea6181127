/*
 * Scrolls the pager's list to one position; the observer posts it after submitting items.
 */
package app.checkin.boardingpass

import app.databinding2.IntroPagerBinding

class ScrollToPassengerRunnable(val binding: IntroPagerBinding, val position: Int) : Runnable {
    override fun run() = binding.recyclerView.scrollToPosition(position)
}
