/*
 * Fragment extensions that send analytics: Facebook app events through the logger held by the
 * application, Firebase events through the activity, and Insider user attributes and tagged
 * events, plus a notice dialog built on showErrorDialog. The Facebook and Insider paths run inside
 * runCatching, so a failure there is only logged with Timber. FragmentAnalytics exposes each
 * function as a static member that takes the fragment first.
 */
package app.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.common2.AppDependencies
import app.base.ProfileErrorState
import app.ui.common.getAppLocale
import app.util.DateUtils
import com.prirezo.app.R
import com.prirezo.sdk.model.analytics.AnalyticsAttribute
import com.prirezo.sdk.model.analytics.AnalyticsEvent
import com.useinsider.insider.Insider
import com.useinsider.insider.InsiderGender
import com.useinsider.insider.InsiderIdentifiers
import java.math.BigDecimal
import java.util.Currency
import java.util.Date

/**
 * Returns null when the fragment has no activity, and Unit otherwise. Every "A_" in the name is
 * removed, so "A_fb_mobile_purchase" becomes "fb_mobile_purchase" and goes to logPurchase.
 */
fun Fragment.logFacebookEvent(event: AnalyticsEvent): Unit? =
    this.activity?.let { activity ->
        runCatching {
            // If the application does not implement AppDependencies or has no logger, this throws;
            // onFailure catches it and nothing is sent.
            val logger = (activity.applicationContext as? AppDependencies)?.appEventsLogger
                ?: throw IllegalStateException("AppEventsLogger is not initialized")
            val fbEventName = event.name.replace("A_", "")

            when (fbEventName) {
                "fb_mobile_purchase" -> {
                    event.params?.run {
                        // Works on a copy, so removing price and currency leaves event.params
                        // untouched for other loggers.
                        val remainParams = Bundle(this)

                        // Bundle.getFloat gives 0 for a missing key. Going through the float's
                        // string keeps its printed digits, so 9.99f becomes 9.99 and not the
                        // float's long binary expansion.
                        val fbPrice = BigDecimal(getFloat("fb_price").toString())
                        val currency: Currency? = getString("fb_currency")?.let { currency ->
                            Currency.getInstance(currency)
                        }
                        // A missing currency and a code that Currency.getInstance rejects both
                        // throw, so the purchase is dropped and only the error is logged.
                        if (currency == null) {
                            throw IllegalArgumentException("currency is null")
                        }
                        remainParams.remove("fb_price")
                        remainParams.remove("fb_currency")

                        // Whatever params are left are sent along as extra purchase parameters.
                        // When params is null, run is skipped and no purchase is logged.
                        logger.logPurchase(fbPrice, currency, remainParams)
                    }
                }

                else ->
                    logger.logEvent(fbEventName, event.params)
            }

            // Timber.tag only applies to the next log call on the same thread.
            timber.log.Timber.tag("AppEventsLogger")
            timber.log.Timber.d("Facebook event: $event")
        }.onFailure {
            timber.log.Timber.tag("AppEventsLogger")
            timber.log.Timber.e(it)
        }
        Unit
    }

/**
 * This call is not wrapped in runCatching, and it does nothing while the fragment is detached.
 */
fun Fragment.logAnalyticsEvent(event: AnalyticsEvent) {
    this.activity?.let { activity ->
        activity.logFirebaseEvent(event)
    }
}

fun Fragment.setInsiderAttribute(attribute: AnalyticsAttribute) {
    runCatching {
        val insiderUser = Insider.Instance.currentUser

        // Each subtype makes a different Insider call: login with email, phone and user ID;
        // logout; name, surname, a gender mapped from "M" and "F" with anything else, null
        // included, as OTHER, and a birthday parsed as yyyy/MM/dd in the app locale; or one typed
        // setter per params key. Values of any type not listed, such as Long or Float, are skipped
        // silently.
        when (attribute) {
            is AnalyticsAttribute.LoginAttribute -> {
                val identifiers = InsiderIdentifiers().apply {
                    addEmail(attribute.email)
                    addPhoneNumber(attribute.phoneNumber)
                    addUserID(attribute.userId)
                }

                insiderUser.login(identifiers)
            }

            is AnalyticsAttribute.LogoutAttribute ->
                insiderUser.logout()

            is AnalyticsAttribute.PredefinedAttribute ->
                insiderUser
                    .setName(attribute.name)
                    .setSurname(attribute.surname)
                    .setGender( // InsiderGender.MALE, InsiderGender.FEMALE, InsiderGender.OTHER
                        when (attribute.gender) {
                            "M" -> InsiderGender.MALE
                            "F" -> InsiderGender.FEMALE
                            else -> InsiderGender.OTHER
                        }
                    )
                    .setBirthday(
                        DateUtils.parseDate(
                            this.requireContext().getAppLocale(),
                            attribute.birthday,
                            "yyyy/MM/dd",
                            parseInGmt = false
                        )
                    )

            is AnalyticsAttribute.CustomAttribute ->
                attribute.params?.keySet()?.forEach { k: String ->
                    when (val value = attribute.params[k]) {
                        is String ->
                            insiderUser.setCustomAttributeWithString(k, value)

                        is Boolean ->
                            insiderUser.setCustomAttributeWithBoolean(k, value)

                        is Int ->
                            insiderUser.setCustomAttributeWithInt(k, value)

                        is Double ->
                            insiderUser.setCustomAttributeWithDouble(k, value)

                        is Date ->
                            insiderUser.setCustomAttributeWithDate(k, value)

                        is Array<*> -> { // Array<String>
                            // Elements are turned into strings, so an array of any type is sent as
                            // strings and null elements become "null".
                            insiderUser.setCustomAttributeWithArray(
                                k,
                                value.map { it.toString() }.toTypedArray()
                            )
                        }
                    }
                }
        }

        // This check runs after the calls have been made, so it only chooses between the info log
        // and the error log.
        if (com.useinsider.insider.Insider.Instance.isSDKInitialized) {
            timber.log.Timber.i("Insider attribute: $attribute")
        } else {
            timber.log.Timber.e("Insider.Instance is required. Attribute: $attribute")
        }

    }.onFailure { timber.log.Timber.e(it) }
}

/**
 * Tags an Insider event named event.name, adds each parameter by its runtime type, and finishes
 * with build(). Unmatched types are skipped silently, and any exception is only logged.
 */
fun Fragment.logInsiderEvent(event: AnalyticsEvent) {
    runCatching {
        Insider.Instance.tagEvent(
            event.name
        )
            .apply {
                event.params?.keySet()?.forEach { k: String ->
                    when (val value = event.params[k]) {
                        is String ->
                            this.addParameterWithString(k, value)

                        is Boolean ->
                            this.addParameterWithBoolean(k, value)

                        is Int ->
                            this.addParameterWithInt(k, value)

                        is Double ->
                            this.addParameterWithDouble(k, value)

                        is Date ->
                            this.addParameterWithDate(k, value)

                        is Array<*> -> { // Array<String>
                            this.addParameterWithArray(
                                k,
                                value.map { it.toString() }.toTypedArray()
                            )
                        }
                    }
                }
            }
            .build()

        if (com.useinsider.insider.Insider.Instance.isSDKInitialized) {
            timber.log.Timber.i("Insider event: $event")
        } else {
            timber.log.Timber.e("Insider.Instance is required. Event: $event")
        }

    }.onFailure { timber.log.Timber.e(it) }
}

/**
 * Shows the error dialog with the notice title and the agree label. finishPage = false keeps the
 * current page open after the dialog closes.
 */
fun Fragment.showConfirmDialog(_errorMessage: String?, positiveButtonCallback: (() -> Unit)? = null) {
    showErrorDialog(
        errorState = ProfileErrorState(
            message = _errorMessage,
            title = getString(R.string.notice),
            actionLabel = getString(R.string.agree)
        ),
        finishPage = false,
        positiveButtonCallback = positiveButtonCallback
    )
}

/**
 * The holder that callers reach as `FragmentAnalytics.x(fragment, ...)`; each member hands on to the
 * Fragment function above.
 */
object FragmentAnalytics {
    @JvmStatic fun logFacebookEvent(fragment: Fragment, event: AnalyticsEvent): Unit? = fragment.logFacebookEvent(event)

    @JvmStatic fun logAnalyticsEvent(fragment: Fragment, event: AnalyticsEvent) = fragment.logAnalyticsEvent(event)

    @JvmStatic fun setInsiderAttribute(fragment: Fragment, attribute: AnalyticsAttribute) = fragment.setInsiderAttribute(attribute)

    @JvmStatic fun logInsiderEvent(fragment: Fragment, event: AnalyticsEvent) = fragment.logInsiderEvent(event)

    @JvmStatic @JvmOverloads
    fun showConfirmDialog(fragment: Fragment, message: String?, positiveButtonCallback: (() -> Unit)? = null) =
        fragment.showConfirmDialog(message, positiveButtonCallback)

    /**
     * The same dialog with no callback, so tapping the button only closes it.
     */
    @JvmStatic fun showAlert(fragment: Fragment, message: String?) = fragment.showConfirmDialog(message)
}
