/*
 * Suspending HomeRepository extension that returns whatever remoteDataSource.getCityByCountry
 * yields, adding no caching or mapping.
 */
package com.prirezo.app.api.respository

suspend fun HomeRepository.getCityByCountry() = remoteDataSource.getCityByCountry()
