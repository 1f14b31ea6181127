/*
 * Hosts the forgot flow in an activity built on ForgotBaseActivity. It supplies activity-scoped
 * ForgotViewModel and BaseViewModel instances and the activity_forgot layout. In onCreate it finds
 * the NavHostFragment in container_auth and sets the root layout's background to white on every
 * navigation destination change.
 */
package com.prirezo.sdk.ui.auth

import android.os.Bundle
import androidx.lifecycle.ViewModelLazy
import androidx.navigation.fragment.NavHostFragment
import ui.navigation.ForgotBaseActivity
import androidx.core.content.ContextCompat
import app.databinding2.ConstraintBinding
import app.ui.base4.BaseViewModel

class ForgotActivity : ForgotBaseActivity<ConstraintBinding, ForgotViewModel>() {
    /**
     * Both view models come from this activity's own ViewModelStore, default factory and creation
     * extras, so they are scoped to the activity.
     */
    override val viewModel by ViewModelLazy(
        ForgotViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras }
    )
    override val baseViewModel by ViewModelLazy(
        BaseViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras }
    )

    override val layoutResId: Int = com.prirezo.app.R.layout.activity_forgot

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be a ConstraintBinding; any other type makes this cast throw.
        val binding = binding as ConstraintBinding
        // container_auth must hold a NavHostFragment when onCreate runs; otherwise the cast fails.
        val navHostFragment = supportFragmentManager.findFragmentById(com.prirezo.app.R.id.container_auth) as NavHostFragment
        // The listener ignores its arguments and paints the same white background for every
        // destination.
        navHostFragment.navController.addOnDestinationChangedListener(
            { _, _, _ ->
                binding.layout.setBackgroundColor(ContextCompat.getColor(this, com.prirezo.app.R.color.color_white))
            }
        )
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
