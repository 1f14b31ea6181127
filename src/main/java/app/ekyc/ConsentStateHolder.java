package app.ekyc;

import idscan.model.ApiResponse;
import idscan.model.LivenessResult;

import com.google.gson.reflect.TypeToken;

// Empty subclass that keeps the full generic type available at runtime.
public class ConsentStateHolder extends TypeToken<ApiResponse<LivenessResult>> {
}
