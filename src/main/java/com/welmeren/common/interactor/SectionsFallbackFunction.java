/*
 * Adapts GetSectionsInteractor.fallbackSections to an RxJava Function. Given the error, it strips
 * the optional sections from the captured list in place and returns that same list as the
 * replacement value.
 */
package com.welmeren.common.interactor;

import io.reactivex.functions.Function;

import java.util.List;

public final class SectionsFallbackFunction implements Function {
    public final GetSectionsInteractor interactor;
    public final List sections;

    public SectionsFallbackFunction(GetSectionsInteractor interactor, List sections) {
        this.interactor = interactor;
        this.sections = sections;
    }

    @Override
    public final Object apply(Object error) {
        // The return value is not needed because the list is changed in place.
        interactor.fallbackSections(sections, (Throwable) error);
        return sections;
    }
}
