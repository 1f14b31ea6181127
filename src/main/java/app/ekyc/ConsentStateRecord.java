package app.ekyc;

import idscan.model.ApiResponse;
import idscan.model.LivenessResult;

import typeinfo.GenericTypeHolder;

// Empty subclass that keeps the full generic type available at runtime.
public class ConsentStateRecord extends GenericTypeHolder<ApiResponse<LivenessResult>> {
}
