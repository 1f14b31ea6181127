/*
 * Captures ApiResponse as a Gson type token for parsing add-face replies.
 */
package app.ekyc2;

import com.google.gson.reflect.TypeToken;

import idscan.model.ApiResponse;

public class FaceResultTypeToken extends TypeToken<ApiResponse> {
}
