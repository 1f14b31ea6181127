/*
 * Suspending HomeRepository extension returning remoteDataSource.getFaqList's result as is,
 * without filtering.
 */
package com.prirezo.app.api.respository

suspend fun HomeRepository.getFaqList() = remoteDataSource.getFaqList()
