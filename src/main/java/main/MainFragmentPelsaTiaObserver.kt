package main

import android.os.Bundle
import com.prirezo.app.ui.main.MainFragment
import local.LocalDataApi

class MainFragmentPelsaTiaObserver(val fragment: MainFragment) : (Boolean?) -> Unit {
    override fun invoke(shouldOpen: Boolean?) {
        // The banner is opened only once, and only when there is something to show
        if (shouldOpen != true ||
            (LocalDataApi.readList(fragment.dataApiLocal.pendingPopUps) as Collection<*>).isEmpty() ||
            !fragment.dataApiLocal.shouldShowPopUp
        ) {
            return
        }
        // Cleared before navigating, so later true emissions return early.
        fragment.dataApiLocal.shouldShowPopUp = false
        val bundle = Bundle()
        dm.b_2.j(fragment).l(com.prirezo.app.R.id.action_global_pelsaTia, bundle, null)
    }
}
