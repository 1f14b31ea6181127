/*
 * Sets up the login screen by inflating its layout, looking up the navigation host, and checking
 * the session stores held by HomeLoginViewModel. The preference store's access token is read
 * first, and the second store's token is consulted only when that first token is null or empty.
 * Each time the screen resumes, the soft keyboard is dismissed.
 */
package com.prirezo.app.ui.activity.login

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.navigation.fragment.NavHostFragment
import com.prirezo.app.R
import login2.LoginBaseActivity
import app.databinding.BaseItemBinding2

class LoginActivity : LoginBaseActivity() {
    private val viewModel: HomeLoginViewModel by viewModels()

    @SuppressLint("MissingSuperCall")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: BaseItemBinding2 = BaseItemBinding2.inflate(layoutInflater)
        setContentView(binding.root)
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_login) as NavHostFragment
        with(viewModel) {
            // The session lookup runs only when no access token is stored.
            if (infoPref.getSessionData().accessToken.isNullOrEmpty()) {
                !session.session.accessToken.isNullOrEmpty()
            }
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        //hide keyboard
        val imm: InputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // currentFocus is null when no view holds focus, so a new View is used instead and the
        // call always gets a view to pass.
        imm.hideSoftInputFromWindow((currentFocus ?: View(this)).windowToken, 0)

    }
}
