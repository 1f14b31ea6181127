package app.coroutines

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Runs blocks on a dispatcher and starts coroutines in a scope, for callers written against the
 * plain call forms of kotlinx.coroutines' withContext and launch.
 */
object CoroutineUtils {

    /** Runs [block] in [context] and returns its result. */
    suspend fun <T> runOn(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        kotlinx.coroutines.withContext(context, block)

    /** Same as [runOn]. */
    suspend fun <T> withContext(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        kotlinx.coroutines.withContext(context, block)

    /** Same as [runOn]. */
    suspend fun <T> runWithContext(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        kotlinx.coroutines.withContext(context, block)

    /** Same as [runOn]. */
    suspend fun <T> withDispatcher(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        kotlinx.coroutines.withContext(context, block)

    /** Runs [block] on the IO dispatcher. */
    suspend fun <T> withIoDispatcher(block: suspend CoroutineScope.() -> T): T =
        kotlinx.coroutines.withContext(Dispatchers.IO, block)

    /** Starts [block] in [scope], on [context] when one is given. */
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext? = null,
        block: suspend CoroutineScope.() -> Unit
    ): Job = scope.launch(context ?: EmptyCoroutineContext, CoroutineStart.DEFAULT, block)

    /**
     * Starts [block] in [scope]. [start] is a CoroutineStart ordinal; bit 1 of [defaults] takes
     * the empty context instead of [context], bit 2 takes CoroutineStart.DEFAULT instead of [start].
     */
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: Int,
        block: suspend CoroutineScope.() -> Unit,
        defaults: Int
    ): Job {
        val ctx = if (defaults and 1 != 0 || context == null) EmptyCoroutineContext else context
        val how = if (defaults and 2 != 0) CoroutineStart.DEFAULT else CoroutineStart.values()[start]
        return scope.launch(ctx, how, block)
    }

    /** Same as the five-argument [launch]. */
    fun launchTask(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: Int,
        block: suspend CoroutineScope.() -> Unit,
        defaults: Int
    ): Job = launch(scope, context, start, block, defaults)

}
