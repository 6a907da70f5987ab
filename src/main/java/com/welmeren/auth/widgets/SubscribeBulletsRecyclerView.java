/*
 * Shows a vertical list of text bullets inside a product card. setData hands the list to the
 * adapter, which redraws all rows. Each row inflates one item layout and shows its string, and
 * rows whose string is empty are hidden.
 */
package com.welmeren.auth.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amcnetworks.cbscatchup.R;

import java.util.List;

public class SubscribeBulletsRecyclerView extends RecyclerView {
    private BulletsAdapter bulletsAdapter;

    public SubscribeBulletsRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupLinearLayout();
    }

    private void setupLinearLayout() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        setLayoutManager(layoutManager);
        // Nested scrolling is off so that this list, which sits inside a product card, leaves
        // scroll gestures to its parent.
        setNestedScrollingEnabled(false);
        bulletsAdapter = new BulletsAdapter();
        setAdapter(bulletsAdapter);
    }

    public class BulletsAdapter extends RecyclerView.Adapter<BulletViewHolder> {
        private List<String> bullets;

        @Override
        public BulletViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            LayoutInflater inflater = LayoutInflater.from(context);

            View productView = inflater.inflate(R.layout.subscribe_bullet_list_item, parent, false);
            return new BulletViewHolder(productView);
        }

        @Override
        public void onBindViewHolder(BulletViewHolder holder, int position) {
            String bulletText = bullets.get(position);
            holder.bulletText.setText(bulletText);
            // An empty string hides the text view rather than showing a blank line.
            holder.bulletText.setVisibility(bulletText.isEmpty() ? GONE : VISIBLE);
        }

        @Override
        public int getItemCount() {
            // There are no rows until setData supplies a list; a null list shows nothing.
            return bullets == null ? 0 : bullets.size();
        }

        protected void setBullets(List<String> bullets) {
            this.bullets = bullets;
            notifyDataSetChanged();
        }
    }

    public class BulletViewHolder extends RecyclerView.ViewHolder {
        private TextView bulletText;

        public BulletViewHolder(View itemView) {
            super(itemView);

            // Looked up once per holder and reused on each bind.
            bulletText = itemView.findViewById(R.id.bulletTv);
        }
    }

    /**
     * Replaces the whole list and redraws it; the product grid calls this for every product it
     * binds.
     */
    public void setData(List<String> data) {
        bulletsAdapter.setBullets(data);
    }
}
