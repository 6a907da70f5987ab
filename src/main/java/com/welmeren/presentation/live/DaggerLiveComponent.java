/*
 * Builds the object that fills LiveFragment's dependencies from an AppComponent. The call chain is
 * builder().appComponent(...).build(). The resulting component's inject(LiveFragment) copies the
 * AppComponent's external player manager into the fragment. The component keeps the AppComponent,
 * so every inject call asks it for the player manager again.
 */
package com.welmeren.presentation.live;

import com.welmeren.common.di.component.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerLiveComponent implements LiveComponent {
    private final AppComponent appComponent;

    private final DaggerLiveComponent self;

    private DaggerLiveComponent(AppComponent appComponentParam) {
        self = this;
        this.appComponent = appComponentParam;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(LiveFragment liveFragment) {
        injectLiveFragment(liveFragment);
    }

    /**
     * Writes the field through LiveFragment_MembersInjector and hands back the same instance it
     * was given.
     */
    private LiveFragment injectLiveFragment(LiveFragment instance) {
        // Preconditions.checkNotNullFromComponent is applied to each value the AppComponent returns, so a null from the
        // provider fails here instead of leaving the field null.
        LiveFragment_MembersInjector.injectPlayerManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getExternalPlayerManager()));
        return instance;
    }

    public static final class Builder {
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public LiveComponent build() {
            // Throws if appComponent(...) was never called, so no component exists without an
            // AppComponent to read from.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerLiveComponent(appComponent);
        }
    }
}
