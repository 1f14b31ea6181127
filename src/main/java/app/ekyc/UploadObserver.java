package app.ekyc;

import idscan.model.ApiResponse;
import idscan.model.LivenessResult;

import observer.BaseObserver;

/**
 * Same payload type as ProgressObserver; adds nothing beyond BaseObserver.
 */
public class UploadObserver extends BaseObserver<ApiResponse<LivenessResult>> {
}
