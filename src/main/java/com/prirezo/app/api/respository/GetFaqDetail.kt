/*
 * Suspending HomeRepository extension delegating to remoteDataSource.getFaqDetail; it takes no
 * identifier argument.
 */
package com.prirezo.app.api.respository

suspend fun HomeRepository.getFaqDetail() = remoteDataSource.getFaqDetail()
