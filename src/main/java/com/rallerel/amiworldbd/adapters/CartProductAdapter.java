/*
 * Shows each cart entry as a RecyclerView row with its name, price, quantity, line total and an
 * image that Glide loads from a base address kept in the session. Three spinners offer color, size
 * and quantity choices taken from comma-separated strings. The adapter keeps a reference to the
 * caller's list and reads it by position, so changes made to that list elsewhere show up only
 * after the adapter is notified. Tapping update hands the product id and the three selections to
 * the update listener. Tapping remove hands only the id to the delete listener.
 */
package com.rallerel.amiworldbd.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.rallerel.amiworldbd.R;
import com.rallerel.amiworldbd.assets.SessionManager;
import com.rallerel.amiworldbd.assets.listener.ProductDeleteClickListener;
import com.rallerel.amiworldbd.assets.listener.ProductUpdateListener;
import com.rallerel.amiworldbd.databinding.ItemCartProductBinding;
import com.rallerel.amiworldbd.model.CartProductListModel;

import java.util.List;

public class CartProductAdapter extends RecyclerView.Adapter<CartProductAdapter.myViewHolder> {

    /**
     * Same list object the caller passed in; onBindViewHolder reads it by position and
     * getItemCount reports its size.
     */
    private List<CartProductListModel> checkOutProductListModels;
    private Context context;
    /**
     * Called with product id, color, size and quantity when a row's update text is tapped.
     */
    ProductUpdateListener productUpdateListener;
    /**
     * Called with the product id when a row's remove control is tapped.
     */
    ProductDeleteClickListener productDeleteClickListener;


    public CartProductAdapter(List<CartProductListModel> checkOutProductListModels, Context context,
                              ProductUpdateListener productUpdateListener,
                              ProductDeleteClickListener productDeleteClickListener) {
        this.checkOutProductListModels = checkOutProductListModels;
        this.context = context;
        this.productUpdateListener = productUpdateListener;
        this.productDeleteClickListener = productDeleteClickListener;
    }

    @Override
    public CartProductAdapter.myViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the row to the parent itself.
        View mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cart_product, parent, false);

        return new CartProductAdapter.myViewHolder(mView);
    }

    @Override
    public void onBindViewHolder(myViewHolder holder, int position) {

        CartProductListModel model = checkOutProductListModels.get(position);

        // A new SessionManager is created on every bind and is used here only to read the stored
        // base address for the image.
        SessionManager sessionManager = new SessionManager(context);

        holder.binding.ecoCartProductName.setText(model.getName());
        holder.binding.ecoCartProductPrice.setText(model.getPrice());
        holder.binding.ecoCartProductQty.setText(model.getQuentity());

        // The model's image path is joined straight onto the session's "baseURL" value with no
        // separator added, so the two parts must already fit together.
        Glide.with(context)
                .load(sessionManager.getUserDetails().get("baseURL")+model.getImage())
                .into(holder.binding.ecoCartProductImage);

        holder.binding.tvTotalPrc.setText(model.getTotalPrc());

        // Splitting "Red,Blue" gives two spinner entries; Java's split drops trailing empty
        // pieces, so "S,M," gives only S and M.
        String[] colors = model.getColor().split(",");
        String[] sizes = model.getSize().split(",");
        String[] qnt = model.getQnt().split(",");

        ArrayAdapter<String> colorAdapter = new ArrayAdapter<>(context,android.R.layout.simple_spinner_dropdown_item, colors);
        ArrayAdapter<String> sizeAdapter = new ArrayAdapter<>(context,android.R.layout.simple_spinner_dropdown_item, sizes);
        ArrayAdapter<String> qntAdapter = new ArrayAdapter<>(context,android.R.layout.simple_spinner_dropdown_item, qnt);

        // A fresh adapter is set on every bind, so a recycled holder's spinners show the new row's
        // options starting from the first entry.
        holder.binding.spColor.setAdapter(colorAdapter);
        holder.binding.spSize.setAdapter(sizeAdapter);
        holder.binding.spQnt.setAdapter(qntAdapter);

        holder.binding.spColor.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        holder.binding.spSize.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        holder.binding.spQnt.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // The click listener captures this bind's model, and re-binding the holder replaces it, so
        // the id sent always belongs to the row now shown.
        holder.binding.tvUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String proId = model.getId();
                String color = holder.binding.spColor.getSelectedItem().toString();
                String size = holder.binding.spSize.getSelectedItem().toString();
                String qnt = holder.binding.spQnt.getSelectedItem().toString();

                // The toast appears only when all three spinners still show "Color", "Size" and
                // "Qnt"; if even one differs, the listener is called with whatever the other two
                // hold.
                if (color.equals("Color") && size.equals("Size") && qnt.equals("Qnt")){
                    Toast.makeText(context, "Please select a value", Toast.LENGTH_SHORT).show();
                }else {
                    productUpdateListener.productUpdateData(proId, color, size, qnt);
                }
            }
        });

        holder.binding.ecoRemoveSingleCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the id is reported; the adapter does not take the row out of its own list.
                productDeleteClickListener.productDeleteId(model.getId());
            }
        });

    }

    @Override
    public int getItemCount() {
        return checkOutProductListModels.size();
    }

    /**
     * Binds the generated view binding once per inflated row so later binds reach the views
     * without repeated lookups.
     */
    public class myViewHolder extends RecyclerView.ViewHolder {

        ItemCartProductBinding binding;

        public myViewHolder(View itemView) {
            super(itemView);
            binding = ItemCartProductBinding.bind(itemView);
        }
    }
}
