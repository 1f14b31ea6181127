package app.notification

import com.google.android.gms.internal.ads.hj_2

/**
 * Returns 1 once hj_2.f(250L) returns, and -1 if it throws any Exception.
 */
suspend fun getDataCountdown() : Int
{
    return try {
        hj_2.f(250L)
        1
    } catch (e: Exception) {
        -1
    }
}
