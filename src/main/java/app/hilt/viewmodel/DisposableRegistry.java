package app.hilt.viewmodel;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.ThreadUtil;

import java.util.HashSet;
import java.util.Iterator;

public final class DisposableRegistry {
    public final HashSet disposables = new HashSet<>();

    public final void disposeAll() {
        // Any other thread than the main one throws before a single task is disposed.
        ThreadUtil.ensureMainThread();
        Iterator it = this.disposables.iterator();
        while (it.hasNext()) {
            ((ActivityRetainedLifecycle.OnClearedListener) it.next()).onCleared();
        }
    }
}
