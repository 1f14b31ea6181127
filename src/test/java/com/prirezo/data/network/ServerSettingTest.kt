/*
 * Checks that setting the system property app.api.baseUrl sends calls made with the production
 * environment's base URL to a local replacement server. It then fetches common data through a real
 * Retrofit client with Gson and checks both the reply and the recorded request.
 */
package com.prirezo.data.network

import app.config.environment.ApiEnvironment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.server.ReplacementServer

/** With the setting app.api.baseUrl, the app's environments send its API calls to the replacement server. */
class ServerSettingTest {
    @Test
    fun commonDataComesFromTheServerThatTheSettingNames() = runBlocking {
        val server = ReplacementServer().start()
        // Set before the Retrofit builder reads ApiEnvironment.Production.baseUrl.
        System.setProperty("app.api.baseUrl", server.baseUrl())
        try {
            val api = Retrofit.Builder()
                .baseUrl(ApiEnvironment.Production.baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(MemberAuthApi::class.java)
            val commonData = api.fetchCommonData().data
            assertEquals("1900 0000", commonData?.specialTextKeys?.first()?.value)
            // The server records each request as method, a space and the path.
            assertTrue(server.requests().contains("GET /v1.3/api/v1/member/common-data"))
        } finally {
            // The property is cleared and the server stopped even when an assertion fails, so
            // later tests do not send calls to a server that has stopped.
            System.clearProperty("app.api.baseUrl")
            server.stop()
        }
    }
}
