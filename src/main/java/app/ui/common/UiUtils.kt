/*
 * Window helpers for inset padding, soft input mode and opening URLs, plus the dialog or snackbar
 * for failed profile calls. configureSoftInputMode installs a listener that calls
 * applySystemInsets with a set that it fills only when the keyboard is enabled. handleApiError
 * gives StoreRedirectAction to the error dialog as its positive click. UiUtils exposes these as
 * static calls.
 */
package app.ui.common

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import android.view.WindowInsets
import androidx.fragment.app.FragmentActivity
import app.base.ProfileErrorState
import app.base.ProfileValueState
import app.dialogs.ErrorDialogs
import app.error3.ErrorCode
import app.ui.base4.BaseBindingActivity
import com.google.android.material.snackbar.Snackbar
import ui.base2.BaseActivityWithBinding

fun applySystemInsets(
    currentInsetTypes: Set<Number>,
    activity: Activity,
    v: View,
    insets: WindowInsets
): WindowInsets {
    // ORs every type into one mask. An empty set gives 0, so padding becomes 0 and the returned
    // insets carry nothing.
    var types = 0
    for (number in currentInsetTypes) {
        types = types or number.toInt()
    }

    // Values come from the decor view's root insets, not the insets argument. getInsets and
    // setInsets need API 30, which configureSoftInputMode checks first.
    val decorInsets = activity.window.decorView.rootWindowInsets
    val systemBars = decorInsets.getInsets(types)

    v.setPadding(
        systemBars.left,
        systemBars.top,
        systemBars.right,
        systemBars.bottom
    )

    return WindowInsets.Builder()
        .setInsets(types, systemBars)
        .build()
}

internal fun FragmentActivity.configureSoftInputMode(enableKeyboard: Boolean) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        // With the keyboard enabled, the set holds only the IME type, so the view is padded by the
        // IME area. When disabled, the set stays empty and soft input mode 32 is set.
        val currentInsetTypes = mutableSetOf<Number>().also {
            if (enableKeyboard) {
                it.add(WindowInsets.Type.ime())
            } else {
                this.window?.setSoftInputMode(32)
            }
        }
        this.window.decorView.setOnApplyWindowInsetsListener { v, insets ->
            applySystemInsets(currentInsetTypes, this, v, insets)
        }
    } else if (enableKeyboard) {
        // Before API 30 only a soft input mode is set: 16 with the keyboard enabled, 32 without.
        this.window?.setSoftInputMode(16)
    } else {
        this.window?.setSoftInputMode(32)
    }
}

internal fun BaseActivityWithBinding<*, *>.openUrl(url: String) {
    val uri = if (url.startsWith("https://") || url.startsWith("http://")) {
        url
    } else {
        "http://$url"
    }

    startActivity(
        Intent(Intent.ACTION_VIEW, Uri.parse(uri))
    )
}

internal fun handleApiError(activity: BaseBindingActivity<*, *>, e: ProfileErrorState, onFallback: (() -> Unit)?) {
    // The maintenance code shows its own dialog, so neither the store action nor the fallback
    // runs.
    if (e.errorCode == ErrorCode.SERVER_MAINTENANCE) {
        ErrorDialogs.showMaintenanceDialog(activity)
    } else {
        // Other errors get a non-cancelable dialog whose positive click opens the store or runs
        // onFallback.
        ErrorDialogs.showErrorDialog(
            activity,
            e,
            isCancelable = false,
            dismissWhenClick = true,
            positiveClick = StoreRedirectAction(e, activity, onFallback)
        )
    }
}

internal fun showErrorSnackbar(activity: BaseBindingActivity<*, *>, e: ProfileValueState, view: View) {
    // A null value shows an empty message.
    Snackbar.make(view, e.value ?: "", Snackbar.LENGTH_SHORT)
        .show()
}

/**
 * The holder that callers reach as `UiUtils.x(...)`; each member hands on to the function above.
 */
object UiUtils {
    @JvmStatic
    fun applySystemInsets(currentInsetTypes: Set<Number>, activity: Activity, v: View, insets: WindowInsets): WindowInsets =
        app.ui.common.applySystemInsets(currentInsetTypes, activity, v, insets)

    @JvmStatic
    fun configureSoftInputMode(activity: FragmentActivity, enableKeyboard: Boolean) = activity.configureSoftInputMode(enableKeyboard)

    @JvmStatic
    fun openUrl(activity: BaseActivityWithBinding<*, *>, url: String) = activity.openUrl(url)

    /**
     * showErrorDialog reaches handleApiError, including the maintenance branch.
     */
    @JvmStatic
    fun showErrorDialog(activity: BaseBindingActivity<*, *>, e: ProfileErrorState, onFallback: (() -> Unit)?) =
        handleApiError(activity, e, onFallback)

    @JvmStatic
    fun showErrorSnackbar(activity: BaseBindingActivity<*, *>, e: ProfileValueState, view: View) =
        app.ui.common.showErrorSnackbar(activity, e, view)
}
