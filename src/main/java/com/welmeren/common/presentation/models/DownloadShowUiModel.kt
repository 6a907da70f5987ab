/*
 * Describes one downloaded item with its metadata, progress, status, optional ExoPlayer Download
 * and nested episodes. Its identity is defined only by progress and status.
 */
package com.welmeren.common.presentation.models

import com.google.android.exoplayer2.offline.Download
import com.welmeren.common.presentation.newexoplayer.downloads.DownloadedItemMetadata
import java.util.Objects

class DownloadShowUiModel(
    val metadata: DownloadedItemMetadata,
    val details: String,
    val progress: Int,
    val status: Int,
    private val viewType: ViewType,
    private val episodes: List<DownloadShowUiModel>,
    val totalSize: Long,
    val download: Download?
) : DownloadItemUiModel {

    enum class ViewType {
        SHOW, SERIES, HEADER
    }

    // Only the download progress and status take part in equality.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DownloadShowUiModel) return false
        return progress == other.progress &&
                status == other.status
    }

    /**
     * Hashes the same two values that equals compares, which keeps the two consistent. For
     * example, two items at progress 40 with the same status hash alike and compare equal even
     * when their metadata differs.
     */
    override fun hashCode(): Int {
        return Objects.hash(progress, status)
    }

    override fun toString(): String {
        return "DownloadShowUiModel(metadata=$metadata, details=$details, progress=$progress, status=$status, viewType=$viewType, episodes=$episodes, totalSize=$totalSize, download=$download)"
    }
}
