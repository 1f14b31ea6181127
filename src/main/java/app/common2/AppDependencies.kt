package app.common2

import app.databinding2.ActivityComponentContext
import com.bumptech.glide.k_2
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Single access point for the shared services a component needs.
 */
interface AppDependencies {
    fun getConfigStore(): ActivityComponentContext
    fun getAnalytics(): FirebaseAnalytics
    fun getImageLoader(): k_2
}
