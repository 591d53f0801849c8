/* Part of the backend stand-in (see BackendServer): the mall's products, search, favourites and evaluations. */
package backend;

import static backend.BackendServer.fail;
import static backend.BackendServer.ok;
import static backend.Store.num;
import static backend.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ShopApi {

    /** ffType of a favourite: a product, a marketer's shop, a supplier's shop. */
    static final String FAV_PRODUCT = "1001", FAV_MARKET = "1002", FAV_SUPPLIER = "1003";

    private ShopApi() {
    }

    static void register(BackendServer server) {
        Store store = server.store;

        // the product list of a category, brand or keyword, sorted by sales or price, one page of vo.pageColumn rows
        server.route("/product/queryProductList.htm", r -> {
            String category = r.param("vo.category", null), search = r.param("vo.search", null), brand = r.param("vo.brand", null);
            List<JsonObject> rows = store.where("products", p -> onSale(p)
                    && (category == null || inCategory(p, category))
                    && (brand == null || brand.equals(str(p, "brand")))
                    && (search == null || str(p, "title").contains(search) || search.equals(str(p, "shopName"))));
            String condition = r.param("vo.condition", "general");
            if (!"general".equals(condition)) {
                Comparator<JsonObject> order = Comparator.comparingDouble(p -> num(p, "sale".equals(condition) ? "sales" : "tsPrice"));
                rows.sort(r.intParam("vo.isSort", 0) == 1 ? order : order.reversed());
            }
            return ok(goodsList(page(rows, r.intParam("vo.pageIndex", 1), r.intParam("vo.pageColumn", 10))));
        });

        // the product detail page the app's web view shows: title, price, stock, favourite state, and the goods data its
        // buttons hand to the app (JsToJavaProductInterface.inCar/buyNow/withContext), as the BaseEntity JSON in goodsInfo
        server.route("/product/queryGoodsInfo.htm", r -> {
            JsonObject p = store.find("products", "pId", r.param("productId"));
            if (p == null) {
                return "<html><body><p>商品不存在</p></body></html>";
            }
            JsonObject user = r.user();
            boolean liked = user != null && !store.where("favorites", f -> str(user, "userId").equals(str(f, "userId"))
                    && FAV_PRODUCT.equals(str(f, "FF_TYPE")) && str(p, "pId").equals(str(f, "FF_PRODUCT_ID"))).isEmpty();
            String json = new com.google.gson.Gson().toJson(ok(detail(p, server.baseUrl())));
            return "<html><body><h1>" + str(p, "title") + "</h1><p>￥" + str(p, "tsPrice") + " 库存" + str(p, "stock")
                    + (onSale(p) ? "" : " 已下架") + "</p><p>" + (liked ? "已收藏" : "收藏") + "</p>\n<script>var goodsInfo = "
                    + json + ";</script>\n<button onclick=\"JsToJavaProductInterface.inCar(JSON.stringify(goodsInfo))\">加入购物车</button>"
                    + "<button onclick=\"JsToJavaProductInterface.buyNow(JSON.stringify(goodsInfo))\">立即购买</button></body></html>";
        });

        // a marketer's (集市坊) or supplier's shop page: the shop, whether the visitor (token) keeps it as a favourite,
        // and its goods on sale, each opening its detail page through the page's Js2JavaInterface.showProductId
        String[][] shopPages = {{"/mobileMarketView.htm", "marketer", FAV_MARKET}, {"/mobileCompanyView.htm", "supplier", FAV_SUPPLIER}};
        for (String[] view : shopPages) {
            server.route(view[0], r -> {
                String code = String.valueOf(r.param("uId")); // the owner's id, the shop's id or its expand code
                List<JsonObject> shops = store.where("shops", s -> view[1].equals(str(s, "type"))
                        && (code.equals(str(s, "userId")) || code.equals(str(s, "sId")) || code.equals(str(s, "recommendCode"))));
                if (shops.isEmpty()) {
                    return "<html><body><p>店铺不存在</p></body></html>";
                }
                JsonObject shop = shops.get(0), user = r.user();
                String owner = str(shop, "userId");
                boolean liked = user != null && !store.where("favorites", f -> str(user, "userId").equals(str(f, "userId"))
                        && view[2].equals(str(f, "FF_TYPE")) && owner.equals(str(f, "FF_PRODUCT_ID"))).isEmpty();
                StringBuilder html = new StringBuilder("<html><body><h1>" + str(shop, "shopName") + "</h1><p onclick=\"Js2JavaInterface.collectionShop('"
                        + owner + "')\">" + (liked ? "已收藏" : "收藏") + "</p>");
                for (JsonObject p : store.where("products", p -> onSale(p) && ("supplier".equals(view[1]) ? str(shop, "sId").equals(str(p, "sId"))
                        : !store.where("marketGoods", m -> str(shop, "sId").equals(str(m, "marketId")) && str(p, "pId").equals(str(m, "pId"))).isEmpty()))) {
                    html.append("<p onclick=\"Js2JavaInterface.showProductId('").append(str(p, "pId")).append("')\">")
                            .append(str(p, "title")).append(" ￥").append(str(p, "tsPrice")).append("</p>");
                }
                return html.append("</body></html>").toString();
            });
        }

        // the coupon centre page (type: the tab the app opens it on): the coupons still to be had, each claimed through
        // the page's JsToJavaCouponInterface.couponList(cId, type); the ones the visitor (uId) holds are marked
        server.route("/coupon/couponViewLists.htm", r -> {
            String type = r.param("type", "");
            JsonObject visitor = store.find("users", "userId", r.param("uId"));
            StringBuilder html = new StringBuilder("<html><body><h1>领券中心</h1>");
            for (JsonObject c : store.where("coupons", c -> AccountApi.claimable(c) && str(c, "sId") != null)) {
                boolean held = visitor != null && !store.where("userCoupons", h -> str(visitor, "userId").equals(str(h, "userId"))
                        && str(c, "cId").equals(str(h, "cId"))).isEmpty();
                html.append("<p onclick=\"JsToJavaCouponInterface.couponList('").append(str(c, "cId")).append("','").append(type)
                        .append("')\">").append(str(c, "cpName")).append(" 剩").append(str(c, "left")).append(held ? " 已领取" : " 立即领取").append("</p>");
            }
            return html.append("</body></html>").toString();
        });

        // recommendations for an empty cart: products on sale, most sold first; the cart tests status 1003 here
        server.route("/product/queryProductRandomByNum.htm", r -> {
            List<JsonObject> rows = store.where("products", ShopApi::onSale);
            rows.sort(Comparator.comparingDouble((JsonObject p) -> num(p, "sales")).reversed());
            Map<String, Object> answer = ok(goodsList(page(rows, 1, r.intParam("num", 20))));
            answer.put("status", "1003");
            return answer;
        });

        // favourite or unfavourite a product (1001), a marketer's shop (1002) or a supplier's shop (1003): rst Y or N
        server.route("/favorite/addOrUpdateFavorite.htm", r -> {
            JsonObject user = r.user();
            String type = r.param("ffType"), target = r.param("ffProductId");
            if (user == null) {
                return fail("1003", "请先登录");
            }
            if (target == null || title(store, type, target) == null) {
                return fail("1002", "收藏对象不存在");
            }
            String userId = str(user, "userId");
            if (store.remove("favorites", f -> userId.equals(str(f, "userId")) && type.equals(str(f, "FF_TYPE"))
                    && target.equals(str(f, "FF_PRODUCT_ID")))) {
                return ok("N");
            }
            JsonObject favorite = new JsonObject();
            favorite.addProperty("userId", userId);
            favorite.addProperty("FF_TYPE", type);
            favorite.addProperty("FF_PRODUCT_ID", target);
            favorite.addProperty("FF_PRODUCT_TITLE", r.param("ffProductTitle", title(store, type, target)));
            store.insert("favorites", "ID", favorite);
            return ok("Y");
        });

        // my favourites of one type, a page at a time: {total, rows} with the product's or shop's logo, title, price
        server.route("/favorite/queryFavoriteList.htm", r -> {
            JsonObject user = r.user();
            if (user == null) {
                return fail("1003", "请先登录");
            }
            String type = r.param("favoritesFolderVO.ffType", FAV_PRODUCT);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject f : store.where("favorites", f -> str(user, "userId").equals(str(f, "userId")) && type.equals(str(f, "FF_TYPE")))) {
                JsonObject row = f.deepCopy();
                row.remove("userId");
                String target = str(f, "FF_PRODUCT_ID");
                row.addProperty("SEQ", target); // the good or the shop (its owner) that a tap opens
                if (FAV_PRODUCT.equals(type)) {
                    JsonObject p = store.find("products", "pId", target);
                    if (p == null) {
                        continue;
                    }
                    row.addProperty("SF_PRODUCT_ID", target);
                    row.addProperty("TITLE", str(p, "title"));
                    row.addProperty("LOGO", str(p, "smallImg"));
                    row.addProperty("PRICE_SELL", str(p, "tsPrice"));
                    row.addProperty("MOODS", str(p, "sales"));
                } else {
                    JsonObject shop = store.find("shops", "userId", target);
                    if (shop == null) {
                        continue;
                    }
                    row.addProperty("SF_ID", str(shop, "sId"));
                    row.addProperty("TITLE", str(shop, "shopName"));
                    row.addProperty("LOGO", str(shop, "logo"));
                    row.addProperty("MOODS", String.valueOf(store.where("favorites", o -> target.equals(str(o, "FF_PRODUCT_ID"))
                            && type.equals(str(o, "FF_TYPE"))).size()));
                }
                rows.add(row);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("total", rows.size());
            data.put("rows", page(rows, r.intParam("page.currentPage", 1), r.intParam("page.pageSize", 8)));
            return ok(data);
        });

        // my product evaluations, newest first, a page of `count`: {number, mProductVOs}
        server.route("/company/queryProductMessage.htm", r -> {
            JsonObject user = r.user();
            if (user == null) {
                return fail("1003", "请先登录");
            }
            List<JsonObject> mine = store.where("evaluations", e -> str(user, "userId").equals(str(e, "userId")));
            Collections.reverse(mine);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject e : page(mine, r.intParam("page", 1), r.intParam("count", 8))) {
                JsonObject p = store.find("products", "pId", str(e, "productId"));
                JsonObject row = new JsonObject();
                row.addProperty("maketProductId", str(e, "productId"));
                row.addProperty("title", p == null ? "" : str(p, "title"));
                row.addProperty("productImage", p == null ? "" : str(p, "smallImg"));
                row.addProperty("tsPrice", p == null ? "" : str(p, "tsPrice"));
                row.addProperty("name", str(user, "nickName"));
                row.addProperty("message", str(e, "content"));
                row.addProperty("messageTime", str(e, "time"));
                String[] photos = str(e, "photoPath") == null ? new String[0] : str(e, "photoPath").split(",");
                for (int i = 0; i < 3; i++) {
                    row.addProperty("msgImage" + (i + 1), i < photos.length ? photos[i] : "");
                }
                rows.add(row);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("number", String.valueOf(mine.size()));
            data.put("mProductVOs", rows);
            return ok(data);
        });
    }

    /** Is the product in one of the comma-separated category codes (a code covers the codes that start with it)? */
    static boolean inCategory(JsonObject product, String codes) {
        for (String code : codes.split(",")) {
            if (!code.trim().isEmpty() && String.valueOf(str(product, "category")).startsWith(code.trim())) {
                return true;
            }
        }
        return false;
    }

    /** A product as its detail page hands it to the app: Goods with its images, prices whose properties are
     * [{name, value}], and attribute, the spec names with their values (JSON text; "[]" when there is one price). */
    static JsonObject detail(JsonObject p, String imgServer) {
        JsonObject g = goods(p);
        g.addProperty("imgServerPath", imgServer);
        JsonArray images = new JsonArray();
        JsonObject image = new JsonObject();
        image.addProperty("relativePath", str(p, "smallImg"));
        images.add(image);
        g.add("detailImg", images);
        g.addProperty("productUrl", MarketApi.ADDRESS + str(p, "pId") + MarketApi.SUFFIX); // the product's own page, as shared
        Map<String, JsonArray> specs = new LinkedHashMap<>();
        JsonArray prices = new JsonArray();
        for (JsonElement e : p.getAsJsonArray("prices")) {
            JsonObject price = e.getAsJsonObject().deepCopy();
            JsonArray props = new JsonArray();
            for (String pair : String.valueOf(str(price, "properties")).split(";")) {
                if (pair.contains(":")) {
                    JsonObject prop = new JsonObject();
                    String name = pair.substring(0, pair.indexOf(':')), value = pair.substring(pair.indexOf(':') + 1);
                    prop.addProperty("name", name);
                    prop.addProperty("value", value);
                    props.add(prop);
                    JsonArray values = specs.computeIfAbsent(name, n -> new JsonArray());
                    if (!values.contains(prop.get("value"))) {
                        values.add(value);
                    }
                }
            }
            price.addProperty("properties", props.toString());
            prices.add(price);
        }
        g.add("prices", prices);
        JsonArray attribute = new JsonArray();
        for (Map.Entry<String, JsonArray> spec : specs.entrySet()) {
            JsonObject a = new JsonObject();
            a.addProperty("name", spec.getKey());
            a.add("value", spec.getValue());
            attribute.add(a);
        }
        g.addProperty("attribute", prices.size() > 1 ? attribute.toString() : "[]");
        return g;
    }

    static boolean onSale(JsonObject product) {
        return MarketApi.ON_SALE.equals(str(product, "status"));
    }

    /** The title of a favourite's target: a product's title or a shop's name (shops by their owner's user id). */
    static String title(Store store, String type, String target) {
        JsonObject row = FAV_PRODUCT.equals(type) ? store.find("products", "pId", target) : store.find("shops", "userId", target);
        return row == null ? null : str(row, FAV_PRODUCT.equals(type) ? "title" : "shopName");
    }

    static <T> List<T> page(List<T> rows, int index, int size) {
        int from = Math.max(0, (index - 1) * size);
        return from >= rows.size() ? new ArrayList<T>() : new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size)));
    }

    /** Products in the app's Goods shape (pId/pid, title, prices, image, stock, sales, shop). */
    static JsonArray goodsList(List<JsonObject> products) {
        JsonArray list = new JsonArray();
        for (JsonObject p : products) {
            list.add(goods(p));
        }
        return list;
    }

    static JsonObject goods(JsonObject p) {
        JsonObject g = new JsonObject();
        for (Map.Entry<String, JsonElement> field : p.entrySet()) {
            g.add(field.getKey(), field.getValue());
        }
        g.addProperty("pid", str(p, "pId"));
        g.addProperty("productImage", str(p, "smallImg"));
        g.addProperty("currentPrice", str(p, "tsPrice"));
        g.addProperty("productStatus", onSale(p) ? "1001" : "1002");
        return g;
    }
}
