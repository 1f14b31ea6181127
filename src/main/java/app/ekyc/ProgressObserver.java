/*
 * Captures ApiResponse<LivenessResult> as a Gson TypeToken, keeping its generic type past erasure.
 */
package app.ekyc;

import idscan.model.ApiResponse;
import idscan.model.LivenessResult;

import com.google.gson.reflect.TypeToken;

public class ProgressObserver extends TypeToken<ApiResponse<LivenessResult>> {
}
