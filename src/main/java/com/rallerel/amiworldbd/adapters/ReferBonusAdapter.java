/*
 * Lists referral bonus entries with serial number, name, user, date and amount. Date and amount
 * are parsed as HTML, so any markup in those two fields renders as styled text. The other fields
 * are shown as plain text.
 */
package com.rallerel.amiworldbd.adapters;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rallerel.amiworldbd.R;
import com.rallerel.amiworldbd.databinding.RowReferBonusBinding;
import com.rallerel.amiworldbd.model.ReferBonusListModel;

import java.util.List;

public class ReferBonusAdapter extends RecyclerView.Adapter<ReferBonusAdapter.myViewHolder> {

    List<ReferBonusListModel> listModelList;

    public ReferBonusAdapter(List<ReferBonusListModel> listModelList) {
        this.listModelList = listModelList;
    }

    @NonNull
    @Override
    public myViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new myViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_refer_bonus, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull myViewHolder holder, int position) {
        // Reads the entry at the given position, which RecyclerView keeps below getItemCount().
        ReferBonusListModel model = listModelList.get(position);
        holder.binding.sn.setText(model.getSn());
        holder.binding.name.setText(model.getName());
        holder.binding.user.setText(model.getUser());
        // Html.fromHtml turns tags in the string into spans, so tags show as formatting rather
        // than as literal characters.
        holder.binding.date.setText(Html.fromHtml(model.getDate()));
        holder.binding.amount.setText(Html.fromHtml(model.getAmount()));
    }

    @Override
    public int getItemCount() {
        // With an empty list no rows are created.
        return listModelList.size();
    }

    public class myViewHolder extends RecyclerView.ViewHolder {

        RowReferBonusBinding binding;

        public myViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = RowReferBonusBinding.bind(itemView);
        }
    }
}
