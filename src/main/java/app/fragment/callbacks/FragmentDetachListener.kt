/*
 * When a fragment attaches, checks whether its tag is still waiting in the owner's pendingTags; if
 * it is, the tag is removed and the owner's callback is handed to that fragment.
 */
package app.fragment.callbacks

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentOnAttachListener

class FragmentDetachListener(
    val owner: AncillaryService
) : FragmentOnAttachListener {

    override fun onAttachFragment(fragmentManager: FragmentManager, fragment: Fragment) {
        val pendingTags = owner.pendingTags
        val tag = fragment.Q
        // Removing the tag means a second attach with the same tag does not hand the callback over
        // again.
        if (pendingTags.remove(tag)) {
            fragment.h0.a(owner.callback)
        }
    }
}
