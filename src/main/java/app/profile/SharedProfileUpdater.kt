/*
 * Callback that stores received common data as the session state on the fragment's shared view
 * model.
 */
package app.profile

import app.bbc.model.CommonDataBbc
import com.prirezo.sdk.ui.myprofile.profile.ProfileFragment

internal class SharedProfileUpdater(private val fragment: ProfileFragment) : (CommonDataBbc) -> Unit {
  override fun invoke(p1: CommonDataBbc) {
    fragment.sharedViewModel.sessionState = p1
  }
}
