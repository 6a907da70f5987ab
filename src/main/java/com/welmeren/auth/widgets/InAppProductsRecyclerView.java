/*
 * Shows purchasable products as a two-column grid of cards and remembers which one the user
 * tapped. setData passes the list to the inner adapter, which binds each product's labels, bullets
 * and price into a recycled row. The adapter also highlights the row at selectedIndex. A tap
 * stores that row's position and redraws every row, and getSelectedSku then returns the product at
 * that index.
 */
package com.welmeren.auth.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amcnetworks.cbscatchup.R;
import com.welmeren.common.presentation.models.InAppProductUiModel;

import java.util.List;

public class InAppProductsRecyclerView extends RecyclerView {
    private InAppProductsAdapter productsAdapter;
    /**
     * The adapter's bind and click code share this value. It starts at 0 and setData does not
     * reset it, so getSelectedSku needs a list longer than this index.
     */
    private int selectedIndex = 0;

    public InAppProductsRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupGridLayout();
    }

    private void setupGridLayout() {
        // Two spans per row, so products fill from left to right and wrap after every second item.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        setLayoutManager(layoutManager);
        setNestedScrollingEnabled(false);

        productsAdapter = new InAppProductsAdapter();
        setAdapter(productsAdapter);
    }

    public InAppProductUiModel getSelectedSku() {
        return productsAdapter.getSelectedProduct();
    }



    public class InAppProductsAdapter extends
            RecyclerView.Adapter<ProductsViewHolder> {

        private List<InAppProductUiModel> products;

        @Override
        public int getItemCount() {
            // There are zero rows until setProducts supplies a list.
            return products == null ? 0 : products.size();
        }

        @Override
        public ProductsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            LayoutInflater inflater = LayoutInflater.from(context);

            View productsView = inflater.inflate(R.layout.in_app_purchase_item_view, parent, false);
            return new ProductsViewHolder(productsView);
        }

        private InAppProductUiModel getSelectedProduct() {
            return products.get(selectedIndex);
        }

        @Override
        public void onBindViewHolder(ProductsViewHolder holder, final int position) {
            InAppProductUiModel product = products.get(position);

            holder.firstLabelTv.setText(product.getFirstLabel());
            holder.subscribeBulletsView.setData(product.getBullets());

            holder.secondLabelTv.setText(product.getSecondLabel());

            // An empty third label is hidden, so the card leaves no gap for it.
            holder.thirdLabel.setVisibility(product.getThirdLabel().isEmpty() ? GONE : VISIBLE);
            holder.thirdLabel.setText(product.getThirdLabel());
            holder.priceTv.setText(product.getPrice());

            // position is captured for each bind. Tapping the row bound at position 1 sets
            // selectedIndex to 1, and the full redraw moves the highlight and makes getSelectedSku
            // return the second product.
            holder.itemView.setOnClickListener(v -> {
                selectedIndex = position;
                notifyDataSetChanged();
            });

            // Both branches set a background because holders are reused; without the else, a
            // recycled row would keep an old highlight.
            if (position == selectedIndex) {
                holder.itemView.setBackground(getResources().getDrawable(R.drawable.rectangle_line_box_selected));
            } else {
                holder.itemView.setBackground(getResources().getDrawable(R.drawable.rectangle_line_box));
            }
        }

        /**
         * Stores the caller's list reference as is and rebinds all rows.
         */
        protected void setProducts(List<InAppProductUiModel> products) {
            this.products = products;
            notifyDataSetChanged();
        }
    }

    public void setData(List<InAppProductUiModel> data) {
        productsAdapter.setProducts(data);
    }

    /**
     * ButterKnife.bind fills the annotated fields through the generated binding class, which
     * assigns them directly and so needs them to be non-private.
     */
    static class ProductsViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.firstLabelTv)
        TextView firstLabelTv;

        @BindView(R.id.subscribeBulletsView)
        SubscribeBulletsRecyclerView subscribeBulletsView;

        @BindView(R.id.secondLabelTv)
        TextView secondLabelTv;

        @BindView(R.id.tvPrice)
        TextView priceTv;

        @BindView(R.id.thirdLabelTv)
        TextView thirdLabel;

        ProductsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
