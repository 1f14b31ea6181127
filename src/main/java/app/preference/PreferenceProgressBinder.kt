/*
 * Updates the quiz progress indicator from the view model's page count and index whenever a
 * question is emitted; the question itself is not read.
 */
package app.preference

import app.databinding2.PreferenceQuizBinding
import com.prirezo.sdk.model.profile.PreferenceItem
import com.prirezo.sdk.ui.myprofile.preference.PreferenceQuizFragment

class PreferenceProgressBinder(private val fragment: PreferenceQuizFragment) : Function1<PreferenceItem, Unit> {
    override fun invoke(it: PreferenceItem) {
        val binding = fragment.binding!! as PreferenceQuizBinding

        // An unset count or index is shown as zero.
        val pageCount = fragment.viewModel.pageCountLive.value
        with(binding) {
            progressIndicator.count = pageCount ?: 0
            progressIndicator.position = fragment.viewModel.pageIndexLive.value ?: 0
        }
    }
}
