/*
 * Stands in for the Firebase Kotlin entry point (com.google.firebase.ktx.Firebase of
 * firebase-common-ktx), which the registry does not serve; the analytics extension hangs off it.
 */
package com.google.firebase.ktx

object Firebase
