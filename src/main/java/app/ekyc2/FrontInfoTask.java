/*
 * Runnable that parses a response string into ApiResponse<IdCardBackResult> with the
 * QrResultFragment's Gson. When the message is non-blank and equals the fixed code IDG-00000000,
 * it turns the ID, name and birthday fields black and fills them from the result. Any other
 * response, or a parse error, leaves the three fields as they were.
 */
package app.ekyc2;

import com.prirezo.app.R;

import app.ekyc3.EkycUtils;

import idscan.model.ApiResponse;
import idscan.model.IdCardBackResult;

public final class FrontInfoTask implements Runnable {
    public final QrResultFragment fragment;
    public final String response;

    public FrontInfoTask(QrResultFragment qrResultFragment, String str) {
        this.fragment = qrResultFragment;
        this.response = str;
    }

    @Override
    public final void run() {
        QrResultFragment qrResultFragment = this.fragment;
        try {
            ApiResponse apiResponse = qrResultFragment.gson.fromJson(this.response, new FrontInfoTypeToken().getType());
            if (apiResponse != null && !EkycUtils.isBlank(apiResponse.message) && apiResponse.message.equals("IDG-00000000")) {
                qrResultFragment.tvId.setTextColor(qrResultFragment.getResources().getColor(R.color.md_black));
                qrResultFragment.tvName.setTextColor(qrResultFragment.getResources().getColor(R.color.md_black));
                qrResultFragment.tvBirthDay.setTextColor(qrResultFragment.getResources().getColor(R.color.md_black));
                // The casts rely on the type token having deserialized data as IdCardBackResult;
                // if data is null, the exception is caught below after the colours have already
                // changed.
                qrResultFragment.tvId.setText(((IdCardBackResult) apiResponse.data).id);
                qrResultFragment.tvName.setText(((IdCardBackResult) apiResponse.data).name);
                qrResultFragment.tvBirthDay.setText(((IdCardBackResult) apiResponse.data).birthDay);
            }
        } catch (Exception e) {
            // An unreadable response leaves the fields unchanged
        }
    }
}
