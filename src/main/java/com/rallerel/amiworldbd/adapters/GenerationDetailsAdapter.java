/*
 * Displays generation detail records in a RecyclerView, one row per model, filling the serial
 * number, user and date text fields. It is read-only: no listener is taken and no taps are
 * handled. It reads the caller's list by position.
 */
package com.rallerel.amiworldbd.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rallerel.amiworldbd.R;
import com.rallerel.amiworldbd.databinding.ItemGenerationDetailsBinding;
import com.rallerel.amiworldbd.model.GenerationDetailsListModel;

import java.util.List;

public class GenerationDetailsAdapter extends RecyclerView.Adapter<GenerationDetailsAdapter.myViewHolder>{

    List<GenerationDetailsListModel> listModels;

    public GenerationDetailsAdapter(List<GenerationDetailsListModel> listModels) {
        this.listModels = listModels;
    }

    @NonNull
    @Override
    public myViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent's context since the adapter keeps none; RecyclerView attaches
        // the row.
        return new myViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_generation_details, parent, false));
    }

    @Override
    public void onBindViewHolder(myViewHolder holder, int position) {

        // Values are passed to setText unchanged, with no formatting applied.
        GenerationDetailsListModel model = listModels.get(position);

        holder.binding.sn.setText(model.getSn());
        holder.binding.user.setText(model.getUser());
        holder.binding.date.setText(model.getDate());

    }

    @Override
    public int getItemCount() {
        return listModels.size();
    }

    /**
     * Inner holder that resolves the generated binding once per inflated row.
     */
    public class myViewHolder extends RecyclerView.ViewHolder{

        ItemGenerationDetailsBinding binding;

        public myViewHolder(@NonNull View itemView) {
            super(itemView);

            binding = ItemGenerationDetailsBinding.bind(itemView);
        }
    }

}
