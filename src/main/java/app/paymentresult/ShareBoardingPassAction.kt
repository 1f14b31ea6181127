/*
 * Click handler that captures the flight segment list as bitmaps and writes each one as a JPEG
 * into cacheDir/images. All resulting FileProvider URIs are then shared through a single
 * ACTION_SEND_MULTIPLE chooser. A bitmap whose write throws IOException is dropped, so the chooser
 * can receive fewer images than were captured, or none.
 */
package app.paymentresult

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import androidx.core.content.FileProvider
import com.prirezo.app.R
import com.prirezo.sdk.ui.booking.paymentnow.PaymentResultSuccessNormalFragment
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/** Click handler that shares the flight segment images */
class ShareBoardingPassAction(private val fragment: PaymentResultSuccessNormalFragment) :
    (View) -> Unit {
    override fun invoke(view: View) {
        val cardList = fragment.viewBinding.recyclerFlightSegment
        val bitmaps =
            fragment.captureSegments(cardList, "SHARE")
        val imagesUrls = ArrayList<Uri>()
        bitmaps.forEach { bitmap ->
            val context = fragment.requireContext()
            val imagesFolder = File(context.cacheDir, "images")
            // Stays Uri.EMPTY if writing fails, and such an entry is left out of the shared
            // list.
            var uri: Uri = Uri.EMPTY
            try {
                imagesFolder.mkdirs()
                // createTempFile adds random characters after the timestamp prefix, so two images
                // written in the same millisecond still get different names.
                val file = File.createTempFile("image_${System.currentTimeMillis()}_", ".jpg", imagesFolder)
                val stream = FileOutputStream(file)
                // Quality 100 is the highest JPEG quality setting.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                stream.flush()
                stream.close()
                // The authority must match a FileProvider declared for the app. Otherwise
                // getUriForFile throws IllegalArgumentException, and only IOException is caught
                // here.
                uri = FileProvider.getUriForFile(
                    context,
                    "com.prirezo.app.fileprovider",
                    file
                )
            } catch (e: IOException) {
                e.printStackTrace()
            }
            if (uri != Uri.EMPTY) imagesUrls.add(uri)
        }

        val share = Intent().apply {
            action = Intent.ACTION_SEND_MULTIPLE
            putExtra(
                Intent.EXTRA_SUBJECT,
                fragment.getString(R.string.book_export_pnr_share_title)
            )
            putParcelableArrayListExtra(Intent.EXTRA_STREAM, imagesUrls)
            type = "image/*"
        }

        // A null title lets the system chooser show its default heading.
        fragment.startActivity(Intent.createChooser(share, null))
    }
}
