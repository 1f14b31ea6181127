package app.style

import android.content.Context
import android.net.Uri
import java.io.File

/**
 * The app stylesheet put in the head of the article and editor pages shown in web views.
 */
object CssStyles {

    /**
     * Body text in [fontSize] px; a [lineHeight] of 0 keeps the browser's line height. Images and
     * frames are kept within the page width.
     */
    @JvmStatic
    fun css(fontSize: Int, lineHeight: Int): String {
        val line = if (lineHeight > 0) " line-height: ${lineHeight}px;" else ""
        return "body { margin: 0; padding: 0; font-size: ${fontSize}px;$line word-wrap: break-word; } " +
            "img, iframe, video { max-width: 100%; height: auto; }"
    }

    /** Same as [css]. */
    @JvmStatic
    fun buildCss(fontSize: Int, lineHeight: Int): String = css(fontSize, lineHeight)

    /**
     * A file path for [uri]: a file uri gives its own path; any other uri is copied into the cache
     * directory and that copy's path is returned. Null when the content cannot be read.
     */
    @JvmStatic
    fun getPathFromUri(context: Context, uri: Uri): String? {
        if (uri.scheme == null || uri.scheme == "file") return uri.path
        return runCatching {
            val file = File(context.cacheDir, "upload_" + System.currentTimeMillis())
            context.contentResolver.openInputStream(uri)!!.use { input ->
                file.outputStream().use { input.copyTo(it) }
            }
            file.absolutePath
        }.getOrNull()
    }
}
