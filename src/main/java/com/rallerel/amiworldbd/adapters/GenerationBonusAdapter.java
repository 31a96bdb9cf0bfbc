/*
 * Displays bonus records in a RecyclerView, one row per model, filling five text fields: serial
 * number, user, date, type and bonus. It takes no listener and reacts to no taps. It reads the
 * caller's list by position without copying it.
 */
package com.rallerel.amiworldbd.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rallerel.amiworldbd.R;
import com.rallerel.amiworldbd.databinding.ItemGenerationBonusBinding;
import com.rallerel.amiworldbd.model.GenerationBonusListModel;

import java.util.List;

public class GenerationBonusAdapter extends RecyclerView.Adapter<GenerationBonusAdapter.myViewHolder>{

    List<GenerationBonusListModel> listModels;

    public GenerationBonusAdapter(List<GenerationBonusListModel> listModels) {
        this.listModels = listModels;
    }

    @NonNull
    @Override
    public myViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // There is no stored context, so the parent's context inflates the row; attachToRoot is
        // false because RecyclerView adds it.
        return new myViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_generation_bonus, parent, false));
    }

    @Override
    public void onBindViewHolder(myViewHolder holder, int position) {

        // Each getter's value goes straight to setText with no formatting or null check here.
        GenerationBonusListModel model = listModels.get(position);

        holder.binding.sn.setText(model.getSn());
        holder.binding.user.setText(model.getUser());
        holder.binding.date.setText(model.getDate());
        holder.binding.type.setText(model.getType());
        holder.binding.bonus.setText(model.getBonus());

    }

    @Override
    public int getItemCount() {
        // Follows the caller's list size, so items added to that list show up only after the
        // adapter is notified.
        return listModels.size();
    }

    public class myViewHolder extends RecyclerView.ViewHolder{

        ItemGenerationBonusBinding binding;

        public myViewHolder(@NonNull View itemView) {
            super(itemView);

            binding = ItemGenerationBonusBinding.bind(itemView);
        }
    }

}
