/*
 * Loads a preference group into the quiz. Its items, or an empty list when null, fill itemsLive,
 * and the page count follows the item count. The index and last-page flag are reset before
 * nextQuestion is called.
 */
package app.preference

import com.prirezo.sdk.model.profile.PreferenceGroupItem
import com.prirezo.sdk.ui.myprofile.preference.PreferenceQuizFragment

class PreferenceGroupHandler(private val fragment: PreferenceQuizFragment) : Function1<PreferenceGroupItem, Unit> {
    override fun invoke(it: PreferenceGroupItem) {
        with(fragment.viewModel) {
            val items = it.preferenceItems ?: listOf()

            itemsLive.setValue(items)
            pageCountLive.setValue(items.size)
            pageIndexLive.setValue(-1)
            isLastPageLive.setValue(false)
        }

        fragment.viewModel.nextQuestion()
    }
}
