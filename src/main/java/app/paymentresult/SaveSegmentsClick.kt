package app.paymentresult

import android.content.pm.PackageManager
import android.view.View
import androidx.core.content.ContextCompat
import app.util.ImageSaver
import com.prirezo.sdk.ui.booking.paymentnow.PaymentResultSuccessNormalFragment

/**
 * The save-as-image click of the booking success screen: with the storage permission held the
 * flight segments are captured and saved at once; otherwise the permission is requested and its
 * answer goes to the fragment's save-permission handler.
 */
class SaveSegmentsClick(private val fragment: PaymentResultSuccessNormalFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        val storagePermission = ImageSaver.getStoragePermission()
        val context = fragment.context
        if (context != null &&
            ContextCompat.checkSelfPermission(context, storagePermission) == PackageManager.PERMISSION_GRANTED
        ) {
            fragment.captureSegments(fragment.binding.recyclerFlightSegment, "SAVE")
        } else {
            fragment.permissionRequester.requestPermission(
                storagePermission,
                SuccessNormalPermissionResultHandler(fragment)
            )
        }
    }
}
