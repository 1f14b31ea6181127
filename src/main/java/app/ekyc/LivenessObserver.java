/*
 * Captures ApiResponse<MaskedFaceResult> as a Gson TypeToken, keeping its generic type past
 * erasure.
 */
package app.ekyc;

import idscan.model.ApiResponse;
import idscan.model.MaskedFaceResult;

import com.google.gson.reflect.TypeToken;

public class LivenessObserver extends TypeToken<ApiResponse<MaskedFaceResult>> {
}
