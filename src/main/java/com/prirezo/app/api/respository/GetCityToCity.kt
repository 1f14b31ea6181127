/*
 * Suspending HomeRepository extension passing cityCode unchanged to remoteDataSource and returning
 * its result.
 */
package com.prirezo.app.api.respository

suspend fun HomeRepository.getCityToCity(cityCode: String) = remoteDataSource.getCityToCity(cityCode)
