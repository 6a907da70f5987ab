/*
 * Gets view models scoped to a Fragment or to a FragmentActivity, each time wrapping the given
 * SSActivityComponent in a new SSViewModelFactory so that Injectable view models receive it. The
 * two methods differ only in the owner whose ViewModelStore holds the instance.
 */
package com.welmeren.common.di;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.welmeren.common.di.component.SSActivityComponent;

public class SSViewModelUtils {

    public static <T extends ViewModel> T getViewModel(Class<T> viewModelClass,
                                                       SSActivityComponent fragmentComponent,
                                                       Fragment fragment) {
        // A new factory is built on every call, but the provider returns any view model already
        // stored for this fragment and class, so the factory and its component are used only when
        // no instance exists yet.
        ViewModelProvider viewModelProvider = new ViewModelProvider(fragment,
                new SSViewModelFactory(fragmentComponent));
        return viewModelProvider.get(viewModelClass);
    }

    public static <T extends ViewModel> T getViewModelForActivity(Class<T> viewModelClass,
                                                                  SSActivityComponent fragmentComponent,
                                                                  FragmentActivity activity) {
        // Scoped to the activity, so every fragment of that activity asking for the same class
        // gets one shared instance, which outlives any single fragment.
        ViewModelProvider viewModelProvider = new ViewModelProvider(activity,
                new SSViewModelFactory(fragmentComponent));
        return viewModelProvider.get(viewModelClass);
    }
}
