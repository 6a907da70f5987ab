/*
 * Models a sections response: title, breadcrumbs, service messages, and sections generic over a
 * Tile subtype.
 */
package com.welmeren.common.data.models.api

import com.google.gson.annotations.SerializedName
import com.welmeren.common.data.models.api.models.Section
import com.welmeren.common.data.models.api.models.ServiceMessages
import com.welmeren.common.data.models.api.models.Tile

class SectionsResponse<T: Tile> {

	var title: String? = null
		private set

	/**
	 * Starts empty, so a response without breadcrumbs gives an empty list.
	 */
	val breadcrumbs: List<Breadcrumb> = listOf()

	val sections: List<Section<T>> = listOf()

	@SerializedName("service_messages")
	var serviceMessages: ServiceMessages? = null
		private set
}
