/*
 * Shows a list of report tiles, each with an icon, a label and a background colour, and passes the
 * tapped tile's id to a listener supplied by the caller. The adapter keeps the caller's list by
 * reference and reads it on every bind. The item count and the rows therefore follow the list's
 * current contents once the adapter is notified of changes.
 */
package com.rallerel.amiworldbd.adapters;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rallerel.amiworldbd.R;
import com.rallerel.amiworldbd.assets.interfaces.HomeReportClickListener;
import com.rallerel.amiworldbd.databinding.RowHomeReportBinding;
import com.rallerel.amiworldbd.model.HomeReportListModel;

import java.util.List;

public class HomeReportAdapter extends RecyclerView.Adapter<HomeReportAdapter.myViewHolder> {
    List<HomeReportListModel> listModels;
    HomeReportClickListener clickListener;
    public HomeReportAdapter(List<HomeReportListModel> listModels, HomeReportClickListener clickListener){
        this.listModels = listModels;
        this.clickListener = clickListener;
    }
    @NonNull
    @Override
    public myViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated with attachToRoot false because RecyclerView attaches it itself. The
        // holder binds the view once, so binds only set values.
        return new myViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_home_report,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull myViewHolder holder, int position) {
        HomeReportListModel model = listModels.get(position);
        holder.binding.image.setImageResource(model.getDashImage());
        holder.binding.label.setText(model.getTitle());
        // Color.parseColor needs a colour string such as "#FF8800"; a value it cannot parse throws
        // IllegalArgumentException during bind.
        holder.binding.image.setBackgroundColor(Color.parseColor(model.getBgColor()));

        // The listener is replaced on every bind and captures this position's model, so a recycled
        // row reports the id of the item it shows now.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickListener.clickOnReport(model.getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return listModels.size();
    }

    public class myViewHolder extends RecyclerView.ViewHolder{
        RowHomeReportBinding binding;
        public myViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = RowHomeReportBinding.bind(itemView);
        }
    }
}
