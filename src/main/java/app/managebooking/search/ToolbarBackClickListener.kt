package app.managebooking.search

import android.view.View

/**
 * The toolbar's navigation button: goes back as the system back button does. [index] only tells
 * which screen registered it.
 */
class ToolbarBackClickListener(
    private val index: Int,
    private val fragment: ManageBookingSearchFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
    }
}
