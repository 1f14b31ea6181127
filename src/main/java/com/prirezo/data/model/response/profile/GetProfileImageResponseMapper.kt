/*
 * Maps a GetProfileImageResponse to GetProfileImage by passing the avatar string through as is,
 * null included.
 */
package com.prirezo.data.model.response.profile

import app.model2.GetProfileImage
import com.prirezo.data.model.response.ResponseMapper

class GetProfileImageResponseMapper : ResponseMapper<GetProfileImage, GetProfileImageResponse> {
  override fun mapToDomain(response: GetProfileImageResponse): GetProfileImage {
    return GetProfileImage(response.avatar)
  }
}
