/*
 * Submits a competition entry through CompetitionsRepository and reports the outcome as a
 * CompetitionSubmissionStatus on statusLiveData. The request runs on the IO scheduler, so each
 * result is posted with postValue rather than set, and observers receive it on the main thread.
 * Success posts "1000". Each failure posts "2000" with a message: for HTTP 422 the message comes
 * from the server's body, otherwise it is a generic string.
 */
package com.welmeren.presentation.details.competition

import androidx.lifecycle.MutableLiveData
import com.amcnetworks.cbscatchup.R
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import com.welmeren.common.data.models.api.CompetitionSubmissionRequestBody
import com.welmeren.common.data.models.api.models.competitions.CompetitionSubmissionResponse
import com.welmeren.common.data.models.api.models.competitions.CompetitionSubmissionStatus
import com.welmeren.common.data.repositories.CompetitionsRepository
import com.welmeren.common.di.component.SSActivityComponent
import com.welmeren.common.presentation.base.BaseViewModel
import com.welmeren.presentation.base.SSMobileActivityComponent
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import retrofit2.HttpException

class CompetitionsViewModel : BaseViewModel() {
    /**
     * Must be set by injection before submitCompetition runs; otherwise accessing it throws.
     */
    lateinit var competitionsRepository: CompetitionsRepository

    val statusLiveData = MutableLiveData<CompetitionSubmissionStatus>()

    fun submitCompetition(requestBody: CompetitionSubmissionRequestBody) {
        // The repository may return null. There is then no subscription, so a failure status is
        // posted at once and the screen's progress bar still clears.
        val subscription = competitionsRepository.submitCompetition(requestBody)
            ?.subscribeOn(Schedulers.io())
            ?.subscribe(
                { success -> onSubmitSuccess(success) },
                { error -> onSubmitError(error) })
        if (subscription != null) {
            // The live subscription is handed to the base class's addDisposable.
            addDisposable(subscription)
        } else {
            statusLiveData.postValue(CompetitionSubmissionStatus("2000", resourceProvider.getString(R.string.unknown_error)))
        }
    }

    private fun onSubmitSuccess(response: CompetitionSubmissionResponse) {
        statusLiveData.postValue(CompetitionSubmissionStatus("1000"))
    }

    private fun onSubmitError(e: Throwable?) {
        if (e is HttpException) {
            val code = e.code()
            val response = e.response()
            // Only a 422 that has a response gets its body parsed; every other HTTP code falls
            // through to the generic message.
            if (code == 422 && response != null) {
                val bufferedSource = response.errorBody()
                try {
                    val json = JsonParser().parse(bufferedSource?.string()).asJsonObject
                    val errors: StringBuilder
                    // With an "errors" object, every string in every array value is joined by
                    // newlines, whatever the field name, and non-array values are skipped. For
                    // example, {"errors":{"email":["a","b"],"age":["c"]}} gives "a\nb\nc". Without
                    // "errors", the top-level "message" string is used.
                    if (json.has("errors")) {
                        val apiErrors = json.get("errors").asJsonObject
                        errors = StringBuilder()
                        var prefix = ""
                        for (errorName in apiErrors.keySet()) {
                            val errorArray = apiErrors.get(errorName)
                            if (errorArray is JsonArray) {
                                for (error in errorArray) {
                                    errors.append(prefix)
                                    errors.append(error.asString)
                                    prefix = "\n"
                                }
                            }
                        }
                    } else {
                        errors = StringBuilder(json.get("message").asString)
                    }
                    statusLiveData.postValue(CompetitionSubmissionStatus("2000", errors.toString()))
                } catch (ex: Exception) {
                    statusLiveData.postValue(CompetitionSubmissionStatus("2000", resourceProvider.getString(R.string.unknown_error)))
                }

            } else {
                e.printStackTrace()
                statusLiveData.postValue(CompetitionSubmissionStatus("2000", resourceProvider.getString(R.string.unknown_error)))
            }
        } else {
            e?.printStackTrace()
            statusLiveData.postValue(CompetitionSubmissionStatus("2000", resourceProvider.getString(R.string.unknown_error)))
        }
    }

    /**
     * Casts to SSMobileActivityComponent, so a component of any other type throws
     * ClassCastException.
     */
    override fun inject(component: SSActivityComponent?) {
        (component as SSMobileActivityComponent).inject(this)
    }
}
