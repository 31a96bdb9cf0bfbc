/*
 * Shows a grid or list of products, each row built from one ProductListModel. Each row gets an
 * image, name, regular and current price, a stock-based add-to-cart button and a favourite icon.
 * Image addresses are formed from the "baseURL" entry in SessionManager's user details plus the
 * product's image path. Row, cart and favourite taps hand only the product id to the three
 * listeners supplied by the caller. The caller keeps the navigation and network work, and the
 * adapter keeps no state of its own beyond the list it was given.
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
import com.rallerel.amiworldbd.assets.listener.CartClickListener;
import com.rallerel.amiworldbd.assets.listener.FavClickListener;
import com.rallerel.amiworldbd.assets.listener.ProductClickListener;
import com.rallerel.amiworldbd.databinding.ItemProductBinding;
import com.rallerel.amiworldbd.model.ProductListModel;

import java.util.ArrayList;

public class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.ProductViewHolder> {

    Context context;
    ArrayList<ProductListModel> products;
    /**
     * Each of the three listeners is called from a click handler set in onBindViewHolder, always
     * with the bound product's id.
     */
    ProductClickListener productClickListener;
    CartClickListener cartClickListener;
    FavClickListener favClickListener;

    public ProductAdapter(Context context, ArrayList<ProductListModel> products, ProductClickListener productClickListener, CartClickListener cartClickListener, FavClickListener favClickListener) {
        this.context = context;
        this.products = products;
        this.productClickListener = productClickListener;
        this.cartClickListener = cartClickListener;
        this.favClickListener = favClickListener;
    }

    @NonNull
    @Override
    public ProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the stored context and attachToRoot false, because RecyclerView attaches
        // the row itself.
        return new ProductViewHolder(LayoutInflater.from(context).inflate(R.layout.item_product, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ProductViewHolder holder, int position) {
        ProductListModel product = products.get(position);
        // A new SessionManager is created on every bind to read the saved "baseURL".
        SessionManager sessionManager = new SessionManager(context);
        // The address is plain concatenation with no separator added: a base of "B/" and an image
        // of "p/1.jpg" give "B/p/1.jpg". The image-slider library's loading drawable shows until
        // the load finishes.
        Glide.with(context).load(sessionManager.getUserDetails().get("baseURL") + product.getImage()).placeholder(com.denzcoskun.imageslider.R.drawable.loading).into(holder.binding.ecoProductImage);
        holder.binding.productName.setText(product.getName());
        holder.binding.regularPrice.setText(product.getRegularPrice());
        holder.binding.ecoProductPrice.setText(product.getPrice());
        // A stock of 1 or more shows the cart button and hides the stock label, while 0 or below
        // does the reverse. Both branches set both views, so a recycled row never keeps the
        // previous item's visibility.
        if (product.getStock() > 0){
            holder.binding.stock.setVisibility(View.GONE);
            holder.binding.ecoAddCart.setVisibility(View.VISIBLE);
        }else {
            holder.binding.stock.setVisibility(View.VISIBLE);
            holder.binding.ecoAddCart.setVisibility(View.GONE);
        }

        // Only 1 (favourite, red) and 0 (not favourite, grey) are handled.
        if (product.getFav() == 1){
            holder.binding.ecoFavourite.setImageResource(R.drawable.ic_favorite_red);
            // The listener is cleared because a recycled row may still hold the grey-state handler
            // from an earlier item. Without this, tapping an already favourite item would call
            // clickOnFav again.
            holder.binding.ecoFavourite.setOnClickListener(null);
        }else if (product.getFav() == 0){
            holder.binding.ecoFavourite.setImageResource(R.drawable.ic_favorite_gray);
            holder.binding.ecoFavourite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The icon turns red at once, before the callback. The model's fav value is
                    // not changed here.
                    holder.binding.ecoFavourite.setImageResource(R.drawable.ic_favorite_red);
                    favClickListener.clickOnFav(product.getId());
                }
            });
        }

        holder.binding.ecoAddCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cartClickListener.clickOnCart(product.getId());
            }
        });

        // A tap anywhere on the row, outside the views with their own handlers, opens the product
        // by id.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                productClickListener.clickOnProduct(product.getId());
            }
        });

    }

    @Override
    public int getItemCount() {
        // The list is held by reference, so the caller must notify the adapter after changing it.
        return products.size();
    }

    public class ProductViewHolder extends RecyclerView.ViewHolder {

        ItemProductBinding binding;

        public ProductViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemProductBinding.bind(itemView);
        }
    }
}
