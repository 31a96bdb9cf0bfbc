/*
 * Shows category tiles, each with a title, an icon that Glide loads from a fixed store address,
 * and a background color parsed from the model's string. A tap anywhere on a tile passes that
 * category's id and title to EcomHomeClickListener.clickOnCategory. The caller's list is read by
 * position and not copied.
 */
package com.rallerel.amiworldbd.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.rallerel.amiworldbd.R;
import com.rallerel.amiworldbd.assets.listener.EcomHomeClickListener;
import com.rallerel.amiworldbd.databinding.ItemCategoriesBinding;
import com.rallerel.amiworldbd.model.EcomCategoryListModel;

import java.util.List;

public class EcomCategoryAdapter extends RecyclerView.Adapter<EcomCategoryAdapter.myViewHolder>{

    List<EcomCategoryListModel> listModels;
    Context context;
    EcomHomeClickListener ecomHomeClickListener;

    public EcomCategoryAdapter(List<EcomCategoryListModel> listModels, Context context, EcomHomeClickListener ecomHomeClickListener) {
        this.listModels = listModels;
        this.context = context;
        this.ecomHomeClickListener = ecomHomeClickListener;
    }

    @NonNull
    @Override
    public myViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses the constructor's context to inflate; attachToRoot is false because RecyclerView
        // attaches the row itself.
        return new myViewHolder(LayoutInflater.from(context).inflate(R.layout.item_categories, parent, false));
    }

    @Override
    public void onBindViewHolder(myViewHolder holder, int position) {

        EcomCategoryListModel model = listModels.get(position);

        holder.binding.label.setText(model.getTitle());
        // The icon path is appended to a fixed base address with no separator added.
        Glide.with(context).load("https://store.example/"+model.getIcon()).into(holder.binding.image);
        // Color.parseColor accepts forms such as "#FF0000" (opaque red) or "#80FF0000"
        // (half-transparent red); a string it rejects throws IllegalArgumentException during the
        // bind.
        holder.binding.image.setBackgroundColor(Color.parseColor(model.getBg()));

        // The lambda captures this bind's model, so a recycled tile reports the category it now
        // displays.
        holder.itemView.setOnClickListener(view -> {
            ecomHomeClickListener.clickOnCategory(model.getId(), model.getTitle());
        });

    }

    @Override
    public int getItemCount() {
        return listModels.size();
    }

    public static class myViewHolder extends RecyclerView.ViewHolder{

        ItemCategoriesBinding binding;

        public myViewHolder(@NonNull View itemView) {
            super(itemView);

            binding = ItemCategoriesBinding.bind(itemView);
        }
    }
}
