/*
 * Gson type token whose getType() yields ApiResponse<IdCardInfoResult> for generic
 * deserialization.
 */
package com.telviren.idg.sdk.activity;

import com.google.gson.reflect.TypeToken;

import idscan.model.ApiResponse;
import idscan.model.IdCardInfoResult;

public class IdentityResultTypeD extends TypeToken<ApiResponse<IdCardInfoResult>> {}
