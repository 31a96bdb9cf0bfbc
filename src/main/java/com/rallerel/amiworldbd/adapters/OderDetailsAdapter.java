/*
 * Lists the line items of one order: product image, serial, title, unit price, quantity and line
 * total. Each item's image address is the "baseURL" stored in the session followed by the item's
 * image path, loaded with Glide into the row.
 */
package com.rallerel.amiworldbd.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.rallerel.amiworldbd.R;
import com.rallerel.amiworldbd.assets.SessionManager;
import com.rallerel.amiworldbd.databinding.ItemPurchaseReportBinding;
import com.rallerel.amiworldbd.model.OrderDetailsListModel;

import java.util.List;

public class OderDetailsAdapter extends RecyclerView.Adapter<OderDetailsAdapter.OrderDetailsViewHolder> {
    Context context;
    List<OrderDetailsListModel> orderDetailsListModels;

    public OderDetailsAdapter(Context context, List<OrderDetailsListModel> orderDetailsListModels) {
        this.context = context;
        this.orderDetailsListModels = orderDetailsListModels;
    }

    @NonNull
    @Override
    public OrderDetailsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OrderDetailsViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.item_purchase_report, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull OrderDetailsViewHolder holder, int position) {
        OrderDetailsListModel model = orderDetailsListModels.get(position);
        SessionManager sessionManager = new SessionManager(context);
        // No separator is inserted. For example, a base ending in "/" and an image "p/1.jpg" give
        // base + "p/1.jpg", so the stored base and the path must join cleanly.
        String imgUrl = sessionManager.getUserDetails().get("baseURL")+model.getImage();
        // Glide cancels any earlier request on the same ImageView. A recycled row therefore does
        // not receive the previous item's image once this load starts.
        Glide.with(context).load(imgUrl).into(holder.binding.image);
        holder.binding.sl.setText(model.getSl());
        holder.binding.title.setText(model.getTitle());
        // Amounts carry a "TK." prefix; for example, a price of 250 shows as "TK.250".
        holder.binding.price.setText("TK."+model.getPrice());
        holder.binding.qnt.setText(model.getQnt());
        holder.binding.totalPrice.setText("TK."+model.getTotal());
    }

    @Override
    public int getItemCount() {
        return orderDetailsListModels.size();
    }

    public class OrderDetailsViewHolder extends RecyclerView.ViewHolder {
        ItemPurchaseReportBinding binding;

        public OrderDetailsViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemPurchaseReportBinding.bind(itemView);
        }
    }
}
