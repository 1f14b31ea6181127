/*
 * Opens the banner pop-up from the main screen when a true value arrives, there are cached
 * banners, and the pop-up has not been shown yet.
 */
package main

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.prirezo.app.ui.main.MainFragment
import local.LocalDataApi

class MainFragmentPelsaTiaObserver(val fragment: MainFragment) : (Boolean?) -> Unit {
    override fun invoke(shouldOpen: Boolean?) {
        // The banner is opened only once, and only when there is something to show
        if (shouldOpen != true ||
            LocalDataApi.Cache.getAll(fragment.dataApiLocal.banners).isEmpty() ||
            !fragment.dataApiLocal.shouldShowPopUp
        ) {
            return
        }
        // The flag is cleared before navigating, so later true values leave the screen where it
        // is.
        fragment.dataApiLocal.shouldShowPopUp = false
        val bundle = Bundle()
        // The global action is given an empty Bundle and no navigation options.
        NavHostFragment.findNavController(fragment).navigate(com.prirezo.app.R.id.action_global_pelsaTia, bundle, null)
    }
}
