/*
 * Lists incoming transfers with serial number, date, sender user and amount. The user and amount
 * are parsed as HTML, so markup in them renders as formatting, while the serial number and date
 * are plain text.
 */
package com.rallerel.amiworldbd.adapters;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rallerel.amiworldbd.R;
import com.rallerel.amiworldbd.databinding.ItemTransInBinding;
import com.rallerel.amiworldbd.model.TransInListModel;

import java.util.List;

public class TransInAdapter extends RecyclerView.Adapter<TransInAdapter.myViewHolder> {

    List<TransInListModel> listModels;

    public TransInAdapter(List<TransInListModel> listModels) {
        this.listModels = listModels;
    }

    @NonNull
    @Override
    public myViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new myViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_trans_in, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull myViewHolder holder, int position) {
        TransInListModel model = listModels.get(position);
        // Serial number and date are set without any parsing.
        holder.binding.sn.setText(model.getSn());
        holder.binding.date.setText(model.getDate());
        // Html.fromHtml turns tags into spans, so a bolded or coloured user name shows styled
        // rather than as raw tags.
        holder.binding.user.setText(Html.fromHtml(model.getUser()));
        holder.binding.amount.setText(Html.fromHtml(model.getAmount()));
    }

    @Override
    public int getItemCount() {
        return listModels.size();
    }

    public class myViewHolder extends RecyclerView.ViewHolder {
        ItemTransInBinding binding;

        public myViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemTransInBinding.bind(itemView);
        }
    }
}
