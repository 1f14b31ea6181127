/*
 * Suspending HomeRepository extension returning remoteDataSource.getHomeConfig's result unchanged,
 * adding no caching.
 */
package com.prirezo.app.api.respository

suspend fun HomeRepository.getHomeConfig() = remoteDataSource.getHomeConfig()
