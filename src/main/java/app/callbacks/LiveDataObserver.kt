/*
 * Adapts a LiveData-style observer to either a plain function or the contact screen, chosen by
 * caseId. Cases 0 to 19 forward each value unchanged to receiver as a one-argument function. Any
 * other caseId treats receiver as the contact fragment and switches between its loading and
 * content views based on a Boolean value.
 */
package app.callbacks

import android.view.View
import androidx.lifecycle.Observer
import com.prirezo.app.ui.main.contact.ContactFragment
import app.databinding.WebScreenBinding
import app.tasks.loadImageUrl
import com.prirezo.app.ui.main.contact.contentLayout
import com.prirezo.app.ui.main.contact.progressBar
import com.prirezo.app.ui.main.contact.thumbnail

class LiveDataObserver(private val caseId: Int, private val receiver: Any) : Observer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(o: Any?) {
        when (caseId) {
            // The twenty numbered cases run the same code, and the number only tells registrations
            // apart.
            0 -> (receiver as (Any?) -> Unit).invoke(o)
            1 -> (receiver as (Any?) -> Unit).invoke(o)
            2 -> (receiver as (Any?) -> Unit).invoke(o)
            3 -> (receiver as (Any?) -> Unit).invoke(o)
            4 -> (receiver as (Any?) -> Unit).invoke(o)
            5 -> (receiver as (Any?) -> Unit).invoke(o)
            6 -> (receiver as (Any?) -> Unit).invoke(o)
            7 -> (receiver as (Any?) -> Unit).invoke(o)
            8 -> (receiver as (Any?) -> Unit).invoke(o)
            9 -> (receiver as (Any?) -> Unit).invoke(o)
            10 -> (receiver as (Any?) -> Unit).invoke(o)
            11 -> (receiver as (Any?) -> Unit).invoke(o)
            12 -> (receiver as (Any?) -> Unit).invoke(o)
            13 -> (receiver as (Any?) -> Unit).invoke(o)
            14 -> (receiver as (Any?) -> Unit).invoke(o)
            15 -> (receiver as (Any?) -> Unit).invoke(o)
            16 -> (receiver as (Any?) -> Unit).invoke(o)
            17 -> (receiver as (Any?) -> Unit).invoke(o)
            18 -> (receiver as (Any?) -> Unit).invoke(o)
            19 -> (receiver as (Any?) -> Unit).invoke(o)
            else -> {
                // Fallback for every caseId outside 0 to 19, negatives included.
                val fragment = receiver as ContactFragment
                // o must be a non-null Boolean and binding must be set, or the cast or !! throws.
                if (o as Boolean) {
                    (fragment.binding!! as WebScreenBinding).progressBar.visibility = View.GONE
                    (fragment.binding!! as WebScreenBinding).contentLayout.visibility = View.VISIBLE
                    (fragment.binding!! as WebScreenBinding).thumbnail.loadImageUrl(
                        fragment.viewModel.termLogoIconUrl
                    )
                    // Runs after the thumbnail load has started. contentId must hold a value, or
                    // !! throws. On false, the branch below shows progress and hides content.
                    fragment.loadContent(
                        fragment.viewModel.contentId.value!!)
                } else {
                    (fragment.binding!! as WebScreenBinding).progressBar.visibility = View.VISIBLE
                    (fragment.binding!! as WebScreenBinding).contentLayout.visibility = View.GONE
                }
            }
        }
    }
}
