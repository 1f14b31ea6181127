/*
 * Performs one of three deferred actions chosen by kind, casting target to the type that kind
 * expects. Kind 0 shows a green match or a red mismatch message in an ekyc_version screen's QR
 * result text. Kind 1 calls runScheduled on a ScheduledTask's target. Any other kind stores flag
 * as a SettingsManager host's default data-collection state, logs how that relates to the
 * effective state, then applies settings.
 */
package app.ekyc2;

import com.prirezo.app.R;

import measurement.MeasurementHost;
import measurement.MeasurementLogger;
import measurement.ScheduledTask;
import measurement.SettingsManager;

public final class FlagActionRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final boolean flag;

    public FlagActionRunnable(int kind, Object target, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // True means the OCR result matched the QR code and shows green match text; false
                // falls through to red not-matched text.
                if (flag) {
                    ekyc_version ekyc2 = (ekyc_version) this.target;
                    ekyc2.qrMatchText.setTextColor(androidx.core.content.ContextCompat.getColor(ekyc2.requireContext(), R.color.md_green_600));
                    ekyc2.qrMatchText.setText(R.string.ekyc_result_ocr_match_qrcode);
                    return;
                }
                ekyc_version ekyc1 = (ekyc_version) this.target;
                ekyc1.qrMatchText.setTextColor(androidx.core.content.ContextCompat.getColor(ekyc1.requireContext(), R.color.md_red_600));
                ekyc1.qrMatchText.setText(R.string.ekyc_result_ocr_not_match_qr_code);
                return;
            case 1:
                ((ScheduledTask) this.target).target.runScheduled();
                return;
            default:
                // The effective state is read before the default changes, so the later comparison
                // can tell whether the new default altered it.
                boolean wasEnabled = ((SettingsManager) this.target).host.isDataCollectionEnabled();
                MeasurementHost host = ((SettingsManager) this.target).host;
                Boolean previousDefault = host.dataCollectionDefault;
                // An unset default counts as false, so a flag of false on a host with no default
                // yet logs that the default was already set.
                boolean wasDefaultSet = previousDefault != null && host.dataCollectionDefault.booleanValue();
                ((SettingsManager) this.target).host.dataCollectionDefault = Boolean.valueOf(this.flag);
                if (wasDefaultSet == this.flag) {
                    MeasurementLogger stateLogger = ((SettingsManager) this.target).host.logger;
                    MeasurementHost.checkInitialized(stateLogger);
                    stateLogger.verboseLog.writeValue(this.flag, "Default data collection state already set to");
                }
                // If the effective state moved, the warning is written only when it still
                // disagrees with the new default; if it did not move, the same warning is written
                // every time.
                if (((SettingsManager) this.target).host.isDataCollectionEnabled() != wasEnabled) {
                    boolean enabled = ((SettingsManager) this.target).host.isDataCollectionEnabled();
                    MeasurementHost currentHost = ((SettingsManager) this.target).host;
                    if (enabled != (currentHost.dataCollectionDefault != null && currentHost.dataCollectionDefault.booleanValue())) {
                        MeasurementLogger statusLogger = ((SettingsManager) this.target).host.logger;
                        MeasurementHost.checkInitialized(statusLogger);
                        statusLogger.warnLog.writeValues(this.flag, wasEnabled, "Default data collection is different than actual status");
                    }
                } else {
                    MeasurementLogger unchangedLogger = ((SettingsManager) this.target).host.logger;
                    MeasurementHost.checkInitialized(unchangedLogger);
                    unchangedLogger.warnLog.writeValues(this.flag, wasEnabled, "Default data collection is different than actual status");
                }
                ((SettingsManager) this.target).applySettings();
                return;
        }
    }
}
