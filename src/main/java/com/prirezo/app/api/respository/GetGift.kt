/*
 * Suspending HomeRepository extension forwarding pos unchanged to remoteDataSource.getGift and
 * returning its result.
 */
package com.prirezo.app.api.respository

suspend fun HomeRepository.getGift(pos: String) = remoteDataSource.getGift(pos)
