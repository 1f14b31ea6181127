package com.telviren.idg.sdk.activity;

import mq.a_2;

import idscan.model.ApiResponse;
import idscan.model.IdCardBackResult;

/**
 * Subclassing with a concrete type argument keeps ApiResponse<IdCardBackResult> readable through
 * reflection.
 */
public class IdentityResultTypeI extends a_2<ApiResponse<IdCardBackResult>> {}
