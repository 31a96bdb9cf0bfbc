/*
 * Shows matching-bonus history rows, binding the date, lc, rc, match and bonus text of each model
 * into a recycled row layout. Rows handle no clicks. The caller's list is kept by reference and
 * the item count follows its size.
 */
package com.rallerel.amiworldbd.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rallerel.amiworldbd.R;
import com.rallerel.amiworldbd.databinding.ItemMatchingBonusBinding;
import com.rallerel.amiworldbd.model.MatchingBonusListModel;

import java.util.List;

public class MatchingBonusAdapter extends RecyclerView.Adapter<MatchingBonusAdapter.myViewHolder> {
    List<MatchingBonusListModel> listModels;

    public MatchingBonusAdapter(List<MatchingBonusListModel> listModels) {
        this.listModels = listModels;
    }

    @NonNull
    @Override
    public myViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new myViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_matching_bonus,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull myViewHolder holder, int position) {
        // Each bind overwrites all five fields, so nothing from an earlier item carries over when
        // a row is reused.
        MatchingBonusListModel model = listModels.get(position);
        holder.binding.date.setText(model.getDate());
        holder.binding.lc.setText(model.getLc());
        holder.binding.rc.setText(model.getRc());
        holder.binding.match.setText(model.getMatch());
        holder.binding.bonus.setText(model.getBonus());

    }

    @Override
    public int getItemCount() {
        return listModels.size();
    }

    /**
     * Binds the row's views once at creation, so lookups are not repeated on every bind.
     */
    public class myViewHolder extends RecyclerView.ViewHolder{
        ItemMatchingBonusBinding binding;
        public myViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemMatchingBonusBinding.bind(itemView);
        }
    }
}
