/*
 * Gson type token for an ApiResponse wrapping a FaceCheckResult payload.
 */
package app.ekyc2;

import idscan.model.ApiResponse;
import idscan.model.FaceCheckResult;

import com.google.gson.reflect.TypeToken;

public class CompareResultTypeToken extends TypeToken<ApiResponse<FaceCheckResult>> {
}
