/*
 * Background job that refreshes whether automatic event setup is enabled. When the feature gate is
 * open and the cached app settings allow it, it sends a graph request on "app" for that field with
 * the advertiser id. It then saves the answer together with the task's timestamp. The job is
 * skipped entirely once a crash has been recorded for AutoEventManager, and any throwable it
 * raises is recorded there.
 */
package app.tasks;

import android.content.Context;
import android.os.Bundle;

import app.crash.CrashGuard;

import core.AdvertiserIdInfo;
import core.AppSettingsStore;
import core.NetworkResponse;

import org.json.JSONObject;

public final class AutoEventSetupTask implements Runnable {

    /**
     * Saved as the settings' lastTimestamp when a response arrives.
     */
    public final long timestamp;

    public AutoEventSetupTask(final long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        if (CrashGuard.isCrashed(AutoEventManager.class)) {
            return;
        }
        try {
            if (AutoEventManager.featureGate.isEnabled()) {
                final NetworkResponse appSettings =
                    AppSettingsStore.getAppSettings(
                        AppIdProvider.getAppId(),
                        false);
                if (appSettings != null && appSettings.autoEventSetupEnabled) {
                    final Context context = AppIdProvider.getContext();
                    // Without an advertiser id, whether from a null info or a null id, no request
                    // is sent and nothing is saved.
                    final AdvertiserIdInfo idInfo = AdvertiserIdInfo.Loader.load(context);
                    final String advertiserId;
                    if (idInfo != null && idInfo.getAdvertiserId() != null) {
                        advertiserId = idInfo.getAdvertiserId();
                    } else {
                        advertiserId = null;
                    }
                    if (advertiserId != null) {
                        final Bundle data = new Bundle();
                        data.putString("advertiser_id", advertiserId);
                        data.putString("fields", "auto_event_setup_enabled");
                        final Request request = Request.Factory.newGraphRequest(
                            null,
                            "app",
                            null);
                        request.parameters = data;
                        final JSONObject settings = request.execute().jsonObject;
                        // A null JSON body leaves the saved settings unchanged.
                        if (settings != null) {
                            final AutoEventManager.Settings state = AutoEventManager.settings;
                            // A response that lacks the field stores false.
                            state.autoEventSetupEnabled = settings.optBoolean(
                                "auto_event_setup_enabled",
                                false);
                            state.lastTimestamp = timestamp;
                            AutoEventManager.store.save(state);
                        }
                    }
                }
            }
            // Reached whenever the checks above end without an exception, including the disabled
            // and no-data cases, so the running flag is cleared on all of those paths.
            AutoEventManager.running.set(false);
        } catch (final Throwable error) {
            CrashGuard.recordCrash(AutoEventManager.class, error);
        }
    }
}
