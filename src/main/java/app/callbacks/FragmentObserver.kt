/*
 * Routes a LiveData value to a handler chosen by index. Indices 0 to 27 treat target as a
 * one-argument function and call it with the value. Any other index treats target as an
 * AuthenticationCodeExpiredFragment and the value as a list of RegiterItem. When that list is
 * non-empty, the code stores the first item's token on the HomeActivity view model and navigates
 * to verification-code entry with that token and its expiry. An empty list does nothing.
 */
package app.callbacks

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import com.prirezo.app.R
import com.prirezo.app.model.RegiterItem
import com.prirezo.app.ui.activity.home.HomeActivity
import com.prirezo.app.ui.login.verification_codes.authentication_code_expired.AuthenticationCodeExpiredFragment

/**
 * The type of target must match what the index's branch expects, or the cast throws
 * ClassCastException when a value arrives.
 */
class FragmentObserver(
    private val index: Int,
    private val target: Any
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // Casts to a function type are unchecked at runtime beyond being a Function1, so a wrong
        // parameter type fails only inside the invoked lambda.
        @Suppress("UNCHECKED_CAST")
        when (index) {
            // Every branch from 0 to 27 behaves the same way.
            0 -> (target as (Any?) -> Unit).invoke(value)
            1 -> (target as (Any?) -> Unit).invoke(value)
            2 -> (target as (Any?) -> Unit).invoke(value)
            3 -> (target as (Any?) -> Unit).invoke(value)
            4 -> (target as (Any?) -> Unit).invoke(value)
            5 -> (target as (Any?) -> Unit).invoke(value)
            6 -> (target as (Any?) -> Unit).invoke(value)
            7 -> (target as (Any?) -> Unit).invoke(value)
            8 -> (target as (Any?) -> Unit).invoke(value)
            9 -> (target as (Any?) -> Unit).invoke(value)
            10 -> (target as (Any?) -> Unit).invoke(value)
            11 -> (target as (Any?) -> Unit).invoke(value)
            12 -> (target as (Any?) -> Unit).invoke(value)
            13 -> (target as (Any?) -> Unit).invoke(value)
            14 -> (target as (Any?) -> Unit).invoke(value)
            15 -> (target as (Any?) -> Unit).invoke(value)
            16 -> (target as (Any?) -> Unit).invoke(value)
            17 -> (target as (Any?) -> Unit).invoke(value)
            18 -> (target as (Any?) -> Unit).invoke(value)
            19 -> (target as (Any?) -> Unit).invoke(value)
            20 -> (target as (Any?) -> Unit).invoke(value)
            21 -> (target as (Any?) -> Unit).invoke(value)
            22 -> (target as (Any?) -> Unit).invoke(value)
            23 -> (target as (Any?) -> Unit).invoke(value)
            24 -> (target as (Any?) -> Unit).invoke(value)
            25 -> (target as (Any?) -> Unit).invoke(value)
            26 -> (target as (Any?) -> Unit).invoke(value)
            27 -> (target as (Any?) -> Unit).invoke(value)
            else -> {
                // A fresh code was issued: remember its token and go back to code entry.
                val targetFragment = target as AuthenticationCodeExpiredFragment
                // Only the List type is checked here; a wrong element type surfaces at arr[0].
                val arr = value as List<RegiterItem>
                if (!arr.isEmpty()) {
                    // Any exception from the view-model update, such as the host not being a
                    // HomeActivity, is swallowed so the navigation below still runs.
                    try {
                        (targetFragment.requireActivity() as HomeActivity).viewModel.isNoticeLoaded = true
                        (targetFragment.requireActivity() as HomeActivity).viewModel.pendingTransactionId = arr[0].accessToken
                    } catch (e: Exception) {
                    }
                    val keyFrom: String = targetFragment.args.keyFrom
                    val phone: String = targetFragment.args.phone
                    val accessToken: String = arr[0].accessToken
                    val expiredTime: Int = arr[0].expiredTime
                    NavHostFragment.findNavController(targetFragment).navigate(
                        R.id.action_authenticationCodeExpiredFragment_to_verificationCodesFragment,
                        Bundle().apply {
                            // These keys must match the argument names declared for the
                            // verification-codes destination.
                            putString("keyFrom", keyFrom)
                            putString("phone", phone)
                            putString("token", accessToken)
                            putInt("expiredTime", expiredTime)
                        }, null
                    )
                }
            }
        }
    }
}
