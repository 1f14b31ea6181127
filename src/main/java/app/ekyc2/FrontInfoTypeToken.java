/*
 * Gson type token for an ApiResponse with an IdCardBackResult payload, used by FrontInfoTask.
 */
package app.ekyc2;

import idscan.model.ApiResponse;
import idscan.model.IdCardBackResult;

import com.google.gson.reflect.TypeToken;

public class FrontInfoTypeToken extends TypeToken<ApiResponse<IdCardBackResult>> {
}
