/*
 * Suspending HomeRepository extension returning remoteDataSource's getContact result directly,
 * with no transformation.
 */
package com.prirezo.app.api.respository

suspend fun HomeRepository.getContact() = remoteDataSource.getContact()
