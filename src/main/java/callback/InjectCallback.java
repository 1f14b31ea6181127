package callback;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Listener that a Hilt-style activity base registers with addOnContextAvailableListener, so that
 * the activity is injected once its context becomes available.
 */
public interface InjectCallback extends OnContextAvailableListener {
}
