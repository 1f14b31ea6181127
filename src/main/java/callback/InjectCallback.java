package callback;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Listener that a Hilt-style activity base registers with addOnContextAvailableListener, so that
 * the activity is injected once its context becomes available. Listeners either override
 * onContextAvailable or, where they need no context, inject.
 */
public interface InjectCallback extends OnContextAvailableListener {
    default void inject() {
    }

    @Override
    default void onContextAvailable(Context context) {
        inject();
    }
}
