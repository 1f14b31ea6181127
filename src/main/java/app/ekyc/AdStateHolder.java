package app.ekyc;

import idscan.model.ApiResponse;
import idscan.model.FaceCheckResult;

import com.google.gson.reflect.TypeToken;

// Empty subclass that keeps the full generic type available at runtime.
public class AdStateHolder extends TypeToken<ApiResponse<FaceCheckResult>> {
}
