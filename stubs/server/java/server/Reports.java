// Backend replacement (see Server.java): the member's reports, each a list computed from the
// ledger (see Account) and the team; an empty list answers error 1 with the report to show.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

class Reports {
    private static final String EMPTY = "No data found";
    /** The image of a withdraw's status: 0 pending, 1 paid, 2 canceled. */
    private static final String[] STATUS_IMAGES = {"images/pending.png", "images/paid.png", "images/canceled.png"};

    static void register() {
        Account.route("api/refer_bonus_list.php", Reports::referBonus);
        Account.route("api/generation_list.php", Reports::generationList);
        Account.route("api/generation_details.php", Reports::generationDetails);
        Account.route("api/generation_bonus.php", Reports::generationBonus);
        Account.route("api/matching_bonus.php", Reports::matchingBonus);
        Account.route("api/incentive.php", Reports::incentive);
        Account.route("api/rank_royalty.php", (r, m) -> transIn(m, "income", "royalty"));
        Account.route("api/in_from_admin.php", (r, m) -> transIn(m, "purchase", "admin"));
        Account.route("api/in_from_user.php", (r, m) -> transIn(m, "purchase", "user"));
        Account.route("api/trans_out_report.php",
                (r, m) -> transIn(m, "2".equals(r.get("type")) ? "purchase" : "income", "transfer"));
        Account.route("api/withdraw_report.php", Reports::withdrawReport);
        Account.route("api/joining_invoice.php", Reports::joiningInvoice);
        Account.route("api/repurchase_report.php", Reports::repurchaseReport);
        Account.route("api/repurchase_details.php", Reports::repurchaseDetails);
        Account.route("api/swtrans_report.php", Reports::shopWalletTransfers);
    }

    /** A report row: its serial number and the date of the ledger row. */
    private static JsonObject item(JsonArray list, JsonObject row) {
        JsonObject item = new JsonObject();
        item.addProperty("sn", String.valueOf(list.size() + 1));
        item.addProperty("date", Account.text(row, "date").substring(0, 10));
        list.add(item);
        return item;
    }

    private static String amount(JsonObject row) {
        return Account.money(Math.abs(row.get("amount").getAsDouble()));
    }

    /** The user name of the row's counterpart, or its note when it has none. */
    private static String other(JsonObject row) {
        JsonObject other = Account.byId(row.get("other").getAsInt());
        return other == null ? Account.text(row, "note") : Account.text(other, "user");
    }

    private static JsonElement referBonus(Server.Request r, JsonObject member) {
        JsonArray list = new JsonArray();
        for (JsonObject row : Account.rows(member, "income", "refer")) {
            JsonObject item = item(list, row);
            JsonObject other = Account.byId(row.get("other").getAsInt());
            item.add("name", other.get("name"));
            item.add("user", other.get("user"));
            item.addProperty("amount", amount(row));
        }
        return Account.list("bonusList", list, EMPTY);
    }

    /** The members the member's referrals brought in at the generation (1: referred by the member). */
    private static List<JsonObject> generation(JsonObject member, int gen) {
        List<JsonObject> level = List.of(member);
        for (int i = 0; i < gen; i++) {
            List<JsonObject> next = new ArrayList<>();
            for (JsonObject mate : level) {
                next.addAll(Team.referred(mate));
            }
            level = next;
        }
        return level;
    }

    private static JsonElement generationList(Server.Request r, JsonObject member) {
        JsonArray list = new JsonArray();
        for (int gen = 1; !generation(member, gen).isEmpty(); gen++) {
            JsonObject item = new JsonObject();
            item.addProperty("sn", String.valueOf(gen));
            item.addProperty("title", "Generation " + gen);
            item.addProperty("member", String.valueOf(generation(member, gen).size()));
            list.add(item);
        }
        return Account.list("genlist", list, "No generation found");
    }

    private static JsonElement generationDetails(Server.Request r, JsonObject member) {
        JsonArray list = new JsonArray();
        int gen = (int) Account.number(r.get("gen"));
        for (JsonObject mate : gen > 0 ? generation(member, gen) : List.<JsonObject>of()) {
            JsonObject item = new JsonObject();
            item.addProperty("sn", String.valueOf(list.size() + 1));
            item.add("user", mate.get("user"));
            item.add("date", mate.get("date"));
            list.add(item);
        }
        return Account.list("gen", list, "No member in this generation");
    }

    private static JsonElement generationBonus(Server.Request r, JsonObject member) {
        JsonArray list = new JsonArray();
        for (JsonObject row : Account.rows(member, "income", "generation")) {
            int gen = 0;
            for (JsonObject at = Account.byId(row.get("other").getAsInt()); at != null && at != member;
                    at = Account.byId(at.get("refer").getAsInt())) {
                gen++;
            }
            JsonObject item = item(list, row);
            item.addProperty("user", other(row));
            item.addProperty("type", "Generation " + gen);
            item.addProperty("bonus", amount(row));
        }
        return Account.list("genbon", list, EMPTY);
    }

    private static JsonElement matchingBonus(Server.Request r, JsonObject member) {
        JsonArray list = new JsonArray();
        for (JsonObject row : Account.rows(member, "income", "matching")) {
            JsonObject item = item(list, row);
            item.remove("sn");
            for (String key : new String[]{"lc", "rc", "match"}) {
                item.addProperty(key, Account.text(row, key));
            }
            item.addProperty("bonus", amount(row));
        }
        return Account.list("matchlist", list, EMPTY);
    }

    /** The rank rewards, achieved up to the member's rank. */
    private static JsonElement incentive(Server.Request r, JsonObject member) {
        JsonArray list = new JsonArray();
        boolean achieved = !Account.text(member, "rank").isEmpty();
        for (JsonElement element : Data.list("ranks")) {
            JsonObject rank = element.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.addProperty("sn", String.valueOf(list.size() + 1));
            item.add("rank", rank.get("rank"));
            item.add("reward", rank.get("reward"));
            item.addProperty("status", achieved ? 1 : 0);
            list.add(item);
            achieved &= !Account.text(rank, "rank").equals(Account.text(member, "rank"));
        }
        JsonObject company = Data.db.getAsJsonObject("company");
        JsonObject reply = Account.list("dataList", list, EMPTY);
        reply.add("com_addr", company.get("address"));
        reply.add("com_phone", company.get("mobile"));
        reply.add("com_mail", company.get("email"));
        return reply;
    }

    /** The rows of a wallet and kind as {sn, date, user (the counterpart), amount}. */
    private static JsonElement transIn(JsonObject member, String wallet, String kind) {
        JsonArray list = new JsonArray();
        for (JsonObject row : Account.rows(member, wallet, kind)) {
            JsonObject item = item(list, row);
            item.addProperty("user", other(row));
            item.addProperty("amount", amount(row));
        }
        return Account.list("dataList", list, EMPTY);
    }

    private static JsonElement withdrawReport(Server.Request r, JsonObject member) {
        JsonArray list = new JsonArray();
        for (JsonObject row : Account.rows(member, "income", "withdraw")) {
            double request = Math.abs(row.get("amount").getAsDouble());
            double charge = row.get("charge").getAsDouble();
            JsonObject item = item(list, row);
            item.addProperty("psys", Account.text(row, "note") + " (" + Account.text(row, "account") + ")");
            item.add("fulldate", row.get("date"));
            item.addProperty("req", Account.money(request));
            item.addProperty("charge", Account.money(charge));
            item.addProperty("netamo", Account.money(request - charge));
            item.addProperty("stImg", STATUS_IMAGES[row.get("status").getAsInt()]);
            item.add("status", row.get("status"));
        }
        JsonObject reply = Account.list("dataList", list, EMPTY);
        reply.add("name", member.get("name"));
        reply.add("user", member.get("user"));
        reply.add("mobile", member.get("mobile"));
        return reply;
    }

    /** The invoice of the member's joining package: paid (status 1) when the account is active. */
    private static JsonElement joiningInvoice(Server.Request r, JsonObject member) {
        JsonObject pkg = Data.find("packages", "id", Account.text(member, "pkg"));
        JsonObject reply = Account.result(0, "");
        reply.add("pname", pkg.get("name"));
        reply.addProperty("price", Account.money(pkg.get("price").getAsDouble()));
        reply.addProperty("invid", String.format("INV-%05d", Account.id(member)));
        reply.add("status", member.get("active"));
        return reply;
    }

    private static int points(JsonObject line) {
        return line.get("pv").getAsInt() * line.get("qnt").getAsInt();
    }

    private static JsonElement repurchaseReport(Server.Request r, JsonObject member) {
        JsonArray list = new JsonArray();
        for (JsonObject row : Account.rows(member, "purchase", "repurchase")) {
            int pv = 0;
            for (JsonElement line : row.getAsJsonArray("items")) {
                pv += points(line.getAsJsonObject());
            }
            JsonObject item = item(list, row);
            item.remove("sn");
            item.add("vou", row.get("vou"));
            item.addProperty("pv", String.valueOf(pv));
            item.addProperty("price", amount(row));
        }
        return Account.list("dataList", list, EMPTY);
    }

    private static JsonElement repurchaseDetails(Server.Request r, JsonObject member) {
        for (JsonObject row : Account.rows(member, "purchase", "repurchase")) {
            if (Account.text(row, "vou").equals(r.get("vou"))) {
                JsonArray list = new JsonArray();
                for (JsonElement element : row.getAsJsonArray("items")) {
                    JsonObject line = element.getAsJsonObject();
                    JsonObject product = Data.find("products", "id", Account.text(line, "pid"));
                    JsonObject item = new JsonObject();
                    item.addProperty("sn", String.valueOf(list.size() + 1));
                    item.addProperty("title", Account.text(product, "title") + " x " + Account.text(line, "qnt"));
                    item.addProperty("point", String.valueOf(points(line)));
                    item.addProperty("price", Account.money(line.get("price").getAsDouble() * line.get("qnt").getAsInt()));
                    item.add("image", product.get("image"));
                    list.add(item);
                }
                JsonObject reply = Account.list("dataList", list, EMPTY);
                reply.addProperty("date", Account.text(row, "date").substring(0, 10));
                reply.addProperty("total", amount(row));
                return reply;
            }
        }
        return Account.result(1, "Voucher not found");
    }

    private static JsonElement shopWalletTransfers(Server.Request r, JsonObject member) {
        JsonArray list = new JsonArray();
        for (JsonObject row : Account.rows(member, "shop", "shoptrans")) {
            JsonObject item = item(list, row);
            item.addProperty("merchant", other(row));
            item.addProperty("amount", amount(row));
        }
        return Account.list("dataList", list, EMPTY);
    }
}
