/*
 * Shows wishlist products with title, price and image, plus a remove button that passes the item
 * id to the ItemClickListener. Image addresses are a fixed base address in the code plus the
 * model's image path, not the session's saved base URL. Removing the row is left to the caller.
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
import com.rallerel.amiworldbd.assets.listener.ItemClickListener;
import com.rallerel.amiworldbd.databinding.ItemEcomWishProductBinding;
import com.rallerel.amiworldbd.model.WishListModel;

import java.util.List;

public class WishListAdapter extends RecyclerView.Adapter<WishListAdapter.myViewHolder> {

    List<WishListModel> listModelList;
    Context context;
    ItemClickListener itemClickListener;

    /**
     * The context is used both for inflation and for Glide loads.
     */
    public WishListAdapter(Context context, List<WishListModel> listModelList, ItemClickListener itemClickListener) {
        this.context = context;
        this.listModelList = listModelList;
        this.itemClickListener = itemClickListener;
    }


    @NonNull
    @Override
    public myViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new myViewHolder(LayoutInflater.from(context).inflate(R.layout.item_ecom_wish_product,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull myViewHolder holder, int position) {
        WishListModel model = listModelList.get(position);
        holder.binding.title.setText(model.getTitle());
        holder.binding.price.setText(model.getPrice());
        // The base here is written into the code, so changing the image host means editing this
        // line.
        String url = "https://shop.example/"+model.getImage();
        // No placeholder or error drawable is set, so the view stays empty until the image loads.
        Glide.with(context).load(url).into(holder.binding.image);

        // Only the remove button is clickable, and it hands over the id without changing the list
        // itself.
        holder.binding.remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.clickOnItem(model.getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return listModelList.size();
    }

    /**
     * Static, because it needs nothing from the adapter instance beyond the view it binds.
     */
    public static class myViewHolder extends RecyclerView.ViewHolder{

        ItemEcomWishProductBinding binding;

        public myViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemEcomWishProductBinding.bind(itemView);
        }
    }
}
