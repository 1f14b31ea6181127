/*
 * Lifecycle owner that also hands out a BottomBarVisibility state.
 */
package ui.lifecycle

import androidx.lifecycle.LifecycleOwner

interface BottomBarVisibilityHolder : LifecycleOwner {
    fun getVisibilityState(): BottomBarVisibility
}
