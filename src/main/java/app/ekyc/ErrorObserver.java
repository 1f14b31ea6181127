package app.ekyc;

import idscan.model.ApiResponse;
import idscan.model.FaceCheckResult;

import observer.BaseObserver;

/**
 * Observer typed for ApiResponse<FaceCheckResult>; adds nothing beyond BaseObserver.
 */
public class ErrorObserver extends BaseObserver<ApiResponse<FaceCheckResult>> {
}
