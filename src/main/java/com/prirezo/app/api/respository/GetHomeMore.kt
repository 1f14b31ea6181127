/*
 * Suspending HomeRepository extension delegating directly to remoteDataSource.getHomeMore, passing
 * no arguments.
 */
package com.prirezo.app.api.respository

suspend fun HomeRepository.getHomeMore() = remoteDataSource.getHomeMore()
