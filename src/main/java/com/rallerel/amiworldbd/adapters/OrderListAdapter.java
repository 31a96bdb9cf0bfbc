/*
 * Shows a customer's invoices as cards with contact details, order date, a coloured status badge
 * and an optional dated status line. Two callbacks from the caller handle row actions. "View
 * details" passes the invoice number as a string to ClickOnItemListener, and "download" passes it
 * unconverted to DownloadButtonClickListener. The list is kept by reference and read at bind time.
 */
package com.rallerel.amiworldbd.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rallerel.amiworldbd.R;
import com.rallerel.amiworldbd.assets.listener.ClickOnItemListener;
import com.rallerel.amiworldbd.assets.listener.DownloadButtonClickListener;
import com.rallerel.amiworldbd.databinding.ItemInvoiceListBinding;
import com.rallerel.amiworldbd.model.OrderListModel;

import java.util.List;

public class OrderListAdapter extends RecyclerView.Adapter<OrderListAdapter.OrderViewHolder> {
    List<OrderListModel> orderListModels;
    Context context;
    ClickOnItemListener clickOnItemListener;
    DownloadButtonClickListener downloadButtonClickListener;

    public OrderListAdapter(List<OrderListModel> orderListModels, Context context, ClickOnItemListener clickOnItemListener, DownloadButtonClickListener downloadButtonClickListener) {
        this.orderListModels = orderListModels;
        this.context = context;
        this.clickOnItemListener = clickOnItemListener;
        this.downloadButtonClickListener = downloadButtonClickListener;
    }

    @NonNull
    @Override
    public OrderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OrderViewHolder(LayoutInflater.from(context).inflate(R.layout.item_invoice_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull OrderViewHolder holder, int position) {
        OrderListModel model = orderListModels.get(position);
        holder.binding.invoiceNo.setText(model.getInvoice());
        holder.binding.name.setText(model.getName());
        holder.binding.contact.setText(model.getContact());
        holder.binding.deliveryAddress.setText(model.getDaliveryAddress());
        holder.binding.orderDate.setText(model.getOrderDate());
        // The status codes map to badges: 0 is Pending in red, 1 Shipped in teal, 2 Delivered in
        // green, 3 Return in the price colour and 4 Canceled in purple. Values outside 0 to 4 set
        // neither text nor background, so the badge keeps whatever the view last showed.
        int status = model.getStatus();
        if (status == 0) {
            holder.binding.status.setText("Pending");
            // A colour resource passed to setBackgroundResource fills the badge with that colour.
            holder.binding.status.setBackgroundResource(R.color.red);
        } else if (status == 1) {
            holder.binding.status.setText("Shipped");
            holder.binding.status.setBackgroundResource(R.color.teal_700);
        } else if (status == 2) {
            holder.binding.status.setText("Delivered");
            holder.binding.status.setBackgroundResource(R.color.green);
        } else if (status == 3) {
            holder.binding.status.setText("Return");
            holder.binding.status.setBackgroundResource(R.color.price);
        } else if (status == 4) {
            holder.binding.status.setText("Canceled");
            holder.binding.status.setBackgroundResource(R.color.purple_500);
        }

        // A flag of 1 shows the extra line with its title and date; any other value hides it. The
        // title and date are written only when the line is shown.
        if (model.getStatusDateAria() == 1) {
            holder.binding.statusDateAria.setVisibility(View.VISIBLE);
            holder.binding.statusDateName.setText(model.getStatusTitle());
            holder.binding.statusDate.setText(model.getStatusDate());
        } else {
            holder.binding.statusDateAria.setVisibility(View.GONE);
        }

        holder.binding.viewDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // String.valueOf turns the invoice into text, e.g. 1024 becomes "1024", before it
                // reaches the details callback.
                clickOnItemListener.itemId(String.valueOf(model.getInvoice()));
            }
        });

        // Both listeners are replaced on each bind and capture the current model, so a reused card
        // acts on the invoice it now shows.
        holder.binding.downLoad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                downloadButtonClickListener.clickOnDownloadButton(model.getInvoice());
            }
        });
    }

    @Override
    public int getItemCount() {
        return orderListModels.size();
    }

    public class OrderViewHolder extends RecyclerView.ViewHolder {
        ItemInvoiceListBinding binding;

        public OrderViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemInvoiceListBinding.bind(itemView);
        }
    }
}
