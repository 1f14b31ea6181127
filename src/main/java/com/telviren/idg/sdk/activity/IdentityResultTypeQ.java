package com.telviren.idg.sdk.activity;

import mq.a_2;

import idscan.model.ApiResponse;
import idscan.model.IdCardInfoResult;

/**
 * Same type argument as IdentityResultTypeD, ApiResponse<IdCardInfoResult>, kept readable through
 * reflection.
 */
public class IdentityResultTypeQ extends a_2<ApiResponse<IdCardInfoResult>> {}
