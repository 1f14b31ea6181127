/*
 * Gathers unrelated helpers behind one class that implements several interfaces, plus a companion
 * holding static utilities and styleable attribute arrays. The instrument report helpers share one
 * cache subdirectory: getInstrumentDir resolves or creates it, readCachedJson, writeCachedFile and
 * deleteCachedFile act on named files inside it, and postInstruments sends a batch of reports as
 * one request. viewModelScope keeps one coroutine scope per ViewModel by storing it under a fixed
 * key. newImageUploadRequest picks one of two request paths based on the URI scheme.
 */
package app.support

import app.tasks.a_2
import app.tasks.p_2
import app.tasks.q
import app.tasks.w_2
import ci.h_2

import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.util.Log

import androidx.lifecycle.e1_2
import androidx.lifecycle.g_2

import com.prirezo.app.R
import com.facebook.FacebookException
import com.google.android.gms.internal.measurement.ia_2
import com.google.gson.internal.ObjectConstructor

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.util.concurrent.ConcurrentHashMap

import kotlinx.coroutines.d0_2
import kotlinx.coroutines.j1_2
import kotlinx.coroutines.w1_2

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import qj.f0_2
import qj.k0_2

import rm.r1_2
import rm.t1

import s1.h2_2
import s1.y1_2

import vm.Task

/** Helpers for flight views, analytics events, article HTML and instrument report files. */
class FareDetailsType : vm.a_2, ObjectConstructor<Any>, qi.d_2, r1_2 {

    override fun a_6(): Any? {
        // reading the flag list makes sure its class is initialised first
        t1.a_5
        return ia_2.s.a().w()
    }

    /**
     * Returns the input unchanged and ignores the options.
     */
    override fun f(data: ei.w_2, options: h_2): ei.w_2 {
        return data
    }

    /**
     * Logs the task's error only when task.o() is false; the result is null either way.
     */
    override fun h(task: Task): Any? {
        if (!task.o()) {
            Log.e(LOG_TAG, "Error fetching settings.", task.j())
        }
        return null
    }

    /**
     * Each call returns a new, empty ConcurrentHashMap, so constructed instances never share
     * state.
     */
    override fun construct(): Any {
        return ConcurrentHashMap<Any, Any>()
    }


    companion object {

        /**
         * The three instances are separate objects of a class with no instance fields, so they
         * behave the same.
         */
        @JvmField
        val INSTANCE = FareDetailsType()

        @JvmField
        val SHARED = FareDetailsType()

        @JvmField
        val ANALYTICS = FareDetailsType()

        @JvmStatic
        fun getInstrumentDir(): File? {
            // The folder is named "instrument" and sits inside the cache directory returned by
            // p_2.a().
            val file = File(p_2.a().cacheDir, "instrument")
            // An existing directory is returned without calling mkdirs; null means it was missing
            // and could not be created.
            if (!file.exists() && !file.mkdirs()) {
                return null
            } else {
                return file
            }
        }

        /**
         * Deletes a file from the instrument cache directory.
         */
        @JvmStatic
        fun deleteCachedFile(filename: String?) {
            // Does nothing when the directory is unavailable or the filename is null; the result
            // of delete is ignored.
            getInstrumentDir()?.let {
                if (filename != null) {
                    File(it, filename).delete()
                }
            }
        }

        /**
         * Reads a JSON file from the instrument cache directory; a file that can't be read is deleted.
         */
        @JvmStatic
        fun readCachedJson(filename: String): JSONObject? {
            getInstrumentDir()?.let {
                var readFile: File = File(it, filename)
                try {
                    var stream = FileInputStream(readFile)


                    // Any failure, such as a missing file or text that is not valid JSON, is
                    // caught below and the file is deleted.
                    return JSONObject(f0_2.H(stream));
                } catch (e: Exception) {
                    // Removing the entry means the next read of the same name finds no file
                    // instead of failing on the same content again.
                    deleteCachedFile(filename)
                    return null
                }
            }
            return null
        }

        @JvmStatic
        fun writeCachedFile(filename: String?, content: String?) {
            // Nothing is written when the directory is unavailable or either argument is null. An
            // existing file with the same name is overwritten, and the text is encoded as UTF-8.
            getInstrumentDir()?.let {
                if (filename != null) {
                    if (content != null) {
                        var file: File = File(it, filename)
                        try {
                            var stream = FileOutputStream(file);
                            // Exceptions from opening or writing are dropped, so the caller gets
                            // no sign that the write failed.
                            stream.use { out -> out.write(content.toByteArray(Charsets.UTF_8)) }
                        } catch (e: Exception) {
                        }
                    }
                }
            }
        }

        /**
         * Posts the reports under the given key, together with the data processing options, to the app's instruments endpoint.
         */
        @JvmStatic
        fun postInstruments(key: String?, reports: JSONArray, callback: q.b_2?) {
            // An empty array sends no request and never calls the callback.
            if (reports.length() == 0) {
                return
            }
            val params = JSONObject()
            try {
                // The reports go into one string field under the given key, not as a nested JSON
                // array.
                params.put(key, reports.toString())
                val dataProcessingOptions = f0_2.n()
                if (dataProcessingOptions != null) {
                    // Each data processing option is copied into the same object, so an option
                    // named like the key would replace the reports.
                    val keys = dataProcessingOptions.keys()
                    while (keys.hasNext()) {
                        val optionKey = keys.next()
                        params.put(optionKey, dataProcessingOptions.get(optionKey))
                    }
                }
            } catch (e: JSONException) {
                // If building the parameters fails, nothing is sent.
                return
            }
            // For example, if p_2.b() returns "123", the path becomes "123/instruments".
            val graphPath = String.format("%s/instruments", p_2.b())
            // The request is built with a null first argument and then started with d().
            q.c_2.h(null, graphPath, params, callback).d()
        }


        /**
         * Returns the scope stored on the ViewModel under [JOB_KEY], creating and storing one if none is there.
         */
        @JvmStatic
        fun viewModelScope(viewModel: e1_2): d0_2 {
            val tags = viewModel.r
            val stored: Any? = if (tags == null) {
                null
            } else {
                // Reads under a lock on the tag map, so the check does not race with a write to
                // the same map.
                synchronized(tags) {
                    viewModel.r[JOB_KEY]
                }
            }
            val scope = stored as d0_2?
            if (scope != null) {
                return scope
            }
            // A new job with a null parent, combined with the context from l_2.a.b1(), forms the
            // scope's context.
            val job: j1_2 = w1_2(null)
            val context = job.J0(kotlinx.coroutines.internal.l_2.a.b1())
            // Returns whatever viewModel.h gives back for the key, cast to d0_2, not necessarily
            // the scope built here.
            return viewModel.h(g_2(context), JOB_KEY) as d0_2
        }

        /**
         * Attribute indices in a TypedArray follow each entry's position in these arrays, so
         * reordering entries changes which attribute each index reads.
         */
        @JvmField
        val styleableScanView: IntArray = intArrayOf(R.attr.borderAlpha, R.attr.borderColor, R.attr.borderLength, R.attr.borderWidth, R.attr.cornerRadius, R.attr.finderOffset, R.attr.laserColor, R.attr.laserEnabled, R.attr.maskColor, R.attr.roundedCorner, R.attr.shouldScaleToFill, R.attr.squaredFinder)

        @JvmField
        val styleableCircleImage: IntArray = intArrayOf(R.attr.civ_border_color, R.attr.civ_border_overlay, R.attr.civ_border_width, R.attr.civ_circle_background_color)

        @JvmField
        val styleableRoundedImage: IntArray = intArrayOf(android.R.attr.scaleType, R.attr.riv_border_color, R.attr.riv_border_width, R.attr.riv_corner_radius, R.attr.riv_corner_radius_bottom_left, R.attr.riv_corner_radius_bottom_right, R.attr.riv_corner_radius_top_left, R.attr.riv_corner_radius_top_right, R.attr.riv_mutate_background, R.attr.riv_oval, R.attr.riv_tile_mode, R.attr.riv_tile_mode_x, R.attr.riv_tile_mode_y)


        @JvmField
        val styleableLottieAnimationView: IntArray = intArrayOf(R.attr.lottie_autoPlay, R.attr.lottie_colorFilter, R.attr.lottie_enableMergePathsForKitKatAndAbove, R.attr.lottie_fileName, R.attr.lottie_imageAssetsFolder, R.attr.lottie_loop, R.attr.lottie_progress, R.attr.lottie_rawRes, R.attr.lottie_renderMode, R.attr.lottie_repeatCount, R.attr.lottie_repeatMode, R.attr.lottie_scale, R.attr.lottie_speed, R.attr.lottie_url)


        /**
         * Builds a new y1_2 in which only the first field is replaced by h2_2 of the transform and
         * the old first field; the second field is carried over unchanged.
         */
        @JvmStatic
        fun mapFirstValue(flights: y1_2<*>, transform: jt.p_2<*, *, *>): y1_2<*> = y1_2(h2_2(transform, flights.a), flights.b)


        @JvmStatic
        @Throws(FileNotFoundException::class)
        fun newImageUploadRequest(
                accessToken: a_2?,
                bitmap: Uri,
                callback: k0_2?
        ): q {
            val filePath = bitmap.path
            // The scheme check ignores case, so "FILE" counts as a file URI. A file URI with a
            // null path skips this branch and is rejected below.
            if ("file".equals(bitmap.scheme, ignoreCase = true) && filePath != null) {
                // Throws FileNotFoundException if the file cannot be opened for reading.
                val file = ParcelFileDescriptor.open(File(filePath), ParcelFileDescriptor.MODE_READ_ONLY)
                val attachment = q.f_2(file)
                val params = Bundle(1)
                params.putParcelable("file", attachment)
                return q(
                        accessToken,
                        STAGE_PARAM_MEDIA_ASSET,
                        params,
                        w_2.POST,
                        callback
                )
            }
            // Only content URIs get past this point; any other scheme throws.
            if (!"content".equals(bitmap.scheme, ignoreCase = true)) {
                throw FacebookException("The image Uri must be either a file:// or content:// Uri")
            }
            val photoParameters = q.f_2(bitmap)
            val params = Bundle(1)
            params.putParcelable("file", photoParameters)
            return q(
                    accessToken,
                    STAGE_PARAM_EXTERNAL_ASSET,
                    params,
                    w_2.POST,
                    callback
            )
        }


        /**
         * The same key is used both to find the scope and to store it, so one ViewModel keeps one
         * scope.
         */
        private const val JOB_KEY = "androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY"

        private const val LOG_TAG = "FirebaseCrashlytics"


        private val STAGE_PARAM_MEDIA_ASSET = "me/staging_resources"
        private val STAGE_PARAM_EXTERNAL_ASSET = "me/staging_resources"
    }
}
