/*
 * Captures ApiResponse<FaceCheckResult> as a Gson TypeToken, keeping its generic type past
 * erasure.
 */
package app.ekyc;

import idscan.model.ApiResponse;
import idscan.model.FaceCheckResult;

import com.google.gson.reflect.TypeToken;

public class ErrorObserver extends TypeToken<ApiResponse<FaceCheckResult>> {
}
