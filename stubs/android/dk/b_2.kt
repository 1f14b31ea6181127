/* Stands in for the image picker's builder (scrambled dk.b_2; the picker is not served): crop ratio (d, e) and crop (f),
 * largest size in bytes (i), largest width and height (g, h), the source (b, both by default) and the activity (j);
 * a(requestCode) opens the source for a result to the fragment. */
package dk

import android.content.Intent
import android.provider.MediaStore
import androidx.fragment.app.Fragment

class b_2(private val fragment: Fragment) {
    @JvmField var d = 0f
    @JvmField var e = 0f
    @JvmField var f = false
    @JvmField var i = 0L
    @JvmField var g = 0
    @JvmField var h = 0
    @JvmField var b = ek.a_2.BOTH
    @JvmField val j = fragment.requireActivity()

    fun a(requestCode: Int) {
        val intent = if (b == ek.a_2.CAMERA) Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        else Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
        fragment.startActivityForResult(intent, requestCode)
    }
}

/** The source chooser's answer: a chosen source opens (request 101, the code the builder's callers read); none opens nothing. */
class a_2(private val builder: b_2) {
    fun onResult(source: ek.a_2?) {
        if (source != null) {
            builder.b = source
            builder.a(101)
        }
    }
}
