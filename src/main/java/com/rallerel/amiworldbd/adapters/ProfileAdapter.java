/*
 * Shows a profile as title/value rows, one row per ProfileDataModel. Each row's key text is the
 * model's title and its value text is the model's details.
 */
package com.rallerel.amiworldbd.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rallerel.amiworldbd.R;
import com.rallerel.amiworldbd.databinding.RowProfileBinding;
import com.rallerel.amiworldbd.model.ProfileDataModel;

import java.util.List;

public class ProfileAdapter extends RecyclerView.Adapter<ProfileAdapter.myViewHolder> {

    /**
     * Held by reference, so changes the caller makes show only after the caller notifies the
     * adapter.
     */
    private List<ProfileDataModel> profileDataModel;

    public ProfileAdapter(List<ProfileDataModel> profileDataModel) {
        this.profileDataModel = profileDataModel;
    }

    @NonNull
    @Override
    public myViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflates with the parent's context and attachToRoot false, letting RecyclerView attach
        // the row.
        return new myViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_profile, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull myViewHolder holder, int position) {

        // Binding is plain text only, and nothing in a row reacts to taps.
        ProfileDataModel data = profileDataModel.get(position);
        holder.binding.keyOfUserInfo.setText(data.getTitle());
        holder.binding.valueOfUserInfo.setText(data.getDetails());

    }

    @Override
    public int getItemCount() {
        return profileDataModel.size();
    }

    public class myViewHolder extends RecyclerView.ViewHolder {

        RowProfileBinding binding;

        public myViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = RowProfileBinding.bind(itemView);
        }
    }
}
