/*
 * Gson type token whose getType() yields ApiResponse<PassportResult> for generic deserialization.
 */
package com.telviren.idg.sdk.activity;

import com.google.gson.reflect.TypeToken;

import idscan.model.ApiResponse;
import idscan.model.PassportResult;

public class IdentityResultTypeP extends TypeToken<ApiResponse<PassportResult>> {}
