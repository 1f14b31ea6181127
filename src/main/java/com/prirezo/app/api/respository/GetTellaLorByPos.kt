/*
 * Suspending HomeRepository extension forwarding pos unchanged to
 * remoteDataSource.getTellaLorByPos and returning it.
 */
package com.prirezo.app.api.respository

suspend fun HomeRepository.getTellaLorByPos(pos: String) = remoteDataSource.getTellaLorByPos(pos)
