/*
 * Forwards each emitted list of preference items to the fragment's pager adapter, one page per
 * item.
 */
package app.preference

import com.prirezo.sdk.model.profile.PreferenceItem
import com.prirezo.sdk.ui.myprofile.preference.PreferenceQuizFragment

class PreferenceListObserver(private val fragment: PreferenceQuizFragment) : Function1<List<PreferenceItem>, Unit> {
    override fun invoke(items: List<PreferenceItem>) {
        fragment.preferencePagerAdapter.submitItems(items)
    }
}
