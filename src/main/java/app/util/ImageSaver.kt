/*
 * Writes bitmaps as PNG images into the shared Pictures collection. On API 29 and newer,
 * saveBitmap inserts a pending MediaStore row under Pictures/<folder>, streams the PNG into it,
 * then clears the pending flag. On older releases it writes a file named by timestamp into the
 * public Pictures folder and registers that path with MediaStore. compressBitmapTo does the
 * encoding for both paths and throws when encoding fails; saveToSharedStorage turns such a throw
 * into false.
 */
package app.util

import android.Manifest
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream

object ImageSaver {
    fun createImageContentValues(): ContentValues = ContentValues().apply {
        put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
        // DATE_ADDED is in seconds while DATE_TAKEN is in milliseconds, hence the division by 1000
        // only on the first.
        put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000)
        put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis())
    }

    fun getStoragePermission(): String {
        // From API 33 the image read permission is returned; older releases need write access to
        // external storage.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Manifest.permission.READ_MEDIA_IMAGES
        }
        else {
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        }
    }

    /** Same as [getStoragePermission], read as a property. */
    val storagePermission: String
        @JvmName("storagePermission") get() = getStoragePermission()

    /** Saves each bitmap under [folderName]; false when any save throws. */
    fun saveToSharedStorage(bitmaps: List<Bitmap>, folderName: String, context: Context): Boolean =
        runCatching { bitmaps.forEach { saveBitmap(context, it, folderName) } }.isSuccess

    /**
     * Write failures propagate to the caller. On API 29 and newer, a null Uri from insert means
     * nothing is written and no error is raised.
     */
    fun saveBitmap(
        context: Context,
        bitmap: Bitmap,
        folderName: String
    ) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val values = createImageContentValues()
            values.apply {
                put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/" + folderName)
                // While IS_PENDING is set, the row stays hidden from other apps until the data is
                // written.
                put(MediaStore.MediaColumns.IS_PENDING, true)
            }

            // RELATIVE_PATH and IS_PENDING are introduced in API 29.

            val uri = context.contentResolver.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                values
            )
            if (uri != null) {
                val outputStream = context.contentResolver.openOutputStream(uri)
                bitmap.compressBitmapTo(outputStream)
                // Reached only when compression succeeded, because a failure throws out of
                // saveBitmap before this point.
                values.put(MediaStore.MediaColumns.IS_PENDING, false)
                context.contentResolver.update(uri, values, null, null)
            }
        }
        else {
            val directory = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString() + File.separator + folderName)

            // getExternalStoragePublicDirectory() is deprecated in API 29.
            if (!directory.exists()) {
                directory.mkdirs()
            }
            val fileName = System.currentTimeMillis().toString() + ".png"
            val file = File(directory, fileName)
            bitmap.compressBitmapTo(FileOutputStream(file))

            val values = createImageContentValues()

            // DATA carries the absolute path, so MediaStore indexes the file that was already
            // written.
            values.put(MediaStore.Images.Media.DATA, file.absolutePath)
            context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        }
    }

    fun Bitmap.compressBitmapTo(outputStream: OutputStream?) {
        // A null stream, which openOutputStream may return, makes this call do nothing.
        outputStream?.use {
            // Failures are thrown to the caller, and the stream is closed either way.
            run {
                // PNG is lossless, so the quality value 100 has no effect on the output.
                if (!this@compressBitmapTo.compress(
                    Bitmap.CompressFormat.PNG,
                    100,
                    it
                )) throw IOException("Bitmap compression failed")
            }
        }
    }
}
