/* Part of the backend stand-in (see BackendServer): the mall's account and main-tab endpoints. */
package backend;

import static backend.BackendServer.fail;
import static backend.BackendServer.ok;
import static backend.Store.str;

import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.Map;

final class MallApi {

    private MallApi() {
    }

    static void register(BackendServer server) {
        Store store = server.store;

        // password login: vo.loginName is the login name or the phone; answers the user with a new token
        server.route("/user/login.htm", r -> {
            String name = r.param("vo.loginName");
            JsonObject user = store.find("users", "loginName", name);
            if (user == null) {
                user = store.find("users", "mobilephone", name);
            }
            if (user == null || !AccountApi.passwordOk(user, r.param("vo.password"))) {
                return fail("1002", "用户名或密码错误");
            }
            return loggedIn(store, user);
        });

        // the logged-in user's profile with the counts of the orders in each state (My and Style tabs)
        server.route("/person/queryMyselfSmg.htm", r -> {
            JsonObject user = r.user();
            if (user == null) {
                return fail("1003", "请先登录");
            }
            JsonObject me = user.deepCopy();
            me.remove("password");
            String userId = str(user, "userId");
            // a marketer's and a supplier's shop pages are known by their owner's id (ecode, companyCode)
            if ("true".equals(str(user, "marketer"))) {
                me.addProperty("ecode", userId);
            }
            if ("true".equals(str(user, "supplier"))) {
                me.addProperty("companyCode", userId);
            }
            // the owner of a certified community shop may publish community coupons
            me.addProperty("messageSqStore", !store.where("cStores", s -> userId.equals(str(s, "createUserId")) && "1002".equals(str(s, "status"))).isEmpty());
            String[][] counts = {{"notPay", "1"}, {"notGet", "3"}, {"notEvaluate", "4"}, {"refundService", "5"}};
            for (String[] count : counts) {
                me.addProperty(count[0], String.valueOf(store.where("orders",
                        o -> userId.equals(str(o, "userId")) && count[1].equals(str(o, "state"))).size()));
            }
            return ok(me);
        });

        // the category tab's title images; the tab strips the first and last character of the body
        server.route("/apphome/initClassfiyList.htm", r ->
                "[" + new com.google.gson.Gson().toJson(ok(store.table("titleImgs"))) + "]");
    }

    /** A login's answer: the user's ids and names with a new token (the app keeps it as its logged-in user). */
    static Map<String, Object> loggedIn(Store store, JsonObject user) {
        JsonObject answer = new JsonObject();
        for (String field : Arrays.asList("userId", "loginName", "mobilephone", "nickName")) {
            answer.add(field, user.get(field));
        }
        answer.addProperty("token", store.issueToken(user));
        return ok(answer);
    }

}
