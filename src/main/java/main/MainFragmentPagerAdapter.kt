/*
 * Backs the main screen's ViewPager2 with a mutable list of fragments. Item ids come from each
 * fragment's hash code, which lets one page be swapped at runtime and still be recognised as a new
 * item.
 */
package main

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import java.util.ArrayList

class MainFragmentPagerAdapter(
    val fragments: ArrayList<Fragment>,
    parentFragment: Fragment
) : FragmentStateAdapter(parentFragment) {
    /**
     * Builds the set of current ids on each call; an id whose fragment was replaced is no longer
     * found, so the adapter drops the old fragment.
     */
    override fun containsItem(itemId: Long): Boolean =
        fragments.map { it.hashCode().toLong() }.toSet().contains(itemId)

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]

    /**
     * Must match containsItem: both use the same hash code for the same fragment.
     */
    override fun getItemId(position: Int): Long =
        fragments[position].hashCode().toLong()

    // Swaps the page at position 4 only when the new fragment is of another type
    fun replaceFragmentIfChanged(newFragment: Fragment) {
        // The list must hold at least five fragments, or this read throws.
        val currentFragment = fragments[4]
        if (currentFragment.javaClass != newFragment.javaClass) {
            timber.log.Timber.d("Add fragment $newFragment")
            fragments[4] = newFragment
            // With a new hash-code id at position 4, the adapter creates the page from the new
            // fragment.
            notifyItemChanged(4, newFragment)
        }
    }

}
