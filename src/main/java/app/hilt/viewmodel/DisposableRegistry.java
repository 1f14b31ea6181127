package app.hilt.viewmodel;

import android.os.Looper;

import com.google.android.gms.internal.ads.ui0;

import cleanup.DisposableTask;
import disposable.Disposable;

import java.util.HashSet;
import java.util.Iterator;

public final class DisposableRegistry implements Disposable {
    public final HashSet disposables = new HashSet<>();

    public final void disposeAll() {
        // The main looper's thread is looked up once and then reused.
        if (ui0.v == null) {
            ui0.v = Looper.getMainLooper().getThread();
        }
        // Any other thread throws before a single task is disposed.
        if (Thread.currentThread() != ui0.v) {
            throw new IllegalStateException("Must be called on the Main thread.");
        }
        Iterator it = this.disposables.iterator();
        while (it.hasNext()) {
            ((DisposableTask) it.next()).dispose();
        }
    }
}
