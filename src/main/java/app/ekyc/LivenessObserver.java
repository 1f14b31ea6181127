package app.ekyc;

import idscan.model.ApiResponse;
import idscan.model.MaskedFaceResult;

import observer.BaseObserver;

/**
 * Observer typed for ApiResponse<MaskedFaceResult>; adds nothing beyond BaseObserver.
 */
public class LivenessObserver extends BaseObserver<ApiResponse<MaskedFaceResult>> {
}
