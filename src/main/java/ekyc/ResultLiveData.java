/*
 * Gson TypeToken that captures the generic type ApiResponse<LivenessResult> so that parameterized
 * responses can be deserialized.
 */
package ekyc;

import com.google.gson.reflect.TypeToken;
import idscan.model.ApiResponse;
import idscan.model.LivenessResult;

public class ResultLiveData extends TypeToken<ApiResponse<LivenessResult>> {
}
