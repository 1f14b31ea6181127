package app.hilt.fragment

import app.auth.MainTab
import app.databinding.FragmentHomeBinding

class SliderVisibilityAction(val f: HomeFragment) : (MainTab) -> Unit {
    override fun invoke(tab: MainTab) {
        if (f.isHomeTabSelected()) {
            (f.binding as FragmentHomeBinding).homeSlider.b()
        } else {
            (f.binding as FragmentHomeBinding).homeSlider.c(false)
        }
    }
}
