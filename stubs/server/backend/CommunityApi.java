/* Part of the backend stand-in (see BackendServer): the community's (优邻社区) buyer side: categories, nearby shops and goods,
 * shop pages, reviews, favourites, shop coupons, "virtual user" phone check, community orders and their payment. */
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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class CommunityApi {

    /** Community order states (cOrders.orderStatus). */
    static final String UNPAID = "1001", PAID = "1002", SENT = "1003", TO_EVALUATE = "1005", DONE = "1008", CANCELLED = "1009";
    /** Shop types 1001-1002 sell "information" goods; 1003-1008 are brand shops. */
    static final List<String> INFO_TYPES = Arrays.asList("1001", "1002");

    private CommunityApi() {
    }

    static void register(BackendServer server) {
        Store store = server.store;
        CommunityShopApi.register(server);

        // the 8 shop categories with their sub categories
        routes(server, r -> ok(categories(store, "0", 2)), "/product/eightCategoryList.htm", "/community/product/eightCategoryList.htm");
        // a category's children, each with its own children (information releases)
        server.route("/product/twoStageProductCategoryList.htm", r -> ok(categories(store, r.param("categoryCode", "0"), 2)));
        // a category's children (brand product categories)
        routes(server, r -> ok(categories(store, r.param("categoryCode", "0"), 1)),
                "/product/productCategoryList.htm", "/community/product/productCategoryList.htm");

        // nearby goods and shops around pvo.addressLat/Lng: information types list goods, brand types list shops
        // (pvo.searchType "1" shops, "2" goods); pvo.search a keyword, pvo.condition the sort, pvo.category a category code
        server.route("/nearby/queryNearbyList.htm", r -> {
            String type = r.param("pvo.productType", ""), searchType = r.param("pvo.searchType", "");
            String keyword = r.param("pvo.search", ""), category = r.param("pvo.category", "");
            double lat = parse(r.param("pvo.addressLat")), lng = parse(r.param("pvo.addressLng"));
            JsonObject user = r.user();
            List<JsonObject> rows = new ArrayList<>();
            boolean goods = "2".equals(searchType), shops = "1".equals(searchType);
            if (!shops && (goods || type.isEmpty() || INFO_TYPES.contains(type))) {
                for (JsonObject g : store.where("cGoods", g -> onSale(store, g))) {
                    if ((type.isEmpty() ? goods || INFO_TYPES.contains(str(g, "productType")) : type.equals(str(g, "productType")))
                            && matches(g, keyword, "title", "property", "detailInfo") && inCategory(store, g, category)) {
                        rows.add(goodsView(store, g, user, lat, lng));
                    }
                }
            }
            if (!goods && (shops || type.isEmpty() || !INFO_TYPES.contains(type))) {
                for (JsonObject s : store.where("cStores", s -> open(s) && !INFO_TYPES.contains(str(s, "type")))) {
                    if ((type.isEmpty() || type.equals(str(s, "type"))) && matches(s, keyword, "title", "address")
                            && (category.isEmpty() || !store.where("cGoods", g -> str(s, "storeId").equals(str(g, "storeId"))
                            && onSale(store, g) && inCategory(store, g, category)).isEmpty())) {
                        rows.add(storeItem(store, s, lat, lng));
                    }
                }
            }
            // pvo.condition is the sort the list asks for (general/distance, sale, price); the information list sends
            // none and names it by pvo.isSort instead (6 general, 0 distance, 2 sales)
            String sort = r.param("pvo.condition", "");
            if (sort.isEmpty()) {
                sort = "2".equals(r.param("pvo.isSort", "")) ? "sale" : "distance";
            }
            String field = "sale".equals(sort) ? "sales" : "price".equals(sort) ? "buyPrice" : "distance";
            rows.sort((a, b) -> "distance".equals(field) ? Double.compare(num(a, field), num(b, field)) : Double.compare(num(b, field), num(a, field)));
            JsonObject answer = new JsonObject();
            answer.add("resultList", page(rows, r.intParam("pvo.pageIndex", 1), r.intParam("pvo.pageColumn", 8)));
            answer.addProperty("total", String.valueOf(rows.size()));
            return ok(answer);
        });

        // a shop's page: details, its categories, first goods, reviews and coupons (isFavorites for the caller)
        routes(server, r -> {
            JsonObject s = store.find("cStores", "storeId", r.param("storeId"));
            return s == null ? fail("1002", "店铺不存在") : ok(storeDetails(store, s, r.user(), 1, 8));
        }, "/nearby/queryStoreDetails.htm", "/community/nearby/queryStoreDetails.htm");

        // a shop's goods (pvo.createUserId = the shop owner, pvo.productType = the shop type) in one of its own categories
        server.route("/nearby/queryProductList.htm", r -> {
            String owner = r.param("pvo.createUserId"), type = r.param("pvo.productType", "");
            JsonObject s = null;
            for (JsonObject one : store.where("cStores", x -> str(x, "createUserId").equals(owner))) {
                if (s == null || type.equals(str(one, "type"))) {
                    s = one;
                }
            }
            if (s == null) {
                return fail("1002", "店铺不存在");
            }
            String code = r.param("pvo.userCategoryCode", "");
            JsonObject answer = storeDetails(store, s, r.user(), 0, 0);
            final String sId = str(s, "storeId");
            List<JsonObject> rows = store.where("cGoods", g -> sId.equals(str(g, "storeId")) && onSale(store, g)
                    && (code.isEmpty() || "null".equals(code) || code.equals(str(g, "userCategoryCode")) || code.equals(str(g, "categoryCode"))));
            answer.add("productList", productList(store, rows, r.intParam("pvo.pageIndex", 1), r.intParam("pvo.pageColumn", 8)));
            return ok(answer);
        });

        // reviews: of a shop (svo.createUserId = a store id: a list) or of all my shops (my user id: {list})
        server.route("/nearby/queryProductMessageList.htm", r -> {
            String id = r.param("svo.createUserId", ""), type = r.param("svo.productType", "");
            JsonObject s = store.find("cStores", "storeId", id);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject e : store.where("cEvaluations", e -> true)) {
                JsonObject es = store.find("cStores", "storeId", str(e, "storeId"));
                boolean mine = s != null ? id.equals(str(e, "storeId")) : es != null && id.equals(str(es, "createUserId"))
                        && (type.isEmpty() || type.equals(str(es, "type")));
                if (mine) {
                    rows.add(evaluation(store, e));
                }
            }
            rows.sort((a, b) -> str(b, "insertTime").compareTo(str(a, "insertTime")));
            JsonArray paged = page(rows, r.intParam("svo.pageIndex", 1), r.intParam("svo.pageColumn", 8));
            if (s != null) {
                return ok(paged);
            }
            if (r.user() == null) {
                return fail("1003", "请先登录");
            }
            JsonObject answer = new JsonObject();
            answer.add("list", paged);
            return ok(answer);
        });

        // favourite a product (sfType 1001) or shop (1002); favouriting again removes it
        routes(server, r -> {
            JsonObject user = r.user();
            if (user == null) {
                return fail("1003", "请先登录");
            }
            String uid = str(user, "userId"), type = r.param("favoritesFolderVO.sfType", ""), id = r.param("favoritesFolderVO.sfProductId", "");
            if (("1002".equals(type) ? store.find("cStores", "storeId", id) : store.find("cGoods", "id", id)) == null) {
                return fail("1002", "收藏对象不存在");
            }
            if (store.remove("cFavorites", f -> uid.equals(str(f, "userId")) && type.equals(str(f, "sfType")) && id.equals(str(f, "sfProductId")))) {
                Map<String, Object> answer = ok(false);
                answer.put("msg", "已取消收藏");
                return answer;
            }
            JsonObject f = new JsonObject();
            f.addProperty("userId", uid);
            f.addProperty("sfType", type);
            f.addProperty("sfProductId", id);
            f.addProperty("createTime", now());
            store.insert("cFavorites", "SF_ID", f);
            Map<String, Object> answer = ok(true);
            answer.put("msg", "收藏成功");
            return answer;
        }, "/favorite/addcollection.htm", "/community/favorite/addcollection.htm");

        // my favourites of one type, page.currentPage / page.pageSize: {total, rows}
        shared(server, "/favorite/queryFavoriteList.htm", r -> {
            JsonObject user = r.user();
            if (user == null) {
                return fail("1003", "请先登录");
            }
            String type = r.param("favoritesFolderVO.sfType", "1001");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject f : store.where("cFavorites", f -> str(user, "userId").equals(str(f, "userId")) && type.equals(str(f, "sfType")))) {
                JsonObject row = new JsonObject();
                row.addProperty("SF_ID", str(f, "SF_ID"));
                row.addProperty("SF_PRODUCT_ID", str(f, "sfProductId"));
                row.addProperty("FF_TYPE", type);
                row.addProperty("FF_PRODUCT_ID", str(f, "sfProductId"));
                if ("1002".equals(type)) {
                    JsonObject s = store.find("cStores", "storeId", str(f, "sfProductId"));
                    row.addProperty("ID", str(s, "storeId"));
                    row.addProperty("TITLE", str(s, "title"));
                    row.addProperty("FF_PRODUCT_TITLE", str(s, "title"));
                    row.addProperty("LOGO_PATH", str(s, "logoPath"));
                    row.addProperty("LOGO", str(s, "logoPath"));
                    row.addProperty("PRODUCT_TYPE", str(s, "type"));
                } else {
                    JsonObject g = store.find("cGoods", "id", str(f, "sfProductId"));
                    row.addProperty("ID", str(g, "id"));
                    row.addProperty("TITLE", str(g, "title"));
                    row.addProperty("FF_PRODUCT_TITLE", str(g, "title"));
                    row.addProperty("BUY_PRICE", str(g, "buyPrice"));
                    row.addProperty("PRICE_SELL", str(g, "buyPrice"));
                    row.addProperty("RELATIVE_PATH", str(g, "productImage"));
                    row.addProperty("PRODUCT_TYPE", str(g, "productType"));
                    row.addProperty("MOODS", str(g, "sales"));
                }
                rows.add(row);
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("total", rows.size());
            answer.add("rows", page(rows, r.intParam("page.currentPage", 1), r.intParam("page.pageSize", 8)));
            return ok(answer);
        });

        // one product's details (StoreGoods) with its images, shop, coupons and whether I favourited it
        routes(server, r -> {
            JsonObject g = store.find("cGoods", "id", r.param("productId"));
            return g == null ? fail("1002", "商品不存在") : ok(goodsView(store, g, r.user(), Double.NaN, 0));
        }, "/nearby/queryProductDetails.htm", "/community/nearby/queryProductDetails.htm");

        // a shop's coupons still to claim, marked userGetStatus Y when I hold one
        server.route("/community/coupon/queryStoreCouponList.htm", r -> {
            JsonObject s = store.find("cStores", "storeId", r.param("storeId"));
            return s == null ? fail("1002", "店铺不存在") : ok(storeCoupons(store, str(s, "storeId"), r.user()));
        });

        // "virtual user": rst 1002 when the caller is a signed-in (phone-checked) user, 1001 when a phone check is needed
        routes(server, r -> ok(r.user() != null && str(r.user(), "mobilephone") != null ? "1002" : "1001"),
                "/product/virtualUserType.htm", "/community/product/virtualUserType.htm");
        // the phone check (the app's dialog asks only for the number): a number no account holds gets a virtual user
        // (the same one again later); answers its id and a token. A number of a real account must log in with it.
        routes(server, r -> {
            String phone = r.param("mobilePhone", "");
            if (r.user() == null) {
                return fail("1003", "请先登录");
            }
            if (!phone.matches("1\\d{10}")) {
                return fail("1002", "手机号码格式不正确");
            }
            JsonObject user = store.find("users", "mobilephone", phone);
            if (user != null && !user.has("virtual")) {
                return fail("1002", "该手机号已注册，请用该账号登录");
            }
            if (user == null) {
                user = new JsonObject();
                user.addProperty("loginName", phone);
                user.addProperty("mobilephone", phone);
                user.addProperty("phone", phone);
                user.addProperty("nickName", phone);
                user.addProperty("virtual", true);
                for (String f : new String[]{"marketer", "supplier", "vipSupplier"}) {
                    user.addProperty(f, false);
                }
                store.insert("users", "userId", user);
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("userId", str(user, "userId"));
            answer.addProperty("loginName", str(user, "loginName"));
            answer.addProperty("token", store.issueToken(user));
            Map<String, Object> result = ok(answer);
            result.put("msg", "验证成功");
            return result;
        }, "/product/virtualUserAuth.htm", "/community/product/virtualUserAuth.htm");

        // the coupons I hold that fit these goods (productArr "id-id-") and this total: CouponBean rows
        server.route("/coupon/queryUserSqCoupon.htm", r -> {
            JsonObject user = r.user();
            if (user == null) {
                return fail("1003", "请先登录");
            }
            List<String> ids = ids(r.param("productArr", ""));
            double total = parse(r.param("totalPay"));
            String storeId = ids.isEmpty() ? null : str(store.find("cGoods", "id", ids.get(0)), "storeId");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject held : heldCoupons(store, user)) {
                JsonObject c = store.find("coupons", "cId", str(held, "cId"));
                if (c != null && (str(c, "storeId") == null || str(c, "storeId").equals(storeId)) && total >= num(c, "cpFullAmount")) {
                    JsonObject b = new JsonObject();
                    b.addProperty("ID", str(held, "id"));
                    b.addProperty("CP_ID", str(c, "cId"));
                    b.addProperty("CP_ENDTIME", str(c, "endTime"));
                    b.addProperty("CP_FULL_AMOUNT", str(c, "cpFullAmount"));
                    b.addProperty("CP_DENOMINATION_AMOUNT", str(c, "cpDenominationAmount"));
                    b.addProperty("CP_TYPE", str(c, "cpType"));
                    b.addProperty("ACT_ID", str(c, "cId"));
                    rows.add(b);
                }
            }
            return ok(rows);
        });

        // how much a held cash coupon (couponId) takes off these goods: the least of its value and what the shop/goods accept
        server.route("/coupon/queryCoupomAmount.htm", r -> {
            JsonObject user = r.user();
            if (user == null) {
                return fail("1003", "请先登录");
            }
            JsonObject held = heldCoupon(store, user, r.param("couponId"));
            if (held == null) {
                return fail("1002", "优惠券不可用");
            }
            JsonObject c = store.find("coupons", "cId", str(held, "cId"));
            double accept = CommunityShopApi.acceptedVoucher(store, r.param("storeId"), ids(r.param("productArr", "")));
            return ok(money(Math.min(num(c, "cpDenominationAmount"), accept)));
        });

        // place an order for one shop: orderProduct JSON {product:[{PId,buyNum,remark}],couponId,remark}, addressId, marketId (store)
        server.route("/order/addSqOrder.htm", r -> {
            JsonObject user = r.user();
            if (user == null) {
                return fail("1003", "请先登录");
            }
            JsonObject s = store.find("cStores", "storeId", r.param("marketId"));
            if (s == null || !open(s)) {
                return fail("1002", "店铺不存在或已打烊");
            }
            JsonObject form;
            try {
                form = JsonParser.parseString(r.param("orderProduct", "{}")).getAsJsonObject();
            } catch (Exception e) {
                return fail("1002", "订单数据有误");
            }
            String delivery = r.param("sqOrderInfoData.deliveryType", "1000");
            JsonObject address = null;
            if ("1001".equals(delivery)) {
                address = store.find("addresses", "addId", r.param("addressId"));
                if (address == null || !str(user, "userId").equals(str(address, "userId"))) {
                    return fail("1002", "请选择收货地址");
                }
            }
            JsonArray lines = new JsonArray();
            double goods = 0;
            List<String> ids = new ArrayList<>();
            JsonArray products = form.has("product") ? form.getAsJsonArray("product") : new JsonArray();
            for (JsonElement e : products) {
                JsonObject p = e.getAsJsonObject();
                JsonObject g = store.find("cGoods", "id", str(p, "PId"));
                int n = (int) num(p, "buyNum");
                if (g == null || !str(s, "storeId").equals(str(g, "storeId")) || !onSale(store, g) || n <= 0) {
                    return fail("1002", "商品已下架");
                }
                if (n > num(g, "storeCount")) {
                    return fail("1002", str(g, "title") + " 库存不足");
                }
                ids.add(str(g, "id"));
                JsonObject line = new JsonObject();
                line.addProperty("productid", str(g, "id"));
                line.addProperty("title", str(g, "title"));
                line.addProperty("buynum", n);
                line.addProperty("buyprice", num(g, "buyPrice"));
                line.addProperty("relativepath", str(g, "productImage"));
                line.addProperty("property", str(g, "property"));
                line.addProperty("commentflag", "1000");
                line.addProperty("remark", str(p, "remark"));
                lines.add(line);
                goods += num(g, "buyPrice") * n;
            }
            if (lines.size() == 0) {
                return fail("1002", "您还没有添加商品");
            }
            double fare = !"1001".equals(delivery) || !"Y".equals(str(s, "distribution")) || goods >= num(s, "businessFullPrice") && num(s, "businessFullPrice") > 0
                    ? 0 : num(s, "businessGiveCost");
            double discount = 0;
            String couponId = str(form, "couponId");
            JsonObject held = couponId == null || couponId.isEmpty() ? null : heldCoupon(store, user, couponId);
            if (couponId != null && !couponId.isEmpty()) {
                JsonObject c = held == null ? null : store.find("coupons", "cId", str(held, "cId"));
                if (c == null || goods < num(c, "cpFullAmount")) {
                    return fail("1002", "优惠券不可用");
                }
                discount = "1005".equals(str(c, "cpType")) ? Math.min(num(c, "cpDenominationAmount"), CommunityShopApi.acceptedVoucher(store, str(s, "storeId"), ids))
                        : num(c, "cpDenominationAmount");
                held.addProperty("state", "1");
            }
            for (JsonElement e : lines) {
                JsonObject g = store.find("cGoods", "id", str(e.getAsJsonObject(), "productid"));
                g.addProperty("storeCount", String.valueOf((int) (num(g, "storeCount") - num(e.getAsJsonObject(), "buynum"))));
            }
            JsonObject o = new JsonObject();
            o.addProperty("orderCode", "SQ" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + store.nextId());
            o.addProperty("createUserId", str(user, "userId"));
            o.addProperty("storeId", str(s, "storeId"));
            o.addProperty("createSellerUserId", str(s, "createUserId"));
            o.addProperty("orderStatus", UNPAID);
            o.addProperty("orderType", r.param("sqOrderInfoData.orderType", "1001"));
            o.addProperty("deliveryType", delivery);
            o.addProperty("isShow", r.param("sqOrderInfoData.isShow", "1"));
            o.addProperty("payType", r.param("sqOrderInfoData.payType", ""));
            o.addProperty("goodsPrice", goods);
            o.addProperty("transportPrice", fare);
            o.addProperty("consumerCoupon", money(discount));
            o.addProperty("couponId", held == null ? "" : str(held, "id"));
            o.addProperty("payAmount", money(Math.max(0, goods + fare - discount)));
            o.addProperty("remark", str(form, "remark"));
            o.addProperty("recrivedName", address == null ? str(user, "nickName") : str(address, "addressee"));
            o.addProperty("recrivedPhone", address == null ? str(user, "mobilephone") : str(address, "phone"));
            o.addProperty("recrivedAD", address == null ? "" : str(address, "province") + str(address, "city") + str(address, "addDetail"));
            o.addProperty("createDate", now());
            o.add("productList", lines);
            store.insert("cOrders", "OID", o);
            return ok(orderRef(o));
        });

        // scan-to-pay: an order of sqOrderInfoData.payAmount to the shop sqOrderInfoData.createSellerUserId (a store id)
        server.route("/order/addPaymentOrder.htm", r -> {
            JsonObject user = r.user();
            if (user == null) {
                return fail("1003", "请先登录");
            }
            JsonObject s = store.find("cStores", "storeId", r.param("sqOrderInfoData.createSellerUserId"));
            double amount = parse(r.param("sqOrderInfoData.payAmount"));
            if (s == null) {
                return fail("1002", "店铺不存在");
            }
            if (!(amount > 0)) {
                return fail("1002", "请输入付款金额");
            }
            JsonObject o = new JsonObject();
            o.addProperty("orderCode", "SQ" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + store.nextId());
            o.addProperty("createUserId", str(user, "userId"));
            o.addProperty("storeId", str(s, "storeId"));
            o.addProperty("createSellerUserId", str(s, "createUserId"));
            o.addProperty("orderStatus", UNPAID);
            o.addProperty("orderType", "1002");
            o.addProperty("deliveryType", "1000");
            o.addProperty("goodsPrice", amount);
            o.addProperty("transportPrice", 0.0);
            o.addProperty("payAmount", money(amount));
            o.addProperty("createDate", now());
            o.add("productList", new JsonArray());
            store.insert("cOrders", "OID", o);
            Map<String, Object> answer = ok(orderRef(o));
            answer.put("msg", "订单已生成");
            return answer;
        });

        // pay an unpaid community order (orderCode) with fudou; the payment password is sent MD5 under a blank name
        server.route("/order/payHd.htm", r -> {
            JsonObject user = r.user();
            if (user == null) {
                return fail("1003", "请先登录");
            }
            JsonObject o = byCode(store, r.param("orderCode"));
            if (o == null || !str(user, "userId").equals(str(o, "createUserId"))) {
                return fail("1002", "订单不存在");
            }
            if (!UNPAID.equals(str(o, "orderStatus"))) {
                return fail("1002", "订单已支付");
            }
            String pwd = r.param("pwd", r.param("payPwd", anon(r)));
            if (!AccountApi.payPasswordOk(store, user, pwd)) {
                return fail("1002", "支付密码错误");
            }
            JsonObject wallet = store.wallet(str(user, "userId"));
            double amount = num(o, "payAmount");
            if (amount > num(wallet, "fudou")) {
                return fail("1002", "福豆余额不足");
            }
            wallet.addProperty("fudou", money(num(wallet, "fudou") - amount));
            AccountApi.bill(store, str(user, "userId"), -amount, "社区订单支付 " + str(o, "orderCode"));
            paid(store, o, "1003");
            Map<String, Object> answer = ok("true");
            answer.put("msg", "支付成功");
            return answer;
        });

        // Alipay / WeChat order strings for an unpaid community order (their SDK stand-ins answer unpaid)
        server.route("/pay/getAlipaySqFormStr.htm", r -> {
            JsonObject o = payable(store, r);
            if (o == null) {
                return fail(r.user() == null ? "1003" : "1002", r.user() == null ? "请先登录" : "订单不存在或已支付");
            }
            // Alipay's mobile payment order string carries sign and sign_type fields, and Alipay
            // checks that signature. This string has a fixed partner value and no signature
            // fields, so it only works with a client that does not send it on to Alipay.
            return ok("partner=\"tsnet\"&out_trade_no=\"" + str(o, "orderCode") + "\"&subject=\"" + str(o, "orderCode")
                    + "\"&total_fee=\"" + str(o, "payAmount") + "\"&service=\"mobile.securitypay.pay\"");
        });
        shared(server, "/pay/createWxPay.htm", r -> {
            JsonObject o = payable(store, r);
            if (o == null) {
                return fail(r.user() == null ? "1003" : "1002", r.user() == null ? "请先登录" : "订单不存在或已支付");
            }
            JsonObject pay = new JsonObject();
            pay.addProperty("appid", "wxtsnet");
            pay.addProperty("partnerid", "tsnet");
            pay.addProperty("prepayid", "wx" + str(o, "orderCode"));
            pay.addProperty("noncestr", store.nextId());
            pay.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            pay.addProperty("packageValue", "Sign=WXPay");
            // WeChat Pay expects this sign to be an MD5 or HMAC-SHA256 digest of the sorted
            // request fields plus the merchant key. Here it is only the hex String.hashCode of the
            // order code plus the nonce, which WeChat would not accept.
            pay.addProperty("sign", Integer.toHexString((str(o, "orderCode") + str(pay, "noncestr")).hashCode()));
            return ok(pay);
        });

        // after paying: how many cash coupons the paid order earns (1 per full 20 paid, from the shop's cash coupons left)
        server.route("/coupon/getCouponNum.htm", r -> {
            JsonObject user = r.user();
            JsonObject o = user == null ? null : byCode(store, r.param("orderCode"));
            if (o == null || !str(user, "userId").equals(str(o, "createUserId"))) {
                return fail(user == null ? "1003" : "1002", user == null ? "请先登录" : "订单不存在");
            }
            return ok(String.valueOf(rewardable(store, o).size()));
        });
        // claim those coupons (once per order)
        server.route("/coupon/getCashCoupon.htm", r -> {
            JsonObject user = r.user();
            JsonObject o = user == null ? null : byCode(store, r.param("orderCode"));
            if (o == null || !str(user, "userId").equals(str(o, "createUserId"))) {
                return fail(user == null ? "1003" : "1002", user == null ? "请先登录" : "订单不存在");
            }
            List<JsonObject> coupons = rewardable(store, o);
            if (coupons.isEmpty()) {
                return fail("1002", "没有可领取的现金券");
            }
            for (JsonObject c : coupons) {
                c.addProperty("left", (int) num(c, "left") - 1);
                JsonObject held = new JsonObject();
                held.addProperty("userId", str(user, "userId"));
                held.addProperty("cId", str(c, "cId"));
                held.addProperty("state", "0");
                held.addProperty("acuTime", now().substring(0, 10));
                store.insert("userCoupons", "id", held);
            }
            o.addProperty("couponsGiven", true);
            Map<String, Object> answer = ok(String.valueOf(coupons.size()));
            answer.put("msg", "已领取" + coupons.size() + "张现金券");
            return answer;
        });

        // my orders (buyer) in one state ("" all, 1100 paid in-store orders to consume), page / count: {num, orderList}
        server.route("/order/queryOrderAll.htm", r -> {
            JsonObject user = r.user();
            if (user == null) {
                return fail("1003", "请先登录");
            }
            String uid = str(user, "userId");
            return ok(orderList(store, store.where("cOrders", o -> uid.equals(str(o, "createUserId")) && !o.has("buyerDeleted")),
                    r.param("orderStatus", ""), r.intParam("page", 1), r.intParam("count", 10)));
        });

        // buyer actions on one order (its id is sent under a blank name)
        shared(server, "/order/cancelOrder.htm", r -> buyerAction(store, r, UNPAID, o -> {
            restock(store, o);
            o.addProperty("orderStatus", CANCELLED);
            return "订单已取消";
        }));
        server.route("/order/confirmGoods.htm", r -> buyerAction(store, r, null, o -> {
            if (!SENT.equals(str(o, "orderStatus")) && !(PAID.equals(str(o, "orderStatus")) && "1001".equals(str(o, "deliveryType")))) {
                return null;
            }
            o.addProperty("orderStatus", TO_EVALUATE);
            o.addProperty("affirmTime", now());
            CommunityShopApi.settle(store, o);
            return "确认收货成功";
        }));
        server.route("/order/remindGoods.htm", r -> buyerAction(store, r, PAID, o -> {
            o.addProperty("remind", (int) num(o, "remind") + 1);
            return "已提醒卖家发货";
        }));
        // delete an order from my list (buyer) or my shop's list (seller): only finished, cancelled or closed orders
        server.route("/order/deleteOrder.htm", r -> {
            JsonObject user = r.user();
            if (user == null) {
                return fail("1003", "请先登录");
            }
            JsonObject o = store.find("cOrders", "OID", anon(r));
            String uid = str(user, "userId");
            if (o == null || !uid.equals(str(o, "createUserId")) && !uid.equals(str(o, "createSellerUserId"))) {
                return fail("1002", "订单不存在");
            }
            if (!Arrays.asList(TO_EVALUATE, CANCELLED, DONE).contains(str(o, "orderStatus"))) {
                return fail("1002", "该订单不能删除");
            }
            o.addProperty(uid.equals(str(o, "createUserId")) ? "buyerDeleted" : "sellerDeleted", true);
            Map<String, Object> answer = ok("true");
            answer.put("msg", "删除成功");
            return answer;
        });

        // refunds asked for one product of one of my orders (vo.orderId, vo.productId), newest first
        server.route("/community/aftersale/buyerQueryReturnOrders.htm", r -> {
            JsonObject user = r.user();
            if (user == null) {
                return fail("1003", "请先登录");
            }
            JsonObject o = store.find("cOrders", "OID", r.param("vo.orderId"));
            String uid = str(user, "userId");
            if (o == null || !uid.equals(str(o, "createUserId")) && !uid.equals(str(o, "createSellerUserId"))) {
                return fail("1002", "订单不存在");
            }
            String pid = r.param("vo.productId", "");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject f : store.where("cRefunds", f -> str(o, "OID").equals(str(f, "orderId")) && (pid.isEmpty() || pid.equals(str(f, "productId"))))) {
                JsonObject row = f.deepCopy();
                JsonObject info = new JsonObject();
                info.addProperty("consumerCoupon", str(o, "consumerCoupon"));
                info.addProperty("recrivedName", str(o, "recrivedName"));
                info.addProperty("orderCode", str(o, "orderCode"));
                row.add("orderInfo", info);
                rows.add(row);
            }
            rows.sort((a, b) -> str(b, "createTime").compareTo(str(a, "createTime")));
            return ok(rows);
        });

        // evaluate one product of an order I received (vo.orderId, vo.productId, vo.starNum_1 1-5, vo.content);
        // once every product is evaluated the order is done
        server.route("/order/addProductMessage.htm", r -> {
            JsonObject user = r.user();
            if (user == null) {
                return fail("1003", "请先登录");
            }
            JsonObject o = store.find("cOrders", "OID", r.param("vo.orderId"));
            if (o == null || !str(user, "userId").equals(str(o, "createUserId"))) {
                return fail("1002", "订单不存在");
            }
            if (!TO_EVALUATE.equals(str(o, "orderStatus"))) {
                return fail("1002", "该订单不能评价");
            }
            int stars = r.intParam("vo.starNum_1", 0);
            String content = r.param("vo.content", "").trim();
            if (stars < 1 || stars > 5 || content.isEmpty()) {
                return fail("1002", "请评分并填写评价内容");
            }
            JsonObject line = null;
            for (JsonElement e : o.getAsJsonArray("productList")) {
                if (str(e.getAsJsonObject(), "productid").equals(r.param("vo.productId"))) {
                    line = e.getAsJsonObject();
                }
            }
            if (line == null || "1001".equals(str(line, "commentflag"))) {
                return fail("1002", line == null ? "商品不在该订单中" : "已评价过该商品");
            }
            JsonObject ev = new JsonObject();
            ev.addProperty("storeId", str(o, "storeId"));
            ev.addProperty("productId", str(line, "productid"));
            ev.addProperty("orderId", str(o, "OID"));
            ev.addProperty("userId", str(user, "userId"));
            ev.addProperty("userLoginName", str(user, "loginName"));
            ev.addProperty("starNum_1", String.valueOf(stars));
            ev.addProperty("content", content);
            ev.addProperty("insertTime", now());
            store.insert("cEvaluations", "id", ev);
            line.addProperty("commentflag", "1001"); // 1001: rated, as the order screens read it
            boolean all = true;
            for (JsonElement e : o.getAsJsonArray("productList")) {
                all &= "1001".equals(str(e.getAsJsonObject(), "commentflag"));
            }
            if (all) {
                o.addProperty("orderStatus", DONE);
            }
            Map<String, Object> answer = ok(true);
            answer.put("msg", "评价成功");
            return answer;
        });

        // the reasons a buyer may tick when asking for a refund (OrderRefund rows)
        server.route("/community/aftersale/queryReturnReasons.htm", r -> ok(store.where("cReturnReasons", x -> true)));
        // ask for a refund of one product of a paid order (vo.orderId, vo.productId, vo.returnPrice, vo.returnReasons ctKeys, vo.remark)
        server.route("/community/aftersale/buyerApplyReturn.htm", r -> {
            JsonObject user = r.user();
            if (user == null) {
                return fail("1003", "请先登录");
            }
            JsonObject o = store.find("cOrders", "OID", r.param("vo.orderId"));
            if (o == null || !str(user, "userId").equals(str(o, "createUserId"))) {
                return fail("1002", "订单不存在");
            }
            if (!Arrays.asList(PAID, SENT, TO_EVALUATE).contains(str(o, "orderStatus"))) {
                return fail("1002", "该订单不能申请退款");
            }
            JsonObject line = null;
            for (JsonElement e : o.getAsJsonArray("productList")) {
                if (str(e.getAsJsonObject(), "productid").equals(r.param("vo.productId"))) {
                    line = e.getAsJsonObject();
                }
            }
            if (line == null) {
                return fail("1002", "商品不在该订单中");
            }
            // the product's price, with the delivery fee when it is the order's only product; never more than was paid
            double price = parse(r.param("vo.returnPrice")), most = Math.min(num(line, "buyprice") * num(line, "buynum")
                    + (o.getAsJsonArray("productList").size() == 1 ? num(o, "transportPrice") : 0), num(o, "payAmount"));
            if (!(price > 0) || price > most + 0.001) {
                return fail("1002", "退款金额不能超过" + money(most) + "元");
            }
            JsonArray reasons = new JsonArray();
            for (String key : ids(r.param("vo.returnReasons", ""))) {
                JsonObject reason = store.find("cReturnReasons", "ctKey", key);
                if (reason != null) {
                    JsonObject rv = new JsonObject();
                    rv.addProperty("reasonValue", str(reason, "ctValue"));
                    reasons.add(rv);
                }
            }
            if (reasons.size() == 0) {
                return fail("1002", "请选择退款原因");
            }
            String pid = str(line, "productid");
            if (!store.where("cRefunds", f -> str(o, "OID").equals(str(f, "orderId")) && pid.equals(str(f, "productId")) && "1001".equals(str(f, "returnStatus"))).isEmpty()) {
                return fail("1002", "该商品已在退款中");
            }
            JsonObject f = new JsonObject();
            f.addProperty("orderId", str(o, "OID"));
            f.addProperty("productId", pid);
            f.addProperty("createUserId", str(user, "userId"));
            f.addProperty("createSellerUserId", str(o, "createSellerUserId"));
            f.addProperty("returnStatus", "1001");
            f.addProperty("returnQuantity", num(line, "buynum"));
            f.addProperty("returnPrice", money(price));
            f.addProperty("returnPayPrice", money(price));
            f.addProperty("returnDescription", r.param("vo.remark", ""));
            f.add("returnReasons", reasons);
            f.addProperty("createTime", now());
            store.insert("cRefunds", "returnId", f);
            Map<String, Object> answer = ok(str(f, "returnId"));
            answer.put("msg", "退款申请已提交");
            return answer;
        });

        // my community profile: fudou, user data, coupon and red packet counts
        server.route("/nearby/queryMyAsset.htm", r -> {
            JsonObject user = r.user();
            if (user == null) {
                return fail("1003", "请先登录");
            }
            String uid = str(user, "userId");
            JsonObject me = new JsonObject();
            me.addProperty("fudou", str(store.wallet(uid), "fudou"));
            JsonObject data = new JsonObject();
            data.addProperty("oID", uid);
            data.addProperty("loginName", str(user, "loginName"));
            data.addProperty("userName", str(user, "nickName"));
            data.addProperty("photoPath", str(user, "photoPath") == null ? "" : str(user, "photoPath"));
            me.add("userData", data);
            JsonObject coupon = new JsonObject();
            String today = now().substring(0, 10);
            List<JsonObject> held = store.where("userCoupons", h -> uid.equals(str(h, "userId")));
            coupon.addProperty("noUsed", String.valueOf(held.stream().filter(h -> "0".equals(str(h, "state")) && !expired(store, h, today)).count()));
            coupon.addProperty("hadUsed", String.valueOf(held.stream().filter(h -> !"0".equals(str(h, "state"))).count()));
            coupon.addProperty("hadOutTime", String.valueOf(held.stream().filter(h -> "0".equals(str(h, "state")) && expired(store, h, today)).count()));
            me.add("coupon", coupon);
            JsonObject red = new JsonObject();
            red.addProperty("hadGot", String.valueOf(store.where("redPackets", p -> uid.equals(str(p, "receiverId")) && "Y".equals(str(p, "status"))).size()));
            red.addProperty("noGot", String.valueOf(store.where("redPackets", p -> uid.equals(str(p, "receiverId")) && "N".equals(str(p, "status"))).size()));
            red.addProperty("send", String.valueOf(store.where("redPackets", p -> uid.equals(str(p, "senderId"))).size()));
            me.add("redBag", red);
            return ok(me);
        });
    }

    interface Action {
        /** Changes the order and answers the message, or null when the order is not in a state for it. */
        String apply(JsonObject order);
    }

    /** One of my orders (id under a blank name) in state `state` (any when null), acted on. */
    private static Object buyerAction(Store store, Request r, String state, Action action) {
        JsonObject user = r.user();
        if (user == null) {
            return fail("1003", "请先登录");
        }
        JsonObject o = store.find("cOrders", "OID", anon(r));
        if (o == null || !str(user, "userId").equals(str(o, "createUserId"))) {
            return fail("1002", "订单不存在");
        }
        String msg = state != null && !state.equals(str(o, "orderStatus")) ? null : action.apply(o);
        if (msg == null) {
            return fail("1002", "订单状态已改变");
        }
        Map<String, Object> answer = ok("true");
        answer.put("msg", msg);
        return answer;
    }

    /** The value of a parameter the app sends under a blank name (an order id, a password). */
    static String anon(Request r) {
        String value = r.params.get("");
        if (value != null && !value.isEmpty()) {
            return value;
        }
        for (String key : r.params.keySet()) {
            if (key.startsWith("=") && key.length() > 1) {
                return key.substring(1);
            }
        }
        return null;
    }

    /** A path the mall also uses once "/tscommunity" is stripped (favourites, WeChat pay, order cancel): the community's
     * answer is registered under its full path, which the server looks up before the stripped one. */
    private static void shared(BackendServer server, String path, BackendServer.Route community) {
        server.route("/tscommunity" + path, community);
    }

    static void routes(BackendServer server, BackendServer.Route route, String... paths) {
        for (String path : paths) {
            server.route(path, route);
        }
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static double parse(String s) {
        try {
            return Double.parseDouble(s);
        } catch (Exception e) {
            return Double.NaN;
        }
    }

    static JsonArray page(List<JsonObject> rows, int page, int size) {
        JsonArray out = new JsonArray();
        int from = Math.max(0, (Math.max(page, 1) - 1) * Math.max(size, 1));
        for (int i = from; i < rows.size() && i < from + Math.max(size, 1); i++) {
            out.add(rows.get(i));
        }
        return out;
    }

    static List<String> ids(String productArr) {
        List<String> ids = new ArrayList<>();
        for (String id : productArr.split("[-,]")) {
            if (!id.trim().isEmpty()) {
                ids.add(id.trim());
            }
        }
        return ids;
    }

    static boolean open(JsonObject s) {
        return "1002".equals(str(s, "status")) && !"N".equals(str(s, "businessStatus"));
    }

    /** On sale: status 1001 in an open shop. */
    static boolean onSale(Store store, JsonObject g) {
        JsonObject s = store.find("cStores", "storeId", str(g, "storeId"));
        return "1001".equals(str(g, "status")) && s != null && open(s);
    }

    private static boolean matches(JsonObject row, String keyword, String... fields) {
        if (keyword == null || keyword.isEmpty()) {
            return true;
        }
        for (String f : fields) {
            if (str(row, f) != null && str(row, f).contains(keyword)) {
                return true;
            }
        }
        return false;
    }

    /** In the category given by code, id or name (or one of its sub categories). */
    private static boolean inCategory(Store store, JsonObject g, String category) {
        if (category.isEmpty() || category.equals(str(g, "categoryCode")) || category.equals(str(g, "categoryId"))
                || str(g, "categoryCode") != null && str(g, "categoryCode").startsWith(category)) {
            return true;
        }
        for (JsonObject c = store.find("cCategories", "code", str(g, "categoryCode")); c != null; c = store.find("cCategories", "code", str(c, "pcode"))) {
            if (category.equals(str(c, "descript"))) {
                return true;
            }
        }
        return false;
    }

    /** Kilometres between two points (NaN when the caller sent no position). */
    static double distance(double lat1, double lng1, String lat2, String lng2) {
        double a = parse(lat2), b = parse(lng2);
        if (Double.isNaN(lat1) || Double.isNaN(lng1) || Double.isNaN(a) || Double.isNaN(b)) {
            return Double.NaN;
        }
        double dLat = Math.toRadians(a - lat1), dLng = Math.toRadians(b - lng1);
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(a)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.asin(Math.sqrt(h));
    }

    /** Categories whose pcode is `parent`, each with `depth - 1` levels of subList. */
    static List<JsonObject> categories(Store store, String parent, int depth) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : store.where("cCategories", c -> parent.equals(str(c, "pcode")) && !"N".equals(str(c, "isuse")))) {
            JsonObject row = c.deepCopy();
            row.addProperty("name", str(c, "descript"));
            if (depth > 1) {
                JsonArray sub = new JsonArray();
                categories(store, str(c, "code"), depth - 1).forEach(sub::add);
                row.add("subList", sub);
            }
            rows.add(row);
        }
        rows.sort((a, b) -> Double.compare(num(a, "sort"), num(b, "sort")));
        return rows;
    }

    static String categoryName(Store store, String code) {
        JsonObject c = store.find("cCategories", "code", code);
        return c == null ? "" : str(c, "descript");
    }

    /** A product in the StoreGoods shape. */
    static JsonObject goodsView(Store store, JsonObject g, JsonObject user, double lat, double lng) {
        JsonObject v = g.deepCopy();
        JsonObject s = store.find("cStores", "storeId", str(g, "storeId"));
        v.addProperty("oID", str(g, "id"));
        v.addProperty("storeName", s == null ? "" : str(s, "title"));
        v.addProperty("productTypeName", categoryName(store, str(g, "productType")));
        v.addProperty("categoryName", categoryName(store, str(g, "categoryCode")));
        v.addProperty("businessFullPrice", s == null ? "" : str(s, "businessFullPrice"));
        v.addProperty("businessGiveCost", s == null ? "" : str(s, "businessGiveCost"));
        v.addProperty("distribution", s == null ? "" : str(s, "distribution"));
        for (String f : new String[]{"address", "addressLat", "addressLng"}) {
            if (str(v, f) == null && s != null) {
                v.addProperty(f, str(s, f));
            }
        }
        if (str(v, "linkman") == null && s != null) {
            v.addProperty("linkman", str(s, "linkMan"));
            v.addProperty("phone", str(s, "linkmanPhone"));
        }
        double d = distance(lat, lng, str(v, "addressLat"), str(v, "addressLng"));
        v.addProperty("distance", Double.isNaN(d) ? "" : String.format(java.util.Locale.ROOT, "%.2f", d));
        v.addProperty("actStatus", str(g, "actType"));
        for (String f : new String[]{"createTime", "modifyTime"}) { // the product page reads these as epoch milliseconds
            if (str(g, f) != null && !str(g, f).matches("\\d+")) {
                try {
                    v.addProperty(f, String.valueOf(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(str(g, f)).getTime()));
                } catch (java.text.ParseException e) {
                    v.remove(f);
                }
            }
        }
        JsonArray images = new JsonArray();
        JsonArray paths = g.has("images") ? g.getAsJsonArray("images") : new JsonArray();
        if (paths.size() == 0 && str(g, "productImage") != null) {
            paths.add(str(g, "productImage"));
        }
        int i = 0;
        for (JsonElement p : paths) {
            JsonObject img = new JsonObject();
            img.addProperty("oID", str(g, "id") + "-" + i++);
            img.addProperty("relativePath", p.getAsString());
            images.add(img);
        }
        v.remove("images");
        v.add("productImageList", images);
        v.add("detailImg", images.deepCopy());
        v.addProperty("isFavorites", user != null && !store.where("cFavorites", f -> str(user, "userId").equals(str(f, "userId"))
                && "1001".equals(str(f, "sfType")) && str(g, "id").equals(str(f, "sfProductId"))).isEmpty() ? "true" : "false");
        if ("1001".equals(str(g, "receiveVoucher"))) {
            v.addProperty("maxMoney", money(CommunityShopApi.acceptedVoucher(store, str(g, "storeId"), Arrays.asList(str(g, "id")))));
        }
        JsonArray coupons = new JsonArray();
        for (JsonObject c : storeCoupons(store, str(g, "storeId"), user)) {
            JsonObject pc = new JsonObject();
            pc.addProperty("id", str(c, "id"));
            pc.addProperty("cpFullAmount", str(c, "cpFullAmount"));
            pc.addProperty("cpDenominationAmount", str(c, "cpDenominationAmount"));
            pc.addProperty("userGetStatus", str(c, "userGetStatus"));
            pc.addProperty("cpType", (int) num(store.find("coupons", "cId", str(c, "id")), "cpType"));
            coupons.add(pc);
        }
        v.add("productCouponList", coupons);
        v.addProperty("userGetStatus", coupons.size() > 0 ? str(coupons.get(0).getAsJsonObject(), "userGetStatus") : "");
        return v;
    }

    /** A brand shop as an item of the nearby list (id = store id, productType = the shop type). */
    private static JsonObject storeItem(Store store, JsonObject s, double lat, double lng) {
        JsonObject v = new JsonObject();
        v.addProperty("id", str(s, "storeId"));
        v.addProperty("oID", str(s, "storeId"));
        v.addProperty("storeId", str(s, "storeId"));
        v.addProperty("title", str(s, "title"));
        v.addProperty("storeName", str(s, "title"));
        v.addProperty("productType", str(s, "type"));
        v.addProperty("productTypeName", categoryName(store, str(s, "type")));
        v.addProperty("productImage", str(s, "logoPath"));
        v.addProperty("linkman", str(s, "linkMan"));
        v.addProperty("phone", str(s, "linkmanPhone"));
        v.addProperty("address", str(s, "address"));
        v.addProperty("addressLat", str(s, "addressLat"));
        v.addProperty("addressLng", str(s, "addressLng"));
        v.addProperty("businessFullPrice", str(s, "businessFullPrice"));
        v.addProperty("businessGiveCost", str(s, "businessGiveCost"));
        v.addProperty("distribution", str(s, "distribution"));
        v.addProperty("sales", String.valueOf((int) store.where("cGoods", g -> str(s, "storeId").equals(str(g, "storeId"))).stream()
                .mapToDouble(g -> num(g, "sales")).sum()));
        double d = distance(lat, lng, str(s, "addressLat"), str(s, "addressLng"));
        v.addProperty("distance", Double.isNaN(d) ? "" : String.format(java.util.Locale.ROOT, "%.2f", d));
        return v;
    }

    /** The StoreDetails shape: the shop, its own categories, a page of goods (size 0: none), reviews, coupons. */
    static JsonObject storeDetails(Store store, JsonObject s, JsonObject user, int page, int size) {
        JsonObject d = new JsonObject();
        for (String f : new String[]{"storeId", "title", "type", "address", "addressLat", "addressLng", "businessStarttime", "businessEndtime",
                "businessFullPrice", "businessGiveCost", "businessGivePrice", "createUserId", "distribution", "isuseVoucher", "linkmanPhone",
                "logoPath", "maxMoney", "useVoucherType"}) {
            d.addProperty(f, str(s, f));
        }
        String sId = str(s, "storeId");
        List<JsonObject> reviews = store.where("cEvaluations", e -> sId.equals(str(e, "storeId")));
        d.addProperty("evaluateLevel", reviews.isEmpty() ? 5 : (int) Math.round(reviews.stream().mapToDouble(e -> num(e, "starNum_1")).average().orElse(5)));
        d.addProperty("isFavorites", user != null && !store.where("cFavorites", f -> str(user, "userId").equals(str(f, "userId"))
                && "1002".equals(str(f, "sfType")) && sId.equals(str(f, "sfProductId"))).isEmpty());
        JsonArray cats = new JsonArray();
        for (JsonObject c : store.where("cUserCategories", c -> str(s, "createUserId").equals(str(c, "userId")) && str(s, "type").equals(str(c, "type")))) {
            JsonObject cat = new JsonObject();
            cat.addProperty("categoryId", str(c, "oID"));
            cat.addProperty("categoryCode", str(c, "code"));
            cat.addProperty("categoryName", str(c, "name"));
            cats.add(cat);
        }
        d.add("productCategoryList", cats);
        if (size > 0) {
            d.add("productList", productList(store, store.where("cGoods", g -> sId.equals(str(g, "storeId")) && onSale(store, g)), page, size));
        }
        JsonObject messages = new JsonObject();
        JsonArray list = new JsonArray();
        // the first page of queryProductMessageList.htm: newest first
        reviews.stream().sorted((a, b) -> str(b, "insertTime").compareTo(str(a, "insertTime"))).limit(8).forEach(e -> list.add(evaluation(store, e)));
        messages.add("list", list);
        d.add("productMessage", messages);
        JsonArray coupons = new JsonArray();
        storeCoupons(store, sId, user).forEach(coupons::add);
        d.add("storeCouponList", coupons);
        d.addProperty("userGetStatus", coupons.size() > 0 ? str(coupons.get(0).getAsJsonObject(), "userGetStatus") : "");
        return d;
    }

    private static JsonObject productList(Store store, List<JsonObject> rows, int page, int size) {
        JsonObject list = new JsonObject();
        JsonArray items = new JsonArray();
        for (JsonElement e : page(rows, page, size)) {
            JsonObject g = e.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.addProperty("ID", str(g, "id"));
            item.addProperty("TITLE", str(g, "title"));
            item.addProperty("BUY_PRICE", str(g, "buyPrice"));
            item.addProperty("SALES", str(g, "sales"));
            item.addProperty("RELATIVE_PATH", str(g, "productImage"));
            item.addProperty("STORE_COUNT", (int) num(g, "storeCount"));
            JsonArray coupons = new JsonArray();
            if ("1001".equals(str(g, "receiveVoucher"))) {
                JsonObject c = new JsonObject();
                c.addProperty("id", str(g, "id"));
                c.addProperty("cpFullAmount", 0);
                c.addProperty("cpDenominationAmount", CommunityShopApi.acceptedVoucher(store, str(g, "storeId"), Arrays.asList(str(g, "id"))));
                coupons.add(c);
            }
            item.add("productCouponList", coupons);
            items.add(item);
        }
        list.add("list", items);
        list.addProperty("total", rows.size());
        return list;
    }

    private static JsonObject evaluation(Store store, JsonObject e) {
        JsonObject v = new JsonObject();
        JsonObject g = store.find("cGoods", "id", str(e, "productId"));
        JsonObject u = store.find("users", "userId", str(e, "userId"));
        v.addProperty("content", str(e, "content"));
        v.addProperty("starNum_1", str(e, "starNum_1"));
        v.addProperty("insertTime", str(e, "insertTime"));
        v.addProperty("userLoginName", u == null ? str(e, "userLoginName") : str(u, "loginName"));
        v.addProperty("headImageUrl", u == null || str(u, "photoPath") == null ? "" : str(u, "photoPath"));
        v.addProperty("productTitle", g == null ? "" : str(g, "title"));
        v.addProperty("productImageUrl", g == null ? "" : str(g, "productImage"));
        return v;
    }

    /** A shop's coupons (in the "coupons" table the mall's receiveCoupon.htm claims from) still valid, in the StoreCouponListBean shape. */
    static List<JsonObject> storeCoupons(Store store, String storeId, JsonObject user) {
        String today = now().substring(0, 10);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : store.where("coupons", c -> storeId != null && storeId.equals(str(c, "storeId")) && !"1003".equals(str(c, "status"))
                && today.compareTo(str(c, "endTime")) <= 0 && today.compareTo(str(c, "startTime")) >= 0)) {
            boolean held = user != null && !store.where("userCoupons", h -> str(user, "userId").equals(str(h, "userId")) && str(c, "cId").equals(str(h, "cId"))).isEmpty();
            if (num(c, "left") <= 0 && !held) {
                continue;
            }
            JsonObject v = new JsonObject();
            v.addProperty("id", str(c, "cId"));
            v.addProperty("cpName", str(c, "cpName"));
            v.addProperty("cpFullAmount", num(c, "cpFullAmount"));
            v.addProperty("cpDenominationAmount", num(c, "cpDenominationAmount"));
            v.addProperty("cpStartTime", str(c, "startTime"));
            v.addProperty("cpEndTime", str(c, "endTime"));
            v.addProperty("userGetStatus", held ? "Y" : "N");
            rows.add(v);
        }
        return rows;
    }

    private static List<JsonObject> heldCoupons(Store store, JsonObject user) {
        String today = now().substring(0, 10);
        return store.where("userCoupons", h -> str(user, "userId").equals(str(h, "userId")) && "0".equals(str(h, "state")) && !expired(store, h, today));
    }

    /** A coupon I hold unused, by its holding id or its coupon id. */
    private static JsonObject heldCoupon(Store store, JsonObject user, String id) {
        for (JsonObject h : heldCoupons(store, user)) {
            if (id != null && (id.equals(str(h, "id")) || id.equals(str(h, "cId")))) {
                return h;
            }
        }
        return null;
    }

    private static boolean expired(Store store, JsonObject held, String today) {
        JsonObject c = store.find("coupons", "cId", str(held, "cId"));
        return c != null && str(c, "endTime") != null && today.compareTo(str(c, "endTime")) > 0;
    }

    static JsonObject byCode(Store store, String code) {
        JsonObject o = store.find("cOrders", "orderCode", code);
        return o != null ? o : store.find("cOrders", "OID", code);
    }

    private static JsonObject payable(Store store, Request r) {
        JsonObject user = r.user();
        JsonObject o = user == null ? null : byCode(store, r.param("orderCode", r.param("orderId", anon(r))));
        return o != null && str(user, "userId").equals(str(o, "createUserId")) && UNPAID.equals(str(o, "orderStatus")) ? o : null;
    }

    /** Marks an order paid (payType 1001 Alipay, 1002 WeChat, 1003 fudou); a bond order certifies its shop for audit. */
    static void paid(Store store, JsonObject o, String payType) {
        o.addProperty("orderStatus", PAID);
        o.addProperty("payType", payType);
        o.addProperty("payTime", now());
        for (JsonElement e : o.getAsJsonArray("productList")) {
            JsonObject g = store.find("cGoods", "id", str(e.getAsJsonObject(), "productid"));
            if (g != null) {
                g.addProperty("sales", String.valueOf((int) (num(g, "sales") + num(e.getAsJsonObject(), "buynum"))));
            }
        }
        if ("1002".equals(str(o, "orderType"))) {
            CommunityShopApi.settle(store, o); // a scan-to-pay order is done once paid
            o.addProperty("orderStatus", DONE);
        }
        if ("1003".equals(str(o, "orderType"))) {
            CommunityShopApi.bondPaid(store, o);
        }
    }

    private static void restock(Store store, JsonObject o) {
        for (JsonElement e : o.getAsJsonArray("productList")) {
            JsonObject g = store.find("cGoods", "id", str(e.getAsJsonObject(), "productid"));
            if (g != null) {
                g.addProperty("storeCount", String.valueOf((int) (num(g, "storeCount") + num(e.getAsJsonObject(), "buynum"))));
            }
        }
        JsonObject held = store.find("userCoupons", "id", str(o, "couponId"));
        if (held != null) {
            held.addProperty("state", "0");
        }
    }

    /** The shop's cash coupons (cpType 1005) a paid order earns: one per full 20 paid, while copies are left; none once given. */
    private static List<JsonObject> rewardable(Store store, JsonObject o) {
        List<JsonObject> out = new ArrayList<>();
        if (UNPAID.equals(str(o, "orderStatus")) || CANCELLED.equals(str(o, "orderStatus")) || o.has("couponsGiven")) {
            return out;
        }
        int n = (int) (num(o, "payAmount") / 20);
        String today = now().substring(0, 10);
        for (JsonObject c : store.where("coupons", c -> str(o, "storeId").equals(str(c, "storeId")) && "1005".equals(str(c, "cpType"))
                && num(c, "left") > 0 && today.compareTo(str(c, "endTime")) <= 0)) {
            if (out.size() < n) {
                out.add(c);
            }
        }
        return out;
    }

    private static JsonObject orderRef(JsonObject o) {
        JsonObject ref = new JsonObject();
        ref.addProperty("orderId", str(o, "OID"));
        ref.addProperty("orderCode", str(o, "orderCode"));
        ref.addProperty("payAmount", str(o, "payAmount"));
        return ref;
    }

    /** The ComOrderList shape: counts per state and a page of orders in `status`. */
    static JsonObject orderList(Store store, List<JsonObject> orders, String status, int page, int count) {
        JsonObject num = new JsonObject();
        String[][] names = {{"nonPayment", UNPAID}, {"paid", PAID}, {"sendGoods", PAID}, {"delivered", SENT}, {"confirmation", TO_EVALUATE},
                {"canceled", CANCELLED}, {"closed", DONE}};
        for (String[] n : names) {
            num.addProperty(n[0], orders.stream().filter(o -> n[1].equals(str(o, "orderStatus"))).count());
        }
        num.addProperty("orderAll", orders.size());
        num.addProperty("marketingCosts", orders.stream().filter(o -> consume(o)).count());
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : orders) {
            if (status.isEmpty() || status.equals(str(o, "orderStatus")) || "1100".equals(status) && consume(o)) {
                rows.add(orderView(store, o));
            }
        }
        rows.sort((a, b) -> str(b, "createDate").compareTo(str(a, "createDate")));
        JsonObject answer = new JsonObject();
        answer.add("num", num);
        answer.add("orderList", page(rows, page, count));
        return answer;
    }

    /** Paid in-store orders still to be consumed. */
    private static boolean consume(JsonObject o) {
        return PAID.equals(str(o, "orderStatus")) && "1000".equals(str(o, "deliveryType"));
    }

    static JsonObject orderView(Store store, JsonObject o) {
        JsonObject v = o.deepCopy();
        for (String f : new String[]{"buyerDeleted", "sellerDeleted", "couponsGiven", "settled"}) {
            v.remove(f);
        }
        JsonObject s = store.find("cStores", "storeId", str(o, "storeId"));
        JsonObject sd = new JsonObject();
        sd.addProperty("title", s == null ? "" : str(s, "title"));
        sd.addProperty("logoPath", s == null ? "" : str(s, "logoPath"));
        v.add("storeData", sd);
        if (!v.has("payTime")) {
            v.addProperty("payTime", ""); // not paid yet: the screens read an empty pay time as unpaid
        }
        v.addProperty("storeTitle", s == null ? "" : str(s, "title"));
        v.addProperty("cpType", str(o, "couponId") == null || str(o, "couponId").isEmpty() ? "" : "3002");
        for (JsonElement e : v.getAsJsonArray("productList")) {
            JsonObject line = e.getAsJsonObject();
            line.addProperty("orderid", str(o, "OID"));
            String pid = str(line, "productid");
            List<JsonObject> refunds = store.where("cRefunds", f -> str(o, "OID").equals(str(f, "orderId")) && pid.equals(str(f, "productId")));
            // the product's own state: 1000 normal, 1002 refund asked for, 1003 refunded
            line.addProperty("status", refunds.isEmpty() ? "1000" : "1001".equals(str(refunds.get(0), "returnStatus")) ? "1002" : "1003");
            line.addProperty("phone", s == null ? "" : str(s, "linkmanPhone"));
            // the delivery fee once per order, on its first product
            line.addProperty("transportprice", line == v.getAsJsonArray("productList").get(0) ? money(num(o, "transportPrice")) : "0");
        }
        return v;
    }
}
