/*
 * Renders cart items in a RecyclerView, each showing an image loaded from a fixed store address, a
 * title, a price, and color, size and quantity spinners filled from comma-separated strings. The
 * update button reads the three current selections and sends them with the item's int id to
 * EcomCartListener.updateCart. The remove button sends the id to deleteCart. The caller's list is
 * held by reference, and the adapter never changes it.
 */
package com.rallerel.amiworldbd.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.rallerel.amiworldbd.R;
import com.rallerel.amiworldbd.assets.listener.EcomCartListener;
import com.rallerel.amiworldbd.databinding.ItemEcomCartProductBinding;
import com.rallerel.amiworldbd.model.EcomCartListModel;

import java.util.List;

public class EcomCartAdapter extends RecyclerView.Adapter<EcomCartAdapter.myViewHolder>{

    List<EcomCartListModel> listModelList;
    Context context;
    EcomCartListener ecomCartListener;

    public EcomCartAdapter(List<EcomCartListModel> listModelList, Context context, EcomCartListener ecomCartListener) {
        this.listModelList = listModelList;
        this.context = context;
        this.ecomCartListener = ecomCartListener;
    }

    @NonNull
    @Override
    public myViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the constructor's context rather than the parent's; attachToRoot is false
        // because RecyclerView adds the row itself.
        return new myViewHolder(LayoutInflater.from(context).inflate(R.layout.item_ecom_cart_product, parent, false));
    }

    @Override
    public void onBindViewHolder(myViewHolder holder, int position) {

        EcomCartListModel model = listModelList.get(position);

        // The model's image path is appended to a fixed base address with no separator inserted.
        Glide.with(context).load("https://store.example/"+model.getImage()).into(holder.binding.image);
        holder.binding.title.setText(model.getTitle());
        holder.binding.price.setText(model.getPrice());

        // Logs the raw color and size strings at error level on each bind, before they are split.
        Log.e("CHECK_RESPONSE", "Color = "+model.getColors() +" Size = "+model.getSizes());

        // "Red,Blue," splits into Red and Blue only, since trailing empty pieces are dropped; each
        // resulting piece becomes one spinner entry.
        String[] colors = model.getColors().split(",");
        String[] sizes = model.getSizes().split(",");
        String[] qnt = model.getQnt().split(",");

        ArrayAdapter<String> colorAdapter = new ArrayAdapter<>(context,android.R.layout.simple_spinner_dropdown_item, colors);
        ArrayAdapter<String> sizeAdapter = new ArrayAdapter<>(context,android.R.layout.simple_spinner_dropdown_item, sizes);
        ArrayAdapter<String> qntAdapter = new ArrayAdapter<>(context,android.R.layout.simple_spinner_dropdown_item, qnt);

        // Adapters are replaced on every bind, so a recycled row never keeps the previous item's
        // options.
        holder.binding.spColor.setAdapter(colorAdapter);
        holder.binding.spSize.setAdapter(sizeAdapter);
        holder.binding.spQnt.setAdapter(qntAdapter);

        // The listener captures this bind's model, so a re-bound holder reports the id of the item
        // it now shows.
        holder.binding.update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                int proId = model.getId();
                String color = holder.binding.spColor.getSelectedItem().toString();
                String size = holder.binding.spSize.getSelectedItem().toString();
                String qnt = holder.binding.spQnt.getSelectedItem().toString();

                // The toast is shown only when all three spinners still hold "Color", "Size" and
                // "Qnt"; any one differing sends the update.
                if (color.equals("Color") && size.equals("Size") && qnt.equals("Qnt")){
                    Toast.makeText(context, "Please select a value", Toast.LENGTH_SHORT).show();
                }else {
                    ecomCartListener.updateCart(proId, color, size, qnt);
                }
            }
        });

        holder.binding.remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports only the id; the list held here is left unchanged.
                ecomCartListener.deleteCart(model.getId());
            }
        });



    }

    @Override
    public int getItemCount() {
        return listModelList.size();
    }

    /**
     * Static so the holder keeps no reference to the adapter; the binding is resolved once per
     * inflated view.
     */
    public static class myViewHolder extends RecyclerView.ViewHolder{

        ItemEcomCartProductBinding binding;

        public myViewHolder(@NonNull View itemView) {
            super(itemView);

            binding = ItemEcomCartProductBinding.bind(itemView);
        }
    }

}
