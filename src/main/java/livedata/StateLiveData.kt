package livedata

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData

/**
 * A MutableLiveData that starts with [initial] and keeps [resetValue]: setBothValues emits the given
 * value and then resetValue, so a state is seen once by the observers and then falls back.
 */
open class StateLiveData<T>(initial: T? = null, private val resetValue: T? = null) : MutableLiveData<T>(initial as T) {

    fun current(): T? = value

    open fun setBothValues(value: T?) {
        setValue(value as T)
        setValue(resetValue as T)
    }

    /** setBothValues from any thread: both values are emitted together on the main thread. */
    fun postBothValues(value: T?) {
        Handler(Looper.getMainLooper()).post { setBothValues(value) }
    }
}
