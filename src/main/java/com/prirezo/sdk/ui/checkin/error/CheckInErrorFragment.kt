/*
 * Shows the check-in error screen. Clickable spans are placed over a support phone number and a
 * support email address in the subtitle: the number is bound to a CheckInErrorDialogAction and the
 * address to a CheckInErrorCopyAction. The back button closes the hosting activity. The screen's
 * view model is a plain BaseViewModel, scoped to this fragment and handed to the base class
 * through viewModel.
 */
package com.prirezo.sdk.ui.checkin.error

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.fragment.app.viewModels
import app.checkin.error.CheckInErrorBaseFragment
import app.checkin.error.CheckInErrorCopyAction
import app.checkin.error.CheckInErrorDialogAction
import app.checkin.error.CheckInErrorLinkSpan
import app.databinding2.SubmitSubtitleBinding
import app.ui.base4.BaseViewModel
import app.ui.setDebouncedClickListener
import com.prirezo.app.R

class CheckInErrorFragment :
    CheckInErrorBaseFragment<SubmitSubtitleBinding, BaseViewModel>() {
    private val checkInErrorViewModel by viewModels<BaseViewModel>()

    override val layoutId: Int = R.layout.fragment_check_in_error

    /**
     * Reading this property creates the view model on first access through the viewModels
     * delegate.
     */
    override val viewModel: BaseViewModel get() = checkInErrorViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //SET SPANNED TEXT
        val copyText =
            arrayOf(
                "19000000" to CheckInErrorDialogAction(this),
                "hotline@support.example" to CheckInErrorCopyAction(this)
            )
        val subText = getText(R.string.check_in_error_contact_to_get_support)
        val spannedText = SpannableString(subText).apply {
            copyText.forEach { item ->
                val key = item.first
                // Only the first occurrence of each key gets a span, so every key must appear in
                // the string resource. If a key is missing, indexOf returns -1 and setSpan rejects
                // the negative start. For example, an 8-character key found at index 10 covers 10
                // to 18.
                setSpan(
                    CheckInErrorLinkSpan(item, this@CheckInErrorFragment),
                    subText.indexOf(key),
                    subText.indexOf(key) + key.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        binding.subtitleText.apply {
            text = spannedText
            // Without this movement method the TextView would not pass taps to the link spans.
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = Color.TRANSPARENT // prevent TextView change background when highlighted
        }
        //SET CLICK EVENTS
        binding.buttonBackToCheckIn.setDebouncedClickListener { activity?.finish() }
    }
}
