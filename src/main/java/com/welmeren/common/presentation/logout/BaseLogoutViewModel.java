/*
 * Defines a base view model whose logout runs the repository's logout off the main thread and
 * reports success back on the main thread through a listener. The authRepository field is filled
 * from outside by the members injector and must be non-null before logout is called.
 */
package com.welmeren.common.presentation.logout;

import com.welmeren.common.data.repositories.AuthRepository;
import com.welmeren.common.presentation.base.BaseViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public abstract class BaseLogoutViewModel extends BaseViewModel {
    AuthRepository authRepository;

    /**
     * Logs out user session
     */
    public void logout(LogoutListener listener) {
        // The work subscribes on the io scheduler and delivers on the Android main thread, so the
        // listener may touch UI. The subscription is handed to addDisposable. On error the stack
        // trace is printed and onLogout is never called.
        addDisposable(authRepository.logout()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ignored -> listener.onLogout(),
                        Throwable::printStackTrace));
    }

    public interface LogoutListener {
        void onLogout();
    }
}
