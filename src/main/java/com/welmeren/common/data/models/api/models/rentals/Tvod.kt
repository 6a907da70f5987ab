/*
 * Serializable rental record with a name, a uuid and a nullable TvodPlan list.
 */
package com.welmeren.common.data.models.api.models.rentals

import java.io.Serializable

data class Tvod(
    var name: String? = null,
    var uuid: String? = null,
    var plans: List<TvodPlan>? = null
) : Serializable
