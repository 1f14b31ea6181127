/*
 * Shows one alert dialog at a time: each entry point builds a dialog and passes it to show, which
 * dismisses the dialog on screen, records the new one and shows it. Each dialog is tied to its
 * activity through an application lifecycle callback that dismisses it when that activity is
 * destroyed. currentDialog is cleared both on dismissal and on that destroy, but only while it
 * still points at the same dialog, so an older dialog's cleanup never drops a newer one.
 */
package app.ekyc3;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.os.Bundle;

import com.prirezo.app.R;

/**
 * Dialogs of the identity check screens. The dialog shown last is kept in currentDialog, so a
 * screen can close or replace it.
 */
public final class DialogHelper {
    public static AlertDialog currentDialog;

    /** Answer to a confirm dialog: onConfirm for its OK button, onCancel for its cancel button. */
    public interface ConfirmListener {
        void onConfirm();

        void onCancel();
    }

    private DialogHelper() {
    }

    private static void show(Activity activity, AlertDialog.Builder builder) {
        // A finishing activity's window is going away, so the call is dropped.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (currentDialog != null && currentDialog.isShowing()) {
            currentDialog.dismiss();
        }
        final AlertDialog dialog = builder.create();
        // The dismiss listener of the replaced dialog can run after the new dialog became current;
        // without this check it would clear the new one.
        dialog.setOnDismissListener(d -> {
            if (currentDialog == dialog) {
                currentDialog = null;
            }
        });
        // Registered before showing, so destroying the activity always removes both the dialog and
        // the reference to it.
        dismissOnDestroy(activity, dialog);
        currentDialog = dialog;
        currentDialog.show();
    }

    /**
     * The callback stays registered on the Application until the given activity is destroyed;
     * events of other activities are skipped by the identity check.
     */
    public static void dismissOnDestroy(final Activity activity, final AlertDialog dialog) {
        final Application app = activity.getApplication();
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityDestroyed(Activity a) {
                if (a != activity) {
                    return;
                }
                // Unregistering first means each dialog's callback runs once and doesn't stay on
                // the Application.
                app.unregisterActivityLifecycleCallbacks(this);
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                if (currentDialog == dialog) {
                    currentDialog = null;
                }
            }

            @Override
            public void onActivityCreated(Activity a, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity a) {
            }

            @Override
            public void onActivityResumed(Activity a) {
            }

            @Override
            public void onActivityPaused(Activity a) {
            }

            @Override
            public void onActivityStopped(Activity a) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity a, Bundle outState) {
            }
        });
    }

    /** Title, message and OK / cancel buttons; it can't be dismissed without an answer. */
    public static void showConfirmDialog(Activity activity, String title, String message, final ConfirmListener listener) {
        if (activity == null) {
            return;
        }
        // setCancelable(false) blocks the back key and outside taps, so only one of the two
        // buttons closes it; both buttons also dismiss the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    // With a null listener the buttons only close the dialog.
                    if (listener != null) listener.onConfirm();
                })
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> {
                    if (listener != null) listener.onCancel();
                });
        show(activity, builder);
    }

    /** Tells that the card picture wasn't good enough and asks for it again. */
    public static void showRetryDialog(Activity activity) {
        if (activity == null) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setMessage(R.string.ekyc_valid_notice)
                .setPositiveButton(R.string.ekyc_repeat, (dialog, which) -> dialog.dismiss());
        show(activity, builder);
    }

    /** Shows the message with an OK button, from any thread. */
    public static void showMessageOnUiThread(final Activity activity, final String message) {
        if (activity == null) {
            return;
        }
        // show touches views and currentDialog, so it is posted to the UI thread; the other entry
        // points must already be called there.
        activity.runOnUiThread(() -> show(activity, new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> dialog.dismiss())));
    }
}
