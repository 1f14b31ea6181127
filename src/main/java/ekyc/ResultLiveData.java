package ekyc;

import livedata.BaseLiveData;
import idscan.model.ApiResponse;
import idscan.model.LivenessResult;

/**
 * Live data carrying the API response for a liveness result.
 */
public class ResultLiveData extends BaseLiveData<ApiResponse<LivenessResult>> {
}
