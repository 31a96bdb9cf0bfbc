// Backend replacement (see Server.java): the member's team: the binary tree of placements (each
// member's parent and hand), the referrals (each member's refer) and the commissions from them.
// A member sees only their own team: themselves and everyone placed below them.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

class Team {
    static void register() {
        Account.route("api/tree.php", Team::tree);
        Account.route("api/tree_data.php", Team::treeData);
        Account.route("api/place_list.php", Team::placeList);
        Account.route("api/refer_list.php", Team::referList);
        Account.route("api/team_commission_list.php", Team::teamCommission);
    }

    /** Everyone placed below the member, level by level. */
    private static List<JsonObject> downline(JsonObject top) {
        List<JsonObject> team = new ArrayList<>();
        for (int i = -1; i < team.size(); i++) {
            for (int hand = 1; hand <= 2; hand++) {
                JsonObject child = Account.child(i < 0 ? top : team.get(i), hand);
                if (child != null) {
                    team.add(child);
                }
            }
        }
        return team;
    }

    /** The member's team under one hand: the child there and everyone below it. */
    private static List<JsonObject> side(JsonObject member, int hand) {
        List<JsonObject> team = new ArrayList<>();
        JsonObject child = Account.child(member, hand);
        if (child != null) {
            team.add(child);
            team.addAll(downline(child));
        }
        return team;
    }

    private static int pv(JsonObject member) {
        return Account.active(member)
                ? Data.find("packages", "id", Account.text(member, "pkg")).get("pv").getAsInt() : 0;
    }

    private static int pv(List<JsonObject> team) {
        int pv = 0;
        for (JsonObject member : team) {
            pv += pv(member);
        }
        return pv;
    }

    /** The node the call names by id (tid, treeid), when it stands in the member's team. */
    private static JsonObject node(String id, JsonObject member) {
        JsonObject node = Data.find("members", "id", id == null ? "" : id);
        return node != null && inTeam(member, node) ? node : null;
    }

    private static boolean inTeam(JsonObject member, JsonObject node) {
        for (JsonObject at = node; at != null; at = Account.byId(at.get("parent").getAsInt())) {
            if (at == member) {
                return true;
            }
        }
        return false;
    }

    /** The members the member referred, oldest first. */
    static List<JsonObject> referred(JsonObject member) {
        List<JsonObject> referred = new ArrayList<>();
        for (JsonElement element : Data.list("members")) {
            if (element.getAsJsonObject().get("refer").getAsInt() == Account.id(member)) {
                referred.add(element.getAsJsonObject());
            }
        }
        return referred;
    }

    private static void slot(JsonObject reply, String name, JsonObject member) {
        reply.addProperty(name, member == null ? 0 : Account.id(member));
        reply.addProperty(name + "_id", member == null ? 0 : Account.id(member));
        reply.addProperty("img_" + name, member == null ? "" : Account.text(member, "image"));
        reply.addProperty("user_" + name, member == null ? "" : Account.text(member, "user"));
    }

    /**
     * Fifteen slots from the node (type 0: tid is its id, 1: its user name) down: left and right,
     * their children leftA (left's left), leftB..., and theirs leftAa, leftAb...
     */
    private static JsonElement tree(Server.Request r, JsonObject member) {
        JsonObject main = "1".equals(r.get("type")) ? Account.byUser(r.get("tid")) : Data.find("members", "id", r.get("tid"));
        if (main == null || !inTeam(member, main)) {
            return Account.result(1, "This user is not in your team");
        }
        JsonObject reply = Account.result(0, "");
        slot(reply, "main", main);
        String[] sides = {"", "left", "right"};
        for (int side = 1; side <= 2; side++) {
            JsonObject first = Account.child(main, side);
            slot(reply, sides[side], first);
            for (int a = 1; a <= 2; a++) {
                JsonObject second = first == null ? null : Account.child(first, a);
                String name = sides[side] + "_AB".charAt(a);
                slot(reply, name, second);
                for (int b = 1; b <= 2; b++) {
                    slot(reply, name + "_ab".charAt(b), second == null ? null : Account.child(second, b));
                }
            }
        }
        return reply;
    }

    private static JsonElement treeData(Server.Request r, JsonObject member) {
        JsonObject node = node(r.get("tid"), member);
        if (node == null) {
            return Account.result(1, "This user is not in your team");
        }
        JsonObject refer = Account.byId(node.get("refer").getAsInt());
        List<JsonObject> left = side(node, 1);
        List<JsonObject> right = side(node, 2);
        JsonObject reply = Account.result(0, "");
        for (String key : new String[]{"image", "name", "user"}) {
            reply.add(key, node.get(key));
        }
        reply.addProperty("rank", Account.text(node, "rank").isEmpty() ? "-" : Account.text(node, "rank"));
        reply.addProperty("refer", refer == null ? "-" : Account.text(refer, "user"));
        reply.addProperty("amem", String.valueOf(left.size()));
        reply.addProperty("bmem", String.valueOf(right.size()));
        reply.addProperty("apv", String.valueOf(pv(left)));
        reply.addProperty("bpv", String.valueOf(pv(right)));
        reply.addProperty("mypv", String.valueOf(pv(node)));
        reply.addProperty("type", Account.active(node) ? "Active" : "Free");
        reply.addProperty("access", node == member ? 0 : 1);
        reply.addProperty("top_id", node == member ? 0 : node.get("parent").getAsInt());
        return reply;
    }

    private static JsonElement placeList(Server.Request r, JsonObject member) {
        JsonObject node = node(r.get("treeid"), member);
        if (node == null) {
            return Account.result(1, "This user is not in your team");
        }
        List<JsonObject> team = downline(node);
        int active = 0;
        for (JsonObject mate : team) {
            active += Account.active(mate) ? 1 : 0;
        }
        JsonArray list = new JsonArray();
        for (int hand = 1; hand <= 2; hand++) {
            JsonObject child = Account.child(node, hand);
            if (child != null) {
                JsonObject item = new JsonObject();
                item.addProperty("sn", String.valueOf(list.size() + 1));
                item.add("name", child.get("name"));
                item.add("user", child.get("user"));
                item.addProperty("place", Account.HANDS[hand]);
                item.addProperty("teamMem", String.valueOf(side(node, hand).size()));
                item.add("uid", child.get("id"));
                item.add("pid", node.get("id"));
                list.add(item);
            }
        }
        JsonObject reply = Account.result(0, "");
        for (String key : new String[]{"image", "name", "user", "date"}) {
            reply.add(key, node.get(key));
        }
        reply.add("accType", node.get("active"));
        reply.addProperty("freeMem", String.valueOf(team.size() - active));
        reply.addProperty("activeMem", String.valueOf(active));
        reply.addProperty("totalMem", String.valueOf(team.size()));
        reply.add("dataList", list);
        return reply;
    }

    /** A page of the member's referrals; limit is "offset,count". */
    private static JsonElement referList(Server.Request r, JsonObject member) {
        String[] limit = (r.get("limit") == null ? "0,200" : r.get("limit")).split(",");
        int offset = (int) Account.number(limit[0].trim());
        int count = limit.length > 1 ? (int) Account.number(limit[1].trim()) : 200;
        List<JsonObject> referred = referred(member);
        int active = 0;
        JsonArray list = new JsonArray();
        for (int i = 0; i < referred.size(); i++) {
            JsonObject mate = referred.get(i);
            active += Account.active(mate) ? 1 : 0;
            if (i >= offset && i < offset + count) {
                JsonObject item = new JsonObject();
                item.add("image", mate.get("image"));
                item.addProperty("sl", i + 1);
                for (String key : new String[]{"name", "user", "date"}) {
                    item.add(key, mate.get(key));
                }
                item.add("accType", mate.get("active"));
                list.add(item);
            }
        }
        JsonObject reply = referred.isEmpty() ? Account.result(1, "You have not referred anyone yet") : Account.result(0, "");
        reply.addProperty("total_free", String.valueOf(referred.size() - active));
        reply.addProperty("total_active", String.valueOf(active));
        reply.addProperty("total", String.valueOf(referred.size()));
        reply.addProperty("count", list.size());
        reply.add("referList", list);
        return reply;
    }

    /** The bonuses the member earned from team mates' joining and buying. */
    private static JsonElement teamCommission(Server.Request r, JsonObject member) {
        JsonArray list = new JsonArray();
        double total = 0;
        for (JsonObject row : Account.rows(member, "income", null)) {
            JsonObject mate = Account.byId(row.get("other").getAsInt());
            if (mate != null && (Account.text(row, "kind").equals("refer") || Account.text(row, "kind").equals("generation"))) {
                JsonObject item = new JsonObject();
                item.addProperty("sn", String.valueOf(list.size() + 1));
                item.add("name", mate.get("name"));
                item.add("user", mate.get("user"));
                item.addProperty("type", Account.text(row, "kind").equals("refer") ? "Refer" : "Generation");
                item.add("btype", row.get("note"));
                item.addProperty("date", Account.text(row, "date").substring(0, 10));
                item.addProperty("amount", Account.money(row.get("amount").getAsDouble()));
                total += row.get("amount").getAsDouble();
                list.add(item);
            }
        }
        JsonObject reply = Account.list("bonusList", list, "No record found");
        reply.addProperty("total", Account.money(total));
        return reply;
    }
}
