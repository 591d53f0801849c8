/* Part of the backend stand-in (see BackendServer): the community's seller side: opening and running a shop, releasing
 * and managing goods and own categories, accepted cash-coupon amounts, shop coupons, incoming orders and the shop's bills. */
package backend;

import static backend.BackendServer.fail;
import static backend.BackendServer.ok;
import static backend.CommunityApi.anon;
import static backend.CommunityApi.now;
import static backend.CommunityApi.page;
import static backend.CommunityApi.routes;
import static backend.Store.money;
import static backend.Store.num;
import static backend.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public final class CommunityShopApi {

    /** Shop states (cStores.status): 1001 awaiting audit, 1002 certified, 1003 rejected, 1004 bond not paid. */
    static final String AUDIT = "1001", CERTIFIED = "1002", REJECTED = "1003", NO_BOND = "1004";
    /** Goods states (cGoods.status) as the app sends and shows them: on sale, draft (草稿), off the shelf, deleted. */
    static final String ON_SALE = "1001", DRAFT = "1003", UNSHELVED = "1004", DELETED = "1005";
    private static final String[] PUBLISH = {"1001", "FarmingMarket", "1002", "CommunityLife", "1003", "ConvenienceStores", "1004", "LifeSupermarket",
            "1005", "DiningGourmet", "1006", "HotelAccommodation", "1007", "HealthBeauty", "1008", "Recreation"};
    /** Bond (保证金) and yearly fee per brand shop type. */
    private static final double BOND = 500, FEE = 100;

    private CommunityShopApi() {
    }

    static void register(BackendServer server) {
        Store store = server.store;

        // my shops filtered by svo.storeStatus: 1001 under audit, 1002/1005 certified, 1003 to complete (rejected or bond unpaid),
        // 1004 suspended (certified but closed); StoreManage rows
        routes(server, r -> {
            JsonObject user = r.user();
            if (user == null) {
                return fail("1003", "请先登录");
            }
            String filter = r.param("svo.storeStatus", "");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject s : store.where("cStores", s -> str(user, "userId").equals(str(s, "createUserId")))) {
                String st = str(s, "status");
                boolean in = filter.isEmpty() || "1001".equals(filter) && AUDIT.equals(st) || "1002".equals(filter) && CERTIFIED.equals(st) && !"N".equals(str(s, "businessStatus"))
                        || "1005".equals(filter) && CERTIFIED.equals(st) || "1003".equals(filter) && (REJECTED.equals(st) || NO_BOND.equals(st))
                        || "1004".equals(filter) && CERTIFIED.equals(st) && "N".equals(str(s, "businessStatus"));
                if (in) {
                    JsonObject m = new JsonObject();
                    for (String f : new String[]{"logoPath", "storeId", "title", "type", "address", "distribution", "linkMan", "storeType", "status", "businessStatus"}) {
                        m.addProperty(f, str(s, f));
                    }
                    m.addProperty("typeName", CommunityApi.categoryName(store, str(s, "type")));
                    m.addProperty("productNum", String.valueOf(store.where("cGoods", g -> str(s, "storeId").equals(str(g, "storeId")) && ON_SALE.equals(str(g, "status"))).size()));
                    rows.add(m);
                }
            }
            return ok(rows);
        }, "/nearby/queryStoreManagerList.htm", "/community/nearby/queryStoreManagerList.htm");

        // my shop of one type (storeVO.type), with its last audit remark; rst null when I have none (the app then offers to open one)
        routes(server, r -> {
            JsonObject user = r.user();
            if (user == null) {
                return fail("1003", "请先登录");
            }
            JsonObject s = myStoreOfType(store, user, r.param("storeVO.type", ""));
            Map<String, Object> answer = ok(s == null ? null : information(store, s));
            answer.put("msg", s == null ? "未开店" : "成功");
            return answer;
        }, "/store/queryStoreData.htm", "/community/store/queryStoreData.htm");

        // a shop's audit history (storeAuditLogVo.storeId), newest first
        server.route("/community/store/queryStoreAuditLogs.htm", r -> {
            JsonObject s = mine(store, r, r.param("storeAuditLogVo.storeId"));
            return s == null ? noShop(r) : ok(auditLogs(store, str(s, "storeId")));
        });

        // open a shop: information types go to audit at once; brand types first owe the bond (an order to pay in ComPayWayActivity)
        server.route("/store/addStoreData.htm", r -> {
            JsonObject user = r.user();
            if (user == null) {
                return fail("1003", "请先登录");
            }
            String type = r.param("storeVO.type", "");
            if (store.find("cCategories", "code", type) == null || !"0".equals(str(store.find("cCategories", "code", type), "pcode"))) {
                return fail("1002", "请选择店铺类型");
            }
            if (myStoreOfType(store, user, type) != null) {
                return fail("1002", "您已开过该类店铺");
            }
            JsonObject s = new JsonObject();
            s.addProperty("createUserId", str(user, "userId"));
            s.addProperty("type", type);
            s.addProperty("storeType", type);
            s.addProperty("businessStatus", "N");
            s.addProperty("isuseVoucher", "N");
            s.addProperty("useVoucherType", "1001");
            s.addProperty("createTime", now());
            String error = fill(s, r);
            if (error != null) {
                return fail("1002", error);
            }
            store.insert("cStores", "storeId", s);
            if (CommunityApi.INFO_TYPES.contains(type)) {
                s.addProperty("status", AUDIT);
            } else {
                s.addProperty("status", NO_BOND);
                JsonObject o = new JsonObject();
                o.addProperty("orderCode", "BZ" + store.nextId());
                o.addProperty("createUserId", str(user, "userId"));
                o.addProperty("storeId", str(s, "storeId"));
                o.addProperty("createSellerUserId", "platform");
                o.addProperty("orderStatus", CommunityApi.UNPAID);
                o.addProperty("orderType", "1003");
                o.addProperty("goodsPrice", BOND);
                o.addProperty("transportPrice", 0.0);
                o.addProperty("payAmount", money(BOND));
                o.addProperty("createDate", now());
                o.addProperty("buyerDeleted", true);
                o.add("productList", new JsonArray());
                store.insert("cOrders", "OID", o);
                s.addProperty("payOrderId", str(o, "OID"));
                s.addProperty("payOrderCode", str(o, "orderCode"));
            }
            log(store, s, "提交开店申请");
            Map<String, Object> answer = ok(information(store, s));
            answer.put("msg", CommunityApi.INFO_TYPES.contains(type) ? "提交成功，等待审核" : "提交成功，请缴纳保证金");
            return answer;
        });

        // change my shop (storeVO.storeId): resubmit after a rejection (storeVO.status 1001), or set hours, delivery, open/closed, vouchers
        server.route("/store/updaStoreData.htm", r -> {
            JsonObject s = mine(store, r, r.param("storeVO.storeId"));
            if (s == null) {
                return noShop(r);
            }
            String error = fill(s, r);
            if (error != null) {
                return fail("1002", error);
            }
            for (String f : new String[]{"businessStarttime", "businessEndtime", "businessGiveCost", "businessFullPrice", "isuseVoucher", "useVoucherType"}) {
                if (r.param("storeVO." + f) != null) {
                    s.addProperty(f, r.param("storeVO." + f));
                }
            }
            String business = r.param("storeVO.businessStatus");
            if (business != null) {
                if (!CERTIFIED.equals(str(s, "status"))) {
                    return fail("1002", "店铺尚未通过审核");
                }
                s.addProperty("businessStatus", "N".equals(business) || "1002".equals(business) ? "N" : "Y");
            }
            if ("1001".equals(r.param("storeVO.status")) && REJECTED.equals(str(s, "status"))) {
                s.addProperty("status", AUDIT);
                log(store, s, "重新提交审核");
            }
            Map<String, Object> answer = ok(information(store, s));
            answer.put("msg", "修改成功");
            return answer;
        });

        // the bond and the yearly fee of a shop type
        server.route("/community/store/queryStoreAdmissionFee.htm", r -> {
            JsonObject bond = new JsonObject();
            boolean brand = !CommunityApi.INFO_TYPES.contains(r.param("storeType", ""));
            bond.addProperty("storeAdmissionFee", money(brand ? BOND : 0));
            bond.addProperty("storeSubscriptionFee", money(brand ? FEE : 0));
            return ok(bond);
        });

        // my shop's settings (storeId)
        server.route("/nearby/queryStoreConfigInfo.htm", r -> {
            JsonObject s = mine(store, r, r.param("storeId"));
            return s == null ? noShop(r) : ok(information(store, s));
        });

        // the text of my shop's payment QR code (in msg; ScanResultHandler reads ts_community_type=sq_pay&object_id=<storeId>)
        server.route("/store/getStorePaymentQRCodeStr.htm", r -> {
            JsonObject s = mine(store, r, r.param("storeId"));
            if (s == null) {
                return noShop(r);
            }
            if (!CERTIFIED.equals(str(s, "status"))) {
                return fail("1002", "店铺尚未通过审核");
            }
            String code = "tsnet://community?&ts_community_type=sq_pay&object_id=" + str(s, "storeId");
            Map<String, Object> answer = ok(code);
            answer.put("msg", code);
            return answer;
        });

        // release a product into my certified shop of the path's type (productInfoVo.*, productImageVo.relativePath_one..five)
        for (int i = 0; i < PUBLISH.length; i += 2) {
            String type = PUBLISH[i];
            server.route("/product/publish" + PUBLISH[i + 1] + "Product.htm", r -> {
                JsonObject user = r.user();
                if (user == null) {
                    return fail("1003", "请先登录");
                }
                JsonObject s = myStoreOfType(store, user, type);
                if (s == null || !CERTIFIED.equals(str(s, "status"))) {
                    return fail("1002", "请先开店并通过审核");
                }
                JsonObject g = new JsonObject();
                g.addProperty("storeId", str(s, "storeId"));
                g.addProperty("createUserId", str(user, "userId"));
                g.addProperty("productType", type);
                g.addProperty("status", ON_SALE);
                g.addProperty("actType", "1002");
                g.addProperty("receiveVoucher", "1002");
                g.addProperty("sales", "0");
                g.addProperty("createTime", now());
                String error = goodsFields(g, r);
                if (error != null) {
                    return fail("1002", error);
                }
                if (str(g, "address") == null && CommunityApi.INFO_TYPES.contains(type)) {
                    g.addProperty("address", str(s, "address"));
                }
                store.insert("cGoods", "id", g);
                Map<String, Object> answer = ok(str(g, "id"));
                answer.put("msg", "发布成功");
                return answer;
            });
        }

        // edit one of my products (productInfoVo.OID); productInfoVo.status 1004 takes it off the shelf, 1001 puts it back, 1003 keeps it as a draft
        server.route("/product/updateBbsProduct.htm", r -> {
            JsonObject g = myGoods(store, r, r.param("productInfoVo.OID"));
            if (g == null) {
                return r.user() == null ? fail("1003", "请先登录") : fail("1002", "商品不存在");
            }
            JsonObject edited = g.deepCopy(); // a refused edit leaves the product as it was
            String error = goodsFields(edited, r);
            if (error != null) {
                return fail("1002", error);
            }
            edited.entrySet().forEach(e -> g.add(e.getKey(), e.getValue()));
            if (r.param("productInfoVo.unshelveReason") != null) {
                g.addProperty("unshelveReason", r.param("productInfoVo.unshelveReason"));
            }
            g.addProperty("modifyTime", now());
            Map<String, Object> answer = ok(str(g, "id"));
            answer.put("msg", "修改成功");
            return answer;
        });

        // my goods by state: on sale / off the shelf / deleted, of one shop type (categoryType, or a store id); StoreGoods {rows,total}
        routes(server, r -> myGoodsList(store, r, ON_SALE), "/product/bbsTypeProductList.htm", "/community/product/bbsTypeProductList.htm");
        server.route("/product/unshelveProductList.htm", r -> myGoodsList(store, r, UNSHELVED));
        server.route("/product/deletedProductList.htm", r -> myGoodsList(store, r, DELETED));
        // my information releases in one state (status; empty: all but deleted)
        routes(server, r -> {
            String status = r.param("status", "");
            return goodsList(store, r, g -> CommunityApi.INFO_TYPES.contains(str(g, "productType"))
                    && (status.isEmpty() ? !DELETED.equals(str(g, "status")) : status.equals(str(g, "status"))));
        }, "/product/farmingCommunityProductList.htm", "/community/product/farmingCommunityProductList.htm");
        // my goods on sale in one of my own categories (categoryId / categoryCode)
        server.route("/product/bbsCategoryProductList.htm", r -> {
            String id = r.param("categoryId", ""), code = r.param("categoryCode", "");
            return goodsList(store, r, g -> !DELETED.equals(str(g, "status")) && (id.equals(str(g, "userCategoryCode")) || code.equals(str(g, "userCategoryCode"))));
        });
        // my goods on sale in a platform category (categoryCode)
        server.route("/community/product/bbsProductListByCode.htm", r -> {
            String code = r.param("categoryCode", "");
            return goodsList(store, r, g -> ON_SALE.equals(str(g, "status")) && str(g, "categoryCode") != null && str(g, "categoryCode").startsWith(code));
        });
        server.route("/product/deleteBbsProduct.htm", r -> setGoodsStatus(store, r, DELETED, "删除成功"));
        server.route("/product/recoverBbsProduct.htm", r -> setGoodsStatus(store, r, ON_SALE, "恢复成功"));

        // put my goods (productIds, comma separated) into one of my own categories (userCategoryId / userCategoryCode)
        server.route("/product/updateProductUserCategory.htm", r -> {
            JsonObject c = myCategory(store, r, r.param("userCategoryId", r.param("userCategoryCode")));
            if (c == null) {
                return r.user() == null ? fail("1003", "请先登录") : fail("1002", "请选择分类");
            }
            List<JsonObject> goods = myGoodsByIds(store, r);
            if (goods == null) {
                return fail("1002", "请选择商品");
            }
            goods.forEach(g -> g.addProperty("userCategoryCode", str(c, "code")));
            Map<String, Object> answer = ok("true");
            answer.put("msg", "已移入" + str(c, "name"));
            return answer;
        });
        // take my goods (productIds) off the shelf
        server.route("/product/unshelveProduct.htm", r -> {
            if (r.user() == null) {
                return fail("1003", "请先登录");
            }
            List<JsonObject> goods = myGoodsByIds(store, r);
            if (goods == null) {
                return fail("1002", "请选择商品");
            }
            goods.forEach(g -> g.addProperty("status", UNSHELVED));
            Map<String, Object> answer = ok("true");
            answer.put("msg", "已下架" + goods.size() + "件商品");
            return answer;
        });

        // my shop's goods orders (storeId), type 1001 not yet settled / 1000 settled: ShopProfit {orderList, totalAmount}
        server.route("/order/queryStoreGoodsBill.htm", r -> {
            JsonObject s = mine(store, r, r.param("storeId"));
            if (s == null) {
                return noShop(r);
            }
            boolean settled = "1000".equals(r.param("type", "1001"));
            List<JsonObject> rows = new ArrayList<>();
            double total = 0;
            for (JsonObject o : store.where("cOrders", o -> str(s, "storeId").equals(str(o, "storeId")) && "1001".equals(str(o, "orderType"))
                    && !CommunityApi.UNPAID.equals(str(o, "orderStatus")) && !CommunityApi.CANCELLED.equals(str(o, "orderStatus"))
                    && o.has("settled") == settled)) {
                JsonObject v = CommunityApi.orderView(store, o);
                JsonObject buyer = store.find("users", "userId", str(o, "createUserId"));
                v.addProperty("userName", buyer == null ? "" : str(buyer, "loginName"));
                v.addProperty("userPhotoPath", buyer == null || str(buyer, "photoPath") == null ? "" : str(buyer, "photoPath"));
                v.addProperty("goodsPrice", money(num(o, "goodsPrice")));
                v.addProperty("transportPrice", money(num(o, "transportPrice")));
                v.addProperty("orderCharge", "0.00");
                rows.add(v);
                total += num(o, "payAmount");
            }
            rows.sort((a, b) -> str(b, "createDate").compareTo(str(a, "createDate")));
            JsonObject answer = new JsonObject();
            answer.add("orderList", page(rows, r.intParam("page", 1), r.intParam("count", 10)));
            answer.addProperty("totalAmount", money(total));
            return ok(answer);
        });
        // the fans' profit of my shop (bills of type 1003): ShopFansProfit {rows, total, totalPage}
        server.route("/order/queryStoreFansProfit.htm", r -> {
            JsonObject s = mine(store, r, r.param("storeId"));
            if (s == null) {
                return noShop(r);
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject b : store.where("cBills", b -> str(s, "storeId").equals(str(b, "storeId")) && "1003".equals(str(b, "type")))) {
                JsonObject v = new JsonObject();
                v.addProperty("ID", str(b, "id"));
                v.addProperty("ORDER_CODE", str(b, "orderCode"));
                v.addProperty("LOGIN_NAME", str(b, "fromUser"));
                v.addProperty("FROM_USER", str(b, "fromUser"));
                v.addProperty("PROFIT", str(b, "amount"));
                v.addProperty("HC_VALUE", str(b, "amount"));
                v.addProperty("STATUS", str(b, "status"));
                v.addProperty("TYPE", str(b, "type"));
                v.addProperty("DESCR", str(b, "descr"));
                v.addProperty("CREATE_TIME", str(b, "createTime"));
                rows.add(v);
            }
            int count = Math.max(1, r.intParam("count", 10));
            JsonObject answer = new JsonObject();
            answer.add("rows", page(rows, r.intParam("page", 1), count));
            answer.addProperty("total", String.valueOf(rows.size()));
            answer.addProperty("totalPage", String.valueOf((rows.size() + count - 1) / count));
            return ok(answer);
        });
        // face-to-face (scan-to-pay) payments to my shop: ShopProfit2 rows
        server.route("/order/queryStorePaymentOrders.htm", r -> {
            JsonObject s = mine(store, r, r.param("storeId"));
            if (s == null) {
                return noShop(r);
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : store.where("cOrders", o -> str(s, "storeId").equals(str(o, "storeId")) && "1002".equals(str(o, "orderType"))
                    && !CommunityApi.UNPAID.equals(str(o, "orderStatus")))) {
                JsonObject buyer = store.find("users", "userId", str(o, "createUserId"));
                JsonObject v = new JsonObject();
                v.addProperty("orderCode", str(o, "orderCode"));
                v.addProperty("goodsPrice", str(o, "payAmount"));
                v.addProperty("orderCharge", "0.00");
                v.addProperty("payTime", str(o, "payTime"));
                v.addProperty("payType", str(o, "payType"));
                v.addProperty("userName", buyer == null ? "" : str(buyer, "loginName"));
                v.addProperty("userPhotoPath", buyer == null || str(buyer, "photoPath") == null ? "" : str(buyer, "photoPath"));
                rows.add(v);
            }
            rows.sort((a, b) -> str(b, "payTime").compareTo(str(a, "payTime")));
            return ok(page(rows, r.intParam("page", 1), r.intParam("count", 10)));
        });

        // whether a product has orders not yet finished: rst 1001 none (its presale terms may change), 1002 some
        server.route("/order/getByProductOrder.htm", r -> {
            JsonObject g = myGoods(store, r, r.param("productId"));
            if (g == null) {
                return r.user() == null ? fail("1003", "请先登录") : fail("1002", "商品不存在");
            }
            boolean open = false;
            for (JsonObject o : store.where("cOrders", o -> Arrays.asList(CommunityApi.UNPAID, CommunityApi.PAID, CommunityApi.SENT).contains(str(o, "orderStatus")))) {
                for (JsonElement e : o.getAsJsonArray("productList")) {
                    open |= str(g, "id").equals(str(e.getAsJsonObject(), "productid"));
                }
            }
            return ok(open ? "1002" : "1001");
        });

        // my own goods categories (of a shop type): list, add, rename, delete, reorder; each answers the list afresh
        server.route("/product/userProductCategoryList.htm", r -> r.user() == null ? fail("1003", "请先登录")
                : ok(userCategories(store, r.user(), r.param("categoryType", ""))));
        server.route("/product/addUserProductCategory.htm", r -> {
            JsonObject user = r.user();
            if (user == null) {
                return fail("1003", "请先登录");
            }
            String name = r.param("userProductCategoryVo.name", "").trim(), type = r.param("userProductCategoryVo.type", "");
            if (name.isEmpty()) {
                return fail("1002", "请输入分类名称");
            }
            if (!store.where("cUserCategories", c -> str(user, "userId").equals(str(c, "userId")) && type.equals(str(c, "type")) && name.equals(str(c, "name"))).isEmpty()) {
                return fail("1002", "分类名称已存在");
            }
            JsonObject c = new JsonObject();
            c.addProperty("name", name);
            c.addProperty("userId", str(user, "userId"));
            c.addProperty("type", type);
            c.addProperty("sort", String.valueOf(userCategories(store, user, type).size() + 1));
            store.insert("cUserCategories", "oID", c);
            c.addProperty("code", str(c, "oID"));
            return ok(userCategories(store, user, type));
        });
        server.route("/product/updateUserProductCategory.htm", r -> {
            JsonObject c = myCategory(store, r, r.param("userProductCategoryVo.OID"));
            String name = r.param("userProductCategoryVo.name", "").trim();
            if (c == null || name.isEmpty()) {
                return r.user() == null ? fail("1003", "请先登录") : fail("1002", c == null ? "分类不存在" : "请输入分类名称");
            }
            c.addProperty("name", name);
            return ok(userCategories(store, r.user(), str(c, "type")));
        });
        server.route("/product/delectUserProductCategory.htm", r -> {
            JsonObject c = myCategory(store, r, r.param("categoryId"));
            if (c == null) {
                return r.user() == null ? fail("1003", "请先登录") : fail("1002", "分类不存在");
            }
            store.remove("cUserCategories", x -> str(c, "oID").equals(str(x, "oID")));
            for (JsonObject g : store.where("cGoods", g -> str(c, "code").equals(str(g, "userCategoryCode")))) {
                g.remove("userCategoryCode");
            }
            return ok(userCategories(store, r.user(), str(c, "type")));
        });
        // the categories of a shop type that the release picker lists (productCategoryList.htm, categoryCode the type):
        // a seller with a shop of that type adds one (productCategoryVo.type), renames or deletes one; rst its id
        server.route("/product/addProductCategory.htm", r -> {
            JsonObject user = r.user();
            String name = r.param("productCategoryVo.name", "").trim(), type = r.param("productCategoryVo.type", "");
            if (user == null || myStoreOfType(store, user, type) == null) {
                return user == null ? fail("1003", "请先登录") : fail("1002", "您没有该类型的店铺");
            }
            String taken = takenCategoryName(store, type, name, null);
            if (taken != null) {
                return fail("1002", taken);
            }
            int last = 0;
            for (JsonObject c : store.where("cCategories", c -> type.equals(str(c, "pcode")))) {
                last = Math.max(last, Integer.parseInt(str(c, "code").substring(type.length())));
            }
            JsonObject c = new JsonObject();
            c.addProperty("code", type + String.format("%02d", last + 1));
            c.addProperty("pcode", type);
            c.addProperty("descript", name);
            c.addProperty("sort", String.valueOf(last + 1));
            c.addProperty("isuse", "Y");
            store.insert("cCategories", "oID", c);
            return said(ok(str(c, "oID")), "添加成功");
        });
        server.route("/product/updateProductCategory.htm", r -> {
            JsonObject c = myShopCategory(store, r, r.param("productCategoryVo.OID"));
            if (c == null) {
                return r.user() == null ? fail("1003", "请先登录") : fail("1002", "分类不存在");
            }
            String name = r.param("productCategoryVo.name", "").trim(), taken = takenCategoryName(store, str(c, "pcode"), name, c);
            if (taken != null) {
                return fail("1002", taken);
            }
            c.addProperty("descript", name);
            return said(ok(str(c, "oID")), "修改成功");
        });
        server.route("/product/delectProductCategory.htm", r -> {
            JsonObject c = myShopCategory(store, r, r.param("categoryId"));
            if (c == null) {
                return r.user() == null ? fail("1003", "请先登录") : fail("1002", "分类不存在");
            }
            store.remove("cCategories", x -> str(c, "oID").equals(str(x, "oID")));
            for (JsonObject g : store.where("cGoods", g -> str(c, "code").equals(str(g, "categoryCode")))) {
                g.remove("categoryCode");
            }
            return said(ok(str(c, "oID")), "删除成功");
        });
        // cateroryIdStr: my category ids in their new order
        server.route("/product/userProductCategorySort.htm", r -> {
            JsonObject user = r.user();
            if (user == null) {
                return fail("1003", "请先登录");
            }
            String type = null;
            int i = 1;
            for (String id : CommunityApi.ids(r.param("cateroryIdStr", ""))) {
                JsonObject c = myCategory(store, r, id);
                if (c != null) {
                    c.addProperty("sort", String.valueOf(i++));
                    type = str(c, "type");
                }
            }
            return type == null ? fail("1002", "分类不存在") : ok(userCategories(store, user, type));
        });

        // the cash-coupon amount a shop (type 1002, storeId) or a product (type 1001, productId) accepts: AdministrationCoupon {rows}
        server.route("/coupon/getCouponAonunt.htm", r -> {
            JsonObject user = r.user();
            if (user == null) {
                return fail("1003", "请先登录");
            }
            String type = r.param("type", "1002"), id = "1001".equals(type) ? r.param("productId", "") : r.param("storeId", "");
            JsonArray rows = new JsonArray();
            for (JsonObject a : store.where("cCouponAccept", a -> type.equals(str(a, "type")) && id.equals(str(a, "1001".equals(type) ? "productId" : "storeId")))) {
                JsonObject row = new JsonObject();
                row.addProperty("amount", str(a, "amount"));
                row.addProperty("amountid", str(a, "oID"));
                row.addProperty("type", str(a, "type"));
                row.addProperty("status", str(a, "status"));
                rows.add(row);
            }
            JsonObject answer = new JsonObject();
            answer.add("rows", rows);
            return ok(answer);
        });
        server.route("/coupon/addCouponAount.htm", r -> {
            JsonObject s = mine(store, r, r.param("couponAccept.storeId"));
            if (s == null) {
                return noShop(r);
            }
            String type = r.param("couponAccept.type", "1002");
            if (!store.where("cCouponAccept", a -> type.equals(str(a, "type")) && str(s, "storeId").equals(str(a, "storeId")) && "1002".equals(type)).isEmpty()) {
                return fail("1002", "已设置过，请修改");
            }
            JsonObject a = new JsonObject();
            String error = acceptFields(store, a, s, r);
            if (error != null) {
                return fail("1002", error);
            }
            store.insert("cCouponAccept", "oID", a);
            Map<String, Object> answer = ok(str(a, "oID"));
            answer.put("msg", "设置成功");
            return answer;
        });
        server.route("/coupon/updateCouponAcceptAmountData.htm", r -> {
            JsonObject user = r.user();
            if (user == null) {
                return fail("1003", "请先登录");
            }
            JsonObject a = store.find("cCouponAccept", "oID", r.param("couponAccept.oID"));
            JsonObject g = store.find("cGoods", "id", r.param("couponAccept.productId"));
            JsonObject s = mine(store, r, a != null ? str(a, "storeId") : g != null ? str(g, "storeId") : r.param("couponAccept.storeId"));
            if (s == null) {
                return fail("1002", "店铺不存在");
            }
            if (a == null) { // a product's first setting comes through here too
                a = new JsonObject();
                store.insert("cCouponAccept", "oID", a);
            }
            String error = acceptFields(store, a, s, r);
            if (error != null) {
                return fail("1002", error);
            }
            if (g != null) {
                g.addProperty("receiveVoucher", "Y".equals(str(a, "status")) ? "1001" : "1002");
            }
            Map<String, Object> answer = ok(str(a, "oID"));
            answer.put("msg", "修改成功");
            return answer;
        });

        // publish a coupon for one of my shops (cpType 3001 goods / 3002 shop / 1005 cash)
        server.route("/coupon/senCoupon.htm", r -> {
            JsonObject s = mine(store, r, r.param("storeId"));
            if (s == null) {
                return noShop(r);
            }
            double full = CommunityApi.parse(r.param("cpFullAmount", "0")), value = CommunityApi.parse(r.param("cpDenominationAmount"));
            int total = r.intParam("cpTotal", 0);
            String start = r.param("cpStartTime", ""), end = r.param("cpEndTime", "");
            // a refusal carries rst false: the publish screen shows msg only when rst is there
            if (r.param("cpName", "").isEmpty() || !(value > 0) || total <= 0 || start.isEmpty() || end.compareTo(start) < 0) {
                return AccountApi.no("请完整填写优惠券信息");
            }
            if (full > 0 && value >= full) {
                return AccountApi.no("面值须小于使用条件金额");
            }
            JsonObject c = new JsonObject();
            c.addProperty("storeId", str(s, "storeId"));
            c.addProperty("ownerId", str(s, "createUserId"));
            c.addProperty("cpName", r.param("cpName"));
            c.addProperty("cpType", r.param("cpType", "3002"));
            c.addProperty("cpproductid", r.param("cpproductid", ""));
            c.addProperty("cpFullAmount", r.param("cpFullAmount", "0"));
            c.addProperty("cpDenominationAmount", r.param("cpDenominationAmount"));
            c.addProperty("startTime", start.length() > 10 ? start.substring(0, 10) : start);
            c.addProperty("endTime", end.length() > 10 ? end.substring(0, 10) : end);
            c.addProperty("total", String.valueOf(total));
            c.addProperty("left", total);
            c.addProperty("status", "1001");
            c.addProperty("createTime", now());
            store.insert("coupons", "cId", c);
            Map<String, Object> answer = ok(str(c, "cId"));
            answer.put("msg", "发布成功");
            return answer;
        });

        // my shop's coupons (storeId): ComminityShopCoupon {rows,total}; status 1001 valid, 1002 expired, 1003 deleted
        server.route("/community/coupon/queryCouponList.htm", r -> {
            JsonObject s = mine(store, r, r.param("storeId"));
            if (s == null) {
                return noShop(r);
            }
            String today = now().substring(0, 10);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : store.where("coupons", c -> str(s, "storeId").equals(str(c, "storeId")))) {
                JsonObject v = new JsonObject();
                v.addProperty("couponId", str(c, "cId"));
                v.addProperty("cpName", str(c, "cpName"));
                v.addProperty("cpFullAmount", str(c, "cpFullAmount"));
                v.addProperty("cpDenominationAmount", str(c, "cpDenominationAmount"));
                v.addProperty("cpType", str(c, "cpType"));
                v.addProperty("typeName", "1005".equals(str(c, "cpType")) ? "现金券" : "3001".equals(str(c, "cpType")) ? "商品券" : "店铺券");
                v.addProperty("cpTotal", str(c, "total"));
                v.addProperty("cpRemainder", String.valueOf((int) num(c, "left")));
                v.addProperty("cpStartTime", str(c, "startTime"));
                v.addProperty("cpEndTime", str(c, "endTime"));
                v.addProperty("cpCreatetime", str(c, "createTime"));
                v.addProperty("cpProductId", str(c, "cpproductid"));
                v.addProperty("title", str(s, "title"));
                v.addProperty("status", "1003".equals(str(c, "status")) ? "1003" : today.compareTo(str(c, "endTime")) > 0 ? "1002" : "1001");
                rows.add(v);
            }
            JsonObject answer = new JsonObject();
            answer.add("rows", page(rows, r.intParam("page.currentPage", 1), r.intParam("page.pageSize", 10)));
            answer.addProperty("total", String.valueOf(rows.size()));
            return ok(answer);
        });

        // orders to my shops of one type (storeType; empty: all) in a state: ComOrderList
        server.route("/order/queryMerchantOrderAll.htm", r -> {
            JsonObject user = r.user();
            if (user == null) {
                return fail("1003", "请先登录");
            }
            String uid = str(user, "userId"), type = r.param("storeType", "");
            return ok(CommunityApi.orderList(store, store.where("cOrders", o -> uid.equals(str(o, "createSellerUserId")) && !o.has("sellerDeleted")
                    && (type.isEmpty() || type.equals(str(store.find("cStores", "storeId", str(o, "storeId")), "type")))),
                    r.param("orderStatus", ""), r.intParam("page", 1), r.intParam("count", 10)));
        });
        // accept (start handling) a paid order: it goes out for delivery
        server.route("/order/merchantReceiving.htm", r -> sellerAction(store, r, o -> {
            if (!CommunityApi.PAID.equals(str(o, "orderStatus"))) {
                return null;
            }
            o.addProperty("orderStatus", CommunityApi.SENT);
            o.addProperty("acountTime", now());
            return "已接单";
        }));
        // set a handled order's state (status 1005: delivered / consumed in the shop)
        server.route("/order/updateOrderStatus.htm", r -> sellerAction(store, r, o -> {
            String to = r.param("status", "");
            boolean ok = CommunityApi.TO_EVALUATE.equals(to) && (CommunityApi.SENT.equals(str(o, "orderStatus")) || CommunityApi.PAID.equals(str(o, "orderStatus")))
                    || CommunityApi.SENT.equals(to) && CommunityApi.PAID.equals(str(o, "orderStatus"));
            if (!ok) {
                return null;
            }
            o.addProperty("orderStatus", to);
            if (CommunityApi.TO_EVALUATE.equals(to)) {
                o.addProperty("affirmTime", now());
                settle(store, o);
            }
            return "操作成功";
        }));
        // refuse a paid order: it closes, the stock goes back and fudou paid is refunded to the buyer
        server.route("/order/cancelMerchantOrder.htm", r -> sellerAction(store, r, o -> {
            if (!CommunityApi.PAID.equals(str(o, "orderStatus"))) {
                return null;
            }
            for (JsonElement e : o.getAsJsonArray("productList")) {
                JsonObject g = store.find("cGoods", "id", str(e.getAsJsonObject(), "productid"));
                if (g != null) {
                    g.addProperty("storeCount", String.valueOf((int) (num(g, "storeCount") + num(e.getAsJsonObject(), "buynum"))));
                }
            }
            if ("1003".equals(str(o, "payType"))) {
                JsonObject wallet = store.wallet(str(o, "createUserId"));
                wallet.addProperty("fudou", money(num(wallet, "fudou") + num(o, "payAmount")));
                AccountApi.bill(store, str(o, "createUserId"), num(o, "payAmount"), "社区订单退款 " + str(o, "orderCode"));
            }
            o.addProperty("orderStatus", CommunityApi.CANCELLED);
            return "订单已取消";
        }));

        // one order (id under a blank name) for its buyer or seller, in the ComOrderList.OrderListBean shape
        server.route("/order/selectProductOrder.htm", r -> {
            JsonObject user = r.user();
            if (user == null) {
                return fail("1003", "请先登录");
            }
            JsonObject o = store.find("cOrders", "OID", anon(r));
            String uid = str(user, "userId");
            return o == null || !uid.equals(str(o, "createUserId")) && !uid.equals(str(o, "createSellerUserId"))
                    ? fail("1002", "订单不存在") : ok(CommunityApi.orderView(store, o));
        });

        // my shop's bill (storeId; none: the bills of all my shops), newest first: ShopALLProfit {rows}, CREATE_TIME in ms
        server.route("/community/order/querySqStoreBillingDetails.htm", r -> {
            String storeId = r.param("storeId", "");
            JsonObject s = storeId.isEmpty() ? null : mine(store, r, storeId);
            if (r.user() == null || !storeId.isEmpty() && s == null) {
                return noShop(r);
            }
            // the app's kinds of bill (P_TYPE; asked for as type, 0 all): 1 goods orders, 2 fans' profit, 3 face-to-face payments
            List<String> kinds = Arrays.asList("", "1001", "1003", "1002");
            String uid = str(r.user(), "userId"), kind = r.param("type", "0");
            List<JsonObject> rows = new ArrayList<>();
            List<JsonObject> bills = store.where("cBills", b -> (s == null ? uid.equals(str(b, "userId")) : str(s, "storeId").equals(str(b, "storeId")))
                    && ("0".equals(kind) || kind.isEmpty() || String.valueOf(kinds.indexOf(str(b, "type"))).equals(kind)));
            bills.sort((a, b) -> str(b, "createTime").compareTo(str(a, "createTime")));
            for (JsonObject b : bills) {
                JsonObject v = new JsonObject();
                v.addProperty("ID", str(b, "id"));
                v.addProperty("ORDER_CODE", str(b, "orderCode"));
                v.addProperty("FROM_USER", str(b, "fromUser"));
                v.addProperty("LOGIN_NAME", str(b, "fromUser"));
                v.addProperty("HC_VALUE", str(b, "amount"));
                v.addProperty("PROFIT", str(b, "amount"));
                v.addProperty("TYPE", str(b, "type"));
                v.addProperty("P_TYPE", String.valueOf(kinds.indexOf(str(b, "type"))));
                v.addProperty("PAY_TYPE", "1003".equals(str(b, "payType")) ? "1000" : str(b, "payType")); // the app's 1000 is fudou
                v.addProperty("STATUS", str(b, "status"));
                v.addProperty("ORDER_ACOUNT_STATUS", str(b, "status"));
                v.addProperty("DESCR", str(b, "descr"));
                try {
                    v.addProperty("CREATE_TIME", String.valueOf(new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(str(b, "createTime")).getTime()));
                } catch (java.text.ParseException e) {
                    v.addProperty("CREATE_TIME", "0");
                }
                rows.add(v);
            }
            JsonObject answer = new JsonObject();
            answer.add("rows", page(rows, r.intParam("page", 1), r.intParam("count", 10)));
            return ok(answer);
        });
    }

    /** The audit: passes (certified, open) or rejects a shop under audit, with a remark; for tests, there being no auditor's screen. */
    public static void audit(Store store, String storeId, boolean pass, String remark) {
        JsonObject s = store.find("cStores", "storeId", storeId);
        s.addProperty("status", pass ? CERTIFIED : REJECTED);
        if (pass) {
            s.addProperty("businessStatus", "Y");
        }
        log(store, s, remark);
    }

    /** A paid bond order sends its shop to the audit. */
    static void bondPaid(Store store, JsonObject order) {
        JsonObject s = store.find("cStores", "storeId", str(order, "storeId"));
        if (s != null && NO_BOND.equals(str(s, "status"))) {
            s.addProperty("status", AUDIT);
            log(store, s, "已缴纳保证金，等待审核");
        }
        order.addProperty("orderStatus", CommunityApi.DONE);
    }

    /** A finished order's money goes to its shop's bill (fudou to the seller when paid with fudou). */
    static void settle(Store store, JsonObject o) {
        if (o.has("settled") || !"1003".equals(str(o, "payType")) && !"1001".equals(str(o, "payType")) && !"1002".equals(str(o, "payType"))) {
            return;
        }
        o.addProperty("settled", true);
        JsonObject buyer = store.find("users", "userId", str(o, "createUserId"));
        JsonObject b = new JsonObject();
        b.addProperty("storeId", str(o, "storeId"));
        b.addProperty("userId", str(o, "createSellerUserId"));
        b.addProperty("orderCode", str(o, "orderCode"));
        b.addProperty("fromUser", buyer == null ? "" : str(buyer, "loginName"));
        b.addProperty("type", "1002".equals(str(o, "orderType")) ? "1002" : "1001");
        b.addProperty("amount", str(o, "payAmount"));
        b.addProperty("payType", str(o, "payType"));
        b.addProperty("status", "1001");
        b.addProperty("descr", "1002".equals(str(o, "orderType")) ? "扫码收款" : "订单收入");
        b.addProperty("createTime", now());
        store.insert("cBills", "id", b);
        if ("1003".equals(str(o, "payType"))) {
            JsonObject wallet = store.wallet(str(o, "createSellerUserId"));
            wallet.addProperty("fudou", money(num(wallet, "fudou") + num(o, "payAmount")));
            AccountApi.bill(store, str(o, "createSellerUserId"), num(o, "payAmount"), "社区订单收入 " + str(o, "orderCode"));
        }
    }

    /** The cash-coupon amount these goods of a shop accept: per product settings when the shop uses them (1001), else the shop's. */
    static double acceptedVoucher(Store store, String storeId, List<String> productIds) {
        JsonObject s = store.find("cStores", "storeId", storeId);
        if (s == null || !"Y".equals(str(s, "isuseVoucher"))) {
            return 0;
        }
        if ("1002".equals(str(s, "useVoucherType"))) {
            List<JsonObject> shop = store.where("cCouponAccept", a -> "1002".equals(str(a, "type")) && storeId.equals(str(a, "storeId")) && !"N".equals(str(a, "status")));
            return shop.isEmpty() ? num(s, "maxMoney") : num(shop.get(0), "amount");
        }
        double sum = 0;
        for (String id : productIds) {
            for (JsonObject a : store.where("cCouponAccept", a -> "1001".equals(str(a, "type")) && id.equals(str(a, "productId")) && "Y".equals(str(a, "status")))) {
                sum += num(a, "amount");
            }
        }
        return sum;
    }

    interface Action {
        String apply(JsonObject order);
    }

    private static Object sellerAction(Store store, Request r, Action action) {
        JsonObject user = r.user();
        if (user == null) {
            return fail("1003", "请先登录");
        }
        JsonObject o = store.find("cOrders", "OID", anon(r));
        if (o == null || !str(user, "userId").equals(str(o, "createSellerUserId"))) {
            return fail("1002", "订单不存在");
        }
        String msg = action.apply(o);
        if (msg == null) {
            return fail("1002", "订单状态已改变");
        }
        Map<String, Object> answer = ok("true");
        answer.put("msg", msg);
        return answer;
    }

    private static Object noShop(Request r) {
        return r.user() == null ? fail("1003", "请先登录") : fail("1002", "店铺不存在");
    }

    private static JsonObject mine(Store store, Request r, String storeId) {
        JsonObject user = r.user();
        JsonObject s = user == null ? null : store.find("cStores", "storeId", storeId);
        return s != null && str(user, "userId").equals(str(s, "createUserId")) ? s : null;
    }

    /** My shop of a type; one information shop (1001/1002) serves both information types. */
    private static JsonObject myStoreOfType(Store store, JsonObject user, String type) {
        boolean info = CommunityApi.INFO_TYPES.contains(type);
        List<JsonObject> rows = store.where("cStores", s -> str(user, "userId").equals(str(s, "createUserId"))
                && (type.equals(str(s, "type")) || info && CommunityApi.INFO_TYPES.contains(str(s, "type"))));
        return rows.isEmpty() ? null : rows.get(0);
    }

    private static JsonObject myGoods(Store store, Request r, String id) {
        JsonObject user = r.user();
        JsonObject g = user == null ? null : store.find("cGoods", "id", id);
        return g != null && str(user, "userId").equals(str(g, "createUserId")) ? g : null;
    }

    /** My goods named by productIds (comma separated); null when none given or one is not mine. */
    private static List<JsonObject> myGoodsByIds(Store store, Request r) {
        List<JsonObject> goods = new ArrayList<>();
        for (String id : CommunityApi.ids(r.param("productIds", ""))) {
            JsonObject g = myGoods(store, r, id);
            if (g == null) {
                return null;
            }
            goods.add(g);
        }
        return goods.isEmpty() ? null : goods;
    }

    private static JsonObject myCategory(Store store, Request r, String id) {
        JsonObject user = r.user();
        JsonObject c = user == null ? null : store.find("cUserCategories", "oID", id);
        return c != null && str(user, "userId").equals(str(c, "userId")) ? c : null;
    }

    /** A category the release picker lists under a shop type that I have a shop of. */
    private static JsonObject myShopCategory(Store store, Request r, String id) {
        JsonObject c = r.user() == null ? null : store.find("cCategories", "oID", id);
        return c != null && myStoreOfType(store, r.user(), str(c, "pcode")) != null ? c : null;
    }

    /** Why a name can't be given to a category under parent (other than self), or null when it can. */
    private static String takenCategoryName(Store store, String parent, String name, JsonObject self) {
        if (name.isEmpty()) {
            return "请输入分类名称";
        }
        return store.where("cCategories", c -> c != self && parent.equals(str(c, "pcode")) && name.equals(str(c, "descript"))).isEmpty()
                ? null : "分类名称已存在";
    }

    /** An answer with its own message. */
    private static Map<String, Object> said(Map<String, Object> answer, String msg) {
        answer.put("msg", msg);
        return answer;
    }

    /** The StoreInformation shape of a shop, with its last audit remark. */
    private static JsonObject information(Store store, JsonObject s) {
        JsonObject v = s.deepCopy();
        List<JsonObject> logs = auditLogs(store, str(s, "storeId"));
        JsonObject last = new JsonObject();
        last.addProperty("remark", logs.isEmpty() ? "" : str(logs.get(0), "remark"));
        v.add("storeAuditLogData", last);
        return v;
    }

    private static List<JsonObject> auditLogs(Store store, String storeId) {
        List<JsonObject> logs = store.where("cAuditLogs", l -> storeId.equals(str(l, "storeId")));
        logs.sort((a, b) -> Integer.compare(Integer.parseInt(str(b, "id")), Integer.parseInt(str(a, "id"))));
        return logs;
    }

    private static void log(Store store, JsonObject s, String remark) {
        JsonObject l = new JsonObject();
        l.addProperty("storeId", str(s, "storeId"));
        l.addProperty("status", str(s, "status"));
        l.addProperty("remark", remark);
        l.addProperty("createTime", now());
        store.insert("cAuditLogs", "id", l);
    }

    /** Copies the storeVO.* shop fields sent; answers an error or null. */
    private static String fill(JsonObject s, Request r) {
        for (String f : new String[]{"title", "address", "addressLat", "addressLng", "linkMan", "linkmanPhone", "idCard", "idCardPath", "realName",
                "logoPath", "facadePath", "instorePath", "storeType", "referralCode", "businessLicencePath", "businessLicenceName", "businessRegisteNum",
                "businessRegisteAddress", "businessValidity", "distribution", "describe", "city", "businessArea", "qualificationPath"}) {
            String value = r.param("storeVO." + f);
            if (value != null) {
                s.addProperty(f, value);
            }
        }
        if (str(s, "title") == null || str(s, "title").isEmpty()) {
            return "请填写店铺名称";
        }
        String phone = str(s, "linkmanPhone");
        if (phone != null && !phone.isEmpty() && !phone.matches("1\\d{10}")) {
            return "手机号码格式不正确";
        }
        return null;
    }

    /** Copies the productInfoVo.* / productImageVo.* fields sent; answers an error or null. */
    private static String goodsFields(JsonObject g, Request r) {
        for (String f : new String[]{"categoryId", "categoryCode", "title", "property", "buyPrice", "storeCount", "barCode", "receiveVoucher", "maxMoney",
                "addressLat", "addressLng", "address", "detailInfo", "actType", "productDistribution", "distributionScope", "distributionPrice", "qq",
                "presellPrice", "liquidateNo", "liquidateGo", "presellExplain", "userCategoryCode", "status"}) {
            String value = r.param("productInfoVo." + f);
            if (value != null && !(f.equals("status") && value.isEmpty())) {
                g.addProperty(f, value);
            }
        }
        if (r.param("productInfoVo.listingTime") != null) {
            g.addProperty("listingTimeDate", millis(r.param("productInfoVo.listingTime")));
        }
        if (r.param("productInfoVo.endTime") != null) {
            g.addProperty("endTimeDate", millis(r.param("productInfoVo.endTime")));
        }
        JsonArray images = new JsonArray();
        for (String n : new String[]{"one", "two", "three", "four", "five"}) {
            String value = r.param("productImageVo.relativePath_" + n);
            if (value != null && !value.isEmpty()) {
                images.add(value.contains(",") ? value.substring(value.indexOf(',') + 1) : value);
            }
        }
        if (images.size() > 0) {
            g.add("images", images);
            g.addProperty("productImage", images.get(0).getAsString());
        }
        if (str(g, "title") == null || str(g, "title").trim().isEmpty()) {
            return "请填写商品名称";
        }
        if (!(CommunityApi.parse(str(g, "buyPrice")) >= 0)) {
            return "请填写正确的价格";
        }
        if (!(CommunityApi.parse(str(g, "storeCount")) >= 0)) {
            return "请填写正确的库存";
        }
        if (!Arrays.asList(ON_SALE, DRAFT, UNSHELVED, DELETED).contains(str(g, "status"))) {
            g.addProperty("status", ON_SALE);
        }
        return null;
    }

    private static String acceptFields(Store store, JsonObject a, JsonObject s, Request r) {
        String amount = r.param("couponAccept.amount", str(a, "amount"));
        String status = r.param("couponAccept.status", "Y");
        if ("Y".equals(status) && !(CommunityApi.parse(amount) >= 0)) {
            return "请填写正确的金额";
        }
        a.addProperty("type", r.param("couponAccept.type", str(a, "type") == null ? "1002" : str(a, "type")));
        a.addProperty("storeId", str(s, "storeId"));
        a.addProperty("createUserId", str(s, "createUserId"));
        a.addProperty("amount", amount == null ? "0" : amount);
        a.addProperty("status", status);
        if (r.param("couponAccept.productId") != null) {
            a.addProperty("productId", r.param("couponAccept.productId"));
            a.addProperty("productname", r.param("couponAccept.productname", ""));
        }
        return null;
    }

    private static Object myGoodsList(Store store, Request r, String status) {
        String type = r.param("categoryType", "");
        JsonObject byStore = store.find("cStores", "storeId", type);
        return goodsList(store, r, g -> status.equals(str(g, "status"))
                && (type.isEmpty() || type.equals(str(g, "productType")) || byStore != null && type.equals(str(g, "storeId"))));
    }

    /** My goods passing the test, bpsb.currentPage / bpsb.pageSize: StoreGoods {rows, resultList, total}. */
    private static Object goodsList(Store store, Request r, java.util.function.Predicate<JsonObject> test) {
        JsonObject user = r.user();
        if (user == null) {
            return fail("1003", "请先登录");
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject g : store.where("cGoods", g -> str(user, "userId").equals(str(g, "createUserId")) && test.test(g))) {
            JsonObject v = CommunityApi.goodsView(store, g, user, Double.NaN, 0);
            v.addProperty("createTime", String.valueOf(java.sql.Timestamp.valueOf(str(g, "createTime")).getTime())); // the lists read millis
            rows.add(v);
        }
        rows.sort((a, b) -> str(b, "createTime").compareTo(str(a, "createTime")));
        JsonArray paged = page(rows, r.intParam("bpsb.currentPage", 1), r.intParam("bpsb.pageSize", 8));
        JsonObject answer = new JsonObject();
        answer.add("rows", paged);
        answer.add("resultList", paged.deepCopy());
        answer.addProperty("total", String.valueOf(rows.size()));
        return ok(answer);
    }

    private static Object setGoodsStatus(Store store, Request r, String status, String msg) {
        JsonObject g = myGoods(store, r, r.param("productId"));
        if (g == null) {
            return r.user() == null ? fail("1003", "请先登录") : fail("1002", "商品不存在");
        }
        g.addProperty("status", status);
        Map<String, Object> answer = ok("true");
        answer.put("msg", msg);
        return answer;
    }

    private static List<JsonObject> userCategories(Store store, JsonObject user, String type) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : store.where("cUserCategories", c -> str(user, "userId").equals(str(c, "userId")) && (type.isEmpty() || type.equals(str(c, "type"))))) {
            JsonObject v = new JsonObject();
            v.addProperty("oID", str(c, "oID"));
            v.addProperty("code", str(c, "code"));
            v.addProperty("name", str(c, "name"));
            v.addProperty("sort", str(c, "sort"));
            v.addProperty("productCount", String.valueOf(store.where("cGoods", g -> str(c, "code").equals(str(g, "userCategoryCode"))
                    && !DELETED.equals(str(g, "status"))).size()));
            rows.add(v);
        }
        rows.sort((a, b) -> Double.compare(num(a, "sort"), num(b, "sort")));
        return rows;
    }

    /** A date the app sends as "yyyy-MM-dd HH:mm:ss", answered as the epoch milliseconds the app parses back. */
    private static String millis(String date) {
        try {
            return String.valueOf(new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(date).getTime());
        } catch (java.text.ParseException e) {
            return date;
        }
    }
}
