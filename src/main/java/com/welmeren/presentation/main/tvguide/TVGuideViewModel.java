package com.welmeren.presentation.main.tvguide;

import android.net.Uri;

import androidx.lifecycle.MutableLiveData;

import com.welmeren.common.data.repositories.SectionsRepository;
import com.welmeren.common.data.repositories.StartUpRepository;
import com.welmeren.common.di.component.SSActivityComponent;
import com.welmeren.common.presentation.base.BaseViewModel;
import com.welmeren.common.presentation.models.SectionUiModel;
import com.welmeren.presentation.main.MainActivityComponent;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import org.joda.time.DateTime;

/**
 * View model of the TV guide; besides the base members it receives its own sections and
 * start-up repositories.
 */
public class TVGuideViewModel extends BaseViewModel {

    @Inject
    SectionsRepository sectionsRepository;

    @Inject
    StartUpRepository startUpRepository;

    /**
     * The chosen day's channels, one section a channel with its programmes as tiles.
     */
    final MutableLiveData<List<SectionUiModel>> sectionsLiveData = new MutableLiveData<>();

    private Disposable dayLoading;

    @Override
    public void inject(SSActivityComponent component) {
        ((MainActivityComponent) component).injectTvGuide(this);
    }

    /**
     * Loads the guide URL's sections for the day of the given date, the day's midnight appended
     * to the URL as one encoded path segment; a newer day replaces a load still running.
     */
    void loadDay(String guideUrl, DateTime date) {
        String day = Uri.encode(date.toString("yyyy-MM-dd") + getDateTimeSuffix());
        String url = Uri.parse(guideUrl).buildUpon().appendEncodedPath(day).build().toString();
        if (dayLoading != null) {
            dayLoading.dispose();
        }
        dayLoading = sectionsRepository.fetchHomeSections(url)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(home -> sectionsLiveData.setValue(home.getSections()), this::handleError);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (dayLoading != null) {
            dayLoading.dispose();
        }
    }
}
