/*
 * A routing screen that reads the action string from its navigation arguments as soon as its view
 * exists. It then navigates straight on to one of four login destinations.
 */
package com.prirezo.app.ui.login

import android.os.Bundle
import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import app.listeners.SplashLoginBaseFragment
import com.prirezo.app.R
import app.databinding.RelativeLayoutBinding as FragmentSplashLoginBinding

class SplashLoginFragment : SplashLoginBaseFragment<FragmentSplashLoginBinding>(FragmentSplashLoginBinding::inflate) {

    private val navArgs by navArgs<SplashLoginArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The match is exact, so any other string falls back to the general login screen.
        val action = when (navArgs.action) {
            "ACTION_TO_BBC_LOGIN" -> ActionOnlyNavDirections(R.id.action_splashLoginFragment_to_loginBBCFragment)
            "ACTION_TO_CA_LOGIN" -> ActionOnlyNavDirections(R.id.action_splashLoginFragment_to_loginBusinessFragment)
            "ACTION_TO_FORGOT_PASSWORD" -> ActionOnlyNavDirections(R.id.action_splashLoginFragment_to_forgotPasswordFragment)
            else -> ActionOnlyNavDirections(R.id.action_splashLoginFragment_to_loginFragment)
        }

        val navController = NavHostFragment.findNavController(this)

        // Navigating inside onViewCreated means this screen moves on as soon as its view is built.
        navController.navigate(action)
    }

}
