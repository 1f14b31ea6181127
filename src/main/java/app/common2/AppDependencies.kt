/*
 * Declares the shared services an implementer must supply: Facebook event logging, Firebase
 * analytics and a Glide request manager.
 */
package app.common2

import com.bumptech.glide.RequestManager
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics

interface AppDependencies {
    val appEventsLogger: AppEventsLogger
    val analytics: FirebaseAnalytics
    val imageLoader: RequestManager
}
