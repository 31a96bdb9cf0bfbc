// Backend replacement (see Server.java): the start call (api-v2/server.php) and the shop's calls
// under api-v2/ecom/. Carts and wish lists are kept per device id (did).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.function.Predicate;

public class Shop {
    /** Products a page holds; a later page starts at the "limit" the app sends (its offset). */
    static final int PAGE = 6;

    static void register() {
        Server.route("api-v2/server.php", Shop::serverStatus);
        Server.route("api-v2/ecom/home_page.php", Shop::homePage);
        Server.route("api-v2/ecom/more_product.php", r -> products(r, p -> true, offset(r)));
        Server.route("api-v2/ecom/ecom_more_product.php", r -> products(r, p -> true, offset(r)));
        Server.route("api-v2/ecom/ecom_category_data.php", Shop::categoryData);
        Server.route("api-v2/ecom/ecom_category_product.php",
                r -> products(r, p -> p.get("cid").getAsString().equals(r.get("cid")), offset(r)));
        Server.route("api-v2/ecom/ecom_sub_cat_product.php", Shop::subCategoryProducts);
        Server.route("api-v2/ecom/get_product_details_data.php", Shop::productDetails);
        Server.route("api-v2/ecom/add_to_cart.php", r -> add(r, "carts", "cart"));
        Server.route("api-v2/ecom/add_to_wish.php", r -> add(r, "wishes", "wish list"));
        Server.route("api-v2/ecom/delete_cart.php", r -> remove(r, "carts", "cart"));
        Server.route("api-v2/ecom/delete_wish.php", r -> remove(r, "wishes", "wish list"));
        Server.route("api-v2/ecom/get_cart_data.php", Shop::cartData);
        Server.route("api-v2/ecom/update_cart.php", Shop::updateCart);
        Server.route("api-v2/ecom/get_wish_data.php", Shop::wishData);
        Server.route("api-v2/ecom/get_order_data.php", Shop::orderData);
        Server.route("api-v2/ecom/order.php", Shop::order);
    }

    /** Says in the start call whether the server is up (1) or down (0) until the next reset. */
    public static void status(int status) {
        synchronized (Data.class) {
            Data.db.addProperty("status", status);
        }
    }

    /** What the launcher stores: whether the server is up, the base URL, the api key, the company. */
    private static JsonElement serverStatus(Server.Request r) {
        JsonObject company = Data.db.getAsJsonObject("company");
        JsonObject reply = new JsonObject();
        reply.add("status", Data.db.get("status"));
        reply.addProperty("base_url", "https://store.example/");
        reply.add("api_key", Data.db.get("apiKey"));
        for (String key : new String[]{"name", "address", "mobile", "email", "motto"}) {
            reply.add("company_" + key, company.get(key));
        }
        return reply;
    }

    private static int offset(Server.Request r) {
        return r.get("limit") == null ? 0 : Integer.parseInt(r.get("limit"));
    }

    /**
     * An error reply in the typed models' keys, or null when the api key is the one handed out or
     * absent (a start without a connection leaves the launcher no key to store).
     */
    static JsonObject keyError(Server.Request r) {
        if (r.get("api_key") == null || Data.db.get("apiKey").getAsString().equals(r.get("api_key"))) {
            return null;
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("error", 1);
        reply.addProperty("errorReport", "Invalid api key");
        reply.addProperty("error_report", "Invalid api key");
        return reply;
    }

    private static JsonObject card(JsonObject product) {
        JsonObject card = new JsonObject();
        for (String key : new String[]{"id", "title", "image", "rprice", "sprice", "stock"}) {
            card.add(key, product.get(key));
        }
        return card;
    }

    /** One page of the products that pass the filter, from the offset, with loadMore. */
    private static JsonObject page(Predicate<JsonObject> filter, int offset, int size) {
        JsonArray products = new JsonArray();
        int matched = 0;
        for (JsonElement element : Data.list("products")) {
            JsonObject product = element.getAsJsonObject();
            if (filter.test(product)) {
                if (matched >= offset && products.size() < size) {
                    products.add(card(product));
                }
                matched++;
            }
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("error", 0);
        reply.addProperty("errorReport", "");
        reply.add("products", products);
        reply.addProperty("loadMore", matched > offset + products.size() ? 1 : 0);
        return reply;
    }

    private static JsonElement products(Server.Request r, Predicate<JsonObject> filter, int offset) {
        JsonObject error = keyError(r);
        return error != null ? error : page(filter, offset, PAGE);
    }

    private static JsonElement homePage(Server.Request r) {
        JsonObject error = keyError(r);
        if (error != null) {
            return error;
        }
        JsonObject reply = page(p -> true, 0, PAGE);
        reply.add("ecomSlider", Data.list("sliders"));
        reply.add("ecomCategory", Data.list("categories"));
        reply.addProperty("cartCount", Data.perDevice("carts", r.get("did")).size());
        reply.addProperty("favCount", Data.perDevice("wishes", r.get("did")).size());
        return reply;
    }

    private static JsonElement categoryData(Server.Request r) {
        JsonObject error = keyError(r);
        if (error != null) {
            return error;
        }
        String cid = r.get("cid");
        JsonObject reply = page(p -> p.get("cid").getAsString().equals(cid), 0, PAGE);
        JsonArray subCat = new JsonArray();
        for (JsonElement element : Data.list("subCategories")) {
            JsonObject sub = element.getAsJsonObject();
            if (sub.get("cid").getAsString().equals(cid)) {
                subCat.add(sub);
            }
        }
        reply.add("subCat", subCat);
        return reply;
    }

    /** The page of a sub-category holds all its products: the app asks for no further page. */
    private static JsonElement subCategoryProducts(Server.Request r) {
        JsonObject error = keyError(r);
        return error != null ? error
                : page(p -> p.get("scid").getAsString().equals(r.get("scid")), 0, Integer.MAX_VALUE);
    }

    private static JsonElement productDetails(Server.Request r) {
        JsonObject error = keyError(r);
        if (error != null) {
            return error;
        }
        JsonObject product = Data.find("products", "id", r.get("pid"));
        if (product == null) {
            JsonObject reply = new JsonObject();
            reply.addProperty("error", 1);
            reply.addProperty("errorReport", "Product not found");
            return reply;
        }
        String pid = product.get("id").getAsString();
        String cid = product.get("cid").getAsString();
        JsonObject reply = page(p -> p.get("cid").getAsString().equals(cid)
                && !p.get("id").getAsString().equals(pid), offset(r), PAGE);
        JsonArray slider = new JsonArray();
        int id = 1;
        for (JsonElement image : product.getAsJsonArray("images")) {
            JsonObject slide = new JsonObject();
            slide.addProperty("id", id++);
            slide.addProperty("title", "");
            slide.add("image", image);
            slider.add(slide);
        }
        reply.add("ecomSlider", slider);
        for (String key : new String[]{"title", "rprice", "sprice", "details"}) {
            reply.add(key, product.get(key));
        }
        reply.addProperty("qnt", product.get("stock").getAsInt());
        reply.addProperty("fav", Data.perDevice("wishes", r.get("did")).has(pid) ? 1 : 0);
        return reply;
    }

    private static JsonElement add(Server.Request r, String list, String name) {
        JsonObject error = keyError(r);
        if (error != null) {
            return error;
        }
        JsonObject product = Data.find("products", "id", r.get("pid"));
        if (product == null) {
            return Server.error(1, "Product not found");
        }
        JsonObject items = Data.perDevice(list, r.get("did"));
        String pid = product.get("id").getAsString();
        if (items.has(pid)) {
            return Server.error(1, "Already in your " + name);
        }
        if (list.equals("carts") && product.get("stock").getAsInt() <= 0) {
            return Server.error(1, "Out of stock");
        }
        JsonObject line = new JsonObject();
        line.addProperty("color", "");
        line.addProperty("size", "");
        line.addProperty("qnt", 1);
        items.add(pid, line);
        return Server.error(0, "Added to your " + name);
    }

    private static JsonElement remove(Server.Request r, String list, String name) {
        JsonObject error = keyError(r);
        if (error != null) {
            return error;
        }
        if (Data.perDevice(list, r.get("did")).remove(String.valueOf(r.get("pid"))) == null) {
            return Server.error(1, "Not in your " + name);
        }
        return Server.error(0, "Removed from your " + name);
    }

    /** The choices a spinner offers: its label first, then the values. */
    private static String choices(String label, JsonArray values) {
        StringBuilder text = new StringBuilder(label);
        for (JsonElement value : values) {
            text.append(',').append(value.getAsString());
        }
        return text.toString();
    }

    private static JsonElement cartData(Server.Request r) {
        JsonObject error = keyError(r);
        if (error != null) {
            return error;
        }
        JsonArray items = new JsonArray();
        for (var line : Data.perDevice("carts", r.get("did")).entrySet()) {
            JsonObject product = Data.find("products", "id", line.getKey());
            int qnt = line.getValue().getAsJsonObject().get("qnt").getAsInt();
            JsonArray amounts = new JsonArray();
            for (int i = 1; i <= Math.min(10, product.get("stock").getAsInt()); i++) {
                amounts.add(i);
            }
            JsonObject item = card(product);
            item.remove("rprice");
            item.remove("sprice");
            item.remove("stock");
            item.addProperty("price", String.valueOf(qnt * product.get("sprice").getAsDouble()));
            item.addProperty("colors", choices("Color", product.getAsJsonArray("colors")));
            item.addProperty("sizes", choices("Size", product.getAsJsonArray("sizes")));
            item.addProperty("qnt", choices("Qnt", amounts));
            items.add(item);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("error", 0);
        reply.add("items", items);
        return reply;
    }

    private static JsonElement updateCart(Server.Request r) {
        JsonObject error = keyError(r);
        if (error != null) {
            return error;
        }
        JsonObject line = Data.perDevice("carts", r.get("did")).getAsJsonObject(String.valueOf(r.get("pid")));
        if (line == null) {
            return Server.error(1, "Not in your cart");
        }
        JsonObject product = Data.find("products", "id", r.get("pid"));
        if (!"Qnt".equals(r.get("qnt"))) {
            int qnt = Integer.parseInt(r.get("qnt"));
            if (qnt > product.get("stock").getAsInt()) {
                return Server.error(1, "Only " + product.get("stock").getAsInt() + " in stock");
            }
            line.addProperty("qnt", qnt);
        }
        if (!"Color".equals(r.get("color"))) {
            line.addProperty("color", r.get("color"));
        }
        if (!"Size".equals(r.get("size"))) {
            line.addProperty("size", r.get("size"));
        }
        return Server.error(0, "Cart updated");
    }

    private static JsonElement wishData(Server.Request r) {
        JsonObject error = keyError(r);
        if (error != null) {
            return error;
        }
        JsonArray items = new JsonArray();
        for (String pid : Data.perDevice("wishes", r.get("did")).keySet()) {
            JsonObject product = Data.find("products", "id", pid);
            JsonObject item = new JsonObject();
            item.add("id", product.get("id"));
            item.add("title", product.get("title"));
            item.add("price", product.get("sprice"));
            item.add("image", product.get("image"));
            items.add(item);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("error", 0);
        reply.add("items", items);
        return reply;
    }

    /** What the cart of the device costs. */
    private static double cartPrice(JsonObject cart) {
        double price = 0;
        for (var line : cart.entrySet()) {
            JsonObject product = Data.find("products", "id", line.getKey());
            price += line.getValue().getAsJsonObject().get("qnt").getAsInt() * product.get("sprice").getAsDouble();
        }
        return price;
    }

    private static JsonElement orderData(Server.Request r) {
        JsonObject error = keyError(r);
        if (error != null) {
            return error;
        }
        JsonObject cart = Data.perDevice("carts", r.get("did"));
        if (cart.size() == 0) {
            return Server.error(1, "Your cart is empty");
        }
        JsonObject reply = Server.error(0, "");
        reply.add("area", Data.list("areas"));
        reply.addProperty("price", cartPrice(cart));
        reply.addProperty("total", cartPrice(cart));
        return reply;
    }

    private static JsonElement order(Server.Request r) {
        JsonObject error = keyError(r);
        if (error != null) {
            return error;
        }
        JsonObject cart = Data.perDevice("carts", r.get("did"));
        JsonObject area = Data.find("areas", "id", r.get("area"));
        if (cart.size() == 0) {
            return Server.error(1, "Your cart is empty");
        }
        if (area == null) {
            return Server.error(1, "Please select a delivery area");
        }
        for (var line : cart.entrySet()) {
            JsonObject product = Data.find("products", "id", line.getKey());
            if (line.getValue().getAsJsonObject().get("qnt").getAsInt() > product.get("stock").getAsInt()) {
                return Server.error(1, product.get("title").getAsString() + " is out of stock");
            }
        }
        JsonObject order = new JsonObject();
        order.addProperty("id", Data.nextId("orders", "id"));
        order.addProperty("did", r.get("did"));
        for (String key : new String[]{"name", "mobile", "address", "comment"}) {
            order.addProperty(key, r.get(key));
        }
        order.add("area", area.get("id"));
        order.addProperty("price", cartPrice(cart));
        order.addProperty("total", cartPrice(cart) + area.get("charge").getAsDouble());
        order.add("items", cart.deepCopy());
        for (var line : cart.entrySet()) {
            JsonObject product = Data.find("products", "id", line.getKey());
            product.addProperty("stock", product.get("stock").getAsInt()
                    - line.getValue().getAsJsonObject().get("qnt").getAsInt());
        }
        Data.list("orders").add(order);
        cart.keySet().clear();
        return Server.error(0, "Your order is placed");
    }
}
