/* Part of the backend stand-in (see BackendServer): marketer (集市坊) and supplier shops, their goods, categories,
 * fans, applications and orders to ship; the style tab's shows and shake; PC login by scan. */
package backend;

import static backend.AccountApi.no;
import static backend.BackendServer.fail;
import static backend.BackendServer.ok;
import static backend.Store.money;
import static backend.Store.num;
import static backend.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

final class MarketApi {

    /** Supplier product states (products.status): on sale, off the shelf, deleted, waiting for the platform's audit. */
    static final String ON_SALE = "1001", OFF_SHELF = "1002", DELETED = "1004", IN_AUDIT = "1005";
    /** Where a shop's product pages are: address + product id + suffix. */
    static final String ADDRESS = "http://m.shop.example/product/", SUFFIX = ".htm";
    /** Fudou for one lucky-draw chance. */
    static final double DRAW_PRICE = 10;

    private MarketApi() {
    }

    static void register(BackendServer server) {
        Store store = server.store;

        // my 集市坊's header: name, logo, sales, fans, recommend code, the links it shares
        server.route("/user/selectMartMaster.htm", r -> {
            JsonObject user = r.user();
            JsonObject shop = user == null ? null : shop(store, user, "marketer");
            if (shop == null) {
                return fail(user == null ? "1003" : "1002", user == null ? "请先登录" : "您还不是集市坊坊主");
            }
            return ok(header(store, shop, user));
        });

        // rename my 集市坊 and set its logo (pathFile, a path uploadFile answered). rst "true"
        server.route("/user/saveMarketInfo.htm", r -> {
            JsonObject user = r.user();
            JsonObject shop = user == null ? null : shop(store, user, "marketer");
            if (shop == null || !str(shop, "sId").equals(r.param("marketId", str(shop, "sId")))) {
                return fail(user == null ? "1003" : "1002", user == null ? "请先登录" : "集市坊不存在");
            }
            if (r.param("title") == null || r.param("title").trim().isEmpty()) {
                return no("请输入集市坊名称");
            }
            shop.addProperty("shopName", r.param("title").trim());
            if (r.param("pathFile") != null) {
                shop.addProperty("logo", r.param("pathFile"));
            }
            return ok("true");
        });

        // the goods of my 集市坊 (optionally matching productName, or of one category: region), a page of `count`
        server.route("/user/selectMarketPrduct.htm", r -> {
            JsonObject user = r.user();
            JsonObject shop = user == null ? null : shop(store, user, "marketer");
            if (shop == null) {
                return fail(user == null ? "1003" : "1002", user == null ? "请先登录" : "您还不是集市坊坊主");
            }
            String name = r.param("productName", null), region = r.param("region", "");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject relation : store.where("marketGoods", m -> str(shop, "sId").equals(str(m, "marketId"))
                    && (region.isEmpty() || region.equals(str(m, "regionId"))))) {
                JsonObject product = store.find("products", "pId", str(relation, "pId"));
                if (product != null && ShopApi.onSale(product) && (name == null || str(product, "title").contains(name))) {
                    JsonObject row = saleRow(product);
                    row.addProperty("maketProductId", str(relation, "maketProductId"));
                    row.addProperty("regionId", str(relation, "regionId"));
                    rows.add(row);
                }
            }
            return ok(goodsPage(rows, r));
        });

        // put a platform product on my 集市坊's shelf. rst "true"
        server.route("/user/addProductAndMarketRelation.htm", r -> {
            JsonObject user = r.user();
            JsonObject shop = user == null ? null : shop(store, user, "marketer");
            JsonObject product = store.find("products", "pId", r.param("productId"));
            if (shop == null) {
                return fail(user == null ? "1003" : "1002", user == null ? "请先登录" : "您还不是集市坊坊主");
            }
            if (product == null || !ShopApi.onSale(product)) {
                return no("商品不存在或已下架");
            }
            if (!store.where("marketGoods", m -> str(shop, "sId").equals(str(m, "marketId")) && str(product, "pId").equals(str(m, "pId"))).isEmpty()) {
                return no("该商品已在您的集市坊中");
            }
            JsonObject relation = new JsonObject();
            relation.addProperty("marketId", str(shop, "sId"));
            relation.addProperty("pId", str(product, "pId"));
            store.insert("marketGoods", "maketProductId", relation);
            return ok("true");
        });

        // take goods (maketProductId, one or comma-separated) off my 集市坊. rst "true"
        server.route("/user/delProductMarketRelation.htm", r -> {
            JsonObject user = r.user();
            JsonObject shop = user == null ? null : shop(store, user, "marketer");
            if (shop == null) {
                return fail(user == null ? "1003" : "1002", user == null ? "请先登录" : "您还不是集市坊坊主");
            }
            List<String> ids = r.values("maketProductId");
            boolean removed = store.remove("marketGoods", m -> str(shop, "sId").equals(str(m, "marketId")) && ids.contains(str(m, "maketProductId")));
            return removed ? ok("true") : no("商品不存在");
        });

        // my shop's categories (marketer or supplier): [{classifyid, name, number of goods, sortCode}]
        server.route("/user/getMarketRegion.htm", r -> {
            JsonObject user = r.user();
            JsonObject shop = user == null ? null : anyShop(store, user);
            if (shop == null) {
                return fail(user == null ? "1003" : "1002", user == null ? "请先登录" : "您还没有店铺");
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject region : regions(store, shop)) {
                JsonObject row = region.deepCopy();
                row.remove("shopId");
                row.addProperty("number", String.valueOf(goodsIn(store, shop, str(region, "classifyid")).size()));
                rows.add(row);
            }
            return ok(rows);
        });

        // add a category (cid empty) or rename one, with its sortCode. rst true
        server.route("/user/saveCompanyRegion.htm", r -> {
            JsonObject user = r.user();
            JsonObject shop = user == null ? null : anyShop(store, user);
            String name = r.param("name");
            if (shop == null) {
                return fail(user == null ? "1003" : "1002", user == null ? "请先登录" : "您还没有店铺");
            }
            if (name == null || name.trim().isEmpty()) {
                return no("请输入分类名称");
            }
            JsonObject region = r.param("cid", "").isEmpty() ? null : region(store, shop, r.param("cid"));
            if (region == null && !r.param("cid", "").isEmpty()) {
                return no("分类不存在");
            }
            if (region == null) {
                region = new JsonObject();
                region.addProperty("shopId", str(shop, "sId"));
                region.addProperty("sortCode", r.param("sortCode", String.valueOf(regions(store, shop).size() + 1)));
                store.insert("regions", "classifyid", region);
            } else if (r.param("sortCode") != null) {
                region.addProperty("sortCode", r.param("sortCode"));
            }
            region.addProperty("name", name.trim());
            return ok(true);
        });

        // the new order of my categories: regionId = their ids, comma-separated. rst true
        server.route("/user/updateRegionData.htm", r -> {
            JsonObject user = r.user();
            JsonObject shop = user == null ? null : anyShop(store, user);
            if (shop == null) {
                return fail(user == null ? "1003" : "1002", user == null ? "请先登录" : "您还没有店铺");
            }
            List<String> ids = r.values("regionId");
            for (int i = 0; i < ids.size(); i++) {
                JsonObject region = region(store, shop, ids.get(i));
                if (region != null) {
                    region.addProperty("sortCode", String.valueOf(i + 1));
                }
            }
            return ok(true);
        });

        // delete a category; its goods stay, without a category. rst true
        server.route("/user/deleteMarketRegion.htm", r -> {
            JsonObject user = r.user();
            JsonObject shop = user == null ? null : anyShop(store, user);
            JsonObject region = shop == null ? null : region(store, shop, r.param("regionId"));
            if (region == null) {
                return fail(user == null ? "1003" : "1002", user == null ? "请先登录" : "分类不存在");
            }
            for (JsonObject goods : goodsIn(store, shop, str(region, "classifyid"))) {
                goods.remove("regionId");
            }
            store.remove("regions", g -> g == region);
            return ok(true);
        });

        // put goods of my 集市坊 (maketProductId, comma-separated) into a category, the classifyid in regionId. rst "true"
        server.route("/user/setProductToMarketRegion.htm", r -> {
            JsonObject user = r.user();
            JsonObject shop = user == null ? null : shop(store, user, "marketer");
            JsonObject region = shop == null ? null : region(store, shop, r.param("regionId"));
            if (region == null) {
                return fail(user == null ? "1003" : "1002", user == null ? "请先登录" : "分类不存在");
            }
            for (String id : r.values("maketProductId")) {
                JsonObject relation = store.find("marketGoods", "maketProductId", id);
                if (relation != null && str(shop, "sId").equals(str(relation, "marketId"))) {
                    relation.addProperty("regionId", str(region, "classifyid"));
                }
            }
            return ok("true");
        });

        // my supplier goods in one state (1001 on sale, 1002 off the shelf, 1005 in audit), optionally matching title
        // or of one category (region)
        server.route("/company/queryCompanyProduct.htm", r -> {
            JsonObject user = r.user();
            JsonObject shop = user == null ? null : shop(store, user, "supplier");
            if (shop == null) {
                return fail(user == null ? "1003" : "1002", user == null ? "请先登录" : "您还不是供应商");
            }
            String state = r.param("type", ON_SALE), title = r.param("title", null), region = r.param("region", "");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject product : store.where("products", p -> str(shop, "sId").equals(str(p, "sId")) && state.equals(str(p, "status"))
                    && (title == null || str(p, "title").contains(title)) && (region.isEmpty() || region.equals(str(p, "regionId"))))) {
                rows.add(saleRow(product));
            }
            return ok(goodsPage(rows, r));
        });

        // move one of my products: take down (1002, from on sale), submit for audit (1005, from off) or delete (1004)
        server.route("/company/updateProductStatus.htm", r -> {
            JsonObject user = r.user();
            JsonObject shop = user == null ? null : shop(store, user, "supplier");
            if (shop == null) {
                return fail(user == null ? "1003" : "1002", user == null ? "请先登录" : "您还不是供应商");
            }
            String to = r.param("status");
            List<JsonObject> products = new ArrayList<>();
            for (String id : r.values("productId")) {
                JsonObject p = store.find("products", "pId", id);
                if (p == null || !str(shop, "sId").equals(str(p, "sId"))) {
                    return no("商品不存在");
                }
                String from = str(p, "status");
                boolean allowed = OFF_SHELF.equals(to) ? ON_SALE.equals(from)
                        : IN_AUDIT.equals(to) ? OFF_SHELF.equals(from) : DELETED.equals(to) && !DELETED.equals(from);
                if (!allowed) {
                    return no("商品当前状态不能执行该操作");
                }
                products.add(p);
            }
            if (products.isEmpty()) {
                return no("请选择商品！");
            }
            for (JsonObject p : products) {
                p.addProperty("status", to);
                if (!ON_SALE.equals(to)) {
                    store.remove("marketGoods", m -> str(p, "pId").equals(str(m, "pId")));
                }
            }
            return ok("true");
        });

        // put my supplier products (productId, comma-separated) into one of my categories. rst "true"
        server.route("/company/saveRegionProduct.htm", r -> {
            JsonObject user = r.user();
            JsonObject shop = user == null ? null : shop(store, user, "supplier");
            JsonObject region = shop == null ? null : region(store, shop, r.param("regionId"));
            if (region == null) {
                return fail(user == null ? "1003" : "1002", user == null ? "请先登录" : "分类不存在");
            }
            for (String id : r.values("productId")) {
                JsonObject p = store.find("products", "pId", id);
                if (p != null && str(shop, "sId").equals(str(p, "sId"))) {
                    p.addProperty("regionId", str(region, "classifyid"));
                }
            }
            return ok("true");
        });

        // my supplier company and shop (Supplier)
        server.route("/company/getByLoginName.htm", r -> {
            JsonObject user = r.user();
            JsonObject shop = user == null ? null : shop(store, user, "supplier");
            if (shop == null) {
                return fail(user == null ? "1003" : "1002", user == null ? "请先登录" : "您还不是供应商");
            }
            return ok(supplier(store, shop));
        });

        // my VIP flagship shop (Supplier); only VIP suppliers have one
        server.route("/company/selectCompanyRenovation.htm", r -> {
            JsonObject user = r.user();
            JsonObject shop = user == null ? null : shop(store, user, "supplier");
            if (shop == null || !user.get("vipSupplier").getAsBoolean()) {
                return fail(user == null ? "1003" : "1002", user == null ? "请先登录" : "您还不是VIP供应商");
            }
            return ok(supplier(store, shop));
        });

        // rename my VIP shop (companyRenovation = its id) and set its logo. rst "true"
        server.route("/company/updateVIPSupplier.htm", r -> {
            JsonObject user = r.user();
            JsonObject shop = user == null ? null : shop(store, user, "supplier");
            if (shop == null || !str(shop, "sId").equals(r.param("companyRenovation", str(shop, "sId")))) {
                return fail(user == null ? "1003" : "1002", user == null ? "请先登录" : "店铺不存在");
            }
            if (r.param("title") == null || r.param("title").trim().isEmpty()) {
                return no("请输入店铺名称");
            }
            shop.addProperty("shopName", r.param("title").trim());
            if (r.param("logo") != null && !r.param("logo").isEmpty()) {
                shop.addProperty("logo", r.param("logo"));
            }
            return ok("true");
        });

        // my fans of one kind (1001 marketers, 1002 suppliers, 1003 plain users, 1008 all): users who favourite
        // one of my shops or whom I recommended. Each row's referralType is the fan's kind as the app reads it (1002 a
        // marketer, 1003 a supplier, 1004 a plain user) and umStatus its standing (0 approved, 1 supplier application
        // in review, 3 none)
        server.route("/redP/queryMyFans.htm", r -> {
            JsonObject user = r.user();
            if (user == null) {
                return fail("1003", "请先登录");
            }
            String type = r.param("type", "1008");
            List<JsonObject> fans = new ArrayList<>();
            for (JsonObject fan : fans(store, user)) {
                boolean marketer = fan.get("marketer").getAsBoolean(), supplier = fan.get("supplier").getAsBoolean();
                if ("1008".equals(type) || ("1001".equals(type) && marketer) || ("1002".equals(type) && supplier)
                        || ("1003".equals(type) && !marketer && !supplier)) {
                    JsonObject row = new JsonObject();
                    row.addProperty("OID", str(fan, "userId"));
                    row.addProperty("loginName", str(fan, "loginName"));
                    row.addProperty("userName", str(fan, "nickName"));
                    row.addProperty("title", str(fan, "nickName"));
                    row.addProperty("smallImg", fan.has("smallImg") ? str(fan, "smallImg") : "");
                    row.addProperty("time", fan.has("createTime") ? str(fan, "createTime") : "");
                    JsonObject remark = remark(store, user, str(fan, "userId"));
                    if (remark != null) { // no remark, no field
                        row.addProperty("remark", str(remark, "remark"));
                    }
                    row.addProperty("referralType", marketer ? "1002" : supplier ? "1003" : "1004");
                    row.addProperty("umStatus", marketer || supplier ? "0"
                            : store.find("supplierApplications", "userId", str(fan, "userId")) != null ? "1" : "3");
                    fans.add(row);
                }
            }
            Map<String, Object> list = new LinkedHashMap<>();
            list.put("queryFenS", ShopApi.page(fans, r.intParam("pageNumber", 1), r.intParam("pageColumn", 10)));
            list.put("fenSNumber", String.valueOf(fans.size()));
            list.put("imgServerPath", "");
            return ok(list);
        });

        // my note on one of my fans. rst "true"
        server.route("/user/updateFensRemark.htm", r -> {
            JsonObject user = r.user();
            if (user == null) {
                return fail("1003", "请先登录");
            }
            String fanId = r.param("fensId");
            if (fans(store, user).stream().noneMatch(f -> str(f, "userId").equals(fanId))) {
                return no("粉丝不存在");
            }
            JsonObject remark = remark(store, user, fanId);
            if (remark == null) {
                remark = new JsonObject();
                remark.addProperty("ownerId", str(user, "userId"));
                remark.addProperty("fanId", fanId);
                store.table("fanRemarks").add(remark);
            }
            remark.addProperty("remark", r.param("remark", ""));
            return ok("true");
        });

        // where my 集市坊 application stands: 1 may apply, 2 real-name first, 3 in review or done, 5 fee unpaid
        // ("orderCode,orderId" in msg); msg of 1 is the referral code given before
        server.route("/user/applyMarketerInit.htm", r -> {
            JsonObject user = r.user();
            if (user == null) {
                return fail("1003", "请先登录");
            }
            JsonObject apply = store.find("marketerApplications", "userId", str(user, "userId"));
            if (user.get("marketer").getAsBoolean()) {
                return state("3", "您已是集市坊坊主");
            }
            if (!"2".equals(str(user, "realnameauthstatus"))) {
                return state("2", "申请集市坊前请先完成实名认证");
            }
            if (apply == null || apply.get("fee") == null) {
                return state("1", apply == null ? "" : str(apply, "referralCode"));
            }
            JsonObject fee = store.find("feeOrders", "OID", str(apply, "fee"));
            return CartOrderApi.UNPAID.equals(str(fee, "state"))
                    ? state("5", str(fee, "orderCode") + "," + str(fee, "OID")) : state("3", "您的申请正在审核中");
        });

        // is this recommend code a marketer's? rst "1", else "0" with the reason
        server.route("/user/queryReferralInfo.htm", r -> {
            JsonObject owner = store.find("shops", "recommendCode", r.param("code"));
            if (owner == null) {
                Map<String, Object> answer = fail("1002", "推荐码不存在");
                answer.put("rst", "0");
                return answer;
            }
            return state("1", str(owner, "shopName"));
        });

        // save the application's level, referrer, contact and papers without submitting. rst "true"
        server.route("/user/updateMarketer.htm", r -> {
            JsonObject user = r.user();
            if (user == null) {
                return fail("1003", "请先登录");
            }
            String error = saveApplication(store, user, r);
            return error == null ? ok("true") : no(error);
        });

        // submit the application: it waits for its fee, an order {OID, orderCode} that the payment screen pays
        server.route("/user/sendMartMaster.htm", r -> {
            JsonObject user = r.user();
            if (user == null) {
                return fail("1003", "请先登录");
            }
            String error = saveApplication(store, user, r);
            if (error != null) {
                return fail("1002", error);
            }
            JsonObject apply = store.find("marketerApplications", "userId", str(user, "userId"));
            JsonObject fee = apply.has("fee") ? store.find("feeOrders", "OID", str(apply, "fee")) : null;
            if (fee == null) {
                fee = new JsonObject();
                fee.addProperty("userId", str(user, "userId"));
                fee.addProperty("orderCode", "JS" + System.currentTimeMillis() + store.nextId());
                fee.addProperty("money", money(num(apply, "grade") <= 1 ? 300 : 3000));
                fee.addProperty("state", CartOrderApi.UNPAID);
                store.insert("feeOrders", "OID", fee);
                apply.addProperty("fee", str(fee, "OID"));
            }
            JsonObject send = new JsonObject();
            send.addProperty("OID", str(fee, "OID"));
            send.addProperty("orderCode", str(fee, "orderCode"));
            return ok(send);
        });

        // where my supplier application stands: 1 may apply, 2 real-name first, 3 in review or done
        server.route("/company/applySupplierInit.htm", r -> {
            JsonObject user = r.user();
            if (user == null) {
                return fail("1003", "请先登录");
            }
            if (user.get("supplier").getAsBoolean()) {
                return state("3", "您已是供应商");
            }
            if (store.find("supplierApplications", "userId", str(user, "userId")) != null) {
                return state("3", "您的供应商申请正在审核中");
            }
            return "2".equals(str(user, "realnameauthstatus")) ? state("1", "") : state("2", "申请供应商前请先完成实名认证");
        });

        // VIP: 2 already VIP, 5 upgrade in review, 7 a supplier who may upgrade, else as applySupplierInit (1 / 2 / 3)
        server.route("/company/applyVIPSupplierInit.htm", r -> {
            JsonObject user = r.user();
            if (user == null) {
                return fail("1003", "请先登录");
            }
            if (user.get("vipSupplier").getAsBoolean()) {
                return state("2", "您已是VIP供应商");
            }
            if (store.find("vipApplications", "userId", str(user, "userId")) != null) {
                return state("5", "您的VIP申请正在审核中");
            }
            if (user.get("supplier").getAsBoolean()) {
                return state("7", "");
            }
            if (store.find("supplierApplications", "userId", str(user, "userId")) != null) {
                return state("3", "您的供应商申请正在审核中");
            }
            return "2".equals(str(user, "realnameauthstatus")) ? state("1", "") : state("2", "申请供应商前请先完成实名认证");
        });

        // a supplier asks to become VIP with the payment voucher it uploaded (chargeVoucherFileFileName). rst "true"
        server.route("/company/applyVIPCompany.htm", r -> {
            JsonObject user = r.user();
            if (user == null) {
                return fail("1003", "请先登录");
            }
            String voucher = r.param("chargeVoucherFileFileName");
            if (!user.get("supplier").getAsBoolean() || user.get("vipSupplier").getAsBoolean()
                    || store.find("vipApplications", "userId", str(user, "userId")) != null) {
                return no("当前不能申请VIP");
            }
            if (voucher == null || store.find("uploads", "path", voucher) == null) {
                return no("请上传缴费凭证");
            }
            JsonObject apply = new JsonObject();
            apply.addProperty("userId", str(user, "userId"));
            apply.addProperty("voucher", voucher);
            store.insert("vipApplications", "id", apply);
            return ok("true");
        });

        // submit the supplier (or VIP supplier) application with its company data (vo.*) and uploaded papers
        for (String path : new String[]{"/company/applySupplier.htm", "/company/applyVIPSupplier.htm"}) {
            server.route(path, r -> {
                JsonObject user = r.user();
                if (user == null) {
                    return fail("1003", "请先登录");
                }
                String code = r.param("vo.referralCode");
                if (user.get("supplier").getAsBoolean() || store.find("supplierApplications", "userId", str(user, "userId")) != null) {
                    return fail("1002", "您已是供应商或申请正在审核中");
                }
                if (!"2".equals(str(user, "realnameauthstatus"))) {
                    return fail("1002", "申请供应商前请先完成实名认证");
                }
                if (r.param("vo.companyName", "").isEmpty() || r.param("vo.bankCard", "").isEmpty()) {
                    return fail("1002", "请填写公司名称和银行账户");
                }
                if (code != null && !code.isEmpty() && store.find("shops", "recommendCode", code) == null) {
                    return fail("1002", "推荐码不存在");
                }
                JsonObject apply = new JsonObject();
                apply.addProperty("userId", str(user, "userId"));
                apply.addProperty("vip", path.contains("VIP"));
                for (Map.Entry<String, String> p : r.params.entrySet()) {
                    if (p.getKey().startsWith("vo.")) {
                        apply.addProperty(p.getKey().substring(3), p.getValue());
                    }
                }
                store.insert("supplierApplications", "id", apply);
                return ok("true");
            });
        }

        // my supplier shop's orders on one tab (0 all, 1 to ship, 2 shipped, 3 received, 4 done) with each tab's count
        server.route("/company/queryCompanyOrderList.htm", r -> {
            JsonObject user = r.user();
            JsonObject shop = user == null ? null : shop(store, user, "supplier");
            if (shop == null) {
                return fail(user == null ? "1003" : "1002", user == null ? "请先登录" : "您还不是供应商");
            }
            String[] tabs = {null, CartOrderApi.PAID, CartOrderApi.SHIPPED, CartOrderApi.TO_EVALUATE, CartOrderApi.DONE};
            String[] titles = {"", "未付款", "已付款", "已发货", "已确认", "已退款", "已完成", "已取消"};
            int type = Math.max(0, Math.min(4, r.intParam("type", 0)));
            List<JsonObject> all = store.where("orders", o -> str(shop, "sId").equals(str(o, "sId")) && !CartOrderApi.UNPAID.equals(str(o, "state")));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : all) {
                if (tabs[type] == null || tabs[type].equals(str(o, "state"))) {
                    JsonObject row = new JsonObject();
                    row.addProperty("orderId", str(o, "orderId"));
                    row.addProperty("orderCode", str(o, "orderCode"));
                    row.addProperty("orderStatus", CartOrderApi.appStatus(o));
                    row.addProperty("order_status_title", titles[Integer.parseInt(str(o, "state"))]);
                    row.addProperty("payAmount", money(num(o, "totalPrice")));
                    JsonArray lines = new JsonArray();
                    for (JsonElement line : o.has("products") ? o.getAsJsonArray("products") : new JsonArray()) {
                        JsonObject g = line.getAsJsonObject(), p = new JsonObject();
                        p.addProperty("buyNum", (int) num(g, "amount"));
                        p.addProperty("property", str(g, "spec"));
                        p.addProperty("relativePath", str(g, "smallImg"));
                        p.addProperty("title", str(g, "title"));
                        lines.add(p);
                    }
                    row.add("productList", lines);
                    rows.add(0, row);
                }
            }
            Map<String, Object> sorder = new LinkedHashMap<>();
            sorder.put("number", all.size());
            sorder.put("alreadyPaid", count(all, CartOrderApi.PAID));
            sorder.put("deliveGoods", count(all, CartOrderApi.SHIPPED));
            sorder.put("confirm", count(all, CartOrderApi.TO_EVALUATE));
            sorder.put("close", count(all, CartOrderApi.DONE));
            sorder.put("resultInfo", ShopApi.page(rows, r.intParam("pageNumber", 1), r.intParam("pageColumn", 10)));
            return ok(sorder);
        });

        // an order of my supplier shop: buyer, receiver, state, goods with the buyer's remark, and the couriers to ship with
        server.route("/company/queryOrderDetail.htm", r -> {
            JsonObject user = r.user();
            JsonObject order = user == null ? null : shopOrder(store, user, r.param("orderAdmin.OID"), r.param("orderAdmin.orderCode"));
            if (order == null) {
                return fail(user == null ? "1003" : "1002", user == null ? "请先登录" : "订单不存在");
            }
            SimpleDateFormat time = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            JsonObject info = new JsonObject();
            info.addProperty("OID", str(order, "orderId"));
            info.addProperty("orderCode", str(order, "orderCode"));
            info.addProperty("orderStatus", CartOrderApi.appStatus(order));
            info.addProperty("createrID", str(store.find("users", "userId", str(order, "userId")), "nickName")); // shown as 买家
            info.addProperty("creationTime", order.has("createDate") ? time.format(new Date(order.get("createDate").getAsLong())) : "");
            info.addProperty("paymentTime", order.has("payTime") ? time.format(new Date(order.get("payTime").getAsLong())) : "");
            info.addProperty("expCompany", str(order, "expCompany"));
            for (String field : new String[]{"recrivedAD", "recrivedName", "recrivedPhone", "recrivedPostcode"}) {
                info.addProperty(field, str(order, field));
            }
            JsonArray products = new JsonArray();
            for (JsonElement line : order.has("products") ? order.getAsJsonArray("products") : new JsonArray()) {
                JsonObject g = line.getAsJsonObject(), p = new JsonObject();
                p.addProperty("title", str(g, "title"));
                p.addProperty("buyNum", str(g, "amount"));
                p.addProperty("phontPath", str(g, "smallImg"));
                p.addProperty("property", str(g, "spec"));
                p.addProperty("payMessage", str(order, "remark")); // the buyer's remark, shown as 备注
                products.add(p);
            }
            JsonObject detail = new JsonObject();
            detail.add("orderInfo", info);
            detail.add("orderInfoDetail", store.table("expressCompanies"));
            detail.add("proList", products);
            return ok(detail);
        });

        // ship a paid order of my shop with a courier (its code) and waybill number; the buyer can track it
        server.route("/company/companySendGoods.htm", r -> {
            JsonObject user = r.user();
            JsonObject order = user == null ? null : shopOrder(store, user, r.param("orderAdmin.OID"), null);
            if (order == null) {
                return fail(user == null ? "1003" : "1002", user == null ? "请先登录" : "订单不存在");
            }
            JsonObject company = store.find("expressCompanies", "code", r.param("orderAdmin.expCompany"));
            String code = r.param("orderAdmin.expCode");
            if (!CartOrderApi.PAID.equals(str(order, "state"))) {
                return no("订单不是待发货状态");
            }
            if (company == null || code == null || code.trim().isEmpty()) {
                return no("请选择物流公司并填写物流单号");
            }
            order.addProperty("state", CartOrderApi.SHIPPED);
            order.addProperty("expCompany", str(company, "name"));
            order.addProperty("expCode", code.trim());
            JsonObject trace = new JsonObject();
            trace.addProperty("time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            trace.addProperty("status", "卖家已发货，" + str(company, "name") + "已揽件");
            JsonArray traces = new JsonArray();
            traces.add(trace);
            order.add("traces", traces);
            return ok(true);
        });

        // the products I bought (paid orders), to show one off
        server.route("/company/orderProductList.htm", r -> {
            JsonObject user = r.user();
            if (user == null) {
                return fail("1003", "请先登录");
            }
            return ok(ShopApi.page(bought(store, user), r.intParam("page", 1), r.intParam("count", 8)));
        });

        // everyone's shows, newest first: {productShowNumber, date, queryShowAll}
        server.route("/show/queryProductShowList.htm", r -> {
            List<JsonObject> shows = store.where("shows", s -> true);
            java.util.Collections.reverse(shows);
            Map<String, Object> show = new LinkedHashMap<>();
            show.put("productShowNumber", String.valueOf(shows.size()));
            show.put("date", String.valueOf(System.currentTimeMillis()));
            show.put("queryShowAll", ShopApi.page(shows, r.intParam("page", 1), r.intParam("count", 4)));
            return ok(show);
        });

        // show off a product I bought, with one or two photos and a message. rst "true"
        server.route("/show/addProductShow.htm", r -> {
            JsonObject user = r.user();
            if (user == null) {
                return fail("1003", "请先登录");
            }
            String productId = r.param("productShowData.productId");
            if (bought(store, user).stream().noneMatch(g -> str(g, "pId").equals(productId))) {
                return no("只能晒已购买的宝贝");
            }
            byte[] image = r.files.get("showimageFile");
            if (image == null || image.length == 0) {
                return no("请添加图片");
            }
            JsonObject show = new JsonObject();
            show.addProperty("uId", str(user, "userId"));
            show.addProperty("userName", str(user, "nickName"));
            show.addProperty("productId", productId);
            show.addProperty("message", r.param("productShowData.message", ""));
            show.addProperty("image", str(user, "smallImg"));
            show.addProperty("path", "/upload/show" + store.nextId() + ".jpg");
            byte[] picture = r.files.get("shuowPictureFile");
            show.addProperty("picture", picture == null ? "" : "/upload/show" + store.nextId() + ".jpg");
            show.addProperty("time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
            store.insert("shows", "showId", show);
            return ok("true");
        });

        // delete one of my shows. rst "true"
        server.route("/show/delectProductShowById.htm", r -> {
            JsonObject user = r.user();
            if (user == null) {
                return fail("1003", "请先登录");
            }
            boolean removed = store.remove("shows", s -> str(s, "showId").equals(r.param("showId")) && str(user, "userId").equals(str(s, "uId")));
            Map<String, Object> refused = fail("1001", "只能删除自己的晒单"); // the screen shows msg on 1001 with rst false
            refused.put("rst", false);
            return removed ? ok("true") : refused;
        });

        // shake for fudou: three shakes a day; a win (hitType 1) adds hitHcval fudou to the wallet
        server.route("/prize/userShake.htm", r -> {
            JsonObject user = r.user();
            if (user == null) {
                return fail("1003", "请先登录");
            }
            String today = AccountApi.today();
            if (store.where("shakes", s -> str(user, "userId").equals(str(s, "hitUser")) && str(s, "hitTime").startsWith(today)).size() >= 3) {
                return fail("1002", "今天的摇一摇次数已用完");
            }
            int won = new Random().nextInt(4) == 0 ? 0 : 1 + new Random().nextInt(10);
            JsonObject shake = new JsonObject();
            shake.addProperty("hitUser", str(user, "userId"));
            shake.addProperty("hitTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            shake.addProperty("hitType", won > 0 ? "1" : "0");
            shake.addProperty("luckType", "fudou");
            store.insert("shakes", "OID", shake);
            if (won > 0) {
                shake.addProperty("hitHcval", String.valueOf(won));
                JsonObject wallet = store.wallet(str(user, "userId"));
                wallet.addProperty("fudou", money(num(wallet, "fudou") + won));
                AccountApi.bill(store, str(user, "userId"), won, "摇一摇");
            }
            return ok(shake);
        });

        // the 集市坊 directory (title filter), a page of pageSize: {total, rows:[{seq = owner, title, logo, fans, goods}]}
        server.route("/user/querySsMarketList.htm", r -> ok(directory(store, "marketer", r.param("title", null), r)));

        // the supplier directory (companyName filter), the same rows also as companylist
        server.route("/company/companylist.htm", r -> ok(directory(store, "supplier", r.param("companyName", null), r)));

        // a phone number's province, city and carrier from its 7-digit segment (a bare {retMsg, retData})
        server.route("/mobile/searchMobileAddress.htm", r -> {
            String phone = r.param("mprPhone", "").replaceAll("\\D", "");
            JsonObject segment = phone.length() == 11 ? store.find("phoneSegments", "prefix", phone.substring(0, 7)) : null;
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("retMsg", segment == null ? "fail" : "success");
            if (segment != null) {
                JsonObject data = segment.deepCopy();
                data.remove("prefix");
                answer.put("retData", data);
            }
            return answer;
        });

        // the top-up amounts a carrier (mrType 1001 移动, 1002 联通, 1003 电信) offers: a bare list
        server.route("/mobile/searchMobileStandardByStatue.htm", r -> {
            JsonArray list = new JsonArray();
            for (JsonObject standard : store.where("mobileStandards", m -> r.param("mrType", "").equals(str(m, "mrType")))) {
                JsonObject row = standard.deepCopy();
                row.remove("mrType");
                list.add(row);
            }
            return list.toString();
        });

        // order a phone top-up of one amount (standardId) for mprPhone at the price the app shows (mprPrice), hcVal of
        // it in fudou: payAmount is the rest. Paid all in fudou (payAmount 0) once confirmPayment takes it; else the
        // fudou part is taken now and the rest goes to the pay screen
        server.route("/mobile/mprCreateOrder.htm", r -> {
            JsonObject user = r.user();
            if (user == null) {
                return fail("1003", "请先登录");
            }
            JsonObject standard = store.find("mobileStandards", "standardId", r.param("standardId"));
            String phone = r.param("mprPhone", "").replaceAll("\\D", "");
            String mprPrice = r.param("mprPrice", ""), hcVal = r.param("hcVal", "");
            double price = mprPrice.matches("\\d+(\\.\\d+)?") ? Double.parseDouble(mprPrice) : 0;
            if (standard == null || !phone.matches("1\\d{10}") || price <= 0) {
                return fail("1002", "请填写手机号码并选择充值金额");
            }
            JsonObject wallet = store.wallet(str(user, "userId"));
            double fudou = Math.min(price, hcVal.matches("\\d+(\\.\\d+)?") ? Double.parseDouble(hcVal) : 0);
            if (fudou > num(wallet, "fudou")) {
                return fail("1002", "福豆余额不足");
            }
            JsonObject order = new JsonObject();
            order.addProperty("userId", str(user, "userId"));
            order.addProperty("orderCode", "HF" + System.currentTimeMillis() + store.nextId());
            order.addProperty("phone", phone);
            order.addProperty("standardId", str(standard, "standardId"));
            order.addProperty("totalPrice", money(price));
            order.addProperty("state", CartOrderApi.UNPAID);
            store.insert("phoneOrders", "orderId", order);
            if (fudou > 0 && fudou < price) {
                CartOrderApi.payWithFudou(store, wallet, order, fudou);
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("OID", str(order, "orderId"));
            answer.addProperty("orderCode", str(order, "orderCode"));
            answer.addProperty("payAmount", money(price - fudou));
            return ok(answer);
        });

        // buy lucky-draw chances with fudou (DRAW_PRICE each), paid with the payment password; rst "true", or "false"
        // with the reason (the page reads msg under status 1001)
        server.route("/prize/exchangeHitCount.htm", r -> {
            JsonObject user = r.user();
            if (user == null) {
                return fail("1003", "请先登录");
            }
            int count = r.intParam("prizeCount", 0);
            JsonObject wallet = store.wallet(str(user, "userId"));
            String refused = count <= 0 ? "请输入兑换次数" : !AccountApi.payPasswordOk(store, user, r.param("password")) ? "支付密码错误"
                    : count * DRAW_PRICE > num(wallet, "fudou") ? "福豆余额不足" : null;
            if (refused != null) {
                Map<String, Object> answer = ok("false");
                answer.put("msg", refused);
                return answer;
            }
            wallet.addProperty("fudou", money(num(wallet, "fudou") - count * DRAW_PRICE));
            wallet.addProperty("drawCount", (int) num(wallet, "drawCount") + count);
            AccountApi.bill(store, str(user, "userId"), -count * DRAW_PRICE, "兑换抽奖次数");
            return ok("true");
        });

        // log the PC site's session (its key from the scanned code) in as me. rst true
        server.route("/user/mobileLoginPc.htm", r -> {
            JsonObject user = r.user();
            if (user == null) {
                return fail("1003", "请先登录");
            }
            if (r.param("key") == null || r.param("key").isEmpty()) {
                return fail("1002", "二维码已失效");
            }
            JsonObject session = new JsonObject();
            session.addProperty("key", r.param("key"));
            session.addProperty("userId", str(user, "userId"));
            store.table("pcSessions").add(session);
            return ok(true);
        });
    }

    private static Map<String, Object> directory(Store store, String type, String name, Request r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject shop : store.where("shops", s -> type.equals(str(s, "type")) && (name == null || str(s, "shopName").contains(name)))) {
            JsonObject row = new JsonObject();
            row.addProperty("seq", str(shop, "userId"));
            row.addProperty("title", str(shop, "shopName"));
            row.addProperty("logo", str(shop, "logo"));
            row.addProperty("expandCode", str(shop, "recommendCode"));
            row.addProperty("fansNumber", String.valueOf(store.where("favorites", f -> str(shop, "userId").equals(str(f, "FF_PRODUCT_ID"))
                    && !ShopApi.FAV_PRODUCT.equals(str(f, "FF_TYPE"))).size()));
            JsonArray goods = new JsonArray();
            for (JsonObject p : store.where("products", p -> ShopApi.onSale(p) && ("supplier".equals(type) ? str(shop, "sId").equals(str(p, "sId"))
                    : !store.where("marketGoods", m -> str(shop, "sId").equals(str(m, "marketId")) && str(p, "pId").equals(str(m, "pId"))).isEmpty()))) {
                goods.add(saleRow(p));
            }
            row.add("mProductVOs", goods);
            rows.add(row);
        }
        List<JsonObject> page = ShopApi.page(rows, r.intParam("page", 1), r.intParam("pageSize", 8));
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("total", String.valueOf(rows.size()));
        answer.put("rows", page);
        answer.put("companylist", page);
        return answer;
    }

    private static int count(List<JsonObject> orders, String state) {
        int n = 0;
        for (JsonObject o : orders) {
            n += state.equals(str(o, "state")) ? 1 : 0;
        }
        return n;
    }

    private static Map<String, Object> state(String code, String msg) {
        Map<String, Object> answer = ok(code);
        answer.put("msg", msg);
        return answer;
    }

    /** The user's shop of a kind (marketer / supplier). */
    static JsonObject shop(Store store, JsonObject user, String type) {
        List<JsonObject> shops = store.where("shops", s -> str(user, "userId").equals(str(s, "userId")) && type.equals(str(s, "type")));
        return shops.isEmpty() ? null : shops.get(0);
    }

    private static JsonObject anyShop(Store store, JsonObject user) {
        JsonObject shop = shop(store, user, "supplier");
        return shop != null ? shop : shop(store, user, "marketer");
    }

    private static List<JsonObject> regions(Store store, JsonObject shop) {
        List<JsonObject> rows = store.where("regions", g -> str(shop, "sId").equals(str(g, "shopId")));
        rows.sort(java.util.Comparator.comparingDouble(g -> num(g, "sortCode")));
        return rows;
    }

    private static JsonObject region(Store store, JsonObject shop, String id) {
        JsonObject region = store.find("regions", "classifyid", id);
        return region != null && str(shop, "sId").equals(str(region, "shopId")) ? region : null;
    }

    /** The rows in one category: a marketer's shelf entries, or a supplier's own products. */
    private static List<JsonObject> goodsIn(Store store, JsonObject shop, String regionId) {
        return "marketer".equals(str(shop, "type"))
                ? store.where("marketGoods", m -> str(shop, "sId").equals(str(m, "marketId")) && regionId.equals(str(m, "regionId")))
                : store.where("products", p -> str(shop, "sId").equals(str(p, "sId")) && regionId.equals(str(p, "regionId")));
    }

    /** A product as a shop's goods row (MarketGoodsSaleModle). */
    private static JsonObject saleRow(JsonObject product) {
        JsonObject row = new JsonObject();
        row.addProperty("maketProductId", str(product, "pId"));
        row.addProperty("maketseq", str(product, "pId"));
        row.addProperty("seq", str(product, "pId"));
        row.addProperty("title", str(product, "title"));
        row.addProperty("name", str(product, "title"));
        row.addProperty("tsPrice", str(product, "tsPrice"));
        row.addProperty("price", str(product, "tsPrice"));
        row.addProperty("marketPrice", str(product, "marketPrice"));
        row.addProperty("productImage", str(product, "smallImg"));
        row.addProperty("inventory", str(product, "stock"));
        row.addProperty("store", str(product, "sales"));
        row.addProperty("regionId", str(product, "regionId"));
        return row;
    }

    private static Map<String, Object> goodsPage(List<JsonObject> rows, Request r) {
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("number", String.valueOf(rows.size()));
        page.put("total", String.valueOf(rows.size()));
        page.put("address", ADDRESS);
        page.put("suffix", SUFFIX);
        page.put("mProductVOs", ShopApi.page(rows, r.intParam("page", 1), r.intParam("count", 6)));
        return page;
    }

    private static JsonObject header(Store store, JsonObject shop, JsonObject user) {
        JsonObject m = new JsonObject();
        m.addProperty("marketid", str(shop, "sId"));
        m.addProperty("title", str(shop, "shopName"));
        m.addProperty("logo", str(shop, "logo"));
        m.addProperty("imageId", str(shop, "sId"));
        m.addProperty("recommendedcode", str(shop, "recommendCode"));
        m.addProperty("marketcode", "m.store.example/mobileMarketView.htm?uid=" + str(user, "userId"));
        m.addProperty("suppliercode", "www.shop-portal.example/supplier/register?referralCode=" + str(shop, "recommendCode")); // the link 推荐供应商 shares
        m.addProperty("level", str(user, "level"));
        double sales = 0;
        for (JsonObject relation : store.where("marketGoods", g -> str(shop, "sId").equals(str(g, "marketId")))) {
            JsonObject product = store.find("products", "pId", str(relation, "pId"));
            sales += product == null ? 0 : num(product, "sales");
        }
        m.addProperty("marketSales", String.valueOf((int) sales));
        m.addProperty("fenSNumber", String.valueOf(fans(store, user).size()));
        return m;
    }

    private static JsonObject supplier(Store store, JsonObject shop) {
        JsonObject s = new JsonObject();
        s.addProperty("companyId", str(shop, "sId"));
        s.addProperty("companyRenovation", str(shop, "sId"));
        s.addProperty("companyName", str(shop, "companyName"));
        s.addProperty("companyCode", str(shop, "recommendCode"));
        s.addProperty("expandCode", str(shop, "recommendCode"));
        s.addProperty("title", str(shop, "shopName"));
        s.addProperty("logo", str(shop, "logo"));
        s.addProperty("brand", str(shop, "brand"));
        double score = 0;
        List<JsonObject> marks = store.where("evaluations", e -> {
            JsonObject p = store.find("products", "pId", str(e, "productId"));
            return p != null && str(shop, "sId").equals(str(p, "sId"));
        });
        for (JsonObject e : marks) {
            score += (num(e, "star1") + num(e, "star2") + num(e, "star3")) / 3;
        }
        s.addProperty("scoreAvg", marks.isEmpty() ? "5.0" : String.format(java.util.Locale.ROOT, "%.1f", score / marks.size()));
        return s;
    }

    /** Users who favourite one of my shops, and users I recommended. */
    static List<JsonObject> fans(Store store, JsonObject user) {
        String userId = str(user, "userId");
        List<JsonObject> fans = new ArrayList<>();
        for (JsonObject other : store.where("users", u -> !userId.equals(str(u, "userId")))) {
            String otherId = str(other, "userId");
            if (userId.equals(str(other, "referrerId")) || !store.where("favorites", f -> otherId.equals(str(f, "userId"))
                    && userId.equals(str(f, "FF_PRODUCT_ID")) && !ShopApi.FAV_PRODUCT.equals(str(f, "FF_TYPE"))).isEmpty()) {
                fans.add(other);
            }
        }
        return fans;
    }

    private static JsonObject remark(Store store, JsonObject user, String fanId) {
        List<JsonObject> rows = store.where("fanRemarks", f -> str(user, "userId").equals(str(f, "ownerId")) && fanId.equals(str(f, "fanId")));
        return rows.isEmpty() ? null : rows.get(0);
    }

    private static String saveApplication(Store store, JsonObject user, Request r) {
        if (user.get("marketer").getAsBoolean()) {
            return "您已是集市坊坊主";
        }
        if (!"2".equals(str(user, "realnameauthstatus"))) {
            return "申请集市坊前请先完成实名认证";
        }
        String code = r.param("mvo.referralCode");
        if (code != null && !code.isEmpty() && store.find("shops", "recommendCode", code) == null) {
            return "推荐码不存在";
        }
        JsonObject apply = store.find("marketerApplications", "userId", str(user, "userId"));
        if (apply == null) {
            apply = new JsonObject();
            apply.addProperty("userId", str(user, "userId"));
            store.table("marketerApplications").add(apply);
        }
        for (String[] field : new String[][]{{"grade", "mvo.grade"}, {"referralCode", "mvo.referralCode"},
                {"linkManId", "mvo.linkManId"}, {"county", "mvo.createCounty"}, {"idCard", "IDCardNoFileFileName"},
                {"idCardBack", "idcardNoBackFileFileName"}, {"bankCard", "marketerBankCardFileFileName"},
                {"bankIdCard", "bankIdCardFileFileName"}, {"busLicense", "busLicenseNumberFileFileName"},
                {"taxRegistration", "taxRegistrationFileFileName"}, {"organization", "organizationFileFileName"},
                {"payment", "paymentFileFileName"}, {"powerOfAttorney", "powerOfAttorneyFileFileName"}}) {
            if (r.param(field[1]) != null) {
                apply.addProperty(field[0], r.param(field[1]));
            }
        }
        return null;
    }

    /** An order placed with one of the user's shops, by id or code. */
    private static JsonObject shopOrder(Store store, JsonObject user, String id, String code) {
        for (JsonObject o : store.where("orders", o -> CartOrderApi.ownsShop(store, user, str(o, "sId")))) {
            if ((id != null && id.equals(str(o, "orderId"))) || (code != null && code.equals(str(o, "orderCode")))) {
                return o;
            }
        }
        return null;
    }

    /** The goods of my paid orders (Goods rows), newest first. */
    private static List<JsonObject> bought(Store store, JsonObject user) {
        List<JsonObject> goods = new ArrayList<>();
        for (JsonObject o : store.where("orders", o -> str(user, "userId").equals(str(o, "userId")) && !CartOrderApi.UNPAID.equals(str(o, "state")))) {
            for (JsonElement line : o.has("products") ? o.getAsJsonArray("products") : new JsonArray()) {
                goods.add(0, line.getAsJsonObject());
            }
        }
        return goods;
    }
}
