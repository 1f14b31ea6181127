/*
 * Runs one of ten unrelated deferred actions selected by kind, casting target and payload to
 * whatever that kind expects, so a mismatched pairing fails with ClassCastException only when run.
 * The actions set an ekyc_version screen's version labels, cache or release session storage, and
 * pass work and errors into the ads packages. They also record tracked events in a bounded list
 * under shared locks, store per-package consent in a measurement engine, and complete a
 * measurement service connection. Each case returns right after its work, so no case falls
 * through.
 */
package app.ekyc2;

import android.content.Context;
import android.os.Build;
import android.os.RemoteException;

import adsclient.ClientConfig;
import adsclient.ErrorInfo;

import adsinternal.AppHolder;

import adsutil.SessionInfo;
import adsutil.SubmitSearchCoroutine;

import com.prirezo.app.R;
import com.google.android.gms.internal.ads.bj_2;
import com.google.android.gms.internal.ads.c02;
import com.google.android.gms.internal.ads.c20;
import com.google.android.gms.internal.ads.ed1;
import com.google.android.gms.internal.ads.f50;
import com.google.android.gms.internal.ads.j82;
import com.google.android.gms.internal.ads.jd1;
import com.google.android.gms.internal.ads.kf1;
import com.google.android.gms.internal.ads.ld1;
import com.google.android.gms.internal.ads.m71;
import com.google.android.gms.internal.ads.od1;
import com.google.android.gms.internal.ads.pd1;
import com.google.android.gms.internal.ads.pu_2;
import com.google.android.gms.internal.ads.v62;
import com.google.android.gms.internal.ads.vg1;
import com.google.android.gms.internal.ads.vo0;
import com.google.android.gms.internal.ads.vo1;
import com.google.android.gms.internal.ads.x82;
import com.google.android.gms.internal.ads.x92;
import com.google.android.gms.internal.ads.yb0;
import com.google.android.gms.internal.ads.zb0;

import java.util.AbstractCollection;
import java.util.concurrent.TimeUnit;

import measurement.AppMetadata;
import measurement.ConsentSettings;
import measurement.ConsentType;
import measurement.MeasurementEngine;
import measurement.MeasurementHost;
import measurement.MeasurementLogger;
import measurement.MeasurementService;
import measurement.RemoteService;
import measurement.ServiceClient;
import measurement.ServiceConnector;

import org.json.JSONObject;

import platform.AppInfoReader;

import tasks.ResultCallback;

import checks.Checks;

import wrappers.RemoteWrapper;

public final class MultiActionRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public MultiActionRunnable(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Payload is the server version string; the SDK version is a fixed literal.
                ekyc_version screen = (ekyc_version) this.target;
                screen.serverVersionText.setText(String.format(screen.getString(R.string.ekyc_version_server), (String) this.payload));
                screen.sdkVersionText.setText(String.format(screen.getString(R.string.ekyc_version_sdk), "3.1.6"));
                return;
            case 1:
                SessionInfo session = (SessionInfo) this.payload;
                // A session whose key and value are not cached yet is cached now; an already
                // cached one is handed to the vo1 target as a ViewUpdateRunnable of kind 1, which
                // releases storage for the session's context.
                if (!AppHolder.INSTANCE.storage.isCached(session.context, session.key, session.value)) {
                    AppHolder.INSTANCE.storage.cache(session.context, session.key, session.value);
                } else {
                    ((vo1) this.target).execute(new ViewUpdateRunnable(1, session));
                }
                return;
            // Here target holds the JSON and payload the f50 receiver, the reverse of the
            // screen-first roles in case 0.
            case 2:
                ((f50) this.payload).Z("AFMA_updateActiveView", (JSONObject) this.target);
                return;
            case 3:
                zb0 remoteHandler = (zb0) this.payload;
                Runnable runnable = (Runnable) this.target;
                remoteHandler.getClass();
                try {
                    // When E0 returns false for the wrapped runnable, or the remote call throws,
                    // the runnable's pending action held in r is run here.
                    if (!remoteHandler.i.E0(new RemoteWrapper<>(runnable))) {
                        // getAndSet(null) clears the slot as it reads it, so the pending action
                        // runs at most once even if another path reads r as well.
                        Runnable pending = (Runnable) ((yb0) runnable).r.getAndSet((Object) null);
                        if (pending != null) {
                            pending.run();
                        }
                    }
                    return;
                } catch (RemoteException e) {
                    Runnable fallback = (Runnable) ((yb0) runnable).r.getAndSet((Object) null);
                    if (fallback != null) {
                        fallback.run();
                    }
                    return;
                }
            case 4:
                m71 impressionSource = (m71) this.payload;
                impressionSource.v.d.b((ErrorInfo) this.target);
                return;
            case 5:
                jd1 tracker = (jd1) this.payload;
                ed1 event = (ed1) this.target;
                tracker.getClass();
                // Under lock jd1.B the y flag makes the setup below run once per tracker: it
                // stores the identifier and app info value, then schedules the tracker itself at a
                // fixed rate.
                synchronized (jd1.B) {
                    if (!tracker.y) {
                        tracker.y = true;
                        if (jd1.a()) {
                            SubmitSearchCoroutine coroutine = AppHolder.INSTANCE.coroutine;
                            tracker.u = SubmitSearchCoroutine.getIdentifier(tracker.r);
                            AppInfoReader reader = AppInfoReader.INSTANCE;
                            Context context = tracker.r;
                            reader.getClass();
                            tracker.v = AppInfoReader.read(context);
                            // The u7 flag value is both the initial delay and the period in
                            // milliseconds; for example 60000 waits one minute, then repeats every
                            // minute.
                            long period = ((Integer) ClientConfig.INSTANCE.flags.get(bj_2.u7)).intValue();
                            c20.d.scheduleAtFixedRate(tracker, period, period, TimeUnit.MILLISECONDS);
                        }
                    }
                }
                // Events are recorded only when jd1.a() holds and an event was given; a null event
                // still triggers the one-time setup above.
                if (jd1.a() && event != null) {
                    synchronized (jd1.A) {
                        // The v7 flag caps how many entries the list builder in tracker.t may
                        // hold; once v() reaches it, further events are dropped without any
                        // signal.
                        if (((pd1) tracker.t.s).v() < ((Integer) ClientConfig.INSTANCE.flags.get(bj_2.v7)).intValue()) {
                            c02 builder = ld1.v();
                            int eventCode = event.l;
                            // Every setter on the record is preceded by builder.g(), the same
                            // pattern used for the entry and list builders below.
                            builder.g();
                            ld1.Q((ld1) builder.s, eventCode);
                            boolean eventFlag = event.b;
                            builder.g();
                            ld1.z((ld1) builder.s, eventFlag);
                            long eventTime = event.a;
                            builder.g();
                            ld1.A((ld1) builder.s, eventTime);
                            builder.g();
                            ld1.R((ld1) builder.s);
                            String ownerId = tracker.s.r;
                            builder.g();
                            ld1.C((ld1) builder.s, ownerId);
                            String identifier = tracker.u;
                            builder.g();
                            ld1.D((ld1) builder.s, identifier);
                            String osRelease = Build.VERSION.RELEASE;
                            builder.g();
                            ld1.E((ld1) builder.s, osRelease);
                            int sdkLevel = Build.VERSION.SDK_INT;
                            builder.g();
                            ld1.F((ld1) builder.s, sdkLevel);
                            int eventStatus = event.n;
                            builder.g();
                            ld1.S((ld1) builder.s, eventStatus);
                            int eventCount = event.c;
                            builder.g();
                            ld1.H((ld1) builder.s, eventCount);
                            long appInfoValue = tracker.v;
                            builder.g();
                            ld1.I((ld1) builder.s, appInfoValue);
                            int eventCategory = event.m;
                            builder.g();
                            ld1.T((ld1) builder.s, eventCategory);
                            String eventName = event.d;
                            builder.g();
                            ld1.J((ld1) builder.s, eventName);
                            String eventSource = event.e;
                            builder.g();
                            ld1.K((ld1) builder.s, eventSource);
                            String lookupKey = event.f;
                            builder.g();
                            ld1.L((ld1) builder.s, lookupKey);
                            vo0 lookup = tracker.w.a(event.f);
                            String emptyResult = "";
                            pu_2 lookupValue;
                            // A missing lookup or a missing value becomes the empty string rather
                            // than null.
                            String lookupResult = (lookup == null || (lookupValue = lookup.b) == null) ? emptyResult : lookupValue.toString();
                            builder.g();
                            ld1.M((ld1) builder.s, lookupResult);
                            String eventDetail = event.g;
                            builder.g();
                            ld1.N((ld1) builder.s, eventDetail);
                            String eventTag = event.j;
                            builder.g();
                            ld1.y((ld1) builder.s, eventTag);
                            String eventExtra = event.h;
                            builder.g();
                            ld1.O((ld1) builder.s, eventExtra);
                            String eventNote = event.i;
                            builder.g();
                            ld1.P((ld1) builder.s, eventNote);
                            long eventDuration = event.k;
                            builder.g();
                            ld1.B((ld1) builder.s, eventDuration);
                            // The tracker's collection x is attached only when the z7 flag is
                            // true.
                            if (((Boolean) ClientConfig.INSTANCE.flags.get(bj_2.z7)).booleanValue()) {
                                AbstractCollection collection = tracker.x;
                                builder.g();
                                ld1.G((ld1) builder.s, collection);
                            }
                            // The finished record is wrapped in an od1 entry and appended to the
                            // tracker's list builder, all while holding jd1.A.
                            c02 listBuilder = tracker.t;
                            c02 entryBuilder = od1.v();
                            entryBuilder.g();
                            od1.y((od1) entryBuilder.s, (ld1) builder.e());
                            listBuilder.g();
                            pd1.A((pd1) listBuilder.s, (od1) entryBuilder.e());
                        }
                    }
                }
                return;
            case 6:
                ResultCallback callback = (ResultCallback) this.target;
                // Delivers to the callback whatever vg1.a returns for the payload context and the
                // given tag.
                callback.deliver(vg1.a(((Context) this.payload), "GLAS"));
                return;
            case 7:
                x92 errorSource = (x92) this.payload;
                Exception exc = (Exception) this.target;
                errorSource.getClass();
                int i7 = kf1.a;
                // Reports the exception target under code 1014 through the x82 reached from the
                // payload's b field.
                x82 collector = ((v62) errorSource.b).r.p;
                j82 eventInfo = collector.G();
                collector.D(eventInfo, 1014, new androidx.appcompat.widget.j_2(15, eventInfo, exc));
                return;
            case 8:
                // The engine is readied, and its scheduler and state are checked, before the
                // package name is used; that name must not be empty.
                MeasurementService measurementService = (MeasurementService) this.target;
                measurementService.engine.ensureReady();
                MeasurementEngine engine = measurementService.engine;
                AppMetadata metadata = (AppMetadata) this.payload;
                engine.getScheduler().checkOnThread();
                engine.verifyState();
                Checks.checkNotEmpty(metadata.packageName);
                // The previous consent is read before the new one is stored so the two can be
                // compared; onConsentChanged fires only if they differ for a type present in the
                // new settings.
                ConsentSettings consent = ConsentSettings.fromString(100, metadata.consentString);
                String packageName = metadata.packageName;
                ConsentSettings previousConsent = engine.getConsent(packageName);
                engine.getLogger().verboseLog.writeValues(packageName, consent, "Setting consent, package, consent");
                engine.setConsent(packageName, consent);
                if (consent.hasChanges(previousConsent, (ConsentType[]) consent.values.keySet().toArray(new ConsentType[0]))) {
                    engine.onConsentChanged(metadata);
                }
                return;
            default:
                ServiceConnector connector = (ServiceConnector) this.target;
                // Under the connector's monitor, connecting is cleared whether or not a service
                // ends up being installed.
                synchronized (connector) {
                    ((ServiceConnector) this.target).connecting = false;
                    // An already connected client keeps its current service; otherwise the
                    // non-null remote payload is installed and the client is notified and updated.
                    if (!((ServiceConnector) this.target).client.isConnected()) {
                        MeasurementLogger logger = ((ServiceConnector) this.target).client.host.logger;
                        MeasurementHost.checkInitialized(logger);
                        logger.debugLog.write("Connected to remote service");
                        ServiceClient client = ((ServiceConnector) this.target).client;
                        RemoteService remoteService = (RemoteService) this.payload;
                        client.checkOnWorkerThread();
                        Checks.checkNotNull(remoteService);
                        client.service = remoteService;
                        client.handleConnected();
                        client.updateState();
                    }
                }
                return;
        }
    }

    /**
     * Fills the same three fields with payload first and kind last; the argument order alone picks
     * this constructor over the one above.
     */
    public MultiActionRunnable(Object payload, Object target, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }
}
