/*
 * Wraps a bottom navigation view with an underline that marks the selected item. The underline is
 * moved by changing its horizontal bias through a ConstraintSet, and the change is animated.
 * Selections set from code or made by tapping both move the underline, but a tap moves it only
 * when the caller's callback accepts the item. A separate mode switches the fifth item's icon, the
 * text and icon colours, and the overlay tint.
 */
package com.prirezo.app.ui.custom.bottom

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintSet
import app.databinding.BottomNavBinding
import com.prirezo.app.R
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager

 class BamBooBottomNavigationBar(
    context: Context,
    attributeSet: AttributeSet?
) : FrameLayout(context, attributeSet) {

    val binding = BottomNavBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // With the insets listener removed, window insets no longer adjust this view, and the
        // explicit zero padding clears any padding it starts with.
        binding.mainBottomNav.setOnApplyWindowInsetsListener(null)

        binding.mainBottomNav.setPadding(0, 0, 0, 0)
    }

    fun getSelectedItemId(): Int {
        return binding.mainBottomNav.selectedItemId
    }

    fun setSelectedItemId(@IdRes selectedId: Int) {
        binding.mainBottomNav.selectedItemId = selectedId
        // The underline is moved here directly, so it still matches when the selection is set from
        // code.
        updateUnderline(selectedId)
    }
    fun updateUnderline(@IdRes selectedId: Int) {
        val constraintSet = ConstraintSet()
        // The transition must begin before applyTo so that the bias change animates instead of
        // jumping.
        TransitionManager.beginDelayedTransition(binding.parentBottom, AutoTransition())
        constraintSet.clone(binding.parentBottom)
        var numItem = 0
        // Each of the four known ids maps to positions 1 to 4; any other id leaves numItem at 0.
        when (selectedId) {
            R.id.navigation_check_in -> {
                numItem = 1
            }
            R.id.navigation_book_flight -> {
                numItem = 2
            }
            R.id.navigation_manage_booking -> {
                numItem = 3
            }
            R.id.navigation_bamboo_club -> {
                numItem = 4
            }
        }
        // Bias is numItem divided by four; for example, manage booking gives 3 × 0.25 = 0.75, and
        // an unknown id gives 0, the left edge.
        val centerX = ((numItem * (1.0f/4)))
        constraintSet.getConstraint(R.id.underline).layout.horizontalBias = centerX
        constraintSet.applyTo(binding.parentBottom)
    }
    fun setNavigationViewColor(colorRes: Int) {
        binding.navigationBarView.visibility = View.VISIBLE
        // This checks the whole bar's visibility, not the navigation bar view made visible just
        // above; a hidden bar gets a white background.
        if(visibility == View.VISIBLE){
            binding.parentBottom.setBackgroundResource(colorRes)
        }else{
            binding.parentBottom.setBackgroundResource(R.color.white)
        }
    }


    fun setOnItemSelectedListener(onNavigationItemSelected: (MenuItem) -> Boolean) {
        // The callback's result is handed back to the navigation view, and the underline moves
        // only when that result is true.
        binding.mainBottomNav.setOnItemSelectedListener { item -> onNavigationItemSelected(item).also { if (it) updateUnderline(item.itemId) } }
    }

    fun setUpNavigationBBC(bbc: Boolean) {
        var colorStateList : ColorStateList? = null

        // Define the states for the checked and unchecked item
        val states = arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf(-android.R.attr.state_checked))

        // Define the colors for the checked and unchecked item
        var colors : IntArray
        var color : Int
        if(bbc) {
            // Index 4 is the fifth menu item, so the menu needs at least five items.
            binding.mainBottomNav.menu.getItem(4).setIcon(R.drawable.ic_main_bottom_bbc_state)
            colors =  intArrayOf(context.getColor(R.color.color_white), context.getColor(R.color.color_grayScale_50))
            color = R.color.color_white
            colorStateList = ColorStateList(states, colors)
        }else{
            binding.mainBottomNav.menu.getItem(4).setIcon(R.drawable.ic_main_bottom_bbc_state_default)
            colors =  intArrayOf(context.getColor(R.color.color_primary_navy_500), context.getColor(R.color.color_main_bottom_unselected))
            color = R.color.color_primary_navy_500
        }

        // Create a ColorStateList with the states and colors
        val colorStateListColor = ColorStateList(states, colors)
        binding.mainBottomNav.itemTextColor = colorStateListColor
        // colorStateList is still null in the non-bbc branch, so only bbc mode assigns an icon
        // tint list here.
        binding.mainBottomNav.itemIconTintList = colorStateList
        // The resource id chosen above is resolved to a colour and then applied as a single-colour
        // tint.
        binding.overlay.backgroundTintList            = ColorStateList.valueOf(context.getColor(color))
    }
}
