package com.telviren.idg.sdk.activity;

import mq.a_2;

import idscan.model.ApiResponse;
import idscan.model.IdCardInfoResult;

/**
 * Subclassing with a concrete type argument keeps ApiResponse<IdCardInfoResult> readable through
 * reflection.
 */
public class IdentityResultTypeD extends a_2<ApiResponse<IdCardInfoResult>> {}
