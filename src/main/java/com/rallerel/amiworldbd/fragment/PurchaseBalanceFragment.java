/*
 * Shows the purchase-balance breakdown from the shared AllBalanceRecord instance, which must
 * already hold its values when the view is created; this fragment fetches nothing itself.
 */
package com.rallerel.amiworldbd.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.rallerel.amiworldbd.databinding.FragmentPurchaseBalanceBinding;
import com.rallerel.amiworldbd.model.AllBalanceRecord;

public class PurchaseBalanceFragment extends Fragment {

    FragmentPurchaseBalanceBinding binding;

    public PurchaseBalanceFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding=FragmentPurchaseBalanceBinding.inflate(inflater, container, false);
        // Values are read once per view creation, so later changes to the shared record appear
        // only when the view is rebuilt.
        AllBalanceRecord allBalanceRecord= AllBalanceRecord.getInstance();
        binding.inFromAdmin.setText(allBalanceRecord.getPurchaseInAdmin());
        binding.inFromUser.setText(allBalanceRecord.getPurchaseInUser());
        binding.totalIn.setText(allBalanceRecord.getPurchaseIn());
        binding.join.setText(allBalanceRecord.getJoining());
        binding.transfer.setText(allBalanceRecord.getPbTrans());
        binding.totalExpense.setText(allBalanceRecord.getPblcExp());
        binding.currentBalance.setText(allBalanceRecord.getPbalance());
        // A merchant value above zero reveals four merchant-only rows (delivery, pPurchase,
        // repurchase and inFormShop) and fills them. At zero or below, the headers are hidden and
        // their value fields are never set. For example, getMerchant() of 1 shows all four rows
        // and 0 hides them.
        if (allBalanceRecord.getMerchant()>0){
            binding.delivaryHeader.setVisibility(View.VISIBLE);
            binding.delivery.setText(allBalanceRecord.getDelivery());
            binding.pPurchaseHeader.setVisibility(View.VISIBLE);
            binding.pPurchase.setText(allBalanceRecord.getPpurchase());
            binding.repurchaseHeader.setVisibility(View.VISIBLE);
            binding.repurchase.setText(allBalanceRecord.getRepurchase());
            binding.inFormShopHeader.setVisibility(View.VISIBLE);
            binding.inFormShop.setText(allBalanceRecord.getPurchaseInShop());
        }else{
            binding.delivaryHeader.setVisibility(View.GONE);
            binding.pPurchaseHeader.setVisibility(View.GONE);
            binding.repurchaseHeader.setVisibility(View.GONE);
            binding.inFormShopHeader.setVisibility(View.GONE);
        }
        return binding.getRoot();
    }
}
