/*
 * Declares a multipart upload made of a description part, a type part and a file part. It returns
 * a Call rather than suspending, so the caller must execute or enqueue it.
 */
package com.prirezo.app.api.service

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface UploadService {

    @Multipart
    @POST("upload-service/api/v1/upload")
    fun uploadAvatarFile(
        @Part("description") description: RequestBody,
        @Part("type") type: RequestBody,
        @Part file: MultipartBody.Part
    ): Call<ResponseBody>
}
