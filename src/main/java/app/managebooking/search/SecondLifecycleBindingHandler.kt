package app.managebooking.search

import s1.y1_2

internal class SecondLifecycleBindingHandler(private val fragment: ManageBookingSearchFragment) :
    (Any?) -> Any? {
    override fun invoke(p1: Any?): Any {
        val data = p1 as y1_2
        // Binds bbcAdapter to the view lifecycle, not the fragment's.
        fragment.bbcAdapter.f0(fragment.viewLifecycleOwner.lifecycle,
            data)
        return Unit
    }
}
