/*
 * Fills a table of rank rewards, one row per model, with serial number, rank, reward and a status
 * label. The list is held by reference and read on each bind, and rows handle no clicks.
 */
package com.rallerel.amiworldbd.adapters;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rallerel.amiworldbd.R;
import com.rallerel.amiworldbd.databinding.ItemRankRewardBinding;
import com.rallerel.amiworldbd.model.IncentiveListModel;

import java.util.List;

public class IncentiveAdapter extends RecyclerView.Adapter<IncentiveAdapter.myViewHolder> {
    List<IncentiveListModel> listModels;
    public IncentiveAdapter(List<IncentiveListModel> listModels){
        this.listModels = listModels;
    }
    @NonNull
    @Override
    public myViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new myViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_rank_reward,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull myViewHolder holder, int position) {
        IncentiveListModel model = listModels.get(position);
        holder.binding.sn.setText(model.getSn());
        holder.binding.rank.setText(model.getRank());
        holder.binding.reward.setText(model.getReward());
        // Status 0 shows a red "Pending"; any other value, such as 1 or -1, shows a blue
        // "Achieved". Both branches set the text and the colour, so a reused row never keeps the
        // previous item's look.
        if (model.getStatus() == 0){
            holder.binding.status.setText("Pending");
            holder.binding.status.setTextColor(Color.RED);
        }else {
            holder.binding.status.setText("Achieved");
            holder.binding.status.setTextColor(Color.BLUE);
        }
    }

    @Override
    public int getItemCount() {
        return listModels.size();
    }

    /**
     * Binds the row's views once at creation, so onBindViewHolder only writes values into them.
     */
    public class myViewHolder extends RecyclerView.ViewHolder{
        ItemRankRewardBinding binding;
        public myViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemRankRewardBinding.bind(itemView);
        }
    }
}
