/*
 * Implements six callback interfaces in one class, so a single object built from a kind and a
 * target can be handed to whichever API needs a callback. Only execute and parseRegistrationResult
 * branch on kind; each other callback casts target to the one type it expects. loadRuleFile is the
 * longest path: it reads a weights file into named tensors, renames them through ModelRegistry's
 * name mapping, builds a model, and then loads or downloads a rule file for each rule in target.
 */
package app.callbacks

import android.app.Activity
import android.os.Bundle
import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.analytics.AnalyticsConnector
import app.analytics.ListenerRegistration
import app.download.DownloadTask
import app.inject.LazyDependency
import app.inject.ValueProvider
import logging.Logger
import app.messaging.RegistrationClient
import app.network.NetworkRequest
import app.queue.ListenerQueue
import app.rules.RuleFileHandler
import app.safety.FailureGuard
import app.scheduling.Broadcaster
import app.store.ResultProvider
import app.support.BundleHolder
import app.support.ListenerHolder
import app.sync.Synchronizer
import app.tasks.RegistrationResultParser
import app.tasks.Task
import app.tasks.TaskCompleter
import app.text.Encodings
import app.timing.Timeout
import app.util.math.ModelRegistry
import app.util.math.NativeLoader
import app.util.math.RuleSet
import app.util.math.Tensor
import com.prirezo.app.ui.activity.home.HomeActivityViewModel
import com.prirezo.sdk.ui.exchangepoint.ExchangePointFragment
import com.google.android.gms.internal.ads.j01
import org.json.JSONObject
import java.io.DataInputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Arrays
import java.util.concurrent.TimeUnit

class MultiCallback(val kind: Int, val target: Any) : Synchronizer.Executable, ActivityResultCallback<ActivityResult>, DownloadTask.SuccessCallback, NetworkRequest.StatusResponseListener, LazyDependency.AnalyticsConnectorListener, RegistrationResultParser {

    /**
     * Kind 3 returns whatever the ResultProvider target fetches; every other kind treats target as
     * a Broadcaster, schedules each entry from its store with a second argument of 1, and returns
     * null.
     */
    override fun execute(): Any? {
        when (kind) {
            3 -> return (target as ResultProvider).fetch()
            else -> {
                val broadcaster = target as Broadcaster
                for (entry in broadcaster.store.loadAll()) {
                    broadcaster.scheduler.schedule(entry, 1)
                }
                return null
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun loadRuleFile(file: File) {
        // Here target is the list of rules to load once the model is built, and the file parameter
        // holds the weights, not a rule.
        val slaves = target as List<RuleSet.Rule>

        // Layout: little-endian length of a JSON header mapping tensor names to shapes,
        // the header itself, then the little-endian float data of each tensor in sorted name order.
        var weights: HashMap<String, Tensor>? = null
        // Reading is skipped while FailureGuard reports NativeLoader as blocked, which leaves
        // weights null and ends the method without touching any rule.
        if (!FailureGuard.isBlocked(NativeLoader::class.java)) {
            try {
                val stream: InputStream = FileInputStream(file)
                val available = stream.available()
                val dataStream = DataInputStream(stream)
                val bytes = ByteArray(available)
                dataStream.readFully(bytes)
                dataStream.close()
                // Fewer than four bytes, or a declared header length that runs past the data,
                // leave weights null; for example a header length of 10 puts the JSON in bytes 4
                // to 13 and the first tensor at offset 14.
                if (available >= 4) {
                    val header = ByteBuffer.wrap(bytes, 0, 4)
                    header.order(ByteOrder.LITTLE_ENDIAN)
                    val jsonLength = header.int
                    var offset = jsonLength + 4
                    if (available >= offset) {
                        val jsonObject = JSONObject(String(bytes, 4, jsonLength, Encodings.DEFAULT))
                        val names = jsonObject.names()
                        val length = names.length()
                        val keys = arrayOfNulls<String>(length)
                        for (k in 0 until length) {
                            keys[k] = names.getString(k)
                        }
                        // Sorting is needed because the tensor data is laid out in sorted name
                        // order, while the order of names returned by JSONObject is not fixed.
                        if (length > 1) {
                            Arrays.sort(keys)
                        }
                        val parsed = HashMap<String, Tensor>()
                        var complete = true
                        for (key in keys) {
                            if (key == null) {
                                continue
                            }
                            val shapeJson = jsonObject.getJSONArray(key)
                            val shape = IntArray(shapeJson.length())
                            // The element count is the product of the shape, so shape [2, 3] gives
                            // 6 floats and 24 bytes, and an empty shape gives one float.
                            var size = 1
                            for (k in shape.indices) {
                                shape[k] = shapeJson.getInt(k)
                                size *= shape[k]
                            }
                            val byteCount = size * 4
                            val next = offset + byteCount
                            // If any tensor would read past the end, parsing stops and the whole
                            // map is discarded rather than kept partly filled.
                            if (next > available) {
                                complete = false
                                break
                            }
                            val data = ByteBuffer.wrap(bytes, offset, byteCount)
                            data.order(ByteOrder.LITTLE_ENDIAN)
                            val tensor = Tensor(shape)
                            data.asFloatBuffer().get(tensor.data, 0, size)
                            parsed[key] = tensor
                            offset = next
                        }
                        if (complete) {
                            weights = parsed
                        }
                    }
                }
            } catch (e: Exception) {
                // an unreadable weights file leaves the model unloaded
            } catch (e: Throwable) {
                FailureGuard.report(NativeLoader::class.java, e)
            }
        }

        var remapped: HashMap<String, Tensor>? = null
        if (weights != null) {
            val renamed = HashMap<String, Tensor>()
            var mapping: Map<String, String>? = null
            if (!FailureGuard.isBlocked(ModelRegistry::class.java)) {
                try {
                    mapping = ModelRegistry.nameMapping
                } catch (e: Throwable) {
                    FailureGuard.report(ModelRegistry::class.java, e)
                    mapping = null
                }
            }
            // Names found in the mapping are replaced and names absent from it are kept, as are
            // all names when the mapping is blocked or throws; a name mapped to null discards the
            // whole result, and if two tensors end up under the same name the one iterated later
            // wins.
            var complete = true
            for (entry in weights.entries) {
                var key = entry.key
                if (mapping != null && mapping.containsKey(entry.key)) {
                    val mappedKey = mapping[entry.key]
                    if (mappedKey == null) {
                        complete = false
                        break
                    }
                    key = mappedKey
                }
                renamed[key] = entry.value
            }
            if (complete) {
                remapped = renamed
            }
        }

        // A constructor failure yields no model, and without a model no rule is loaded or
        // downloaded.
        val model: ModelRegistry? = if (remapped != null) {
            try {
                ModelRegistry(remapped)
            } catch (e: Exception) {
                null
            }
        } else {
            null
        }

        if (model != null) {
            // Each rule's file lives in NativeLoader.rootDir() under its name and version, so a
            // rule named spam with version 3 uses spam_3_rule.
            slaves.forEach { rule ->
                val fileName = "${rule.name}_${rule.version}_rule"
                val listener = RuleFileHandler(rule, model)
                val file = File(NativeLoader.rootDir(), fileName)
                val downloadUrl = rule.url
                // An existing file, or a rule with no URL, goes straight to RuleFileHandler, and a
                // null URL takes this path even when the file is absent; otherwise DownloadTask
                // gets the URL, the target file and the same handler.
                if (downloadUrl == null || file.exists()) {
                    listener.loadRuleFile(file)

                } else {
                    val downloadTask = DownloadTask(downloadUrl, file, listener)
                    downloadTask.execute()
                }
            }
        }
    }

    override fun onActivityResult(result: ActivityResult) {
        val it = target as ExchangePointFragment
        // Any result code other than RESULT_OK is ignored; on success the hosting activity also
        // reports RESULT_OK and finishes, and nothing happens if the fragment has no activity.
        if (result.resultCode == Activity.RESULT_OK) {
            it.activity?.apply {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    override fun onAnalyticsConnectorAvailable(connector: ValueProvider) {
        val it = target as BundleHolder
        val logger = Logger.instance
        logger.info("AnalyticsConnector now available.")
        val analyticsConnector = connector.get() as AnalyticsConnector
        val eventLogger = j01(19, analyticsConnector)
        val holder = ListenerHolder()

        // Registration is tried under the clx origin first and then under crash; the update
        // warning is logged only when the fallback succeeds, and if both return null the method
        // only logs a warning.
        var analyticsListenerRegistration: ListenerRegistration? = analyticsConnector.registerListener("clx", holder)
        if (analyticsListenerRegistration == null) {
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                Log.d("FirebaseCrashlytics", "Could not register AnalyticsConnectorListener with Crashlytics origin.", null)
            }
            analyticsListenerRegistration = analyticsConnector.registerListener("crash", holder)
            if (analyticsListenerRegistration != null) {
                Log.w("FirebaseCrashlytics",
                        "A new version of the Google Analytics for Firebase SDK is now available. For improved "
                                + "performance and compatibility with Crashlytics, please update to the "
                                + "latest version.", null)
            }
        }
        if (analyticsListenerRegistration != null) {
            logger.info("Registered Firebase Analytics listener.")
            val queue = ListenerQueue(14)
            val timeout = Timeout(eventLogger, TimeUnit.MILLISECONDS)
            // Pending listeners are copied into the new queue and the queue and timeout are set on
            // both holders inside one block locked on the BundleHolder, so code locking that
            // object sees either none of these changes or all of them.
            synchronized(it) {
                for (listener in it.pendingListeners) {
                    queue.add(listener)
                }
                holder.queue = queue
                holder.timeout = timeout
                it.listenerQueue = queue
                it.timeout = timeout
            }
        } else {
            logger.warn("Could not register Firebase Analytics listener; a listener is already registered.", null)
        }
    }

    override fun handleStatusResponse(result: Any?) {
        val t = target as HomeActivityViewModel

        val resultStr = (result as String).toString()
        // Unparseable text falls back to an empty JSON object, and a missing or non-numeric code
        // falls back to 0, so a malformed response never sets the flag.
        val responseJson = runCatching {
            JSONObject(resultStr)
        }.getOrDefault(JSONObject())
        val statusCode = runCatching {
            responseJson.get("code").toString().toInt()
        }.getOrDefault(0)
        // Codes 200 through 399 count as success: a code of 204, or the string "302", sets flag
        // 23, while 404 or 0 leaves the preference unchanged.
        if (statusCode >= 200 && statusCode < 400) {
            t.preference.setFlag(23, true)
        }
    }

    @Throws(IOException::class)
    override fun parseRegistrationResult(result: Task): Any? {
        when (kind) {
            6 -> {
                val completer = target as TaskCompleter
                with(completer) {
                    // Kind 6 forwards the task outcome to the completer and returns null; a failed
                    // task with no exception calls neither onSuccess nor onFailure.
                    if (result.isSuccessful) {
                        onSuccess(result.getResult())
                    } else if (result.getException() != null) {
                        onFailure(result.getException())
                    }
                }
                return null
            }
            else -> {
                val it = target as RegistrationClient
                val bundle = result.getBundleResult() as Bundle?
                if (bundle == null) {
                    throw IOException("SERVICE_NOT_AVAILABLE")
                }
                // Keys are checked in a fixed order, so a bundle carrying both registration_id and
                // error returns the id and ignores the error.
                val registrationId = bundle.getString("registration_id")
                if (registrationId != null) {
                    return registrationId
                }
                val unregistered = bundle.getString("unregistered")
                if (unregistered != null) {
                    return unregistered
                }
                val error = bundle.getString("error")
                // The error RST becomes INSTANCE_ID_RESET, and any other error string becomes the
                // exception message unchanged.
                if ("RST" == error) {
                    throw IOException("INSTANCE_ID_RESET")
                }
                if (error != null) {
                    throw IOException(error)
                }
                // A bundle with none of the three keys is logged with a stack trace and then
                // reported like a missing bundle.
                Log.w("FirebaseMessaging", "Unexpected response: $bundle", Throwable())
                throw IOException("SERVICE_NOT_AVAILABLE")
            }
        }
    }
}
