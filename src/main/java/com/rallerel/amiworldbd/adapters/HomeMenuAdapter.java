/*
 * Builds the dashboard menu as a RecyclerView of tiles, each showing a drawable resource, a title
 * and a background color taken from its IndexButtonItemModel. Tapping a tile passes that model's
 * id to HomeItemClickListener.onDashBoardItem. The list and listener come from the constructor,
 * and the adapter reads the list by position without copying it.
 */
package com.rallerel.amiworldbd.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.rallerel.amiworldbd.R;
import com.rallerel.amiworldbd.assets.interfaces.HomeItemClickListener;
import com.rallerel.amiworldbd.databinding.LayoutDashboardBinding;
import com.rallerel.amiworldbd.model.IndexButtonItemModel;

import java.util.List;

public class HomeMenuAdapter extends RecyclerView.Adapter<HomeMenuAdapter.DashboardViewHolder> {
    private Context context;
    private List<IndexButtonItemModel> homepageItemList;
    /**
     * Public, so code outside the adapter can replace the listener that later taps reach.
     */
    public HomeItemClickListener homeItemClickListener;


    public HomeMenuAdapter(Context context, List<IndexButtonItemModel> homepageItemList, HomeItemClickListener homeItemClickListener) {
        this.context = context;
        this.homepageItemList = homepageItemList;
        this.homeItemClickListener = homeItemClickListener;
    }


    @Override
    public DashboardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflates with the constructor's context; attachToRoot is false because RecyclerView
        // attaches the tile.
        return new DashboardViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_dashboard, parent, false));
    }

    @Override
    public void onBindViewHolder(DashboardViewHolder holder, int position) {
        IndexButtonItemModel model = homepageItemList.get(position);
        // getDashImage is used as a drawable resource id, so it must name a resource packaged with
        // the app.
        holder.binding.image.setImageResource(model.getDashImage());
        holder.binding.label.setText(model.getTitle());
        // Color.parseColor expects a form such as "#2196F3"; a string it rejects throws
        // IllegalArgumentException during the bind.
        holder.binding.image.setBackgroundColor(Color.parseColor(model.getBgColor()));

        // A new listener is set on each bind over the current model, so a recycled tile reports
        // the id it now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                homeItemClickListener.onDashBoardItem(model.getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return homepageItemList.size();
    }

    public class DashboardViewHolder extends RecyclerView.ViewHolder {

        LayoutDashboardBinding binding;

        public DashboardViewHolder(View itemView) {
            super(itemView);
            binding = LayoutDashboardBinding.bind(itemView);
        }
    }
}
