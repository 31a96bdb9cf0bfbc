/*
 * Shows the line items of one repurchase with serial number, title, point, total price and an
 * image. Each image address is the session's saved "baseURL" plus the item's image path. The same
 * empty-box drawable serves as both the loading placeholder and the failure image.
 */
package com.rallerel.amiworldbd.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.rallerel.amiworldbd.R;
import com.rallerel.amiworldbd.assets.SessionManager;
import com.rallerel.amiworldbd.databinding.ItemRepurchaseDetailsReportBinding;
import com.rallerel.amiworldbd.model.RepurchaseDetailsListModel;

import java.util.List;

public class RepurchaseDetailsAdapter extends RecyclerView.Adapter<RepurchaseDetailsAdapter.myViewHolder> {

    List<RepurchaseDetailsListModel> listModels;
    /**
     * Used for inflation, SessionManager access and Glide, so it has to stay valid while the list
     * is on screen.
     */
    Context context;

    public RepurchaseDetailsAdapter(List<RepurchaseDetailsListModel> listModels, Context context) {
        this.listModels = listModels;
        this.context = context;
    }

    @NonNull
    @Override
    public myViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the stored context rather than the parent's, with attachToRoot false.
        return new myViewHolder(LayoutInflater.from(context).inflate(R.layout.item_repurchase_details_report, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull myViewHolder holder, int position) {
        RepurchaseDetailsListModel model = listModels.get(position);
        holder.binding.sl.setText(model.getSn());
        holder.binding.title.setText(model.getTitle());
        holder.binding.point.setText(model.getPoint());
        holder.binding.totalPrice.setText(model.getPrice());
        SessionManager sessionManager = new SessionManager(context);
        // Plain concatenation: a base of "B/" and an image of "x.png" give "B/x.png".
        String url = sessionManager.getUserDetails().get("baseURL") + model.getImage();
        // error() means a failed or missing image shows the empty box instead of leaving a blank
        // view.
        Glide.with(context).load(url).placeholder(R.drawable.empty_box).error(R.drawable.empty_box).into(holder.binding.image);
    }

    @Override
    public int getItemCount() {
        return listModels.size();
    }

    public class myViewHolder extends RecyclerView.ViewHolder {

        ItemRepurchaseDetailsReportBinding binding;

        public myViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemRepurchaseDetailsReportBinding.bind(itemView);
        }
    }
}
