/*
 * Lists generations in a RecyclerView, each row showing a serial number, a title and a member
 * value. Each row also has a button that reports the generation back to the caller. The button
 * passes the row's title and serial number, in that order, to
 * GenerationClickListener.genClickInfo. The caller's list is read by position and never modified
 * here.
 */
package com.rallerel.amiworldbd.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rallerel.amiworldbd.R;
import com.rallerel.amiworldbd.assets.listener.GenerationClickListener;
import com.rallerel.amiworldbd.databinding.ItemGenerationListBinding;
import com.rallerel.amiworldbd.model.GenerationListModel;

import java.util.List;

public class GenerationListAdapter extends RecyclerView.Adapter<GenerationListAdapter.myViewHolder>{

    List<GenerationListModel> listModels;

    GenerationClickListener clickListener;

    public GenerationListAdapter(List<GenerationListModel> listModels, GenerationClickListener clickListener) {
        this.listModels = listModels;
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public myViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent's context; attachToRoot is false because RecyclerView attaches
        // the row.
        return new myViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_generation_list, parent, false));
    }

    @Override
    public void onBindViewHolder(myViewHolder holder, int position) {

        GenerationListModel model = listModels.get(position);

        holder.binding.sn.setText(model.getSn());
        holder.binding.title.setText(model.getTitle());
        holder.binding.member.setText(model.getMember());

        // Only the button reacts to taps; a tap elsewhere on the row does nothing.
        holder.binding.useBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The argument order is title first, then serial number; the listener receives
                // both as the model returns them.
                clickListener.genClickInfo(model.getTitle(), model.getSn());
            }
        });

    }

    @Override
    public int getItemCount() {
        return listModels.size();
    }

    /**
     * Holds the generated binding, looked up once when the row is inflated.
     */
    public class myViewHolder extends RecyclerView.ViewHolder{

        ItemGenerationListBinding binding;

        public myViewHolder(@NonNull View itemView) {
            super(itemView);

            binding = ItemGenerationListBinding.bind(itemView);
        }
    }

}
