/*
 * Retrofit interface whose two calls POST form-encoded fields to paths relative to the base URL,
 * wrapping the parsed replies in v_2.
 */
package com.welmeren.common.data.repositories

import com.welmeren.common.data.models.api.models.competitions.CompetitionSubmissionStatus

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

import w9.v_2

interface BirthdaysApi {
    /**
     * All six fields are sent as strings, and the reply is parsed into
     * CompetitionSubmissionStatus.
     */
    @FormUrlEncoded
    @POST("entry")
    fun submitEntry(
        @Field("name") childName: String,
        @Field("dateOfBirth") dateOfBirth: String,
        @Field("parentsName") parentsName: String,
        @Field("phoneNumber") phoneNumber: String,
        @Field("email") email: String,
        @Field("imageName") imageName: String
    ): v_2<CompetitionSubmissionStatus>

    /**
     * The image is sent as a base64 string in the qqfile field.
     */
    @FormUrlEncoded
    @POST("upload-image")
    fun uploadImage(@Field("qqfile") base64Image: String): v_2<BirthdayImageUploadResponse>
}
