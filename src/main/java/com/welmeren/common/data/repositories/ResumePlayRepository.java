/*
 * Fetches resume-play items for a user and a set of content ids and maps them to UI models. The
 * result is both returned and pushed into a shared BehaviorSubject, so other observers see the
 * latest list.
 */
package com.welmeren.common.data.repositories;

import android.text.TextUtils;

import com.welmeren.common.data.datasources.APIDataSource;
import com.welmeren.common.data.mappers.SSMapper;
import com.welmeren.common.presentation.models.ResumePlayUiModel;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;

public class ResumePlayRepository {

    private final String resumePlayUrl;
    /**
     * Starts with an empty list, so subscribers receive an empty list until the first fetch emits.
     * Each fetch, including a failed one, replaces its value.
     */
    public BehaviorSubject<List<ResumePlayUiModel>> resumePlayItems = BehaviorSubject.createDefault(new ArrayList<>());

    private APIDataSource apiDataSource;

    public ResumePlayRepository(APIDataSource apiDataSource, String resumePlayUrl) {
        this.apiDataSource = apiDataSource;
        this.resumePlayUrl = resumePlayUrl;
    }

    public Observable<List<ResumePlayUiModel>> fetchResumePlayItems(String username, List<String> contentIds) {
        // Ids are joined with an encoded comma, so [a, b] is sent as a%2Cb. Errors become an empty
        // list before doOnNext, so a failure also publishes an empty list to the subject.
        return apiDataSource.getResumePlayItems(resumePlayUrl, username, TextUtils.join("%2C", contentIds))
                .subscribeOn(Schedulers.io())
                .map(resumePlayResponse -> SSMapper.toResumePlayUiModels(resumePlayResponse.getVideos()))
                .onErrorReturnItem(new ArrayList<>())
                .doOnNext(this::publishItems);
    }

    private void publishItems(List<ResumePlayUiModel> resumePlayUiModels) throws Exception {
        resumePlayItems.onNext(resumePlayUiModels);
    }
}
