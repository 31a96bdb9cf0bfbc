// Backend replacement (see Server.java): the member's balances, transfers, withdraws and payment
// methods, all read from and written to the ledger (see Account).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

class Money {
    /** The balance page's figures: the key, then the wallet and kind of the rows it adds up. */
    private static final String[][] FIGURES = {
            {"refBon", "income", "refer"}, {"matchBon", "income", "matching"}, {"genBon", "income", "generation"},
            {"incentive", "income", "incentive"}, {"royalty", "income", "royalty"}, {"mBon", "income", "mbonus"},
            {"founder", "income", "founder"}, {"cashback", "income", "cashback"}, {"withdraw", "income", "withdraw"},
            {"bTrans", "income", "transfer"}, {"purchaseInAdmin", "purchase", "admin"},
            {"purchaseInUser", "purchase", "user"}, {"purchaseInShop", "purchase", "shop"},
            {"joining", "purchase", "joining"}, {"pbTrans", "purchase", "transfer"},
            {"delivery", "purchase", "delivery"}, {"ppurchase", "purchase", "ppurchase"},
            {"repurchase", "purchase", "repurchase"}, {"shopin", "shop", "in"}, {"shoptrans", "shop", "shoptrans"}};

    static void register() {
        Account.route("api/get_all_balance.php", Money::allBalance);
        Account.route("api/check_transfer_validity.php", Money::transferValidity);
        Account.route("api/transfer.php", Money::transfer);
        Account.route("api/shop_wallet_transfer.php", Money::shopWalletTransfer);
        Account.route("api/check_withdraw_validity.php", Money::withdrawValidity);
        Account.route("api/withdraw.php", Money::withdraw);
        Account.route("api/load_payment_method.php", Money::paymentMethods);
        Account.route("api/get_payment_list.php", Money::paymentList);
        Account.route("api/payment_submit.php", Money::paymentSubmit);
        Account.route("api/active_payment.php", Money::activePayment);
        Account.route("api/delete_payment.php", Money::deletePayment);
    }

    private static String figure(JsonObject member, String wallet, String kind) {
        return Account.money(Math.abs(Account.total(Account.rows(member, wallet, kind), 0)));
    }

    /** A wallet's ins, outs and balance under the given keys. */
    private static void wallet(JsonObject reply, JsonObject member, String wallet, String in, String out, String balance) {
        List<JsonObject> rows = Account.rows(member, wallet, null);
        reply.addProperty(in, Account.money(Account.total(rows, 1)));
        reply.addProperty(out, Account.money(Math.abs(Account.total(rows, -1))));
        reply.addProperty(balance, Account.money(Account.total(rows, 0)));
    }

    private static JsonElement allBalance(Server.Request r, JsonObject member) {
        JsonObject reply = Account.result(0, "");
        reply.add("merchant", member.get("merchant"));
        reply.add("fou", member.get("founder"));
        for (String[] figure : FIGURES) {
            reply.addProperty(figure[0], figure(member, figure[1], figure[2]));
        }
        wallet(reply, member, "income", "tolBlcIn", "blcExp", "balance");
        wallet(reply, member, "purchase", "purchaseIn", "pblcExp", "pbalance");
        reply.addProperty("shopwallet", Account.balance(member, "shop"));
        return reply;
    }

    private static JsonElement transferValidity(Server.Request r, JsonObject member) {
        if (!Account.active(member)) {
            return Account.result(1, "Only active accounts can transfer balance");
        }
        JsonObject reply = Account.result(0, "");
        reply.addProperty("min", Account.rule("transferMin"));
        reply.addProperty("income_balance", Account.balance(member, "income"));
        reply.addProperty("purchase_balance", Account.balance(member, "purchase"));
        reply.addProperty("income_ch", Account.rule("incomeCharge"));
        reply.addProperty("purchase_ch", Account.rule("purchaseCharge"));
        return reply;
    }

    /** Sends from the member's income (type 1) or purchase (type 2) balance to another member's purchase balance. */
    private static JsonElement transfer(Server.Request r, JsonObject member) {
        JsonObject to = Account.byUser(r.get("to_user"));
        String wallet = "1".equals(r.get("type")) ? "income" : "2".equals(r.get("type")) ? "purchase" : null;
        double amount = Account.number(r.get("req_amo"));
        if (!Account.active(member)) {
            return Account.result(1, "Only active accounts can transfer balance");
        }
        if (wallet == null) {
            return Account.result(1, "Please select your balance type");
        }
        if (to == null || to == member) {
            return Account.result(1, "Receiver not found");
        }
        if (amount < Account.rule("transferMin")) {
            return Account.result(1, "Minimum transfer is " + Account.money(Account.rule("transferMin")));
        }
        if (amount > Account.balance(member, wallet)) {
            return Account.result(1, "Have no enough balance");
        }
        double charge = amount * Account.rule(wallet.equals("income") ? "incomeCharge" : "purchaseCharge") / 100;
        Account.post(member, wallet, "transfer", -amount, to, "Transfer").addProperty("charge", charge);
        Account.post(to, "purchase", "user", amount - charge, member, "Transfer");
        return Account.result(0, Account.money(amount - charge) + " sent to " + Account.text(to, "user"));
    }

    private static JsonElement shopWalletTransfer(Server.Request r, JsonObject member) {
        JsonObject merchant = Account.byUser(r.get("merchant"));
        double amount = Account.number(r.get("amount"));
        if (merchant == null || merchant == member || merchant.get("merchant").getAsInt() != 1) {
            return Account.result(1, "Merchant not found");
        }
        if (amount < Account.rule("shopMin")) {
            return Account.result(1, "Minimum transfer is " + Account.money(Account.rule("shopMin")));
        }
        if (amount > Account.balance(member, "shop")) {
            return Account.result(1, "Have no enough shopping wallet balance");
        }
        Account.post(member, "shop", "shoptrans", -amount, merchant, "Shop");
        Account.post(merchant, "purchase", "shop", amount, member, "Shop");
        JsonObject reply = Account.result(0, Account.money(amount) + " sent to " + Account.text(merchant, "user"));
        reply.addProperty("shopwallet", Account.balance(member, "shop"));
        reply.addProperty("shopin", figure(member, "shop", "in"));
        reply.addProperty("shoptrans", figure(member, "shop", "shoptrans"));
        return reply;
    }

    /** The member's saved payment method that is switched on, or null. */
    private static JsonObject activePayment(JsonObject member) {
        for (JsonElement element : Data.list("payments")) {
            JsonObject payment = element.getAsJsonObject();
            if (payment.get("member").getAsInt() == Account.id(member) && payment.get("active").getAsInt() == 1) {
                return payment;
            }
        }
        return null;
    }

    private static JsonObject method(JsonObject payment) {
        return Data.find("methods", "id", Account.text(payment, "method"));
    }

    private static JsonElement withdrawValidity(Server.Request r, JsonObject member) {
        JsonObject payment = activePayment(member);
        if (payment == null) {
            return Account.result(1, "Please add and switch on a payment method in Payment Set first");
        }
        JsonObject method = method(payment);
        JsonObject reply = Account.result(0, "");
        for (String key : new String[]{"min", "max", "charge", "type"}) {
            reply.add(key, method.get(key));
        }
        reply.addProperty("mainBalance", Account.balance(member, "income"));
        reply.add("start", payment.get("id"));
        reply.add("pid", method.get("id"));
        reply.add("method", method.get("name"));
        reply.add("account", payment.get("acc"));
        reply.add("holder", payment.get("holder"));
        return reply;
    }

    private static JsonElement withdraw(Server.Request r, JsonObject member) {
        JsonObject payment = activePayment(member);
        double amount = Account.number(r.get("req_amo"));
        if (payment == null || !Account.text(payment, "id").equals(r.get("start"))
                || !Account.text(payment, "method").equals(r.get("pay_id"))) {
            return Account.result(1, "Please switch on a payment method in Payment Set");
        }
        JsonObject method = method(payment);
        if (amount < method.get("min").getAsDouble()) {
            return Account.result(1, "Minimum amount is " + Account.text(method, "min"));
        }
        if (amount > method.get("max").getAsDouble()) {
            return Account.result(1, "Maximum amount is " + Account.text(method, "max"));
        }
        if (amount > Account.balance(member, "income")) {
            return Account.result(1, "Have no enough balance");
        }
        JsonObject row = Account.post(member, "income", "withdraw", -amount, null, Account.text(method, "name"));
        row.addProperty("charge", amount * method.get("charge").getAsDouble() / 100);
        row.addProperty("status", 0);
        row.add("account", payment.get("acc"));
        return Account.result(0, "Withdraw request of " + Account.money(amount) + " sent");
    }

    private static JsonElement paymentMethods(Server.Request r, JsonObject member) {
        JsonArray payments = new JsonArray();
        for (JsonElement element : Data.list("methods")) {
            JsonObject method = element.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.add("ID", method.get("id"));
            item.add("Name", method.get("name"));
            item.add("type", method.get("type"));
            payments.add(item);
        }
        JsonObject reply = Account.result(0, "");
        reply.add("payments", payments);
        return reply;
    }

    private static JsonElement paymentList(Server.Request r, JsonObject member) {
        JsonArray list = new JsonArray();
        for (JsonElement element : Data.list("payments")) {
            JsonObject payment = element.getAsJsonObject();
            if (payment.get("member").getAsInt() == Account.id(member)) {
                JsonObject method = method(payment);
                boolean bank = method.get("type").getAsInt() == 1;
                JsonObject item = new JsonObject();
                item.add("image", method.get("image"));
                item.addProperty("typeTitle", bank ? "Bank" : "Mobile Banking");
                item.add("name", bank ? payment.get("bank") : method.get("name"));
                item.add("acc", payment.get("acc"));
                item.addProperty("type", Account.text(method, "type"));
                item.add("holder", payment.get("holder"));
                item.addProperty("status", Account.text(payment, "active"));
                item.addProperty("start", Account.text(payment, "id"));
                item.addProperty("payId", Account.text(method, "id"));
                list.add(item);
            }
        }
        return Account.list("paymentList", list, "No payment method added yet");
    }

    private static JsonElement paymentSubmit(Server.Request r, JsonObject member) {
        JsonObject method = Data.find("methods", "id", r.get("pay_id"));
        String acc = r.get("acc") == null ? "" : r.get("acc").trim();
        if (method == null) {
            return Account.result(1, "Please select a payment method");
        }
        if (acc.length() < 10) {
            return Account.result(1, "Insert a valid Account Number");
        }
        boolean bank = method.get("type").getAsInt() == 1;
        if (bank && (r.get("holder") == null || r.get("holder").trim().length() < 4
                || r.get("bank") == null || r.get("bank").trim().length() < 3)) {
            return Account.result(1, "Insert the bank name and the account holder");
        }
        JsonObject payment = new JsonObject();
        payment.addProperty("id", Data.nextId("payments", "id"));
        payment.addProperty("member", Account.id(member));
        payment.add("method", method.get("id"));
        payment.addProperty("bank", bank ? r.get("bank").trim() : "");
        payment.addProperty("holder", bank ? r.get("holder").trim() : "");
        payment.addProperty("acc", acc);
        payment.addProperty("active", activePayment(member) == null ? 1 : 0);
        Data.list("payments").add(payment);
        return Account.result(0, Account.text(method, "name") + " added");
    }

    /** The member's saved payment method the call names by start (its id) and pay_id, or null. */
    private static JsonObject payment(Server.Request r, JsonObject member) {
        JsonObject payment = Data.find("payments", "id", r.get("start"));
        return payment != null && payment.get("member").getAsInt() == Account.id(member)
                && Account.text(payment, "method").equals(r.get("pay_id")) ? payment : null;
    }

    /** Switches the payment method on (and the member's others off), or off when it is on. */
    private static JsonElement activePayment(Server.Request r, JsonObject member) {
        JsonObject payment = payment(r, member);
        if (payment == null) {
            return Account.result(1, "Payment method not found");
        }
        boolean on = payment.get("active").getAsInt() == 0;
        JsonObject active = activePayment(member);
        if (active != null) {
            active.addProperty("active", 0);
        }
        payment.addProperty("active", on ? 1 : 0);
        return Account.result(0, on ? "Payment method switched on" : "Payment method switched off");
    }

    private static JsonElement deletePayment(Server.Request r, JsonObject member) {
        JsonObject payment = payment(r, member);
        if (payment == null) {
            return Account.result(1, "Payment method not found");
        }
        Data.list("payments").remove(payment);
        return Account.result(0, "Payment method deleted");
    }
}
