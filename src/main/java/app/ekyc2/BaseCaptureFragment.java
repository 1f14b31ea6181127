/*
 * Shared base for capture screens, holding click debouncing, click logging, a single-toast helper,
 * a blocking exit dialog and access to the hosting activity as a BaseEkycActivity. Subclasses such
 * as RearCardFragment call isDoubleClick first in their click handlers and logViewClick after
 * handling, so each accepted click is both throttled and recorded under the current
 * AppConfig.logPrefix. The static cameraMode is shared by every instance and is overwritten by
 * whichever subclass creates its view.
 */
package app.ekyc2;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.prirezo.app.R;

import app.ekyc.BaseEkycActivity;
import app.ekyc3.AppConfig;

public class BaseCaptureFragment extends Fragment {

    /**
     * Time of the last accepted click on the elapsedRealtime clock; rejected clicks do not move
     * it.
     */
    public long lastClickTime = 0L;
    /**
     * Holds the toast currently shown so showToast can cancel it before showing the next one.
     */
    public Toast toast;
    public  int pendingRequest = 0;

    public static int cameraMode = -1;

    /**
     * Appends "<logPrefix>_<epoch ms>_OC_<resource entry name>\n", e.g. "BS_123_OC_btnCapture". It
     * does nothing when getActivity() is null. The view must have a resource id for the name lookup.
     */
    public final void logViewClick(View view) {
        if (getActivity() == null) return;

        String tag = AppConfig.logPrefix;
        long ms = System.currentTimeMillis();
        String resName = getActivity().getResources().getResourceEntryName(view.getId());

        String line = tag + "_" + ms + "_OC_" + resName + "\n";
        AppConfig.logBuffer.append(line);
    }

    /**
     * Its only action dismisses the dialog and then ends the whole process with System.exit(0), so
     * the dialog from showDialog is a terminal screen.
     */
    static final class ExitClickListener implements View.OnClickListener {
        final androidx.appcompat.app.AlertDialog dialog;
        ExitClickListener(androidx.appcompat.app.AlertDialog dialog) { this.dialog = dialog; }

        @Override public void onClick(View view) { dialog.dismiss(); System.exit(0); }
    }

    public final void showDialog(String message) {
        if (getActivity() == null) return;

        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getLayoutInflater();

        View content = inflater.inflate(R.layout.custom_dialog_show_toast, null);
        builder.setView(content);

        androidx.appcompat.app.AlertDialog dialog = builder.create();
        // Outside touches are ignored, which leaves the Yes button as the only way out.
        dialog.setCanceledOnTouchOutside(false);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.show();

        // The views are looked up in the inflated content after show(); they are the same objects
        // the dialog displays, so setting the text now still takes effect.
        TextView text = content.findViewById(R.id.text_message);
        Button yesBtn = content.findViewById(R.id.btnYes);
        text.setText(Html.fromHtml(message, Html.FROM_HTML_MODE_COMPACT));
        yesBtn.setOnClickListener(new ExitClickListener(dialog));
    }
    public final boolean isDoubleClick() {
        try {
            long now = SystemClock.elapsedRealtime();

            // Example: a click accepted at 5000 ms sets lastClickTime; a tap at 5600 is rejected,
            // and one at 6100 is accepted because 6100 - 5000 = 1100 is not under 1000.
            if (now - lastClickTime < 1000L) {
                Log.d("IDG_BaseActivity", "double click");
                return true;
            } else {
                lastClickTime = SystemClock.elapsedRealtime();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    public final BaseEkycActivity getCaptureCallback() {
        // instanceof is false for a null activity, so a detached fragment also gets null.
        if (getActivity() instanceof BaseEkycActivity) {
            return (BaseEkycActivity) getActivity();
        }
        return null;
    }

    public final void showToast(String message) {
        if (this.toast != null) {
            this.toast.cancel();
            this.toast = null;
        }

        // Cancelling the previous toast first keeps at most one of these toasts on screen.
        Toast toast = Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT);
        this.toast = toast;
        toast.show();
    }
}
