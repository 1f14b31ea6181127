/*
 * Observer that routes each change to a target chosen by kind. Kinds 0 through 25 treat the target
 * as a one-argument function and call it with the value. Any other kind treats the target as a
 * RegisterFragment and the value as a list of registration results. A non-empty list saves the
 * typed phone, starts the code countdown and opens the verification screen with the phone, the
 * first item's access token and its expiry time.
 */
package app.hilt.activity

import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import app.databinding.EditProgressBinding
import app.pref.BundleUtils
import com.prirezo.app.R
import com.prirezo.app.model.RegiterItem
import com.prirezo.app.ui.activity.home.HomeActivity
import com.prirezo.app.ui.login.register.RegisterFragment
import com.prirezo.app.ui.login.register.inputPhone

/** The observers handed in are plain one-argument functions. */
private typealias OneArgFunction = (Any?) -> Any?

class ObserverWrapper(
    val kind: Int,
    val target: Any
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            // Only Function1 is checked by this cast, so a function that expects a narrower
            // argument type throws ClassCastException when it is called with a value of another
            // type.
            0 -> (target as OneArgFunction)(value)
            1 -> (target as OneArgFunction)(value)
            2 -> (target as OneArgFunction)(value)
            3 -> (target as OneArgFunction)(value)
            4 -> (target as OneArgFunction)(value)
            5 -> (target as OneArgFunction)(value)
            6 -> (target as OneArgFunction)(value)
            7 -> (target as OneArgFunction)(value)
            8 -> (target as OneArgFunction)(value)
            9 -> (target as OneArgFunction)(value)
            10 -> (target as OneArgFunction)(value)
            11 -> (target as OneArgFunction)(value)
            12 -> (target as OneArgFunction)(value)
            13 -> (target as OneArgFunction)(value)
            14 -> (target as OneArgFunction)(value)
            15 -> (target as OneArgFunction)(value)
            16 -> (target as OneArgFunction)(value)
            17 -> (target as OneArgFunction)(value)
            18 -> (target as OneArgFunction)(value)
            19 -> (target as OneArgFunction)(value)
            20 -> (target as OneArgFunction)(value)
            21 -> (target as OneArgFunction)(value)
            22 -> (target as OneArgFunction)(value)
            23 -> (target as OneArgFunction)(value)
            24 -> (target as OneArgFunction)(value)
            25 -> (target as OneArgFunction)(value)
            else -> {
                val fragment = target as RegisterFragment
                // An empty list leaves the register screen as it is.
                val list = value as List<*>
                // A successful registration opens the verification code screen
                if (!list.isEmpty()) {
                    // The host activity is cast to HomeActivity, so any other host throws
                    // ClassCastException.
                    val model = (fragment.requireActivity() as HomeActivity).viewModel
                    model.pendingPhone = (fragment.binding!! as EditProgressBinding).inputPhone.text.toString()
                    // the code just sent is valid from now: the code screen counts its time down
                    model.startOtpCountdown()
                    // The phone is read from the same field again, so it matches pendingPhone
                    // unless the text changes in between.
                    val phone = (fragment.binding!! as EditProgressBinding).inputPhone.text.toString()
                    // Only the first result is used and any further items are ignored, so the list
                    // must hold a RegiterItem at index 0.
                    val accessToken = (list[0] as RegiterItem).accessToken
                    val expiredTime = (list[0] as RegiterItem).expiredTime
                    val navController = NavHostFragment.findNavController(fragment)
                    // The keyFrom entry tells the verification screen that it was opened from
                    // registration.
                    val bundle = BundleUtils.createBundle(
                        "keyFrom", "KEY_FROM_REGISTER_FRAGMENT_TO_VERIFICATION_CODE_FRAGMENT",
                        "phone", phone
                    )
                    bundle.putString("token", accessToken)
                    // expiredTime is stored as an Int, so the receiving screen has to read it with
                    // the same type.
                    bundle.putInt("expiredTime", expiredTime)
                    // Passing null uses no extra navigation options beyond what the action
                    // defines.
                    navController.navigate(R.id.action_registerFragment_to_verificationCodesFragment, bundle, null)
                }
            }
        }
    }
}
