/*
 * Checks SessionPreferences against real SharedPreferences under Robolectric. One test checks that
 * a saved login is read back as the session and access token. The other checks that logging in
 * again with a different phone clears the phone-verified state, while the same phone keeps it.
 */
package app.auth

import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// A plain Application until the manifest's BamBooApplication is in the build.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SessionPreferencesTest {

    /**
     * Builds a sign-in response in which only the profile phone varies, so tests can log in as the
     * same or a different phone.
     */
    private fun login(phone: String) = JSONObject(
        """{"data":{"customerType":"PERSONAL","id":"u1","profileId":"p1","userName":"0900000001",
           "token":{"accessToken":"tok","refreshToken":"ref"},
           "profile":{"fullName":"A B","email":"a@b.vn","phone":"$phone","dateOfBirth":"","avatar":""}}}"""
    )

    /**
     * Mode 0 is MODE_PRIVATE, and Robolectric gives each test a fresh application, so
     * "session_test" starts out empty.
     */
    private fun store() = SessionPreferences(
        RuntimeEnvironment.getApplication().getSharedPreferences("session_test", 0)
    )

    @Test
    fun signInIsReadBackAsTheSession() {
        val prefs = store()
        prefs.saveLoginData(login("0900000001"))
        val session = prefs.getSessionData()
        assertEquals("u1", session.userId)
        assertEquals("tok", session.accessToken)
        assertEquals("tok", prefs.getAccessToken())
        assertEquals("0900000001", session.phone)
    }

    @Test
    fun aNewPhoneClearsTheVerifiedFlag() {
        val prefs = store()
        prefs.saveLoginData(login("0900000001"))
        prefs.putBoolean(59, true)
        // Saving a login with the same phone leaves the state set; the later login with a
        // different phone is what clears it.
        prefs.saveLoginData(login("0900000001"))
        assertTrue(prefs.isPhoneVerified())
        prefs.saveLoginData(login("0900000002"))
        assertFalse(prefs.isPhoneVerified())
    }
}
