/*
 * Gathers standalone helpers around one shared callback class. The helpers derive the settings for
 * sharing a flow, copy ten long slots under a flag, launch the sharing coroutine, sniff an MP4
 * header and build navigation options. None of the functions keeps state, and SdkCallbacks
 * declares no fields, so its companion instances can be used from any caller. sniffMp4 reads its
 * accepted brands from the companion of SdkCallbacks.
 */
package app.tasks

import android.net.Uri
import android.util.Log
import app.error3.AppException as ApiException
import com.prirezo.app.R
import com.facebook.FacebookException
import com.google.android.gms.internal.ads.av1
import com.google.android.gms.internal.ads.bv1
import com.google.android.gms.internal.ads.du1
import com.google.android.gms.internal.ads.dx1
import com.google.android.gms.internal.ads.fh0
import com.google.android.gms.internal.ads.h4_2
import com.google.android.gms.internal.ads.ha1
import com.google.android.gms.internal.ads.hj_2
import com.google.android.gms.internal.ads.i70
import com.google.android.gms.internal.ads.j3_2
import com.google.android.gms.internal.ads.k70
import com.google.android.gms.internal.ads.l4_2
import com.google.android.gms.internal.ads.s40
import com.google.android.gms.internal.ads.tt1
import com.google.android.gms.internal.ads.xw1
import com.google.android.gms.internal.ads.yu1
import com.google.android.gms.internal.ads.zb1
import com.google.android.gms.internal.ads.ze0
import com.google.android.gms.internal.ads.zu1
import com.google.android.gms.internal.ads.zw1
import com.google.android.gms.internal.measurement.r5_2
import graph.GraphUtils
import java.security.GeneralSecurityException
import java.util.TreeSet
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.flow.m0_2
import kotlinx.coroutines.flow.w0_2
import kotlinx.coroutines.flow.x0_2
import kotlinx.coroutines.l1_2
import kotlinx.coroutines.v1_2
import logging.AdsLogger
import navigation.NavigationOptions
import navigation.NavigationOptionsBuilder
import org.json.JSONException
import org.json.JSONObject

/** Derives the buffer capacity, context and overflow strategy used to share the given flow. */
fun sharingConfigOf(upstream: kotlinx.coroutines.flow.f_2<*>): w0_2<*> {
    val defaultCapacity = Channel.CHANNEL_DEFAULT_CAPACITY
    // Defaults to one less than the channel default capacity, with a floor of 1 before
    // subtracting: a default of 64 gives 63, and a default of 0 or 1 gives 0.
    var bufferCapacity = (if (1 >= defaultCapacity) 1 else defaultCapacity) - 1
    val suspend = BufferOverflow.SUSPEND
    if (upstream is ChannelFlow<*>) {
        val source = upstream.dropChannelOperators()
        if (source != null) {
            val onBufferOverflow = upstream.onBufferOverflow
            val capacity = upstream.capacity
            // Any capacity other than -3, -2 or 0 is taken as it stands; for those three, a
            // capacity of 0 or an overflow strategy other than SUSPEND gives 0, and otherwise the
            // derived default stays.
            if (capacity != -3 && capacity != -2 && capacity != 0) {
                bufferCapacity = capacity
            } else if (onBufferOverflow != suspend || capacity == 0) {
                bufferCapacity = 0
            }
            // A channel-backed upstream keeps its own context and overflow strategy, and the
            // source with channel operators dropped is shared in its place.
            return w0_2(bufferCapacity, upstream.context, onBufferOverflow, source)
        }
    }
    // Any other upstream, or one with no droppable operators, is shared as is with an empty
    // context and SUSPEND.
    return w0_2(bufferCapacity, EmptyCoroutineContext, suspend, upstream)
}

/** Copies the first ten limbs of [source] into [target] when [flag] is 1, leaves them when it is 0. */
fun conditionalCopy(target: LongArray, source: LongArray, flag: Int) {
    // The mask is -1 (all bits set) for flag 1 and 0 for flag 0, so the copy below needs no branch
    // on the flag.
    val mask = -flag
    // Both arrays must hold at least ten slots, or indexing throws.
    for (index in 0 until 10) {
        val value = target[index]
        // With the mask set, value xor (value xor source) gives source; with it clear, value comes
        // back unchanged. For example, target 5 and source 9 give 9 under flag 1 and 5 under flag
        // 0.
        target[index] = (value.toInt() xor ((value.toInt() xor source[index].toInt()) and mask)).toLong()
    }
}

/** Starts the coroutine that collects [upstream] into [shared]. */
fun launchSharing(
    scope: kotlinx.coroutines.d0_2,
    context: CoroutineContext,
    upstream: kotlinx.coroutines.flow.f_2<*>,
    shared: m0_2<*>,
    started: x0_2,
    initialValue: kotlinx.coroutines.internal.s_2,
): v1_2 {
    // The start mode handed to the job is 1 for that one value of started and 4 for every other.
    val start = if (started == x0_2.a_2.a) 1 else 4
    val block = kotlinx.coroutines.flow.d0_2(started, upstream, shared, initialValue, null)
    val coroutineContext = kotlinx.coroutines.y_2.b(scope, context)
    val job = if (start == 2) {
        l1_2(coroutineContext, block)
    } else {
        v1_2(coroutineContext, true)
    }
    job.i0(start, job, block)
    return job
}


/**
 * Sniffs the boxes at the start of [input] and tells whether it is an MP4 file with a known brand
 * whose fragmentation matches [fragmented].
 */
fun sniffMp4(input: com.google.android.gms.internal.ads.q, fragmented: Boolean): Boolean {
    val inputLength = input.i()
    // A known length of at most 4096 bytes bounds the search; an unknown length (-1) or a longer
    // input searches 4096 bytes, so 1000 bytes search 1000 and 10000 search 4096.
    val searchLimit = if (inputLength != -1L && inputLength <= 4096L) inputLength else 4096L
    val buffer = ha1(64)
    var bytesToSearch = searchLimit.toInt()
    var isFragmented = false
    var bytesSearched = 0
    var foundGoodFileType = false
    while (bytesSearched < bytesToSearch) {
        buffer.b(8)
        if (!input.F(buffer.a, 0, 8, true)) {
            break
        }
        var atomSize = buffer.s()
        val atomType = buffer.g()
        val headerSize: Int
        if (atomSize == 1L) {
            // 64-bit extended size follows the type
            input.H(buffer.a, 8, 8)
            headerSize = 16
            buffer.d(16)
            atomSize = buffer.r()
        } else {
            if (atomSize == 0L) {
                // The box extends to the end of the input
                val endPosition = input.i()
                if (endPosition != -1L) {
                    // A zero size runs to the end of the input; with 1000 and 108 from the two
                    // reads, the size becomes 900, header included.
                    atomSize = endPosition - input.d() + 8L
                }
            }
            headerSize = 8
        }
        // A box smaller than its own header is malformed, so the input is rejected.
        if (atomSize < headerSize) {
            return false
        }
        bytesSearched += headerSize
        // "moov": search its children as well
        if (atomType == 1836019574) {
            // The window grows by the box's size without skipping its body, so its children are
            // read as the next boxes; a 4096 window plus a 2000-byte box gives 6096, cut to 5000
            // for a 5000-byte input.
            bytesToSearch += atomSize.toInt()
            if (inputLength != -1L && bytesToSearch > inputLength) {
                bytesToSearch = inputLength.toInt()
            }
            continue
        }
        // "moof" or "mvex"
        if (atomType == 1836019558 || atomType == 1836475768) {
            // One fragment box settles the fragmentation, so the search stops here.
            isFragmented = true
            break
        }
        // A box that runs past the window ends the search without reading its body.
        if (bytesSearched + atomSize - headerSize >= bytesToSearch) {
            break
        }
        val atomDataSize = (atomSize - headerSize).toInt()
        bytesSearched += atomDataSize
        // "ftyp"
        if (atomType == 1718909296) {
            // Fewer than 8 bytes cannot hold a major brand and a minor version.
            if (atomDataSize < 8) {
                return false
            }
            buffer.b(atomDataSize)
            input.H(buffer.a, 0, atomDataSize)
            // The data is read in 4-byte words: word 0 is the major brand, word 1 is skipped and
            // the rest are compatible brands; the first accepted brand ends the scan.
            val brandCount = atomDataSize shr 2
            for (index in 0 until brandCount) {
                if (index == 1) {
                    // The second word is the minor version, not a brand
                    buffer.f(4)
                    continue
                }
                var brand = buffer.g()
                // Brands starting with "3gp" are always accepted
                if (brand ushr 8 != 3368816) {
                    if (brand == 1751476579) {
                        brand = 1751476579
                    }
                    if (brand !in SdkCallbacks.COMPATIBLE_BRANDS) {
                        continue
                    }
                }
                foundGoodFileType = true
                break
            }
            // A type box with no accepted brand rejects the whole input, even if later boxes would
            // match.
            if (!foundGoodFileType) {
                return false
            }
        } else if (atomDataSize != 0) {
            // Other boxes with a body are skipped by their data size, keeping the reads in step
            // with bytesSearched.
            input.B(atomDataSize)
        }
    }
    // Both a known brand and a matching fragmentation are needed: an accepted type box followed by
    // a fragment box fails when fragmented is false.
    return foundGoodFileType && fragmented == isFragmented
}

/** Shared stateless implementation of several SDK callbacks and factories. */
class SdkCallbacks : GraphUtils.MeRequestCallback, com.google.android.gms.internal.ads.v_2, fh0, zb1, tt1, r5_2,
    com.google.gson.internal.j_2<Any> {

    /**
     * Throws on every call; no value is ever produced.
     */
    override fun a(): Any {
        throw IllegalStateException()
    }

    override fun onSuccess(userInfo: JSONObject?) {
        val id = userInfo?.optString("id")
        // Without a user or an id, only a warning is logged and the current profile stays as it
        // was.
        if (userInfo == null || id == null) {
            Log.w("y", "No user ID returned on Me request")
            return
        }
        val link = userInfo.optString("link")
        // The null fallback leaves the picture uri null when the key is absent, instead of parsing
        // a fallback string.
        val picture = userInfo.optString("profile_picture", null)
        val profile = UserProfile(
            id,
            userInfo.optString("first_name"),
            userInfo.optString("middle_name"),
            userInfo.optString("last_name"),
            userInfo.optString("name"),
            if (link != null) Uri.parse(link) else null,
            if (picture != null) Uri.parse(picture) else null,
        )
        UserProfileManager.getInstance().setCurrentProfile(profile, true)
    }

    override fun onFailure(error: FacebookException?) {
        Log.e("y", "Got unexpected exception: $error")
    }

    /**
     * Returns three new instances on every call, so callers never share them.
     */
    override fun d(uri: Uri?, map: Map<*, *>?): Array<com.google.android.gms.internal.ads.p_2> {
        com.google.android.gms.internal.ads.u_2.a
        s40.N
        return arrayOf(l4_2(), j3_2(), h4_2())
    }

    /** Serializes HMAC parameters into a key template. */
    @Throws(GeneralSecurityException::class)
    override fun f(parameters: hj_2): du1 {
        // A parameters object of another type fails here with ClassCastException, not
        // GeneralSecurityException.
        val hmacParameters = parameters as av1
        bv1.a_5
        val keyData = dx1.v()
        // The template is tagged with the Tink HMAC key type, so it is read back as an HMAC key.
        keyData.i("type.googleapis.com/google.crypto.tink.HmacKey")
        val keyFormat = xw1.y()
        val paramsBuilder = zw1.x()
        paramsBuilder.g()
        zw1.A(paramsBuilder.s as zw1, hmacParameters.G)
        val hashType = hmacParameters.I
        // Each known hash type maps to its own code; any other type stops serialisation with
        // GeneralSecurityException.
        val hashCode = if (yu1.b == hashType) {
            3
        } else if (yu1.c == hashType) {
            7
        } else if (yu1.d == hashType) {
            5
        } else if (yu1.e == hashType) {
            4
        } else if (yu1.f == hashType) {
            6
        } else {
            throw GeneralSecurityException("Unable to serialize HashType $hashType")
        }
        paramsBuilder.g()
        zw1.C(paramsBuilder.s as zw1, hashCode)
        val hmacParams = paramsBuilder.e() as zw1
        keyFormat.g()
        xw1.D(keyFormat.s as xw1, hmacParams)
        keyFormat.g()
        xw1.E(keyFormat.s as xw1, hmacParameters.F)
        keyData.j((keyFormat.e() as xw1).b())
        val variant = hmacParameters.H
        // The output variant is mapped the same way, and an unknown variant also throws before the
        // template is built.
        val outputPrefix = when {
            zu1.b == variant -> 2
            zu1.c == variant -> 5
            zu1.e == variant -> 4
            zu1.d == variant -> 3
            else -> throw GeneralSecurityException("Unable to serialize variant: $variant")
        }
        keyData.h(outputPrefix)
        val template = keyData.e() as dx1
        return du1(template)
    }

    @Throws(JSONException::class)
    override fun g_5(value: Any?): Any? {
        // Anything but a JSONObject fails with ClassCastException; the signals are logged
        // pretty-printed with an indent of 2 and returned unchanged.
        val signals = value as JSONObject
        AdsLogger.log("GMS AdRequest Signals: ")
        AdsLogger.log(signals.toString(2))
        return signals
    }

    /**
     * A new empty sorted set on each call.
     */
    override fun i(): Any {
        return TreeSet<Any>()
    }

    /**
     * The target must be a ze0, or the cast throws.
     */
    override fun g(target: Any?) {
        (target as ze0).F()
    }

    companion object {
        /** Major brands accepted in an MP4 "ftyp" box. */
        @JvmField
        val COMPATIBLE_BRANDS = intArrayOf(
            1769172845, 1769172786, 1769172787, 1769172788, 1769172789, 1769172790, 1769172793,
            1635148593, 1752589105, 1751479857, 1635135537, 1836069937, 1836069938, 862401121, 862401122, 862417462,
            862417718, 862414134, 862414646, 1295275552, 1295270176, 1714714144, 1801741417, 1295275600, 1903435808,
            1297305174, 1684175153, 1769172332, 1885955686,
        )

        /**
         * These entries are separate instances of one fieldless class, so they behave the same.
         */
        @JvmField
        val INSTANCE = SdkCallbacks()

        @JvmField
        val ADS_ZERO_STATE = i70(0)

        @JvmField
        val CALLBACK = SdkCallbacks()

        @JvmField
        val FACTORY = SdkCallbacks()

        @JvmField
        val ADS_FIVE_STATE = k70(5)

        @JvmField
        val SERIALIZER = SdkCallbacks()

        @JvmField
        val LOGGER = SdkCallbacks()

        @JvmField
        val CONSTRUCTOR = SdkCallbacks()

        /**
         * The order fixes each attribute's index in the array, so entries must not be reordered.
         */
        @JvmField
        val ACTIVITY_DESTINATION_ATTRS = intArrayOf(
            android.R.attr.name, R.attr.action, R.attr.data, R.attr.dataPattern,
            R.attr.targetPackage,
        )

        @JvmField
        val NAV_HOST_ATTRS = intArrayOf(R.attr.navGraph)

        @JvmField
        val NAV_INCLUDE_ATTRS = intArrayOf(R.attr.graph)

        /** Full user property names, index-aligned with [USER_PROPERTY_SHORT_NAMES]. */
        @JvmField
        val USER_PROPERTY_NAMES = arrayOf(
            "firebase_last_notification", "first_open_time", "first_visit_time",
            "last_deep_link_referrer", "user_id", "last_advertising_id_reset", "first_open_after_install",
            "lifetime_user_engagement", "session_user_engagement", "non_personalized_ads", "ga_session_number",
            "ga_session_id", "last_gclid", "session_number", "session_id",
        )

        /**
         * Holds 15 entries aligned by index with the full names; "_sno" and "_sid" appear twice,
         * so ga_session_number and session_number (indexes 10 and 13) share one short name, as do
         * the two session ids.
         */
        @JvmField
        val USER_PROPERTY_SHORT_NAMES = arrayOf(
            "_ln", "_fot", "_fvt", "_ldl", "_id", "_lair", "_fi", "_lte", "_se", "_npa",
            "_sno", "_sid", "_lgclid", "_sno", "_sid",
        )
    }
}

fun navigationOptions(optionsBuilder: NavigationOptionsBuilder.() -> Unit): NavigationOptions {
    val builder = NavigationOptionsBuilder()
    // The caller's block fills a fresh builder, so nothing carries over between calls.
    optionsBuilder.invoke(builder)
    val animations = builder.builder
    // Only singleTop, popUpTo, saveState and the four animations come from the builder; the two
    // false arguments are fixed whatever the block sets.
    return NavigationOptions(
        builder.singleTop,
        false,
        builder.popUpTo,
        false,
        builder.saveState,
        animations.enterAnim,
        animations.exitAnim,
        animations.popEnterAnim,
        animations.popExitAnim,
    )
}
