package app.ekyc;

import idscan.model.ApiResponse;
import idscan.model.FaceCheckResult;

import typeinfo.GenericTypeHolder;

// Empty subclass that keeps the full generic type available at runtime.
public class AdStateHolder extends GenericTypeHolder<ApiResponse<FaceCheckResult>> {
}
