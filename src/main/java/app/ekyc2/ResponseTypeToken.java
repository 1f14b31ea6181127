/*
 * Holds ApiResponse<LivenessResult> as a Gson type, so fromJson builds typed LivenessResult data.
 */
package app.ekyc2;

import com.google.gson.reflect.TypeToken;

import idscan.model.ApiResponse;
import idscan.model.LivenessResult;

public class ResponseTypeToken extends TypeToken<ApiResponse<LivenessResult>> {
    public ResponseTypeToken() {
    }
}
