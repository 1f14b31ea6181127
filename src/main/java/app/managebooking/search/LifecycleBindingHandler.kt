package app.managebooking.search

import s1.y1_2

internal class LifecycleBindingHandler(private val fragment: ManageBookingSearchFragment) :
    (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val data = p1 as y1_2
        fragment.apply {
            // Binds the local adapter to the view lifecycle, not the fragment's.
            myCodeAdapter.f0(viewLifecycleOwner.lifecycle, data)
        }
        return Unit
    }
}
