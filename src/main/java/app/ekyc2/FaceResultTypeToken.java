package app.ekyc2;

import idscan.model.ApiResponse;

/**
 * Used only to pass the ApiResponse type to the parse in FaceAddSuccessRunnable.
 */
public class FaceResultTypeToken extends mq.a_2<ApiResponse> {
}
