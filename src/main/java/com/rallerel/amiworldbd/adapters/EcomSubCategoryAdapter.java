/*
 * Shows sub-category tiles with a title, an icon that Glide loads from a fixed store address, and
 * a parsed background color. It reuses the same tile layout and binding class as the top-level
 * category list. A tap on a tile reports the sub-category's id and title through the same
 * clickOnCategory callback that top-level categories use, so the listener can't tell the two apart
 * from the call alone.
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
import com.rallerel.amiworldbd.model.EcomSubCategoryListModel;

import java.util.List;

public class EcomSubCategoryAdapter extends RecyclerView.Adapter<EcomSubCategoryAdapter.myViewHolder>{

    List<EcomSubCategoryListModel> listModels;
    Context context;
    EcomHomeClickListener ecomHomeClickListener;

    public EcomSubCategoryAdapter(List<EcomSubCategoryListModel> listModels, Context context, EcomHomeClickListener ecomHomeClickListener) {
        this.listModels = listModels;
        this.context = context;
        this.ecomHomeClickListener = ecomHomeClickListener;
    }

    @NonNull
    @Override
    public myViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates the shared category tile layout with the constructor's context; RecyclerView
        // attaches it.
        return new myViewHolder(LayoutInflater.from(context).inflate(R.layout.item_categories, parent, false));
    }

    @Override
    public void onBindViewHolder(myViewHolder holder, int position) {

        EcomSubCategoryListModel model = listModels.get(position);

        holder.binding.label.setText(model.getTitle());
        // The icon path is joined to a fixed base address with no separator added.
        Glide.with(context).load("https://store.example/"+model.getIcon()).into(holder.binding.image);
        // Color.parseColor needs a form such as "#00FF00"; any string it cannot parse throws
        // IllegalArgumentException and aborts this bind.
        holder.binding.image.setBackgroundColor(Color.parseColor(model.getBg()));

        // Each bind installs a new listener over the current model, so recycled tiles report the
        // right id and title.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ecomHomeClickListener.clickOnCategory(model.getId(), model.getTitle());
            }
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
