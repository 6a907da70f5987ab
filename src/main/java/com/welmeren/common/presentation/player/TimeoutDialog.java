/*
 * Dialog showing a message built from the playback item's title with a 60-second countdown. A
 * one-second interval updates the countdown text on the main thread and, once it reaches 60,
 * dismisses the dialog and calls onTimeout. Every dismissal, whether by the cancel button, the
 * timeout or otherwise, goes through the dismiss listener, which calls onDismissed and disposes
 * the timer.
 */
package com.welmeren.common.presentation.player;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.welmeren.common.R;
import com.welmeren.common.presentation.player.model.PlaybackItem;
import com.welmeren.common.utils.ResourceProvider;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class TimeoutDialog extends AlertDialog
{
    private final ResourceProvider resourceProvider;
    private final PlaybackItem playbackItem;
    private final TimeoutCallback callback;

    private TextView messageText;
    private TextView countdownText;
    private Button cancelButton;
    /**
     * Holds the countdown subscription; cleared when the dialog is dismissed.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    protected TimeoutDialog(Context context,
                            ResourceProvider resourceProvider,
                            PlaybackItem playbackItem,
                            TimeoutCallback callback)
    {
        super(context, R.style.b);
        this.resourceProvider = resourceProvider;
        this.playbackItem = playbackItem;
        this.callback = callback;
    }

    /**
     * Only dismisses, so onDismissed is reported but onTimeout is not.
     */
    private void onCancelClicked(View v)
    {
        dismiss();
    }

    private void onDialogDismissed(DialogInterface dialog)
    {
        callback.onDismissed();
        disposables.clear();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.h);

        messageText = findViewById(R.id.K);
        countdownText = findViewById(R.id.I);
        cancelButton = findViewById(R.id.J);

        // The countdown starts in onCreate, so it begins when the dialog is first created.
        messageText.setText(resourceProvider.getFormattedString(R.string.j,
                playbackItem.getTitle()));
        countdownText.setText(resourceProvider.getString(R.string.U0));
        cancelButton.setText(resourceProvider.getString(R.string.V0));

        // Counts down 60 seconds, then dismisses and reports the timeout
        Observable.interval(1, TimeUnit.SECONDS)
                .startWith(0L)
                .takeUntil(secondsElapsed -> secondsElapsed >= 60L)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>()
                {
                    @Override
                    public void onSubscribe(Disposable d)
                    {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(Long secondsElapsed)
                    {
                        // startWith adds a 0 before the interval's own 0 after one second, so "60"
                        // shows for about two seconds; takeUntil passes the 60 itself, making "0"
                        // the last text before completion.
                        countdownText.setText(resourceProvider.getFormattedString(R.string.U0,
                                60L - secondsElapsed));
                    }

                    @Override
                    public void onError(Throwable e)
                    {

                    }

                    @Override
                    public void onComplete()
                    {
                        // dismiss triggers the dismiss listener, so onDismissed is reported along
                        // with onTimeout.
                        dismiss();
                        callback.onTimeout();
                    }
                });

        cancelButton.setOnClickListener(v -> onCancelClicked(v));
        setOnDismissListener(dialog -> onDialogDismissed(dialog));
    }

    public interface TimeoutCallback
    {
        void onTimeout();
        void onDismissed();
    }
}
