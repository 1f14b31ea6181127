/*
 * Turns a CalculateQualifyPointParam into a request, calls the qualifying-point API, unwraps the
 * response and casts it to CalculateQualifyPointResponse, then maps it to the domain result. Any
 * throwable is converted by ErrorMapper and logged before the code decides whether to retry.
 */
package app.repository

import loyalty.model.CalculateQualifyPoint
import com.prirezo.data.model.request.topup.CalculateQualifyPointRequest
import com.prirezo.data.model.response.topup.CalculateQualifyPointResponse
import app.error3.AppException
import app.error3.ErrorCode
import app.error.ErrorMapper
import ka.AddressDataSource
import logging.Logger
import model.session.Session
import loyalty.param.CalculateQualifyPointParam

/**
 * Gọi tính điểm dự kiến từ [CalculateQualifyPointParam].
 *
 * Nếu lỗi unauthorized và có [tokenSource] thì tải session mới, lưu lại rồi thử lại một lần.
 */
internal suspend fun TopUpRepositoryImpl.calculateQualifyPoint(tokenSource: AddressDataSource?, param: CalculateQualifyPointParam): CalculateQualifyPoint {
  return try {
    val request: CalculateQualifyPointRequest = calculateQualifyPointRequestMapper.mapToRequest(param)
    val response: CalculateQualifyPointResponse = unwrapResponse(api.calculateQualifyingPoint(request)) as CalculateQualifyPointResponse
    calculateQualifyPointResponseMapper.mapToDomain(response)
  } catch (t: Throwable) {
    val error: AppException = ErrorMapper.toAppError(t)
    Logger.d(t, "[runSafeApi] $error")
    // Anything other than an unauthorized error is rethrown as the mapped AppException, not as the
    // original throwable.
    if (error.code != ErrorCode.UNAUTHORIZED) throw error
    // With no token source the session cannot be refreshed, so the unauthorized error is rethrown.
    val source: AddressDataSource = tokenSource ?: throw error
    
    val newSession: Session = source.fetchAddresses()
    // The fetched session is saved before the retry is sent.
    source.saveSession(newSession)
    // The retry rebuilds the request from param. It runs outside the try, so its failure
    // propagates unmapped and is never retried again.
    val retryResponse: CalculateQualifyPointResponse = unwrapResponse(api.calculateQualifyingPoint(calculateQualifyPointRequestMapper.mapToRequest(param))) as CalculateQualifyPointResponse
    // A null mapping result on the retry throws the original unauthorized error.
    calculateQualifyPointResponseMapper.mapToDomain(retryResponse) ?: throw error
  }
}
