/*
 * Lists the user's saved payment methods, each with an icon, type title, name, account and, for
 * bank entries, the account holder. A switch shows whether a method is active. Taps on the switch
 * or on the delete button report the item's start and payId to two separate callbacks, and the
 * adapter itself changes nothing. The icon address is the session's "baseURL" joined to the item's
 * image path.
 */
package com.rallerel.amiworldbd.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.rallerel.amiworldbd.R;
import com.rallerel.amiworldbd.assets.SessionManager;
import com.rallerel.amiworldbd.assets.interfaces.PaySysClickListener;
import com.rallerel.amiworldbd.assets.interfaces.PaySysDeleteClickListener;
import com.rallerel.amiworldbd.databinding.RowPaymentListBinding;
import com.rallerel.amiworldbd.model.PaymentListModel;

import java.util.List;

public class PaymentListAdapter extends RecyclerView.Adapter<PaymentListAdapter.myViewHolder> {

    private Context context;
    private List<PaymentListModel> listModels;
    private PaySysClickListener clicks;
    private PaySysDeleteClickListener deleteClick;

    public PaymentListAdapter(Context context, List<PaymentListModel> listModels, PaySysClickListener clicks, PaySysDeleteClickListener deleteClick){
        this.context = context;
        this.listModels = listModels;
        this.clicks = clicks;
        this.deleteClick = deleteClick;
    }

    @NonNull
    @Override
    public myViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View mView = LayoutInflater.from(context).inflate(R.layout.row_payment_list,parent,false);
        return new myViewHolder(mView);
    }

    @Override
    public void onBindViewHolder(@NonNull myViewHolder holder, int position) {
        PaymentListModel model = listModels.get(position);
        SessionManager sessionManager = new SessionManager(context);
        // The base and the image path are joined with no separator, so the stored base must end
        // where the path begins.
        String img = sessionManager.getUserDetails().get("baseURL") + model.getImage();
        Log.e("IMAGE_URL_CHECK", img);

        // Glide shows the placeholder while loading and the same drawable if the load fails.
        Glide.with(context).load(img)
                .placeholder(R.drawable.image_placeholder)
                .error(R.drawable.image_placeholder).into(holder.binding.paymentIcon);
        holder.binding.type.setText(model.getTypeTitle());
        holder.binding.name.setText(model.getName());
        holder.binding.account.setText(model.getAcc());
        // A type of "1" marks a bank entry and shows the holder row; any other type hides it. The
        // holder text is written only for bank entries, and the type must be non-null for equals
        // to run.
        if (model.getType().equals("1")){
            holder.binding.bankHeader.setVisibility(View.VISIBLE);
            holder.binding.holder.setText(model.getHolder());
        }else {
            holder.binding.bankHeader.setVisibility(View.GONE);
        }


        // Only "1" checks the switch; "0" or any other string unchecks it. Both states are set
        // because rows are reused.
        if (model.getStatus().equals("1")){
            holder.binding.paymentStatus.setChecked(true);
        }else {
            holder.binding.paymentStatus.setChecked(false);
        }

        // This is a click listener, not a check-change listener, so the setChecked call above
        // never fires the callback. Only a user tap does.
        holder.binding.paymentStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clicks.clickOnPaySys(model.getStart(), model.getPayId());
            }
        });

        // The delete tap sends the same start and payId pair as the switch, so the caller tells
        // the actions apart only by which callback fires.
        holder.binding.deleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteClick.deletedItemInfo(model.getStart(), model.getPayId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return listModels.size();
    }

    public class myViewHolder extends RecyclerView.ViewHolder{
        RowPaymentListBinding binding;
        public myViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = RowPaymentListBinding.bind(itemView);
        }
    }
}
