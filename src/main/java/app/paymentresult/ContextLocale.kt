package app.paymentresult

import android.content.Context
import app.ui.common.ContextUtils
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper

/*
 * The page locale ("vi-vn") and locale group ("vn") of a payment screen's context, which the
 * screens' Hilt bases hand out as a fragment context wrapper.
 */
fun Context.getLocaleTag(): String = ContextUtils.getLocaleTag(this as FragmentContextWrapper)

fun Context.getCountryCode(): String = ContextUtils.getCountryCode(this as FragmentContextWrapper)
