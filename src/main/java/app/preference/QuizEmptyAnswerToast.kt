/*
 * Shows the empty-answer message in a confirmation dialog, not a toast, whenever it receives true;
 * false is ignored.
 */
package app.preference

import app.ui.FragmentAnalytics
import com.prirezo.app.R
import com.prirezo.sdk.ui.myprofile.preference.PreferenceQuizFragment

class QuizEmptyAnswerToast(private val fragment: PreferenceQuizFragment) : Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
        if (it) {
            FragmentAnalytics.showConfirmDialog(
                fragment,
                fragment.getString(R.string.preference_quiz_answer_empty)
            )
        }
    }
}
