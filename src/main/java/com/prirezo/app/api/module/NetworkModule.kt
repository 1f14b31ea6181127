/*
 * Builds each API service interface from a Retrofit instance that the caller supplies. Each method
 * calls Retrofit.create, so the base URL, converters and HTTP client come from that instance, and
 * every call makes a new proxy.
 */
package com.prirezo.app.api.module

import com.prirezo.app.api.service.HomeService
import com.prirezo.app.api.service.NotifyService
import com.prirezo.app.api.service.PopupService
import com.prirezo.app.api.service.WalletService
import retrofit2.Retrofit

object NetworkModule {
    fun provideHomeService(retrofit: Retrofit): HomeService {
        return retrofit.create(HomeService::class.java)
    }
    fun provideNotifyService(retrofit: Retrofit): NotifyService {
        return retrofit.create(NotifyService::class.java)
    }
    fun providePopupService(retrofit: Retrofit): PopupService {
        return retrofit.create(PopupService::class.java)
    }
    fun provideWalletService(retrofit: Retrofit): WalletService {
        return retrofit.create(WalletService::class.java)
    }
}
