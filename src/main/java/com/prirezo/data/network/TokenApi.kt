package com.prirezo.data.network

/**
 * The name under which the app component creates AuthApi (the token refresh call); the repositories take it as AuthApi.
 */
interface TokenApi : AuthApi
