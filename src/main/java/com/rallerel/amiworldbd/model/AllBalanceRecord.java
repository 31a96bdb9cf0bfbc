/*
 * Holds one set of balance figures in a single shared object. getInstance creates the object on
 * its first call and returns that same object to every later caller, so a value stored through any
 * setter is what every other holder of the instance reads. Most figures are kept as text, two as
 * ints and one as a double. The getters and setters only copy values in and out, with no parsing,
 * checks or arithmetic. Because the fields have package access, classes in the same package can
 * also read and write them directly, bypassing the accessors.
 */
package com.rallerel.amiworldbd.model;

public class AllBalanceRecord {
    /**
     * Primitive fields start at 0 or 0.0 rather than null, so an unset value cannot be told apart
     * from a real zero.
     */
    double shopwallet;
    int fou, merchant;
    /**
     * Every String figure stays null until its setter runs. Callers that format or parse these
     * values must handle null and any non-numeric text themselves, because nothing here converts
     * or validates them.
     */
    String refBon, matchBon, genBon, incentive, royalty, founder, cashback;
    String tolBlcIn, withdraw, bTrans;
    String balance, blcExp;
    String delivery, ppurchase, repurchase, pblcExp, pbTrans, shopin, shoptrans, pbalance;
    String purchaseIn, purchaseInAdmin, purchaseInUser, purchaseInShop;
    String joining;
    String mBon;

    /**
     * Only getInstance assigns this, and nothing here clears it, so values written through the
     * shared object persist as long as the class stays loaded.
     */
    private static AllBalanceRecord instance;

    /**
     * Checks for null and creates the object only once. The implicit public constructor still
     * allows callers to build separate instances with new, and those do not share this state.
     */
    public static AllBalanceRecord getInstance() {
        if (instance == null) {
            instance = new AllBalanceRecord();
        }
        return instance;
    }


    public int getMerchant() {
        return merchant;
    }

    public void setMerchant(int merchant) {
        this.merchant = merchant;
    }


    public int getFou() {
        return fou;
    }

    public void setFou(int fou) {
        this.fou = fou;
    }

    public String getRefBon() {
        return refBon;
    }

    public void setRefBon(String refBon) {
        this.refBon = refBon;
    }

    public String getMatchBon() {
        return matchBon;
    }

    public void setMatchBon(String matchBon) {
        this.matchBon = matchBon;
    }

    public String getGenBon() {
        return genBon;
    }

    public void setGenBon(String genBon) {
        this.genBon = genBon;
    }

    public String getIncentive() {
        return incentive;
    }

    public void setIncentive(String incentive) {
        this.incentive = incentive;
    }

    public String getRoyalty() {
        return royalty;
    }

    public void setRoyalty(String royalty) {
        this.royalty = royalty;
    }

    /**
     * The accessors for mBon and bTrans keep the field's lowercase first letter, so callers must
     * spell them exactly as getmBon, setmBon, getbTrans and setbTrans.
     */
    public String getmBon() {
        return mBon;
    }

    public void setmBon(String mBon) {
        this.mBon = mBon;
    }

    public String getFounder() {
        return founder;
    }

    public void setFounder(String founder) {
        this.founder = founder;
    }

    public String getCashback() {
        return cashback;
    }

    public void setCashback(String cashback) {
        this.cashback = cashback;
    }

    public String getTolBlcIn() {
        return tolBlcIn;
    }

    public void setTolBlcIn(String tolBlcIn) {
        this.tolBlcIn = tolBlcIn;
    }

    public String getWithdraw() {
        return withdraw;
    }

    public void setWithdraw(String withdraw) {
        this.withdraw = withdraw;
    }

    public String getbTrans() {
        return bTrans;
    }

    public void setbTrans(String bTrans) {
        this.bTrans = bTrans;
    }

    public String getBlcExp() {
        return blcExp;
    }

    public void setBlcExp(String blcExp) {
        this.blcExp = blcExp;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getPurchaseInAdmin() {
        return purchaseInAdmin;
    }

    public void setPurchaseInAdmin(String purchaseInAdmin) {
        this.purchaseInAdmin = purchaseInAdmin;
    }

    public String getPurchaseInUser() {
        return purchaseInUser;
    }

    public void setPurchaseInUser(String purchaseInUser) {
        this.purchaseInUser = purchaseInUser;
    }

    public String getPurchaseInShop() {
        return purchaseInShop;
    }

    public void setPurchaseInShop(String purchaseInShop) {
        this.purchaseInShop = purchaseInShop;
    }

    public String getPurchaseIn() {
        return purchaseIn;
    }

    public void setPurchaseIn(String purchaseIn) {
        this.purchaseIn = purchaseIn;
    }

    public String getJoining() {
        return joining;
    }

    public void setJoining(String joining) {
        this.joining = joining;
    }

    public String getPbTrans() {
        return pbTrans;
    }

    public void setPbTrans(String pbTrans) {
        this.pbTrans = pbTrans;
    }

    public String getPblcExp() {
        return pblcExp;
    }

    public void setPblcExp(String pblcExp) {
        this.pblcExp = pblcExp;
    }

    public String getPbalance() {
        return pbalance;
    }

    public void setPbalance(String pbalance) {
        this.pbalance = pbalance;
    }


    public String getDelivery() {
        return delivery;
    }

    public void setDelivery(String delivery) {
        this.delivery = delivery;
    }

    public String getPpurchase() {
        return ppurchase;
    }

    public void setPpurchase(String ppurchase) {
        this.ppurchase = ppurchase;
    }

    public String getRepurchase() {
        return repurchase;
    }

    public void setRepurchase(String repurchase) {
        this.repurchase = repurchase;
    }

    /**
     * Unlike the text figures, the shop wallet is a double, so it reads back as 0.0 before
     * anything sets it.
     */
    public double getShopwallet() {
        return shopwallet;
    }

    public void setShopwallet(double shopwallet) {
        this.shopwallet = shopwallet;
    }

    public String getShopin() {
        return shopin;
    }

    public void setShopin(String shopin) {
        this.shopin = shopin;
    }

    public String getShoptrans() {
        return shoptrans;
    }

    public void setShoptrans(String shoptrans) {
        this.shoptrans = shoptrans;
    }
}
