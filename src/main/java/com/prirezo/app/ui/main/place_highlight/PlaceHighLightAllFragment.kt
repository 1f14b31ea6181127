package com.prirezo.app.ui.main.place_highlight

/**
 * The all-highlights screen under the name the navigation graph gives it; the screen itself is
 * AllTellaLorFragment.
 */
class PlaceHighLightAllFragment : AllTellaLorFragment()
