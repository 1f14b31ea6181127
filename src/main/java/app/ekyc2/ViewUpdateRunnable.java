/*
 * Runs one of twelve deferred actions selected by kind on a single payload whose type depends on
 * that kind. They include marking an ekyc_version screen's three document-photo labels in red,
 * releasing session storage, and draining a report queue until interrupted. Others clear dialog
 * state, add a zero-height placeholder view, forward calls into the ads packages and disconnect a
 * measurement ServiceClient. Kind 2 never returns on its own, so it holds whatever thread runs it.
 */
package app.ekyc2;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import adsclient.ErrorInfo;

import adsinternal.AppHolder;

import adsutil.DialogActionCallback;
import adsutil.SessionInfo;

import com.prirezo.app.R;
import com.google.android.gms.internal.ads.bl0;
import com.google.android.gms.internal.ads.dd2;
import com.google.android.gms.internal.ads.f91;
import com.google.android.gms.internal.ads.gj_2;
import com.google.android.gms.internal.ads.mo1;
import com.google.android.gms.internal.ads.os0;
import com.google.android.gms.internal.ads.pj_2;
import com.google.android.gms.internal.ads.q82;
import com.google.android.gms.internal.ads.qj_2;
import com.google.android.gms.internal.ads.r10;
import com.google.android.gms.internal.ads.u80;
import com.google.android.gms.internal.ads.vd2;
import com.google.android.gms.internal.ads.wt0;
import com.google.android.gms.internal.ads.x82;
import com.google.android.gms.internal.ads.xa1;
import com.google.android.gms.internal.ads.zzdtx;

import java.util.LinkedHashMap;

import measurement.ServiceClient;
import measurement.ServiceConnector;

public final class ViewUpdateRunnable implements Runnable {
    public final int kind;
    public final Object payload;

    public ViewUpdateRunnable(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ekyc_version screen = (ekyc_version) this.payload;
                screen.photoLabel.setText(screen.getResources().getString(R.string.document_photo));
                screen.photoLabel.setTextColor(androidx.core.content.ContextCompat.getColor(screen.requireContext(), R.color.md_red_600));
                screen.photoResultLabel.setText(screen.getString(R.string.document_photo));
                screen.photoResultLabel.setTextColor(androidx.core.content.ContextCompat.getColor(screen.requireContext(), R.color.md_red_600));
                screen.photoDetailLabel.setText(screen.getString(R.string.document_photo));
                screen.photoDetailLabel.setTextColor(androidx.core.content.ContextCompat.getColor(screen.requireContext(), R.color.md_red_600));
                return;
            case 1:
                SessionInfo session = (SessionInfo) this.payload;
                // Counterpart of MultiActionRunnable kind 1, which posts this once a session's
                // value is already cached.
                AppHolder.INSTANCE.storage.release(session.context);
                return;
            case 2:
                gj_2 reporter = (gj_2) this.payload;
                while (true) {
                    qj_2 request;
                    pj_2 report;
                    try {
                        // take() blocks for the next request; interruption is the only way out of
                        // this loop, after it is logged.
                        request = (qj_2) reporter.a.take();
                        report = request.a();
                    } catch (InterruptedException e) {
                        r10.h("CsiReporter:reporter interrupted", e);
                        return;
                    }
                    // Reports whose r text is empty are skipped; others go to reporter.b together
                    // with what reporter.a returns for the shared map and the request's
                    // parameters.
                    if (!TextUtils.isEmpty(report.r)) {
                        LinkedHashMap linkedHashMap = reporter.b;
                        LinkedHashMap params;
                        synchronized (request.c) {
                            // waits for the shared lock before reading the parameters
                            synchronized (AppHolder.INSTANCE.dialogHolder.lock) {
                            }
                            params = request.b;
                        }
                        reporter.b(reporter.a(linkedHashMap, params), report);
                    }
                }
            case 3:
                u80 checker = (u80) this.payload;
                checker.getClass();
                DialogActionCallback dialogActionCallback = AppHolder.INSTANCE.dialogHolder.get();
                dialogActionCallback.ensureLoaded();
                boolean active;
                synchronized (dialogActionCallback.lock) {
                    active = dialogActionCallback.isActive;
                }
                // Dialog state is read under its lock; when the dialog is active and the last name
                // is no longer cached for the checker, the active flag is cleared and the name
                // emptied.
                if (active) {
                    DialogActionCallback dialogActionCallback2 = AppHolder.INSTANCE.dialogHolder.get();
                    dialogActionCallback2.ensureLoaded();
                    String lastName;
                    synchronized (dialogActionCallback2.lock) {
                        lastName = dialogActionCallback2.lastName;
                    }
                    if (!AppHolder.INSTANCE.storage.isCached(checker.r, lastName, checker.s.r)) {
                        AppHolder.INSTANCE.dialogHolder.get().setActive(false);
                        AppHolder.INSTANCE.dialogHolder.get().setLastName("");
                        return;
                    }
                    return;
                }
                return;
            case 4:
                ((mo1) this.payload).p(new zzdtx(3));
                return;
            case 5:
                bl0 container = (bl0) this.payload;
                // The placeholder is created once per container, matching the parent's width with
                // zero height, and is added only when it is not already a child of u, so repeated
                // runs add it at most once.
                if (container.x == null) {
                    View view = new View(container.u.getContext());
                    container.x = view;
                    view.setLayoutParams(new FrameLayout.LayoutParams(-1, 0));
                }
                if (container.u != container.x.getParent()) {
                    container.u.addView(container.x);
                    return;
                }
                return;
            case 6:
                ((os0) this.payload).a();
                return;
            case 7:
                ((wt0) this.payload).a();
                return;
            case 8:
                f91 listenerSource = (f91) this.payload;
                listenerSource.getClass();
                // Passes an ErrorInfo built by xa1.d with code 6 to the listener source.
                ErrorInfo error = xa1.d(6, null, null);
                listenerSource.d.b(error);
                return;
            case 9:
                x82 collector = (x82) this.payload;
                // Records event 1028 on the collector before calling c on its w field.
                collector.D(collector.B(), 1028, new q82(0));
                collector.w.c();
                return;
            case 10:
                vd2 source = (vd2) this.payload;
                // Nothing happens once the source's Y flag is set.
                if (!source.Y) {
                    dd2 handler = source.D;
                    handler.getClass();
                    handler.g(source);
                    return;
                }
                return;
            default:
                // Counterpart of MultiActionRunnable's connect step: the service reference is
                // dropped, then updateState is called.
                ServiceClient client = ((ServiceConnector) this.payload).client;
                client.service = null;
                client.updateState();
                return;
        }
    }
}
