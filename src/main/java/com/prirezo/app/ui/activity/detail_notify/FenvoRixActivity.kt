/*
 * Shows the detail of one notification: a title, creation time, image URL and message taken from
 * intent extras. The message is later replaced by the text that FenvoRixViewModel fetches for the
 * notification id. Intents come either from IntentFactory, built from a NoticeDataX list item, or
 * from the push notification, which carries only a title and an id. An intent without a non-empty
 * id closes the screen with a toast before any data is requested.
 */
package com.prirezo.app.ui.activity.detail_notify

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.prirezo.app.R
import app.databinding.SettingsBinding
import app.fenvorix.di.BackPressedAction
import app.fenvorix.di.FenvoRixHiltActivity
import app.fenvorix.di.SwitchClickListener
import com.prirezo.app.model.bottom_sheet.NoticeDataX
import com.prirezo.app.ui.activity.splash.SplashScreenActivity
import app.util.setStatusBarColor
import app.util4.AppUtil
import dagger.hilt.android.AndroidEntryPoint

// Annotate the activity with Hilt.
@AndroidEntryPoint
class FenvoRixActivity : FenvoRixHiltActivity() {

    companion object {
        val defaultValue = 0
    }

    private val viewModel: FenvoRixViewModel by viewModels()

    private lateinit var binding: SettingsBinding
    /**
     * When the screen was opened straight from a notification with no activity beneath it, back
     * starts the splash screen instead of leaving the app.
     */
    override fun onBackPressed() {
        if (isTaskRoot) {
            startActivity(Intent(this, SplashScreenActivity::class.java))
            finish()
        } else {
            super.onBackPressed()
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        binding = DataBindingUtil.inflate(layoutInflater,
            R.layout.activity_detail_notify, null, false
        )
        setContentView(binding.root)


        if (intent == null ||
            !intent.hasExtra("id")
        ) {
            Toast.makeText(this, "Notify Error", Toast.LENGTH_SHORT).show()
            finish()
            return
        }

        // Extras other than id default to empty strings, which is what a push-built intent gives
        // for createAt, imageUrl, message and deepLink.
        val title = intent.getStringExtra("title") ?: ""
        val id = intent.getStringExtra("id")
        val createAt = intent.getStringExtra("createAt") ?: ""
        val imageUrl = intent.getStringExtra("imageUrl") ?: ""
        val message = intent.getStringExtra("message") ?: ""
        val deepLink = intent.getStringExtra("deepLink") ?: ""
        // An id that is present but null or empty, such as the empty string sent by a push without
        // notificationId, is rejected the same way as a missing one.
        if (id.isNullOrEmpty()) {
            Toast.makeText(this, "Notify Error", Toast.LENGTH_SHORT).show()
            finish()
            return
        }

        val titleText: String = getString(R.string.notify_detail)

        binding.toolbar.setTypeToolbar(1)
        binding.toolbar.setTitle(titleText)
        binding.toolbar.setToolbarColor(R.color.color_primary_navy_500, false)
        window.setStatusBarColor(
            R.color.color_primary_navy_500, false
        )
        binding.toolbar.setOnBackPresListener(BackPressedAction(this))

        // The fetch starts before the observer below is attached; LiveData keeps its latest value,
        // so a result that arrives first is still delivered.
        viewModel.getData(id)

        // assign to layout using databinding
        binding.setAddressText(title)
        binding.setNameText(createAt)
        binding.setPhoneText(imageUrl)
        binding.setEmailText(message)
        // The initial null is skipped, so the message extra stays on screen until fetched content
        // arrives, and it remains there for good if the request fails.
        viewModel.message.observe(this) { if (it != null) binding.setEmailText(it) }
        binding.actionButton.setOnClickListener(SwitchClickListener(0, this, deepLink))
    }

    object IntentFactory {
        @JvmStatic
        fun createIntent(context: FragmentActivity?, item: NoticeDataX): Intent {
            val intent = Intent(context, FenvoRixActivity::class.java)
            intent.putExtra("title", item.title)
            intent.putExtra("id", item.campId)
            intent.putExtra("createAt", item.createAt)
            intent.putExtra("imageUrl", item.imageUrl)
            intent.putExtra("message", item.message)

            // The external deep link is preferred over the internal one; with neither set, the
            // extra holds null, and onCreate reads it back as an empty string.
            val deepLink = item.deepLinks?.insDlExternal ?: item.deepLinks?.insDlInternal
            intent.putExtra("deepLink", deepLink)
            return intent
        }

    }

    init {
        AppUtil.formatLogTag(FenvoRixActivity::class.java.simpleName)
    }
}
