/*
 * Holds a titled group of DownloadShowUiModel episodes with its total size and count text, and
 * compares groups by value.
 */
package com.welmeren.common.presentation.models

class DownloadSeriesUiModel(
    val title: String,
    var details: String,
    val episodes: List<DownloadShowUiModel>,
    private val totalSize: Long,
    var episodeCount: String
) : DownloadItemUiModel {

    /**
     * Comparing episodes calls DownloadShowUiModel.equals, which looks only at progress and
     * status. Groups whose episodes differ in metadata can therefore still be equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DownloadSeriesUiModel) return false

        if (title != other.title) return false
        if (details != other.details) return false
        if (episodes != other.episodes) return false
        if (totalSize != other.totalSize) return false
        if (episodeCount != other.episodeCount) return false

        return true
    }

    /**
     * details and episodeCount are var and feed this hash. Changing them while the object sits in
     * a hash-based collection leaves it under a stale hash.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + details.hashCode()
        result = 31 * result + episodes.hashCode()
        result = 31 * result + totalSize.hashCode()
        result = 31 * result + episodeCount.hashCode()
        return result
    }

    override fun toString(): String {
        return "DownloadSeriesUiModel(title=$title, details=$details, episodes=$episodes, totalSize=$totalSize, episodeCount=$episodeCount)"
    }
}
