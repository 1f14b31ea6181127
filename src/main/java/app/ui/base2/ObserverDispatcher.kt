/*
 * Adapts a stream of values to an androidx Observer by branching on the type fixed at
 * construction, and that type is checked again on each onChanged. BaseBindingFragment registers
 * one with type 0 and a callback for the loading state, so its values reach the callback
 * unchanged. The target has to match the type: a null target, or one of the wrong class, throws
 * from onChanged rather than at construction.
 */
package app.ui.base2

import androidx.lifecycle.Observer
import app.functional.OneArgFunction
import app.pref.BundleUtils
import androidx.navigation.fragment.NavHostFragment
import com.prirezo.app.R
import com.prirezo.app.model.RegiterItem
import com.prirezo.app.ui.login.forgot_password.ForgotPasswordFragment

/**
 * Types 0 to 25 forward the observed value to a callback; any other type opens
 * the verification screen from the forgot password screen.
 */
class ObserverDispatcher
    /**
     * Both fields are read-only, so one dispatcher always takes the same branch; a screen needing
     * another behaviour builds another dispatcher.
     */
    constructor(private val type: Int, private val target: Any?) : Observer<Any?> {

    override fun onChanged(data: Any?) {
        when (type) {
            // Cases 0 to 25 run the same code. The cast tests only that target is a one-argument
            // function, since generics are erased, so a callback written for another value type
            // fails only when it is invoked with this data.
            0 -> {
                val func = target as OneArgFunction<Any?, Any?>
                // Whatever the callback returns is dropped.
                func(data)
                return
            }
            1 -> {
                val func = target as OneArgFunction<Any?, Any?>
                func(data)
                return
            }
            2 -> {
                val func = target as OneArgFunction<Any?, Any?>
                func(data)
                return
            }
            3 -> {
                val func = target as OneArgFunction<Any?, Any?>
                func(data)
                return
            }
            4 -> {
                val func = target as OneArgFunction<Any?, Any?>
                func(data)
                return
            }
            5 -> {
                val func = target as OneArgFunction<Any?, Any?>
                func(data)
                return
            }
            6 -> {
                val func = target as OneArgFunction<Any?, Any?>
                func(data)
                return
            }
            7 -> {
                val func = target as OneArgFunction<Any?, Any?>
                func(data)
                return
            }
            8 -> {
                val func = target as OneArgFunction<Any?, Any?>
                func(data)
                return
            }
            9 -> {
                val func = target as OneArgFunction<Any?, Any?>
                func(data)
                return
            }
            10 -> {
                val func = target as OneArgFunction<Any?, Any?>
                func(data)
                return
            }
            11 -> {
                val func = target as OneArgFunction<Any?, Any?>
                func(data)
                return
            }
            12 -> {
                val func = target as OneArgFunction<Any?, Any?>
                func(data)
                return
            }
            13 -> {
                val func = target as OneArgFunction<Any?, Any?>
                func(data)
                return
            }
            14 -> {
                val func = target as OneArgFunction<Any?, Any?>
                func(data)
                return
            }
            15 -> {
                val func = target as OneArgFunction<Any?, Any?>
                func(data)
                return
            }
            16 -> {
                val func = target as OneArgFunction<Any?, Any?>
                func(data)
                return
            }
            17 -> {
                val func = target as OneArgFunction<Any?, Any?>
                func(data)
                return
            }
            18 -> {
                val func = target as OneArgFunction<Any?, Any?>
                func(data)
                return
            }
            19 -> {
                val func = target as OneArgFunction<Any?, Any?>
                func(data)
                return
            }
            20 -> {
                val func = target as OneArgFunction<Any?, Any?>
                func(data)
                return
            }
            21 -> {
                val func = target as OneArgFunction<Any?, Any?>
                func(data)
                return
            }

            22 -> {
                val func = target as OneArgFunction<Any?, Any?>
                func(data)
                return
            }

            23 -> {
                val func = target as OneArgFunction<Any?, Any?>
                func(data)
                return
            }

            24 -> {
                val func = target as OneArgFunction<Any?, Any?>
                func(data)
                return
            }

            25 -> {
                val func = target as OneArgFunction<Any?, Any?>
                func(data)
                return
            }

            else -> {
                // Every other type lands here; the cast fails unless target is a
                // ForgotPasswordFragment.
                val fragment = target as ForgotPasswordFragment
                // Only the List class is checked; the elements are taken as RegiterItem when read,
                // and a null value throws at this cast.
                var options: List<RegiterItem> = data as List<RegiterItem>

                // An empty list leaves the screen where it is; from a longer list only the first
                // item's token and expiry are read.
                if (!options.isEmpty()) {
                    // This local type hides the constructor's type and holds the input field's
                    // current text, which is sent on as the phone argument.
                    val type = fragment.binding!!.input.text.toString()
                    val token = options.get(0).accessToken
                    val expiredTime = options.get(0).expiredTime

                    // Moves from the forgot password destination to the verification codes one;
                    // the token and expiredTime of the first item are added to the bundle that
                    // createBundle returns.
                    NavHostFragment.findNavController(fragment).navigate(
                            R.id.action_forgotPasswordFragment_to_verificationCodesFragment,
                            BundleUtils.createBundle(
                                    "keyFrom",
                                    "KEY_FROM_FORGOT_FRAGMENT_TO_VERIFICATION_CODE_FRAGMENT",
                                    "phone",
                                    type
                            ).apply {
                                putString("token", token)
                                putInt("expiredTime", expiredTime)
                            }
                    )
                }
            }
        }
    }
}
