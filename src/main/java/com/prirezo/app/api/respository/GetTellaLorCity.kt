package com.prirezo.app.api.respository

/**
 * Takes the same pos argument as getTellaLorByPos but calls a different remote method.
 */
suspend fun HomeRepository.getTellaLorCity(pos: String) = remoteDataSource.getTellaLorCity(pos)
