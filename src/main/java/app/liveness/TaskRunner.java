/*
 * Runs one of several fixed actions on its target, chosen by the kind given at construction. Kinds
 * 0 to 3 each cast target to their own type and return after the action: kind 0 takes a still
 * picture through PictureSaveCallback, and kind 1 calls onAction. Any other kind, including the 4
 * set by the one-argument constructor, falls past the switch, sets the default thread priority and
 * runs target as a Runnable.
 */
package app.liveness;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.ew;
import com.google.android.gms.internal.ads.r10;

import dl.j0_2;
import dl.l2_2;

import fl.DialogActionCallback;

public final class TaskRunner implements Runnable {
    public final Object target;
    public final int kind;

    public TaskRunner(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override public void run() {
        switch (kind) {
            case 0: {
                Face3DCameraFragment owner = (Face3DCameraFragment) target;
                owner.camera.takePicture(null, null, new PictureSaveCallback(owner));
                return;
            }
            case 1: {
                ((DialogActionCallback) target).onAction();
                return;
            }
            case 2: {
                xk.h_2 ad = (xk.h_2) target;
                // Both failures are caught here: a RemoteException from the inner call is logged
                // with a message, and an IllegalStateException is handed on with a label, so
                // neither leaves run.
                try {
                    l2_2 s = ad.r;
                    try {
                        j0_2 j0 = s.i;
                        if (j0 != null) {
                            j0.i0();
                        }
                    } catch (RemoteException e) {
                        r10.i("#007 Could not call remote method.", e);
                    }
                } catch (IllegalStateException e) {
                    ew.a(ad.getContext()).b("BaseAdView.pause", e);
                }
                return;
            }
            case 3: {
                tl.m_2 y = (tl.m_2) target;
                // The check and the call happen under the target's lock, and only when its field a
                // equals 1.
                synchronized (y) {
                    if (y.a == 1) {
                        y.a(1, "Timed out while binding");
                    }
                }
                return;
            }
        }
        // Priority 0 is the default level; it applies to the thread running this method before the
        // target runs.
        android.os.Process.setThreadPriority(0);

        ((Runnable) target).run();
    }

    public TaskRunner(Runnable target) {
        this.kind = 4;
        this.target = target;
    }
}
