/*
 * Lists team commission records with serial number, name, user, type, bonus type, date and amount
 * as plain text. It only displays data and has no click handling.
 */
package com.rallerel.amiworldbd.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rallerel.amiworldbd.R;
import com.rallerel.amiworldbd.databinding.RowTeamComissionBinding;
import com.rallerel.amiworldbd.model.TeamCommissionListModel;

import java.util.List;

public class TeamCommissionAdapter extends RecyclerView.Adapter<TeamCommissionAdapter.myViewHolder> {

    /**
     * Held by reference, so the caller must notify the adapter after changing it.
     */
    List<TeamCommissionListModel> listModels;

    public TeamCommissionAdapter(List<TeamCommissionListModel> listModels) {
        this.listModels = listModels;
    }

    @NonNull
    @Override
    public myViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new myViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_team_comission, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull myViewHolder holder, int position) {
        // Every row sets all seven fields, so a recycled row never shows a previous record's text.
        TeamCommissionListModel model = listModels.get(position);
        holder.binding.sn.setText(model.getSn());
        holder.binding.name.setText(model.getName());
        holder.binding.user.setText(model.getUser());
        holder.binding.type.setText(model.getType());
        // The bonus type comes from the model's getBtype and fills the bonusType view.
        holder.binding.bonusType.setText(model.getBtype());
        holder.binding.date.setText(model.getDate());
        holder.binding.amount.setText(model.getAmount());
    }

    @Override
    public int getItemCount() {
        return listModels.size();
    }

    public class myViewHolder extends RecyclerView.ViewHolder {

        RowTeamComissionBinding binding;

        public myViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = RowTeamComissionBinding.bind(itemView);
        }
    }
}
