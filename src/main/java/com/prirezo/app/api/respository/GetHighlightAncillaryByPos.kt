/*
 * Suspending HomeRepository extension forwarding pos to remoteDataSource's differently capitalised
 * getHighLightAncillaryByPos method.
 */
package com.prirezo.app.api.respository

suspend fun HomeRepository.getHighlightAncillaryByPos(pos: String) = remoteDataSource.getHighLightAncillaryByPos(pos)
