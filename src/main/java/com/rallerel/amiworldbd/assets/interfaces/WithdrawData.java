package com.rallerel.amiworldbd.assets.interfaces;

public interface WithdrawData {
    void withdrawInfo(String AccountName, String AccountNumber, String BankName, String BranchName, String Amount, String Note);
}
