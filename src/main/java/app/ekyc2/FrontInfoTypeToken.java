package app.ekyc2;

import idscan.model.ApiResponse;
import idscan.model.IdCardBackResult;

import json.JsonType;

/**
 * Carries the generic type so that data parses as an IdCardBackResult.
 */
public class FrontInfoTypeToken extends JsonType<ApiResponse<IdCardBackResult>> {
}
