/*
 * Holds a submission result code. Only 1000 counts as success, so any other code, including 2000,
 * reads as failed.
 */
package com.welmeren.common.data.models.api.models.competitions

class CompetitionSubmissionStatus(
    val statusCode: String,
    val errorMessage: String = ""
) {
    val submissionSuccessful: Boolean
        get() = statusCode == SUBMISSION_SUCCESSFUL

    companion object {
        const val SUBMISSION_SUCCESSFUL = "1000"
        const val SUBMISSION_ERROR = "2000"
    }
}
