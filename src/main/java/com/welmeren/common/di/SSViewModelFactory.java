/*
 * Creates view models by reflection through the default no-argument factory, then hands any that
 * implement Injectable the SSActivityComponent supplied at construction. View models that do not
 * implement Injectable are returned as created, with nothing injected.
 */
package com.welmeren.common.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.welmeren.common.di.component.SSActivityComponent;

public class SSViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    private SSActivityComponent fragmentComponent;

    public SSViewModelFactory(SSActivityComponent fragmentComponent) {
        this.fragmentComponent = fragmentComponent;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // The parent factory calls the no-argument constructor, so each view model class must have
        // one.
        T viewModel = super.create(modelClass);
        // Injection happens after construction, so fields filled by inject are not yet set while
        // the constructor runs.
        if (viewModel instanceof Injectable) {
            ((Injectable) viewModel).inject(fragmentComponent);
        }
        return viewModel;
    }

    public interface Injectable {
        void inject(SSActivityComponent fragmentComponent);
    }

}
