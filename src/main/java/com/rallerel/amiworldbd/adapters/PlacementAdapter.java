/*
 * Lists placement entries, showing the serial, name, user, place and team member count of each.
 * Tapping a row's use button reports two ids to TreeClickListener in a fixed order: first treeId
 * with the uid, then placeId with the pid. The list is held by reference and read on each bind.
 */
package com.rallerel.amiworldbd.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rallerel.amiworldbd.R;
import com.rallerel.amiworldbd.assets.interfaces.TreeClickListener;
import com.rallerel.amiworldbd.databinding.RowPlaceListBinding;
import com.rallerel.amiworldbd.model.PlacementListModel;

import java.util.List;

public class PlacementAdapter extends RecyclerView.Adapter<PlacementAdapter.myViewHolder> {
    List<PlacementListModel> listModels;
    TreeClickListener clickListener;
    public PlacementAdapter( List<PlacementListModel> listModels, TreeClickListener listener){
        this.listModels = listModels;
        this.clickListener = listener;
    }
    @NonNull
    @Override
    public myViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new myViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_place_list,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull myViewHolder holder, int position) {
        PlacementListModel model = listModels.get(position);
        holder.binding.sn.setText(model.getSn());
        holder.binding.name.setText(model.getName());
        holder.binding.user.setText(model.getUser());
        holder.binding.place.setText(model.getPlace());
        holder.binding.teamMem.setText(model.getTeamMem());
        // The listener is replaced on each bind and captures this position's model, so a reused
        // row reports its current ids.
        holder.binding.useBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // treeId always fires before placeId, so a listener that acts in placeId already
                // has the matching uid from the same tap.
                clickListener.treeId(model.getUid());
                clickListener.placeId(model.getPid());
            }
        });
    }

    @Override
    public int getItemCount() {
        return listModels.size();
    }

    /**
     * Binds the row's views once at creation, so onBindViewHolder only writes values into them.
     */
    public class myViewHolder extends RecyclerView.ViewHolder{
        RowPlaceListBinding binding;
        public myViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = RowPlaceListBinding.bind(itemView);
        }
    }
}
