/*
 * Wraps the competitions list that the response carries under data.
 */
package com.welmeren.common.data.models.api.models.competitions

data class CompetitionsResponse(
    val data: List<Competition>,
)
