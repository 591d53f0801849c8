/* Part of the backend stand-in (see BackendServer): the mall's cart, orders, addresses, payment, logistics, evaluation. */
package backend;

import static backend.BackendServer.fail;
import static backend.BackendServer.ok;
import static backend.Store.money;
import static backend.Store.num;
import static backend.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Registers HTTP routes on the given BackendServer for the logged-in user's cart, orders, payment,
 * courier traces, evaluations and delivery addresses, keeping all state in the shared Store
 * tables. Cart rows name a product price row and an amount, and byShop groups them per shop with
 * goods totals and freight. addOrderInfo turns the chosen rows into one unpaid order per shop,
 * takes the stock, drops the rows from the cart and can pay at once with fudou through
 * payWithFudou, which also backs confirmPayment. An order moves from unpaid to paid when its due
 * amount reaches zero. Receipt moves it from shipped to awaiting evaluation, evaluation moves it
 * to done, and cancelling an unpaid order returns its stock and coupon. The state strings index
 * APP_STATUS and the order descriptions, so the order screens read the same states.
 */
final class CartOrderApi {

    /** Order states (orders.state): unpaid, paid (to ship), shipped (to receive), received (to evaluate), refund, done. */
    static final String UNPAID = "1", PAID = "2", SHIPPED = "3", TO_EVALUATE = "4", REFUND = "5", DONE = "6", CANCELLED = "7";
    /** The same states as the app's order screens know them. */
    private static final String[] APP_STATUS = {"", "1001", "1002", "1003", "1005", "1010", "1006", "1007"};

    private CartOrderApi() {
    }

    static void register(BackendServer server) {
        Store store = server.store;

        // add a product (one price row, buyNum pieces) to the logged-in user's cart; the same row again adds up
        server.route("/shoppingcar/addProductToShoppingCar.htm", r -> {
            JsonObject user = r.user();
            if (user == null) {
                return fail("1003", "请先登录");
            }
            JsonObject product = store.find("products", "pId", r.param("productId"));
            if (product == null || !ShopApi.onSale(product)) {
                return fail("1002", "商品已下架");
            }
            JsonObject price = price(product, r.param("priceId"));
            int buyNum = Math.max(1, r.intParam("buyNum", 1));
            String userId = str(user, "userId"), priceId = str(price, "oID");
            List<JsonObject> same = store.where("cart", c -> userId.equals(str(c, "userId")) && priceId.equals(str(c, "priceId")));
            int amount = buyNum + (same.isEmpty() ? 0 : same.get(0).get("amount").getAsInt());
            if (amount > num(price, "storeCount")) {
                return fail("1002", "库存不足");
            }
            if (same.isEmpty()) {
                JsonObject row = new JsonObject();
                row.addProperty("userId", userId);
                row.addProperty("pId", str(product, "pId"));
                row.addProperty("priceId", priceId);
                row.addProperty("amount", amount);
                store.insert("cart", "carId", row);
            } else {
                same.get(0).addProperty("amount", amount);
            }
            return ok(true);
        });

        // the cart grouped by shop: [{sId, shopName, products:[Goods with carId, amount, tsPrice, stock, spec]}]
        server.route("/shoppingcar/queryMyShoppingCar.htm", r -> {
            JsonObject user = r.user();
            if (user == null) {
                Map<String, Object> answer = fail("1003", "请先登录");
                answer.put("rst", new JsonArray());
                return answer;
            }
            return ok(byShop(store, store.where("cart", c -> str(user, "userId").equals(str(c, "userId")))));
        });

        // jsonStr: [{carId, amount}] sets each row's amount; 0 removes the row. rst false with a msg when refused
        server.route("/shoppingcar/updateShoppingCarNum.htm", r -> {
            JsonObject user = r.user();
            if (user == null) {
                return fail("1003", "请先登录");
            }
            JsonArray changes = JsonParser.parseString(r.param("jsonStr", "[]")).getAsJsonArray();
            for (JsonElement change : changes) {
                JsonObject c = change.getAsJsonObject();
                JsonObject row = store.find("cart", "carId", str(c, "carId"));
                if (row == null || !str(user, "userId").equals(str(row, "userId"))) {
                    return answer(false, "购物车中没有该商品");
                }
                if (amountField(c) == null) {
                    return answer(false, "数量错误");
                }
                int amount = (int) num(c, amountField(c));
                JsonObject product = store.find("products", "pId", str(row, "pId"));
                if (amount > num(price(product, str(row, "priceId")), "storeCount")) {
                    return answer(false, str(product, "title") + " 库存不足");
                }
            }
            for (JsonElement change : changes) {
                JsonObject c = change.getAsJsonObject();
                int amount = (int) num(c, amountField(c));
                if (amount <= 0) {
                    store.remove("cart", row -> str(c, "carId").equals(str(row, "carId")));
                } else {
                    store.find("cart", "carId", str(c, "carId")).addProperty("amount", amount);
                }
            }
            return ok(true);
        });

        // the price of the chosen cart rows to one address: {price, carFarePrice}
        server.route("/order/searchOrderDetails.htm", r -> {
            JsonObject user = r.user();
            if (user == null) {
                return fail("1003", "请先登录");
            }
            List<JsonObject> rows = cartRows(store, user, r.values("carIds"));
            if (rows == null) {
                return fail("1002", "购物车中没有该商品");
            }
            double price = 0, fare = 0;
            for (JsonObject shop : byShop(store, rows)) {
                price += num(shop, "totalPrice");
                fare += num(shop, "fare");
            }
            Map<String, Object> rst = new LinkedHashMap<>();
            rst.put("price", money(price));
            rst.put("carFarePrice", money(fare));
            return ok(rst);
        });

        // submit the chosen cart rows as one order per shop (unpaid), to addressId; with pwd and hcvo fudou paid at once.
        // The rows leave the cart and the stock is taken. rst: the order codes, comma-separated.
        server.route("/order/addOrderInfo.htm", r -> {
            JsonObject user = r.user();
            if (user == null) {
                return fail("1003", "请先登录");
            }
            JsonObject address = store.find("addresses", "addId", r.param("addressId"));
            if (address == null || !str(user, "userId").equals(str(address, "userId"))) {
                return fail("1002", "请选择收货地址");
            }
            List<JsonObject> rows = cartRows(store, user, r.values("carIds"));
            if (rows == null || rows.isEmpty()) {
                return fail("1002", "购物车中没有该商品");
            }
            for (JsonObject row : rows) {
                JsonObject product = store.find("products", "pId", str(row, "pId"));
                if (!ShopApi.onSale(product) || num(row, "amount") > num(price(product, str(row, "priceId")), "storeCount")) {
                    return fail("1002", str(product, "title") + " 库存不足或已下架");
                }
            }
            JsonObject wallet = store.wallet(str(user, "userId"));
            double fudou = r.param("pwd") == null ? 0 : num(paramObject(r, "hcvo"), "hcvo");
            if (fudou > 0 && !r.param("pwd").equals(str(wallet, "payPassword"))) {
                return fail("1002", "支付密码错误");
            }
            if (fudou > num(wallet, "fudou")) {
                return fail("1002", "福豆余额不足");
            }
            JsonObject coupon = store.find("userCoupons", "id", r.param("couponId"));
            List<String> codes = new ArrayList<>();
            for (JsonObject shop : byShop(store, rows)) {
                JsonObject order = new JsonObject();
                order.addProperty("userId", str(user, "userId"));
                order.addProperty("sId", str(shop, "sId"));
                order.addProperty("shopName", str(shop, "shopName"));
                order.addProperty("orderCode", "TS" + System.currentTimeMillis() + store.nextId());
                order.addProperty("state", UNPAID);
                order.add("products", shop.get("products"));
                double total = num(shop, "totalPrice") + num(shop, "fare");
                if (coupon != null && "0".equals(str(coupon, "state")) && fits(store, user, coupon, shop)) {
                    JsonObject template = store.find("coupons", "cId", str(coupon, "cId"));
                    order.addProperty("couponId", str(coupon, "id"));
                    order.addProperty("couponPrice", str(template, "cpDenominationAmount"));
                    total = Math.max(0, total - num(template, "cpDenominationAmount"));
                    coupon.addProperty("state", "1");
                }
                order.addProperty("price", money(num(shop, "totalPrice")));
                order.addProperty("transportPrice", money(num(shop, "fare")));
                order.addProperty("totalPrice", money(total));
                order.addProperty("addressId", str(address, "addId"));
                order.addProperty("recrivedName", str(address, "addressee"));
                order.addProperty("recrivedPhone", str(address, "phone"));
                order.addProperty("recrivedAD", str(address, "province") + str(address, "city") + str(address, "addDetail"));
                order.addProperty("createDate", System.currentTimeMillis());
                store.insert("orders", "orderId", order);
                codes.add(str(order, "orderCode"));
                for (JsonElement line : order.getAsJsonArray("products")) {
                    JsonObject g = line.getAsJsonObject();
                    JsonObject price = price(store.find("products", "pId", str(g, "pId")), str(g, "priceId"));
                    price.addProperty("storeCount", String.valueOf((int) (num(price, "storeCount") - num(g, "amount"))));
                    JsonObject product = store.find("products", "pId", str(g, "pId"));
                    product.addProperty("stock", String.valueOf((int) (num(product, "stock") - num(g, "amount"))));
                    product.addProperty("sales", String.valueOf((int) (num(product, "sales") + num(g, "amount"))));
                    store.remove("cart", c -> str(g, "carId").equals(str(c, "carId")));
                }
                if (fudou > 0) {
                    double use = Math.min(fudou, total);
                    payWithFudou(store, wallet, order, use);
                    fudou -= use;
                }
            }
            return ok(String.join(",", codes));
        });

        // is this (MD5) payment password the user's? rst "true"/"false"
        server.route("/order/checkPassword.htm", r -> {
            JsonObject user = r.user();
            if (user == null) {
                return fail("1003", "请先登录");
            }
            String pwd = str(store.wallet(str(user, "userId")), "payPassword");
            return ok(String.valueOf(pwd != null && pwd.equals(r.param("pwd"))));
        });

        // pay unpaid orders (orderId = order ids or codes) with the user's fudou; msg "支付成功" and rst true when paid
        server.route("/order/confirmPayment.htm", r -> {
            JsonObject user = r.user();
            if (user == null) {
                return fail("1003", "请先登录");
            }
            List<JsonObject> orders = new ArrayList<>();
            double total = 0;
            for (String id : r.values("orderId")) {
                JsonObject order = order(store, user, id);
                if (order == null) {
                    return AccountApi.no("订单不存在");
                }
                if (!UNPAID.equals(str(order, "state"))) {
                    return AccountApi.no("订单已支付");
                }
                orders.add(order);
                total += due(order);
            }
            JsonObject wallet = store.wallet(str(user, "userId"));
            if (orders.isEmpty() || total > num(wallet, "fudou")) {
                return AccountApi.no(orders.isEmpty() ? "订单不存在" : "福豆余额不足");
            }
            for (JsonObject order : orders) {
                payWithFudou(store, wallet, order, due(order));
            }
            Map<String, Object> answer = ok(true);
            answer.put("msg", "支付成功");
            return answer;
        });

        // the Alipay order string for an unpaid order (the Alipay SDK stand-in decides whether it gets paid)
        server.route("/pay/getAlipayFormStr.htm", r -> {
            JsonObject user = r.user();
            JsonObject order = user == null ? null : order(store, user, r.param("orderCode", r.param("orderId")));
            if (order == null || !UNPAID.equals(str(order, "state"))) {
                return fail(user == null ? "1003" : "1002", user == null ? "请先登录" : "订单不存在或已支付");
            }
            return ok("partner=\"tsnet\"&out_trade_no=\"" + code(order) + "\"&subject=\"" + str(order, order.has("shopName") ? "shopName" : "orderId")
                    + "\"&total_fee=\"" + money(due(order)) + "\"&service=\"mobile.securitypay.pay\"");
        });

        // WeChat pay parameters (a prepay id) for an unpaid order
        server.route("/pay/createWxPay.htm", r -> {
            JsonObject user = r.user();
            JsonObject order = user == null ? null : order(store, user, r.param("orderCode", r.param("orderId")));
            if (order == null || !UNPAID.equals(str(order, "state"))) {
                return fail(user == null ? "1003" : "1002", user == null ? "请先登录" : "订单不存在或已支付");
            }
            JsonObject pay = new JsonObject();
            pay.addProperty("appid", "wxtsnet");
            pay.addProperty("partnerid", "tsnet");
            pay.addProperty("prepayid", "wx" + code(order));
            pay.addProperty("noncestr", store.nextId());
            pay.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            pay.addProperty("packageValue", "Sign=WXPay");
            pay.addProperty("sign", Integer.toHexString((code(order) + str(pay, "noncestr")).hashCode()));
            return ok(pay);
        });

        // one of my orders in the OrderDetailInfo shape
        server.route("/order/queryOrderInfo.htm", r -> {
            JsonObject user = r.user();
            if (user == null) {
                return fail("1003", "请先登录");
            }
            JsonObject order = order(store, user, r.param("oId"));
            if (order == null) {
                return fail("1002", "订单不存在");
            }
            JsonObject info = order.deepCopy();
            info.addProperty("oID", str(order, "orderId"));
            info.addProperty("orderStatus", str(order, "state"));
            info.addProperty("createUserId", str(order, "userId"));
            info.addProperty("orderType", "1");
            info.addProperty("payPrice", money(num(order, "totalPrice")));
            return ok(info);
        });

        // the courier's trace of an order: [{tpType, tpNumber, isSign, rst: "{\"result\":{\"list\":[{time,status}]}}"}]
        server.route("/order/queryExpressInformation.htm", r -> {
            JsonObject user = r.user();
            if (user == null) {
                return fail("1003", "请先登录");
            }
            JsonObject order = store.find("orders", "orderCode", r.param("orderCode"));
            if (order == null || (!str(user, "userId").equals(str(order, "userId")) && !ownsShop(store, user, str(order, "sId")))) {
                return fail("1002", "订单不存在");
            }
            if (str(order, "expCode") == null) {
                return ok(new JsonArray());
            }
            JsonObject list = new JsonObject();
            list.add("list", order.has("traces") ? order.get("traces") : new JsonArray());
            JsonObject result = new JsonObject();
            result.add("result", list);
            JsonObject trace = new JsonObject();
            trace.addProperty("tpType", str(order, "expCompany"));
            trace.addProperty("tpNumber", str(order, "expCode"));
            trace.addProperty("isSign", SHIPPED.equals(str(order, "state")) || PAID.equals(str(order, "state")) ? 0 : 1);
            trace.addProperty("rst", result.toString());
            JsonArray answer = new JsonArray();
            answer.add(trace);
            return ok(answer);
        });

        // evaluate a product of one of my received orders; the order then counts as evaluated. rst "true"
        server.route("/user/addProductMessage.htm", r -> {
            JsonObject user = r.user();
            if (user == null) {
                return fail("1003", "请先登录");
            }
            JsonObject order = order(store, user, r.param("orderId"));
            if (order == null || !TO_EVALUATE.equals(str(order, "state"))) {
                return fail("1002", "订单不可评价");
            }
            JsonObject e = new JsonObject();
            e.addProperty("userId", str(user, "userId"));
            e.addProperty("orderId", str(order, "orderId"));
            e.addProperty("productId", r.param("vo.productId"));
            e.addProperty("content", r.param("vo.content", ""));
            for (int i = 1; i <= 3; i++) {
                e.addProperty("star" + i, r.param("vo.starNum_" + i, "5"));
            }
            e.addProperty("photoPath", r.param("photoPath", ""));
            e.addProperty("time", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date()));
            store.insert("evaluations", "id", e);
            order.addProperty("state", DONE);
            return ok("true");
        });

        // my orders in one app state ("" all, 1001 to pay, 1002 to ship, 1003 to receive, 1005 to evaluate, 1010 refund)
        server.route("/order/queryOrderList.htm", r -> {
            JsonObject user = r.user();
            if (user == null) {
                return fail("1003", "请先登录");
            }
            String status = r.param("status", "");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : store.where("orders", o -> str(user, "userId").equals(str(o, "userId")))) {
                if (status.isEmpty() || status.equals(appStatus(o))) {
                    rows.add(0, appOrder(o));
                }
            }
            return ok(ShopApi.page(rows, r.intParam("pageNumber", 1), r.intParam("pageColumn", 10)));
        });

        // cancel one of my unpaid orders: its stock and coupon come back
        server.route("/order/cancelOrder.htm", r -> {
            JsonObject user = r.user();
            JsonObject order = user == null ? null : order(store, user, r.param("oId"));
            if (order == null || !UNPAID.equals(str(order, "state")) || num(order, "paidFudou") > 0) {
                return fail(user == null ? "1003" : "1002", user == null ? "请先登录" : "只能取消未付款的订单");
            }
            for (JsonElement line : order.has("products") ? order.getAsJsonArray("products") : new JsonArray()) {
                JsonObject g = line.getAsJsonObject(), product = store.find("products", "pId", str(g, "pId"));
                if (product != null) {
                    JsonObject price = price(product, str(g, "priceId"));
                    price.addProperty("storeCount", String.valueOf((int) (num(price, "storeCount") + num(g, "amount"))));
                    product.addProperty("stock", String.valueOf((int) (num(product, "stock") + num(g, "amount"))));
                }
            }
            JsonObject coupon = store.find("userCoupons", "id", str(order, "couponId"));
            if (coupon != null) {
                coupon.addProperty("state", "0");
            }
            order.addProperty("state", CANCELLED);
            Map<String, Object> answer = ok(true);
            answer.put("msg", "订单已取消");
            return answer;
        });

        // I received a shipped order; it now waits for my evaluation
        server.route("/order/confirmReceipt.htm", r -> {
            JsonObject user = r.user();
            JsonObject order = user == null ? null : order(store, user, r.param("oId"));
            if (order == null || !SHIPPED.equals(str(order, "state"))) {
                return fail(user == null ? "1003" : "1002", user == null ? "请先登录" : "该订单不是待收货状态");
            }
            order.addProperty("state", TO_EVALUATE);
            if (order.has("traces")) {
                JsonObject trace = new JsonObject();
                trace.addProperty("time", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
                trace.addProperty("status", "已签收");
                order.getAsJsonArray("traces").add(trace);
            }
            Map<String, Object> answer = ok(true);
            answer.put("msg", "确认收货成功");
            return answer;
        });

        // my orders in refund (a bare list)
        server.route("/order/queryRefundOrderList.htm", r -> {
            JsonObject user = r.user();
            if (user == null) {
                return fail("1003", "请先登录");
            }
            JsonArray rows = new JsonArray();
            for (JsonObject o : store.where("orders", o -> str(user, "userId").equals(str(o, "userId")) && REFUND.equals(str(o, "state")))) {
                rows.add(appOrder(o));
            }
            return rows.toString();
        });

        // my delivery addresses, the default one first
        server.route("/address/queryADList.htm", r -> {
            JsonObject user = r.user();
            if (user == null) {
                return fail("1003", "请先登录");
            }
            List<JsonObject> rows = store.where("addresses", a -> str(user, "userId").equals(str(a, "userId")));
            rows.sort((a, b) -> "Y".equals(str(b, "isDefault")) ? 1 : "Y".equals(str(a, "isDefault")) ? -1 : 0);
            return ok(rows);
        });

        // add an address in a county (countyCode from requestProvince); the first address becomes the default
        server.route("/address/addAdress.htm", r -> {
            JsonObject user = r.user();
            if (user == null) {
                return fail("1003", "请先登录");
            }
            JsonObject address = new JsonObject();
            address.addProperty("userId", str(user, "userId"));
            address.addProperty("isDefault", store.where("addresses", a -> str(user, "userId").equals(str(a, "userId"))).isEmpty() ? "Y" : "N");
            String error = fillAddress(store, address, r);
            return error != null ? fail("1002", error) : ok(str(store.insert("addresses", "addId", address), "addId"));
        });

        // change one of my addresses (addId)
        server.route("/address/updateAddress.htm", r -> {
            JsonObject user = r.user();
            JsonObject address = user == null ? null : myAddress(store, user, r.param("addId"));
            if (address == null) {
                return fail(user == null ? "1003" : "1002", user == null ? "请先登录" : "地址不存在");
            }
            String error = fillAddress(store, address.deepCopy(), r);
            if (error != null) {
                return fail("1002", error);
            }
            fillAddress(store, address, r);
            return ok(true);
        });

        server.route("/address/deleteAddress.htm", r -> {
            JsonObject user = r.user();
            JsonObject address = user == null ? null : myAddress(store, user, r.param("addressId"));
            if (address == null) {
                return fail(user == null ? "1003" : "1002", user == null ? "请先登录" : "地址不存在");
            }
            store.remove("addresses", a -> a == address);
            if ("Y".equals(str(address, "isDefault"))) {
                List<JsonObject> rest = store.where("addresses", a -> str(user, "userId").equals(str(a, "userId")));
                if (!rest.isEmpty()) {
                    rest.get(0).addProperty("isDefault", "Y");
                }
            }
            return ok(true);
        });

        // make an address the default one
        server.route("/address/updateType.htm", r -> {
            JsonObject user = r.user();
            JsonObject address = user == null ? null : myAddress(store, user, r.param("addressId"));
            if (address == null) {
                return fail(user == null ? "1003" : "1002", user == null ? "请先登录" : "地址不存在");
            }
            for (JsonObject a : store.where("addresses", a -> str(user, "userId").equals(str(a, "userId")))) {
                a.addProperty("isDefault", a == address ? "Y" : "N");
            }
            return ok("true");
        });

        // the provinces (requesetId empty), or the cities / districts under one area ID: [{ID, CODE, NAME}]
        server.route("/address/requestProvince.htm", r -> {
            String parent = r.param("requesetId", "");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject area : store.where("areas", a -> parent.equals(str(a, "parent")))) {
                JsonObject row = area.deepCopy();
                row.remove("parent");
                rows.add(row);
            }
            return ok(rows);
        });
    }

    /** The cart's answer to a quantity change: status 1001 and rst false with the reason when refused (the cart reads it so). */
    private static Map<String, Object> answer(boolean rst, String msg) {
        Map<String, Object> answer = ok(rst);
        if (!rst) {
            answer.put("msg", msg);
        }
        return answer;
    }

    /** The field of a cart change that holds the new quantity (the cart's UpdateGoods: carId plus the amount). */
    private static String amountField(JsonObject change) {
        for (String field : new String[]{"amount", "num", "buyNum", "number", "count"}) {
            if (change.has(field)) {
                return field;
            }
        }
        return null;
    }

    private static JsonObject paramObject(Request r, String name) {
        JsonObject o = new JsonObject();
        o.addProperty(name, r.param(name, "0"));
        return o;
    }

    /** The price row a cart line uses: the product's prices entry oID = priceId, else its first. */
    static JsonObject price(JsonObject product, String priceId) {
        JsonArray prices = product.getAsJsonArray("prices");
        for (JsonElement p : prices) {
            if (str(p.getAsJsonObject(), "oID").equals(priceId)) {
                return p.getAsJsonObject();
            }
        }
        return prices.get(0).getAsJsonObject();
    }

    /** The user's cart rows with these ids (all rows when none named); null when one is not in the cart. */
    private static List<JsonObject> cartRows(Store store, JsonObject user, List<String> carIds) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : store.where("cart", c -> str(user, "userId").equals(str(c, "userId")))) {
            if (carIds.isEmpty() || carIds.contains(str(row, "carId"))) {
                rows.add(row);
            }
        }
        return rows.size() < carIds.size() ? null : rows;
    }

    /** Cart rows grouped by shop as the app's Order entries, with each shop's goods total and freight (its dearest). */
    static List<JsonObject> byShop(Store store, List<JsonObject> rows) {
        Map<String, JsonObject> shops = new LinkedHashMap<>();
        for (JsonObject row : rows) {
            JsonObject product = store.find("products", "pId", str(row, "pId"));
            JsonObject price = price(product, str(row, "priceId"));
            JsonObject shop = shops.computeIfAbsent(str(product, "sId"), sId -> {
                JsonObject o = new JsonObject();
                o.addProperty("sId", sId);
                o.addProperty("shopName", str(product, "shopName"));
                o.add("products", new JsonArray());
                o.addProperty("totalPrice", "0");
                o.addProperty("fare", "0");
                return o;
            });
            JsonObject g = ShopApi.goods(product);
            g.remove("prices");
            g.addProperty("carId", str(row, "carId"));
            g.addProperty("priceId", str(price, "oID"));
            g.addProperty("amount", row.get("amount").getAsInt());
            g.addProperty("tsPrice", str(price, "priceSell"));
            g.addProperty("marketPrice", str(price, "priceMarket"));
            g.addProperty("stock", str(price, "storeCount"));
            JsonObject spec = new JsonObject();
            for (String pair : str(price, "properties") == null ? new String[0] : str(price, "properties").split(";")) {
                if (pair.contains(":")) {
                    spec.addProperty(pair.substring(0, pair.indexOf(':')), pair.substring(pair.indexOf(':') + 1));
                }
            }
            g.addProperty("spec", spec.toString());
            shop.getAsJsonArray("products").add(g);
            shop.addProperty("totalPrice", money(num(shop, "totalPrice") + num(price, "priceSell") * num(row, "amount")));
            shop.addProperty("fare", money(Math.max(num(shop, "fare"), num(product, "fare"))));
        }
        return new ArrayList<>(shops.values());
    }

    /** Does the user's coupon (userCoupons row) apply to this shop's goods: in date, its product or shop, the minimum spent? */
    private static boolean fits(Store store, JsonObject user, JsonObject held, JsonObject shop) {
        JsonObject c = store.find("coupons", "cId", str(held, "cId"));
        if (c == null || str(c, "sId") == null || !str(user, "userId").equals(str(held, "userId"))
                || AccountApi.today().compareTo(String.valueOf(str(c, "endTime"))) > 0 || num(shop, "totalPrice") < num(c, "cpFullAmount")) {
            return false;
        }
        JsonObject owner = store.find("shops", "sId", str(shop, "sId"));
        if (owner != null && str(owner, "userId").equals(str(c, "sId"))) {
            return true;
        }
        for (JsonElement g : shop.getAsJsonArray("products")) {
            if (str(g.getAsJsonObject(), "pId").equals(str(c, "sId"))) {
                return true;
            }
        }
        return false;
    }

    /** One of the user's orders (goods or phone top-up) by id or code. */
    static JsonObject order(Store store, JsonObject user, String idOrCode) {
        for (String table : new String[]{"orders", "phoneOrders", "recharges"}) {
            for (JsonObject o : store.where(table, o -> str(user, "userId").equals(str(o, "userId")))) {
                if (idOrCode != null && (idOrCode.equals(str(o, "orderId")) || idOrCode.equals(str(o, "orderCode")))) {
                    return o;
                }
            }
        }
        return null;
    }

    static boolean ownsShop(Store store, JsonObject user, String sId) {
        JsonObject shop = store.find("shops", "sId", sId);
        return shop != null && str(user, "userId").equals(str(shop, "userId"));
    }

    /** Takes `use` fudou from the wallet for the order; paid in full, the order goes to the seller to ship. */
    static void payWithFudou(Store store, JsonObject wallet, JsonObject order, double use) {
        wallet.addProperty("fudou", money(num(wallet, "fudou") - use));
        order.addProperty("paidFudou", money(num(order, "paidFudou") + use));
        AccountApi.bill(store, str(wallet, "userId"), -use, "订单支付 " + str(order, "orderCode"));
        if (due(order) <= 0.001) {
            order.addProperty("state", PAID);
            order.addProperty("payType", "1");
            order.addProperty("payTime", System.currentTimeMillis());
        }
    }

    static String appStatus(JsonObject order) {
        return APP_STATUS[Integer.parseInt(str(order, "state"))];
    }

    /** An order in the app's Order shape: oId, orderNum, status, shop, fare, total, goods. */
    static JsonObject appOrder(JsonObject o) {
        JsonObject row = o.deepCopy();
        row.addProperty("oId", str(o, "orderId"));
        row.addProperty("orderNum", code(o));
        row.addProperty("status", appStatus(o));
        row.addProperty("fare", money(num(o, "transportPrice")));
        row.addProperty("totalPrice", money(num(o, "totalPrice") > 0 ? num(o, "totalPrice") : num(o, "price") * Math.max(1, num(o, "num"))));
        row.addProperty("orderDes", new String[]{"", "待付款", "待发货", "待收货", "待评价", "退款中", "已完成", "已取消"}[Integer.parseInt(str(o, "state"))]);
        row.remove("traces");
        return row;
    }

    static String code(JsonObject order) {
        return order.has("orderCode") ? str(order, "orderCode") : str(order, "orderId");
    }

    /** What is still to pay on an order (older rows carry only price and num). */
    static double due(JsonObject order) {
        double total = order.has("totalPrice") ? num(order, "totalPrice") : num(order, "price") * Math.max(1, num(order, "num"));
        return Math.max(0, total - num(order, "paidFudou"));
    }

    private static JsonObject myAddress(Store store, JsonObject user, String addId) {
        JsonObject address = store.find("addresses", "addId", addId);
        return address != null && str(user, "userId").equals(str(address, "userId")) ? address : null;
    }

    /** Writes the form's recrived* fields into the address (county by countyCode); answers an error or null. */
    private static String fillAddress(Store store, JsonObject address, Request r) {
        String name = r.param("recrivedName", str(address, "addressee")), phone = r.param("recrivedPhone", str(address, "phone"));
        String detail = r.param("recrivedAD", str(address, "addDetail"));
        if (name == null || phone == null || detail == null) {
            return "请填写收货人、电话和详细地址";
        }
        if (!phone.matches("1\\d{10}")) {
            return "手机号码格式不正确";
        }
        String code = r.param("countyCode");
        if (code != null) {
            JsonObject county = store.find("areas", "ID", code);
            if (county == null) {
                return "请选择所在地区";
            }
            JsonObject city = store.find("areas", "ID", str(county, "parent"));
            JsonObject province = city == null ? null : store.find("areas", "ID", str(city, "parent"));
            address.addProperty("countyCode", code);
            address.addProperty("city", (city == null ? "" : str(city, "NAME")) + str(county, "NAME"));
            address.addProperty("province", province == null ? "" : str(province, "NAME"));
        } else if (str(address, "countyCode") == null) {
            return "请选择所在地区";
        }
        address.addProperty("addressee", name);
        address.addProperty("phone", phone);
        address.addProperty("addDetail", detail);
        address.addProperty("postcode", r.param("recrivedPostcode", ""));
        return null;
    }
}
