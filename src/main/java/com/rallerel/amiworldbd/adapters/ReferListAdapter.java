/*
 * Lists referred members with photo, serial number, name, username, joining date and an account
 * type badge. The photo address is the session's saved "baseURL" plus the model's image path,
 * loaded with Glide. Account type 0 is shown as "Free" on the logout background and 1 as "Active"
 * on the button background.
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
import com.rallerel.amiworldbd.databinding.RowReferListBinding;
import com.rallerel.amiworldbd.model.ReferListModel;

import java.util.List;

public class ReferListAdapter extends RecyclerView.Adapter<ReferListAdapter.myViewHolder> {

    List<ReferListModel> listModels;
    Context context;

    public ReferListAdapter(List<ReferListModel> listModels, Context context) {
        this.listModels = listModels;
        this.context = context;
    }

    @NonNull
    @Override
    public myViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new myViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_refer_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull myViewHolder holder, int position) {

        // A new SessionManager is created per bind only to read "baseURL" from the user details.
        SessionManager sessionManager = new SessionManager(context);
        ReferListModel model = listModels.get(position);
        // No placeholder is set, so the view shows nothing until the load completes.
        Glide.with(context).load(sessionManager.getUserDetails().get("baseURL") + model.getImage()).into(holder.binding.profileImage);
        // The serial number is turned into a String because setText with an int would be read as a
        // string resource id.
        holder.binding.serialNo.setText(String.valueOf(model.getSl()));
        holder.binding.name.setText(model.getName());
        holder.binding.userName.setText(model.getUser());
        holder.binding.joiningDate.setText(model.getDate());

        // Text and background are set together, so the badge label and colour always match for the
        // two handled values.
        if (model.getAccType() == 0){
            holder.binding.accType.setText("Free");
            holder.binding.accType.setBackgroundResource(R.drawable.logout_bg);
        }else if (model.getAccType() == 1){
            holder.binding.accType.setText("Active");
            holder.binding.accType.setBackgroundResource(R.drawable.button_background);
        }
    }

    @Override
    public int getItemCount() {
        // Row count follows the caller's list, which is held by reference.
        return listModels.size();
    }

    public class myViewHolder extends RecyclerView.ViewHolder {

        RowReferListBinding binding;

        public myViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = RowReferListBinding.bind(itemView);
        }
    }
}
