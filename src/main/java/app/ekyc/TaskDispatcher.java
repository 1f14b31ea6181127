/*
 * Runs one of several unrelated jobs, chosen by taskId, on whatever thread executes it. Each
 * branch casts payload to the type that job expects, so a mismatched id and payload fails with
 * ClassCastException only when run. Ids 0 to 14 mostly forward a single call to the payload, and a
 * few check and update shared state under a lock. Any other id runs the deferred deep link fetch.
 * That fetch counts attempts in storage and gets an advertising id through a time-limited cache.
 * It checks connectivity and then posts a request built from the ad id, the app id and the retry
 * number.
 */
package app.ekyc;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import com.google.android.gms.internal.ads.ae_2;
import com.google.android.gms.internal.ads.b81;
import com.google.android.gms.internal.ads.ba0;
import com.google.android.gms.internal.ads.bj_2;
import com.google.android.gms.internal.ads.e91;
import com.google.android.gms.internal.ads.f50;
import com.google.android.gms.internal.ads.kr_2;
import com.google.android.gms.internal.ads.nq0;
import com.google.android.gms.internal.ads.q20;
import com.google.android.gms.internal.ads.qs0;
import com.google.android.gms.internal.ads.r10;
import com.google.android.gms.internal.ads.r20;
import com.google.android.gms.internal.ads.tp0;
import com.google.android.gms.internal.ads.v20;
import com.google.android.gms.internal.ads.xa1;
import com.google.android.gms.internal.ads.zd_2;
import com.google.android.gms.internal.measurement.ua_2;
import com.google.android.gms.internal.measurement.va_2;
import com.telviren.idg.sdk.activity.VnptPortraitActivity;

import deeplink.DeepLinkResultHandler;
import adid.AdvertisingIdReader;
import services.AppHolder;
import adsclient.ClientConfig;
import adsclient.ErrorDetails;
import debugsignals.DebugSignalLinker;
import debugsignals.SessionHolder;
import connection.ServiceConnectionMonitor;
import rpc.RpcCall;
import booking.PnrTimeLimit;
import checks.Checks;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import analytics.AnalyticsFlags;
import analytics.AnalyticsLogger;
import analytics.AnalyticsRuntime;
import analytics.AnalyticsScheduler;
import analytics.AnalyticsStorage;
import analytics.AnalyticsUtils;
import analytics.ConsentType;
import analytics.DeepLinkFetcher;
import analytics.DeepLinkRequest;
import analytics.NetworkClient;

public final class TaskDispatcher implements Runnable {

    public final int taskId;
    public final Object payload;

    /**
     * Only the id and payload are stored. Any id outside 0 to 14 falls to the default branch in
     * run(), and there the payload must be a DeepLinkFetcher.
     */
    public TaskDispatcher(int taskId, Object payload) {
        this.taskId = taskId;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (taskId) {
            case 0:
                VnptPortraitActivity activity = (VnptPortraitActivity) payload;
                activity.X();
                VnptPortraitActivity.i0(activity);
                return;
            case 1:
                SessionHolder holder = (SessionHolder) payload;
                DebugSignalLinker linker = AppHolder.instance.debugSignalLinker;
                Context context = holder.context;
                String accountId = holder.accountId;
                String deviceId = holder.deviceId;
                String pendingSignal = holder.pendingSignal;
                // wasLinked holds the state from before this link attempt. The pending signal is
                // then sent only on a change from unlinked to linked, not on every repeat.
                boolean wasLinked;
                synchronized (linker.lock) {
                    wasLinked = linker.linked;
                }
                // link() runs outside the lock, so it can block without holding linker.lock. Only
                // the reads and the write of linked are guarded.
                boolean linkResult = linker.link(context, accountId, deviceId);
                synchronized (linker.lock) {
                    linker.linked = linkResult;
                }
                // Reading again under the lock gives the current value, which can differ from
                // linkResult if another thread wrote linked in between.
                boolean isLinked;
                synchronized (linker.lock) {
                    isLinked = linker.linked;
                }
                if (!isLinked) {
                    linker.reportLinkFailure(context, accountId, deviceId);
                } else {
                    // Example: wasLinked=false, the link succeeds and pendingSignal is non-empty,
                    // so the signal is sent and then the success message shows. With
                    // wasLinked=true the signal is skipped, but the message still shows.
                    if (!wasLinked && !TextUtils.isEmpty(pendingSignal)) {
                        linker.sendPendingSignal(context, deviceId, pendingSignal, accountId);
                    }
                    r10.b("Device is linked for debug signals.");
                    DebugSignalLinker.showMessage(context, "The device is successfully linked for troubleshooting.", false, true);
                }
                return;
            case 2:
                ((ServiceConnectionMonitor) payload).reportState(2, "Service disconnected");
                return;
            case 3:
                // The warning is logged only when fail returns true.
                if (((RpcCall) payload).fail(new IOException("TIMEOUT"))) {
                    Log.w("Rpc", "No response");
                }
                return;
            case 4:
                ((PnrTimeLimit) payload).update();
                return;
            case 5:
                // The flag check, the clearing and the listener loop all run under the lock object
                // held in the payload's t field. Another thread taking that same lock cannot see
                // the flags half-updated.
                synchronized (((zd_2) payload).t) {
                    zd_2 appState = (zd_2) payload;
                    // Both flags must be true. Clearing u before notifying means a second run,
                    // with nothing else changed, logs the foreground message and does not notify
                    // the listeners again.
                    if (appState.u && appState.v) {
                        appState.u = false;
                        r10.b("App went background");
                        for (ae_2 stateListener : (ArrayList<ae_2>) ((zd_2) payload).w) {
                            // Each listener gets its own try, so one that throws is logged and the
                            // rest are still called with false.
                            try {
                                stateListener.d(false);
                            } catch (Exception e) {
                                r10.e("", e);
                            }
                        }
                    } else {
                        r10.b("App is still foreground");
                    }
                }
                return;
            case 6:
                r20 videoListener = ((q20) payload).G;
                // With no object in G nothing happens. Otherwise it is cast to v20, which throws
                // if it is another r20.
                if (videoListener != null) {
                    ((v20) videoListener).d();
                    return;
                }
                return;
            case 7:
                v20 videoRenderer = (v20) payload;
                String[] noArgs = new String[0];
                int ignoredValue = v20.J;
                videoRenderer.c("surfaceCreated", noArgs);
                return;
            case 8:
                ba0 executorHost = (ba0) payload;
                // Nothing is done here directly. A new DispatchTask with id 10 is queued on the
                // payload's executor, so the follow-up work runs there.
                DispatchTask task = new DispatchTask(10, executorHost);
                executorHost.s.execute(task);
                return;
            case 9:
                ((f50) payload).destroy();
                return;
            case 10:
                nq0 initTask = (nq0) payload;
                tp0 eventTracker = initTask.l;
                // The flush needs H1 on and p7 off, and runs only while d is false. Setting d to
                // true afterwards means init_finished is appended and the queued events are handed
                // on once per tracker. The flags are unboxed, so a missing value throws
                // NullPointerException.
                synchronized (eventTracker) {
                    ClientConfig clientConfig = ClientConfig.instance;
                    if ((Boolean) clientConfig.flags.get(bj_2.H1)) {
                        if (!(Boolean) clientConfig.flags.get(bj_2.p7) && !eventTracker.d) {
                            HashMap map = eventTracker.e();
                            map.put("action", "init_finished");
                            eventTracker.b.add(map);
                            for (Map event : (ArrayList<Map>) eventTracker.b) {
                                eventTracker.f.a(event, false);
                            }
                            eventTracker.d = true;
                        }
                    }
                }
                // These two steps run after the lock is released and happen whatever the flags
                // were.
                initTask.o.l();
                initTask.b = true;
                return;
            case 11:
                ((qs0) payload).a();
                return;
            case 12:
                ((kr_2) payload).h();
                return;
            case 13:
                b81 adSource = (b81) payload;
                ErrorDetails errorDetails = xa1.d(6, null, null);
                adSource.d.b(errorDetails);
                return;
            case 14:
                ((e91) payload).v.e.V();
                return;
            default:
                // Default branch: the deferred deep link fetch. It checks first that it is on the
                // worker thread, and every later step runs there too.
                DeepLinkFetcher fetcher = (DeepLinkFetcher) payload;
                fetcher.checkOnWorkerThread();
                AnalyticsRuntime runtime = fetcher.runtime;
                AnalyticsStorage storage = runtime.storage;
                AnalyticsRuntime.ensureInitialized(storage);
                // Once deepLinkRetrieved is set, every later run goes straight to the
                // already-retrieved log and sends nothing.
                if (!storage.deepLinkRetrieved.get()) {
                    AnalyticsStorage attemptsStorage = runtime.storage;
                    AnalyticsRuntime.ensureInitialized(attemptsStorage);
                    // The counter goes up before any other check, so a run counts even if it later
                    // stops for lack of an ad id, network or URL. Example: stored 5 becomes 6, and
                    // since 5 >= 5 the flag is set and no request is made. Stored values 0 to 4 go
                    // on, so at most five runs get past this point.
                    long attempts = attemptsStorage.deepLinkAttempts.get();
                    AnalyticsStorage counterStorage = runtime.storage;
                    AnalyticsRuntime.ensureInitialized(counterStorage);
                    counterStorage.deepLinkAttempts.set(1L + attempts);
                    if (attempts >= 5L) {
                        AnalyticsLogger failureLogger = runtime.logger;
                        AnalyticsRuntime.ensureReady(failureLogger);
                        failureLogger.warnLog.log("Permanently failed to retrieve Deferred Deep Link. Reached maximum retries.");
                        AnalyticsStorage retrievedStorage = runtime.storage;
                        AnalyticsRuntime.ensureInitialized(retrievedStorage);
                        retrievedStorage.deepLinkRetrieved.set(true);
                        return;
                    }
                    AnalyticsScheduler scheduler = runtime.scheduler;
                    AnalyticsRuntime.ensureReady(scheduler);
                    scheduler.checkOnWorkerThread();
                    NetworkClient networkClient = runtime.networkClient;
                    AnalyticsRuntime.ensureReady(networkClient);
                    AnalyticsRuntime.ensureReady(networkClient);
                    String appId = runtime.appMetadata().getAppId();
                    AnalyticsStorage adIdStorage = runtime.storage;
                    AnalyticsRuntime.ensureInitialized(adIdStorage);
                    adIdStorage.checkOnWorkerThread();
                    ((va_2) ua_2.s.r.a()).a();
                    AnalyticsRuntime storageRuntime = adIdStorage.runtime;
                    Pair adIdPair;
                    // With the consent-check flag on and ad storage not granted, a blank id with
                    // limit false is used. The isEmpty check below then stops the fetch.
                    if (storageRuntime.config.isEnabled(null, AnalyticsFlags.ADID_CONSENT_CHECK)
                            && !adIdStorage.consentState().isGranted(ConsentType.AD_STORAGE)) {
                        adIdPair = new Pair<>("", Boolean.FALSE);
                    } else {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        String cachedAdId = adIdStorage.adId;
                        // A cache hit needs a non-null id and an elapsed time before the expiry.
                        // elapsedRealtime is monotonic, so wall-clock changes do not affect it.
                        if (cachedAdId != null && elapsedRealtime < adIdStorage.adIdExpiry) {
                            adIdPair = new Pair<>(cachedAdId, adIdStorage.limitAdTracking);
                        } else {
                            // Cache the advertising id until the configured duration has passed
                            adIdStorage.adIdExpiry = storageRuntime.config.getLong(appId, AnalyticsFlags.ADID_CACHE_DURATION) + elapsedRealtime;
                            // The expiry moves forward before the read, so a failed read keeps the
                            // blank id until it passes. Example: duration 1000 and elapsed 5000
                            // give expiry 6000, and runs before 6000 reuse the cached values.
                            try {
                                AdvertisingIdReader.Result adIdInfo = AdvertisingIdReader.read(storageRuntime.context);
                                // Clearing first means a null id from the reader leaves a blank,
                                // not the previous id.
                                adIdStorage.adId = "";
                                String id = adIdInfo.id;
                                if (id != null) {
                                    adIdStorage.adId = id;
                                }
                                adIdStorage.limitAdTracking = adIdInfo.limitTracking;
                            } catch (Exception e) {
                                AnalyticsLogger adIdLogger = storageRuntime.logger;
                                AnalyticsRuntime.ensureReady(adIdLogger);
                                adIdLogger.debugLog.logWithArg(e, "Unable to get advertising id");
                                adIdStorage.adId = "";
                            }
                            adIdPair = new Pair<>(adIdStorage.adId, adIdStorage.limitAdTracking);
                        }
                    }
                    // Collection counts as disabled only when the setting exists and is false. A
                    // missing setting counts as enabled.
                    Boolean collectionEnabled = runtime.config.getBoolean("google_analytics_adid_collection_enabled");
                    boolean collectionDisabled = collectionEnabled != null && !collectionEnabled.booleanValue();
                    AnalyticsLogger runtimeLogger = runtime.logger;
                    // Disabled collection, limited tracking or a blank id each end the run. The
                    // attempt counted above stays counted.
                    if (collectionDisabled || ((Boolean) adIdPair.second).booleanValue() || TextUtils.isEmpty((CharSequence) adIdPair.first)) {
                        AnalyticsRuntime.ensureReady(runtimeLogger);
                        runtimeLogger.debugLog.log("ADID unavailable to retrieve Deferred Deep Link. Skipping");
                        return;
                    }
                    AnalyticsRuntime.ensureReady(networkClient);
                    networkClient.checkInitialized();
                    AnalyticsRuntime clientRuntime = networkClient.runtime;
                    NetworkInfo networkInfo = null;
                    // A missing ConnectivityManager and a SecurityException from
                    // getActiveNetworkInfo are both treated as no network.
                    ConnectivityManager connectivityManager = (ConnectivityManager) clientRuntime.context.getSystemService("connectivity");
                    if (connectivityManager != null) {
                        try {
                            networkInfo = connectivityManager.getActiveNetworkInfo();
                        } catch (SecurityException unused) {
                        }
                    }
                    if (networkInfo == null || !networkInfo.isConnected()) {
                        AnalyticsRuntime.ensureReady(runtimeLogger);
                        runtimeLogger.warnLog.log("Network is not available for Deferred Deep Link request. Skipping");
                        return;
                    }
                    AnalyticsUtils utils = runtime.utils;
                    AnalyticsRuntime.ensureInitialized(utils);
                    runtime.appMetadata().runtime.config.loadSettings();
                    String adId = (String) adIdPair.first;
                    // retryCount is the stored counter minus one, which is the count from before
                    // this run's increment. The first run stores 1 and sends 0.
                    long retryCount = adIdStorage.deepLinkAttempts.get() - 1;
                    AnalyticsRuntime utilsRuntime = utils.runtime;
                    URL url = null;
                    try {
                        // If these checks throw IllegalArgumentException, the catch below handles
                        // it like a bad URL and url stays null.
                        Checks.validate(adId);
                        Checks.validate(appId);
                        // The version part has the form v79000.<client version>, so client version
                        // 3 gives v79000.3. The retry count is written as a decimal.
                        String format = String.format("https://www.googleadservices.com/pagead/conversion/app/deeplink?id_type=adid&sdk_version=%s&rdid=%s&bundleid=%s&retry=%s", String.format("v%s.%s", 79000L, Integer.valueOf(utils.getClientVersion())), adId, appId, Long.valueOf(retryCount));
                        // The test parameter is added only when the debug property equals this
                        // app's id.
                        if (appId.equals(utilsRuntime.config.getDebugProperty("debug.deferred.deeplink"))) {
                            format = format.concat("&ddl_test=1");
                        }
                        url = new URL(format);
                    } catch (MalformedURLException | IllegalArgumentException e12) {
                        AnalyticsLogger urlLogger = utilsRuntime.logger;
                        AnalyticsRuntime.ensureReady(urlLogger);
                        urlLogger.errorLog.logWithArg(e12.getMessage(), "Failed to create BOW URL for Deferred Deep Link. exception");
                    }
                    // When url is still null nothing is sent, and the attempt stays counted.
                    if (url != null) {
                        AnalyticsRuntime.ensureReady(networkClient);
                        // The request is posted to the client's scheduler rather than run here,
                        // with the handler passed into it.
                        DeepLinkResultHandler resultHandler = new DeepLinkResultHandler(12, runtime);
                        networkClient.checkOnWorkerThread();
                        networkClient.checkInitialized();
                        AnalyticsScheduler clientScheduler = clientRuntime.scheduler;
                        AnalyticsRuntime.ensureReady(clientScheduler);
                        clientScheduler.post(new DeepLinkRequest(networkClient, appId, url, resultHandler));
                        return;
                    }
                    return;
                }
                AnalyticsLogger retrievedLogger = runtime.logger;
                AnalyticsRuntime.ensureReady(retrievedLogger);
                retrievedLogger.debugLog.log("Deferred Deep Link already retrieved. Not fetching again.");
                return;
        }
    }
}
