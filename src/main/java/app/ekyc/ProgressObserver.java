package app.ekyc;

import idscan.model.ApiResponse;
import idscan.model.LivenessResult;

import observer.BaseObserver;

/**
 * Observer typed for ApiResponse<LivenessResult>; adds nothing beyond BaseObserver.
 */
public class ProgressObserver extends BaseObserver<ApiResponse<LivenessResult>> {
}
