/*
 * Fills a balance summary screen from the AllBalanceRecord instance, with no network call, so it
 * shows whatever the record holds when the view is created. Income lines and totals are always
 * filled. The merchant and founder sections appear only when their flags on the record are greater
 * than zero.
 */
package com.rallerel.amiworldbd.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.rallerel.amiworldbd.databinding.FragmentIncomeBalanceBinding;
import com.rallerel.amiworldbd.model.AllBalanceRecord;

public class IncomeBalanceFragment extends Fragment {
    FragmentIncomeBalanceBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentIncomeBalanceBinding.inflate(inflater, container, false);
        // The record is read once here, so later changes to it appear only after the view is
        // recreated.
        AllBalanceRecord record = AllBalanceRecord.getInstance();
        //Income Balance
        binding.referBonus.setText(record.getRefBon());
        binding.matchibng.setText(record.getMatchBon());
        binding.genBonus.setText(record.getGenBon());
        binding.incentive.setText(record.getIncentive());
        binding.royalty.setText(record.getRoyalty());
        binding.cashback.setText(record.getCashback());
        // A merchant value of 0 or less hides the whole merchant header, and the bonus text is
        // left unset. For example, 1 shows it with getmBon().
        if (record.getMerchant() > 0) {
            binding.merchantHeader.setVisibility(View.VISIBLE);
            binding.mbonus.setText(record.getmBon());
        } else
            binding.merchantHeader.setVisibility(View.GONE);

        // The founder section follows the same rule: getFou() of 0 hides it, any positive value
        // shows it with getFounder().
        if (record.getFou() > 0) {
            binding.founderHeader.setVisibility(View.VISIBLE);
            binding.founder.setText(record.getFounder());
        } else
            binding.founderHeader.setVisibility(View.GONE);

        //total balance
        binding.totalIn.setText(record.getTolBlcIn());
        binding.withdraw.setText(record.getWithdraw());
        binding.transfer.setText(record.getbTrans());
        binding.totalExpense.setText(record.getBlcExp());
        binding.currentBalance.setText(record.getBalance());


        return binding.getRoot();
    }
}
