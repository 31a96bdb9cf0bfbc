/*
 * Lists transfer records as four plain text fields per row: serial number, merchant, date and
 * amount. It only displays data and takes no clicks.
 */
package com.rallerel.amiworldbd.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rallerel.amiworldbd.R;
import com.rallerel.amiworldbd.databinding.ItemSwTransBinding;
import com.rallerel.amiworldbd.model.SWTransferListModel;

import java.util.List;

public class SWTransferAdapter extends RecyclerView.Adapter<SWTransferAdapter.myViewHolder> {

    /**
     * The caller owns this list, and the adapter reads it on every bind and count.
     */
    List<SWTransferListModel> listModels;

    public SWTransferAdapter(List<SWTransferListModel> listModels) {
        this.listModels = listModels;
    }

    @NonNull
    @Override
    public myViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new myViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sw_trans, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull myViewHolder holder, int position) {
        // Each model field goes straight to its TextView, with no formatting or conversion here.
        SWTransferListModel model = listModels.get(position);
        holder.binding.sn.setText(model.getSn());
        holder.binding.merchant.setText(model.getMerchant());
        holder.binding.date.setText(model.getDate());
        holder.binding.amount.setText(model.getAmount());
    }

    @Override
    public int getItemCount() {
        return listModels.size();
    }

    public class myViewHolder extends RecyclerView.ViewHolder {

        ItemSwTransBinding binding;

        public myViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemSwTransBinding.bind(itemView);
        }
    }
}
