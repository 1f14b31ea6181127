/*
 * Bundles access and refresh tokens with their expiry time value.
 */
package com.prirezo.app.model

class RegiterItem (
    val accessToken : String,
    val refreshToken : String,
    val expiredTime: Int    )
