/*
 * Shows a list of series names in an AlertDialog built on SeriesPickerAdapter, scrolling to the
 * pre-selected entry once the list is laid out. A picked entry goes to ItemSelectedListener
 * together with this dialog, which leaves dismissal to the caller. A tap on the list that moves
 * less than touchSlop in both directions dismisses the dialog.
 */
package com.welmeren.presentation.sections;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amcnetworks.cbscatchup.R;

import java.util.List;

public class SeriesPickerDialog extends AlertDialog {

    private List<String> items;
    private final int selectedIndex;
    private final ItemSelectedListener listener;

    /**
     * Four density-independent pixels converted to screen pixels, so 8 on a display with density
     * 2.
     */
    private float touchSlop;

    @SuppressLint("ClickableViewAccessibility")
    private View.OnTouchListener touchListener = new View.OnTouchListener() {
        float downX;
        float downY;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            int action = event.getAction();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getX();
                    downY = event.getY();
                    break;
                case MotionEvent.ACTION_UP:
                    float upX = event.getX();
                    float upY = event.getY();
                    float deltaX = downX - upX;
                    float deltaY = downY - upY;
                    // A move of 3 pixels against a slop of 8 counts as a tap and dismisses the
                    // dialog; a longer drag such as a scroll does not.
                    if (Math.abs(deltaX) < touchSlop && Math.abs(deltaY) < touchSlop) {
                        dismiss();
                    }
            }
            return false;
        }
    };

    public SeriesPickerDialog(Context context, List<String> items, int selectedIndex, ItemSelectedListener listener) {
        super(context, R.style.SeriesPickerDialog);
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.listener = listener;
        this.touchSlop = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, context.getResources().getDisplayMetrics());
    }

    private void scrollToSelected(RecyclerView recyclerView) {
        recyclerView.smoothScrollToPosition(selectedIndex);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.series_picker_dialog_layout);

        RecyclerView recyclerView = findViewById(R.id.series_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(new SeriesPickerAdapter(items, selectedIndex, new SeriesPickerAdapter.ItemClickedListener() {

            @Override
            public void onWrapperClicked() {
                //Nothing to do here
            }

            @Override
            public void onItemSelected(int position) {
                listener.onItemSelected(position, SeriesPickerDialog.this);
            }
        }));
        // Posting defers the scroll until the RecyclerView has been attached and laid out with its
        // adapter.
        recyclerView.post(() -> scrollToSelected(recyclerView));
        recyclerView.setOnTouchListener(touchListener);
    }

    @Override
    public void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
        touchListener = null;
    }

    public interface ItemSelectedListener {
        void onItemSelected(int position, Dialog dialog);
    }
}
