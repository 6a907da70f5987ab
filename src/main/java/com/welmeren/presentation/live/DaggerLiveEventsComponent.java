/*
 * Creates a LiveEventsComponent through builder().appComponent(...).build(). appComponent(...)
 * throws at once on a null argument, and build() throws if no AppComponent was supplied. Every
 * builder() call starts a new Builder, so each build() returns a separate component.
 */
package com.welmeren.presentation.live;

import com.welmeren.common.di.component.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerLiveEventsComponent implements LiveEventsComponent {
    private final DaggerLiveEventsComponent self;

    private DaggerLiveEventsComponent(AppComponent appComponentParam) {
        self = this;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(LiveEventsFragment liveEventsFragment) {
    }

    public static final class Builder {
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public LiveEventsComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerLiveEventsComponent(appComponent);
        }
    }
}
