package com.telviren.idg.sdk.activity;

import mq.a_2;

import idscan.model.ApiResponse;
import idscan.model.PassportResult;

/**
 * Same type argument as IdentityResultTypeB, ApiResponse<PassportResult>, kept readable through
 * reflection.
 */
public class IdentityResultTypeP extends a_2<ApiResponse<PassportResult>> {}
