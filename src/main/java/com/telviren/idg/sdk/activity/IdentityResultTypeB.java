package com.telviren.idg.sdk.activity;

import mq.a_2;

import idscan.model.ApiResponse;
import idscan.model.PassportResult;

/**
 * Subclassing with a concrete type argument keeps ApiResponse<PassportResult> readable through
 * reflection.
 */
public class IdentityResultTypeB extends a_2<ApiResponse<PassportResult>> {}
