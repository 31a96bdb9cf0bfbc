/*
 * Lists withdrawal requests with serial number, date, net amount and a coloured status. Status 0
 * shows "Pending" and 2 shows "Canceled", both in the price colour, and 1 shows "Paid" in dark
 * green. The "view details" button passes six fields of the request to the WithdrawData callback.
 * Those fields are payment system, full date, requested amount, charge, net amount and statement
 * image, so the caller can show them without another lookup.
 */
package com.rallerel.amiworldbd.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.rallerel.amiworldbd.R;
import com.rallerel.amiworldbd.assets.interfaces.WithdrawData;
import com.rallerel.amiworldbd.databinding.ItemWithdrawReportBinding;
import com.rallerel.amiworldbd.model.WithdrawReportListModel;

import java.util.List;

public class WithdrawReportAdapter extends RecyclerView.Adapter<WithdrawReportAdapter.myViewHolder> {

    Context context;
    List<WithdrawReportListModel> listModels;
    /**
     * Receives the full detail values directly from the row, not an id.
     */
    WithdrawData clickOnView;

    public WithdrawReportAdapter(Context context, List<WithdrawReportListModel> listModels, WithdrawData clickOnView) {
        this.context = context;
        this.listModels = listModels;
        this.clickOnView = clickOnView;
    }

    @NonNull
    @Override
    public myViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the stored context and attachToRoot false.
        return new myViewHolder(LayoutInflater.from(context).inflate(R.layout.item_withdraw_report,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull myViewHolder holder, int position) {
        WithdrawReportListModel model = listModels.get(position);
        holder.binding.sn.setText(model.getSn());
        holder.binding.date.setText(model.getDate());
        // The amount column shows the net amount from getNetamo, not the requested amount.
        holder.binding.amount.setText(model.getNetamo());
        // Text and colour are set together for each handled status, so a recycled row gets both
        // from the current record.
        if (model.getStatus() == 0){
            holder.binding.status.setTextColor(ContextCompat.getColor(context,R.color.price));
            holder.binding.status.setText("Pending");
        }else if (model.getStatus() == 1){
            holder.binding.status.setTextColor(ContextCompat.getColor(context,R.color.greenDark));
            holder.binding.status.setText("Paid");
        }else if (model.getStatus() == 2){
            holder.binding.status.setTextColor(ContextCompat.getColor(context,R.color.price));
            holder.binding.status.setText("Canceled");
        }

        holder.binding.viewDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The argument order matters and must match the WithdrawData.withdrawInfo
                // signature, because the two amount-like strings, requested and net, are easy to
                // swap.
                clickOnView.withdrawInfo(model.getPsys(),model.getFulldate(),model.getReq(),model.getCharge(),model.getNetamo(), model.getStImg());
            }
        });
    }

    @Override
    public int getItemCount() {
        return listModels.size();
    }

    public class myViewHolder extends RecyclerView.ViewHolder{

        ItemWithdrawReportBinding binding;

        public myViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemWithdrawReportBinding.bind(itemView);
        }
    }
}
