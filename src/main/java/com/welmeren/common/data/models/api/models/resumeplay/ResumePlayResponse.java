/*
 * Gson target for the resume-play answer: the videos list, left null when the JSON lacks that key.
 */
package com.welmeren.common.data.models.api.models.resumeplay;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResumePlayResponse {
    @SerializedName("videos")
    private List<ResumePlayVideo> videos;

    public List<ResumePlayVideo> getVideos() {
        return videos;
    }
}
