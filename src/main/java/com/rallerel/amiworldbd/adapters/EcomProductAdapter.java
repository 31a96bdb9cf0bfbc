/*
 * Lists products as RecyclerView rows showing an image, title, regular and sale prices, and either
 * an add-to-cart button or an out-of-stock label, depending on the stock count. Taps are passed to
 * EcomHomeClickListener. The cart button sends clickOnCart, the heart sends clickOnFav, and the
 * rest of the row sends clickOnProduct, each with the product id. The adapter keeps no state of
 * its own beyond the caller's list, which it reads by position.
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
import com.rallerel.amiworldbd.assets.listener.EcomHomeClickListener;
import com.rallerel.amiworldbd.databinding.ItemEcomProductBinding;
import com.rallerel.amiworldbd.model.EcomProductListModel;

import java.util.List;

public class EcomProductAdapter extends RecyclerView.Adapter<EcomProductAdapter.myViewHolder>{

    List<EcomProductListModel> listModels;
    Context context;
    EcomHomeClickListener ecomHomeClickListener;

    public EcomProductAdapter(List<EcomProductListModel> listModels, Context context, EcomHomeClickListener ecomHomeClickListener) {
        this.listModels = listModels;
        this.context = context;
        this.ecomHomeClickListener = ecomHomeClickListener;
    }

    @NonNull
    @Override
    public myViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the constructor's context and leaves attachment to RecyclerView.
        return new myViewHolder(LayoutInflater.from(context).inflate(R.layout.item_ecom_product, parent, false));
    }

    @Override
    public void onBindViewHolder(myViewHolder holder, int position) {
        EcomProductListModel model = listModels.get(position);
        // The image path is appended to a fixed base address; while it loads a placeholder from
        // the image slider library is shown, and that library's error drawable replaces it if
        // loading fails.
        Glide.with(context).load("https://store.example/"+model.getImage()).placeholder(com.denzcoskun.imageslider.R.drawable.loading).error(com.denzcoskun.imageslider.R.drawable.error).into(holder.binding.image);
        holder.binding.title.setText(model.getTitle());
        holder.binding.regularPrice.setText(model.getRprice());
        holder.binding.salsePrice.setText(model.getSprice());

        // A stock of 1 or more hides the label and shows the cart button; 0 or below does the
        // reverse. Both branches set both views, so a recycled row never keeps the last product's
        // state.
        if (model.getStock()>0){
            holder.binding.stock.setVisibility(View.GONE);
            holder.binding.ecoAddCart.setVisibility(View.VISIBLE);
        }else {
            holder.binding.stock.setVisibility(View.VISIBLE);
            holder.binding.ecoAddCart.setVisibility(View.GONE);
        }

        // The listener captures this bind's model, so the id sent always belongs to the product
        // currently shown.
        holder.binding.ecoAddCart.setOnClickListener(v -> ecomHomeClickListener.clickOnCart(model.getId()));
        // The red heart is set on tap; a bind starts from the gray one, so a recycled holder
        // doesn't show it for another product.
        holder.binding.ecoFavourite.setImageResource(R.drawable.ic_favorite_gray);
        // The red icon changes only this view; the listener receives just the id, and nothing in
        // the model records the favourite.
        holder.binding.ecoFavourite.setOnClickListener(view -> {
            holder.binding.ecoFavourite.setImageResource(R.drawable.ic_favorite_red);
            ecomHomeClickListener.clickOnFav(model.getId());
        });

        // A tap on any part of the row outside the two buttons opens the product by id.
        holder.itemView.setOnClickListener(v -> ecomHomeClickListener.clickOnProduct(model.getId()));
    }

    @Override
    public int getItemCount() {
        return listModels.size();
    }

    /**
     * Static holder that looks up the generated binding once per inflated view.
     */
    public static class myViewHolder extends RecyclerView.ViewHolder{

        ItemEcomProductBinding binding;

        public myViewHolder(@NonNull View itemView) {
            super(itemView);

            binding = ItemEcomProductBinding.bind(itemView);
        }
    }

}
