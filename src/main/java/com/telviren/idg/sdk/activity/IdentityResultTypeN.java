package com.telviren.idg.sdk.activity;

import mq.a_2;

import idscan.model.ApiResponse;
import idscan.model.IdCardBackResult;

/**
 * Same type argument as IdentityResultTypeI, ApiResponse<IdCardBackResult>, kept readable through
 * reflection.
 */
public class IdentityResultTypeN extends a_2<ApiResponse<IdCardBackResult>> {}
