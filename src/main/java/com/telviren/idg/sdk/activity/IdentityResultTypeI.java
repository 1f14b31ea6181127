/*
 * Gson type token whose getType() yields ApiResponse<IdCardBackResult> for generic
 * deserialization.
 */
package com.telviren.idg.sdk.activity;

import com.google.gson.reflect.TypeToken;

import idscan.model.ApiResponse;
import idscan.model.IdCardBackResult;

public class IdentityResultTypeI extends TypeToken<ApiResponse<IdCardBackResult>> {}
