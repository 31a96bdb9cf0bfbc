/*
 * Lists repurchase report entries with voucher number, date, PV and price. Each row's "view
 * details" button passes that row's voucher number to the PurchaseReportClickListener. The caller
 * is left to fetch or show the details for that voucher.
 */
package com.rallerel.amiworldbd.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rallerel.amiworldbd.R;
import com.rallerel.amiworldbd.assets.listener.PurchaseReportClickListener;
import com.rallerel.amiworldbd.databinding.ItemRepurchaseReportBinding;
import com.rallerel.amiworldbd.model.RepurchaseReportListModel;

import java.util.List;

public class PurchaseReportAdapter extends RecyclerView.Adapter<PurchaseReportAdapter.myViewHolder> {
    List<RepurchaseReportListModel> listModels;
    /**
     * Receives only the voucher string, so the voucher number has to be unique enough for the
     * caller to look up one purchase.
     */
    PurchaseReportClickListener purchaseReportClickListener;

    public PurchaseReportAdapter(List<RepurchaseReportListModel> listModels, PurchaseReportClickListener purchaseReportClickListener) {
        this.listModels = listModels;
        this.purchaseReportClickListener = purchaseReportClickListener;
    }

    @NonNull
    @Override
    public myViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new myViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_repurchase_report, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull myViewHolder holder, int position) {
        // The model is captured by the click handler below, so each row reports its own voucher
        // even after the view is recycled and rebound.
        RepurchaseReportListModel model = listModels.get(position);
        holder.binding.vouNo.setText(model.getVou());
        holder.binding.date.setText(model.getDate());
        // PV and price are set directly as the model gives them, with no formatting here.
        holder.binding.pv.setText(model.getPv());
        holder.binding.price.setText(model.getPrice());

        holder.binding.viewDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Called only from the details button, not from a tap on the whole row.
                purchaseReportClickListener.viewDetails(model.getVou());
            }
        });
    }

    @Override
    public int getItemCount() {
        return listModels.size();
    }

    public class myViewHolder extends RecyclerView.ViewHolder {
        ItemRepurchaseReportBinding binding;

        public myViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemRepurchaseReportBinding.bind(itemView);
        }
    }
}
