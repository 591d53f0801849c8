/* Part of the backend stand-in (see BackendServer): register, QQ/WeChat login, SMS codes, passwords, profile,
 * contacts, fudou assets, payment password, top-up, bank cards, withdrawals, coupons, red packets and messages. */
package backend;

import static backend.BackendServer.fail;
import static backend.BackendServer.ok;
import static backend.Store.money;
import static backend.Store.num;
import static backend.Store.str;

import com.google.gson.JsonObject;

import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

final class AccountApi {

    /** Coupon list tabs (searchCouponList status) and red-packet list types (queryRedPVOByPage type). */
    static final int UNUSED = 1, USED = 2, EXPIRED = 3;
    static final int RED_TO_OPEN = 1, RED_OPENED = 2, RED_SENT = 3;
    /** Message types: red packets, coupons. */
    static final String MSG_REDPACK = "1001", MSG_COUPON = "1002";

    private AccountApi() {
    }

    static void register(BackendServer server) {
        Store store = server.store;

        // is a login name or phone still free? rst "1001" when nobody has it, "1002" when taken
        server.route("/user/isExsistUser.htm", r -> {
            Map<String, Object> answer = ok(userByName(store, r.param("name")) == null ? "1001" : "1002");
            answer.put("msg", "1001".equals(answer.get("rst")) ? "该号码可以注册" : "该号码已注册");
            return answer;
        });

        // "send" an SMS: the app makes the code (vo.ecode) and checks it itself; the server keeps the last code per phone
        server.route("/sys/sendValidateCode.htm", r -> {
            String phone = r.param("vo.mobilephone"), code = r.param("vo.ecode");
            if (phone == null || !phone.matches("1\\d{10}") || code == null || code.isEmpty()) {
                return fail("1002", "手机号码格式不正确");
            }
            sms(store, phone, code);
            return ok(true);
        });

        // contacts get their code from the server (sendPhoneCode) and send it back with addLinkMan
        server.route("/user/sendPhoneCode.htm", r -> {
            String phone = r.param("linkPhone");
            if (r.user() == null) {
                return fail("1003", "请先登录");
            }
            if (phone == null || !phone.matches("1\\d{10}")) {
                return fail("1002", "手机号码格式不正确");
            }
            sms(store, phone, String.format("%06d", new Random().nextInt(1000000)));
            return ok("验证码已发送");
        });

        // create an account: vo.loginName / vo.mobilephone (free), vo.nickName, vo.password (6-20), optional referrer code
        server.route("/user/register.htm", r -> {
            String name = r.param("vo.loginName"), phone = r.param("vo.mobilephone", name), password = r.param("vo.password");
            if (name == null || password == null || password.length() < 6 || password.length() > 20) {
                return fail("1002", "请填写账号和6-20位密码");
            }
            if (userByName(store, name) != null || userByName(store, phone) != null) {
                return fail("1002", "该账号已注册");
            }
            JsonObject user = new JsonObject();
            user.addProperty("loginName", name);
            user.addProperty("password", password);
            user.addProperty("mobilephone", phone);
            user.addProperty("phone", phone);
            user.addProperty("area", r.param("vo.area", "+86"));
            user.addProperty("nickName", r.param("vo.nickName", name));
            user.addProperty("name", r.param("vo.nickName", name));
            user.addProperty("level", "1");
            user.addProperty("happiness", "0");
            user.addProperty("securityLv", "1");
            user.addProperty("isPhoneValidate", "Y");
            user.addProperty("marketer", false);
            user.addProperty("supplier", false);
            user.addProperty("vipSupplier", false);
            user.addProperty("notSet", "0");
            JsonObject referrer = store.find("users", "recommendCode", r.param("vo.recommendCode"));
            if (referrer != null) {
                user.addProperty("referrerId", str(referrer, "userId"));
            }
            store.insert("users", "userId", user);
            return ok(str(user, "userId"));
        });

        // QQ / WeChat login with the platform's user (vo.openId, vo.accessToken): a user linked to it (qqOpenId,
        // wxOpenId) logs in, a new one gets a new user named vo.nickName; answers as /user/login.htm does
        for (String[] platform : new String[][]{{"/qq/qqLogin.htm", "qqOpenId"}, {"/weixin/wxLogin.htm", "wxOpenId"}}) {
            server.route(platform[0], r -> {
                String openId = r.param("vo.openId"), name = r.param("vo.nickName");
                if (openId == null || openId.isEmpty() || r.param("vo.accessToken", null) == null) {
                    return fail("1002", "授权失败");
                }
                JsonObject user = store.find("users", platform[1], openId);
                if (user == null) {
                    if (name == null || name.trim().isEmpty()) {
                        return fail("1002", "昵称不能为空");
                    }
                    user = new JsonObject();
                    user.addProperty(platform[1], openId);
                    user.addProperty("nickName", name.trim());
                    user.addProperty("name", name.trim());
                    user.addProperty("level", "1");
                    user.addProperty("happiness", "0");
                    user.addProperty("securityLv", "1");
                    store.insert("users", "userId", user);
                }
                return MallApi.loggedIn(store, user);
            });
        }

        // forgotten password: the phone's last SMS code must match; password arrives as MD5. rst "true"
        // change the login password from settings: the logged-in user sends the old and the new one as MD5
        server.route("/person/updatePassWord.htm", r -> {
            if (r.param("oldPassword") != null) {
                JsonObject me = r.user();
                if (me == null || r.param("password") == null) {
                    return fail(me == null ? "1003" : "1002", me == null ? "请先登录" : "请输入新密码");
                }
                if (!r.param("oldPassword").equals(str(me, "passwordMd5")) && (str(me, "password") == null || !md5(str(me, "password")).equals(r.param("oldPassword")))) {
                    return fail("1002", "原密码错误");
                }
                me.remove("password");
                me.addProperty("passwordMd5", r.param("password"));
                return ok("true");
            }
            JsonObject user = userByName(store, r.param("phone"));
            JsonObject sms = store.find("sms", "phone", r.param("phone"));
            if (user == null || sms == null || !str(sms, "code").equals(r.param("code")) || r.param("password") == null) {
                return no(user == null ? "该号码未注册" : "验证码错误"); // the screen reads rst
            }
            user.remove("password");
            user.addProperty("passwordMd5", r.param("password"));
            store.remove("sms", s -> s == sms);
            return ok("true");
        });

        // change my gender (Y/N) or nickname
        server.route("/person/modifyPersonInfo.htm", r -> {
            JsonObject user = r.user();
            if (user == null) {
                return fail("1003", "请先登录");
            }
            if (r.param("gender") != null) {
                user.addProperty("gender", r.param("gender"));
            }
            if ("Y".equals(r.param("isPhoneValidate"))) { // a phone checked by SMS code becomes the account's phone
                JsonObject owner = userByName(store, r.param("phone"));
                if (r.param("phone") == null || owner != null && owner != user) {
                    return fail("1002", "该手机号已被绑定");
                }
                user.addProperty("phone", r.param("phone"));
                user.addProperty("mobilephone", r.param("phone"));
                user.addProperty("isPhoneValidate", "Y");
            }
            if (r.param("nickName") != null) {
                if (r.param("nickName").trim().isEmpty()) {
                    return fail("1002", "昵称不能为空");
                }
                user.addProperty("nickName", r.param("nickName").trim());
            }
            return ok(true);
        });

        // a new avatar (file upLoadImage); kept in the uploads table, the profile's images point at it
        server.route("/person/uploadPhoto.htm", r -> {
            JsonObject user = r.user();
            if (user == null) {
                return fail("1003", "请先登录");
            }
            byte[] image = r.files.get("upLoadImage");
            if (image == null || image.length == 0) {
                return fail("1002", "请选择图片");
            }
            String path = upload(store, user, image);
            for (String field : new String[]{"bigImag", "midImg", "smallImg"}) {
                user.addProperty(field, path);
            }
            return ok(path);
        });

        // any file (organizationFile, pathFile or the first file sent) kept for a later form: rst "true", msg its path
        server.route("/user/uploadFile.htm", r -> {
            JsonObject user = r.user();
            if (user == null) {
                return fail("1003", "请先登录");
            }
            byte[] file = r.files.isEmpty() ? null : r.files.values().iterator().next();
            if (file == null || file.length == 0) {
                return no("请选择文件");
            }
            Map<String, Object> answer = ok("true");
            answer.put("msg", upload(store, user, file));
            return answer;
        });

        // real-name authentication: type 2 reads mine, type 1 submits authVO.realName / authVO.identityCard
        server.route("/user/modifyUserAuth.htm", r -> {
            JsonObject user = r.user();
            if (user == null) {
                return fail("1003", "请先登录");
            }
            if (!"1".equals(r.param("type"))) {
                JsonObject me = user.deepCopy();
                me.remove("password");
                me.remove("passwordMd5");
                if (!me.has("realnameauthstatus")) {
                    me.addProperty("realnameauthstatus", "0");
                }
                return ok(me);
            }
            String name = r.param("authVO.realName"), card = r.param("authVO.identityCard");
            if (name == null || name.trim().isEmpty() || card == null || !card.matches("\\d{17}[\\dXx]")) {
                return fail("1002", "请填写真实姓名和18位身份证号");
            }
            user.addProperty("realName", name.trim());
            user.addProperty("identityCard", card);
            user.addProperty("realnameauthstatus", "2");
            return ok("true");
        });

        // my contacts (linkmen): [{id, muID (the same id, as the marketer application reads it), name, phone, status}]
        server.route("/user/queryMyLinkManList.htm", r -> {
            JsonObject user = r.user();
            if (user == null) {
                return fail("1003", "请先登录");
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject l : store.where("linkmen", l -> str(user, "userId").equals(str(l, "userId")))) {
                JsonObject row = l.deepCopy();
                row.addProperty("muID", str(l, "id"));
                rows.add(row);
            }
            return ok(rows);
        });

        // add a contact, checked with the code sendPhoneCode sent to its phone
        server.route("/user/addLinkMan.htm", r -> {
            JsonObject user = r.user();
            if (user == null) {
                return fail("1003", "请先登录");
            }
            String error = checkLinkMan(store, r);
            if (error != null) {
                return fail("1002", error);
            }
            JsonObject man = new JsonObject();
            man.addProperty("userId", str(user, "userId"));
            man.addProperty("name", r.param("ulvo.userName"));
            man.addProperty("phone", r.param("ulvo.linkPhone"));
            man.addProperty("status", "1");
            return ok(str(store.insert("linkmen", "id", man), "id"));
        });

        server.route("/user/updateLinkMan.htm", r -> {
            JsonObject user = r.user();
            JsonObject man = user == null ? null : mine(store, "linkmen", "id", r.param("ulvo.OID"), user);
            if (man == null) {
                return fail(user == null ? "1003" : "1002", user == null ? "请先登录" : "联系人不存在");
            }
            String error = checkLinkMan(store, r);
            if (error != null) {
                return fail("1002", error);
            }
            man.addProperty("name", r.param("ulvo.userName"));
            man.addProperty("phone", r.param("ulvo.linkPhone"));
            return ok(str(man, "id"));
        });

        server.route("/user/deleteLinkMan.htm", r -> {
            JsonObject user = r.user();
            JsonObject man = user == null ? null : mine(store, "linkmen", "id", r.param("ulvo.OID"), user);
            if (man == null) {
                return fail(user == null ? "1003" : "1002", user == null ? "请先登录" : "联系人不存在");
            }
            store.remove("linkmen", l -> l == man);
            return ok(true);
        });

        // the newest Android package, when it is newer than versionId (its newVersionUrl on this server); else msg "没有可用的APK版本"
        server.route("/sys/queryAkpNewVersionsInfo.htm", r -> {
            JsonObject newest = null;
            for (JsonObject v : store.where("apkVersions", v -> r.param("phoneType", "android").equals(str(v, "phoneType")))) {
                if (newest == null || num(v, "versionCode") > num(newest, "versionCode")) {
                    newest = v;
                }
            }
            if (newest == null || num(newest, "versionCode") <= r.intParam("versionId", 0)) {
                return fail("1002", "没有可用的APK版本");
            }
            JsonObject answer = newest.deepCopy();
            answer.addProperty("newVersionUrl", server.baseUrl() + str(newest, "newVersionUrl"));
            return ok(answer);
        });

        // a version's package file (its newVersionUrl path); the file's text stands in for the APK's bytes
        server.route("/apk/", r -> {
            JsonObject version = store.find("apkVersions", "newVersionUrl", r.path);
            if (version == null) {
                throw new java.io.FileNotFoundException(r.path);
            }
            return "通商网 " + str(version, "newVersion") + " (" + str(version, "versionCode") + ")";
        });

        // my assets: fudou (free, locked, total), red packets and coupons counted by state
        server.route("/coupon/myAsset.htm", r -> {
            JsonObject user = r.user();
            if (user == null) {
                return fail("1003", "请先登录");
            }
            String userId = str(user, "userId");
            JsonObject wallet = store.wallet(userId);
            JsonObject assets = new JsonObject();
            assets.addProperty("fudou", str(wallet, "fudou"));
            assets.addProperty("HcValueLocking", str(wallet, "locked"));
            assets.addProperty("HcVlaueTotal", money(num(wallet, "fudou") + num(wallet, "locked")));
            JsonObject red = new JsonObject();
            red.addProperty("noGot", String.valueOf(redPackets(store, userId, RED_TO_OPEN).size()));
            red.addProperty("hadGot", String.valueOf(redPackets(store, userId, RED_OPENED).size()));
            red.addProperty("send", String.valueOf(redPackets(store, userId, RED_SENT).size()));
            assets.add("redBag", red);
            JsonObject coupon = new JsonObject();
            coupon.addProperty("noUsed", myCoupons(store, userId, UNUSED).size());
            coupon.addProperty("hadUsed", myCoupons(store, userId, USED).size());
            coupon.addProperty("hadOutTime", myCoupons(store, userId, EXPIRED).size());
            assets.add("coupon", coupon);
            return ok(assets);
        });

        // has the user NO payment password yet? rst "yes" (none set) or "no"
        server.route("/redP/paymentPassword.htm", r -> {
            JsonObject user = r.user();
            if (user == null) {
                return fail("1003", "请先登录");
            }
            return ok(str(store.wallet(str(user, "userId")), "payPassword") == null ? "yes" : "no");
        });

        // set the payment password (MD5) after an SMS code went to my own phone
        server.route("/redP/updatePaythePassword.htm", r -> {
            JsonObject user = r.user();
            if (user == null) {
                return fail("1003", "请先登录");
            }
            String phone = r.param("mobilephone");
            if (phone == null || !phone.equals(str(user, "mobilephone")) || store.find("sms", "phone", phone) == null) {
                return fail("1002", "请先验证本人手机号");
            }
            if (r.param("password") == null || r.param("password").isEmpty()) {
                return fail("1002", "请输入支付密码");
            }
            store.wallet(str(user, "userId")).addProperty("payPassword", r.param("password"));
            store.remove("sms", s -> phone.equals(str(s, "phone")));
            return ok(true);
        });

        // a fudou top-up order (unpaid; the payment screen pays it): {OID, orderId, orderCode}
        server.route("/redP/addRechargeOrder.htm", r -> {
            JsonObject user = r.user();
            if (user == null) {
                return fail("1003", "请先登录");
            }
            double amount = num(paramRow(r, "money"), "money");
            if (amount <= 0) {
                return fail("1002", "请输入充值金额");
            }
            JsonObject order = new JsonObject();
            order.addProperty("userId", str(user, "userId"));
            order.addProperty("orderCode", "CZ" + System.currentTimeMillis() + store.nextId());
            order.addProperty("money", money(amount));
            order.addProperty("state", CartOrderApi.UNPAID);
            store.insert("recharges", "orderId", order);
            order.addProperty("OID", str(order, "orderId"));
            return ok(order);
        });

        // my bank cards
        server.route("/bindbank/queryMyBindBankList.htm", r -> {
            JsonObject user = r.user();
            if (user == null) {
                return fail("1003", "请先登录");
            }
            return ok(store.where("bankCards", c -> str(user, "userId").equals(str(c, "BB_USER_ID"))));
        });

        // bind a card: account name, phone, card number, branch, bank, identity number. rst "Y"
        server.route("/bindbank/addBindBank.htm", r -> {
            JsonObject user = r.user();
            if (user == null) {
                return fail("1003", "请先登录");
            }
            String card = r.param("bindBankVO.bbAccountBankCard"), name = r.param("bindBankVO.bbAccountName");
            if (name == null || card == null || !card.matches("\\d{12,19}") || r.param("bindBankVO.bbBanktype") == null) {
                return no("请填写开户名、开户银行和12-19位卡号");
            }
            if (!store.where("bankCards", c -> card.equals(str(c, "BB_ACCOUNT_BANK_CARD"))).isEmpty()) {
                return no("该银行卡已绑定");
            }
            JsonObject row = new JsonObject();
            row.addProperty("BB_USER_ID", str(user, "userId"));
            row.addProperty("BB_LOGINNAME", str(user, "loginName"));
            row.addProperty("BB_ACCOUNT_NAME", name);
            row.addProperty("BB_ACCOUNT_PHONE", r.param("bindBankVO.bbAccountPhone", str(user, "mobilephone")));
            row.addProperty("BB_ACCOUNT_BANK_CARD", card);
            row.addProperty("BB_ACCOUNT_SUBBRANCH", r.param("bindBankVO.bbAccountSubbranch", ""));
            row.addProperty("BB_BANKTYPE", r.param("bindBankVO.bbBanktype"));
            row.addProperty("BB_ACCOUNT_IDENTITY", r.param("bindBankVO.bbAccountIdentity", ""));
            store.insert("bankCards", "ID", row);
            return ok("Y");
        });

        // change a card's number, branch and phone; msg "修改银行信息成功" when done
        server.route("/bindbank/updateBindBank.htm", r -> {
            JsonObject user = r.user();
            JsonObject card = user == null ? null : myCard(store, user, r.param("bindBankVO.bankId"));
            String number = r.param("bindBankVO.bbAccountBankCard");
            if (card == null || number == null || !number.matches("\\d{12,19}")) {
                return fail(user == null ? "1003" : "1002", user == null ? "请先登录" : "请填写正确的银行卡号");
            }
            card.addProperty("BB_ACCOUNT_BANK_CARD", number);
            card.addProperty("BB_ACCOUNT_SUBBRANCH", r.param("bindBankVO.bbAccountSubbranch", str(card, "BB_ACCOUNT_SUBBRANCH")));
            card.addProperty("BB_ACCOUNT_PHONE", r.param("bindBankVO.bbAccountPhone", str(card, "BB_ACCOUNT_PHONE")));
            Map<String, Object> answer = ok(true);
            answer.put("msg", "修改银行信息成功");
            return answer;
        });

        // unbind a card, with the payment password
        server.route("/bindbank/deleteBindBank.htm", r -> {
            JsonObject user = r.user();
            JsonObject card = user == null ? null : myCard(store, user, r.param("bindBankVO.bankId"));
            if (card == null) {
                return fail(user == null ? "1003" : "1002", user == null ? "请先登录" : "银行卡不存在");
            }
            if (!payPasswordOk(store, user, r.param("passWord"))) {
                return no("支付密码错误");
            }
            store.remove("bankCards", c -> c == card);
            Map<String, Object> answer = ok(true);
            answer.put("msg", "删除银行信息成功"); // the card list reloads on this text
            return answer;
        });

        // this month's withdrawals against the free limit, the fee rate and the largest amount (a bare object)
        server.route("/bindbank/queryWithdrewDepositCount.htm", r -> {
            JsonObject user = r.user();
            if (user == null) {
                return fail("1003", "请先登录");
            }
            String month = new SimpleDateFormat("yyyy-MM").format(new Date());
            Map<String, Object> answer = ok(null);
            answer.put("count", String.valueOf(store.where("withdrawals", w -> str(user, "userId").equals(str(w, "userId"))
                    && str(w, "time").startsWith(month)).size()));
            answer.put("limitCount", "3");
            answer.put("rate", "0.01");
            answer.put("highestPrice", "50000");
            return answer;
        });

        // withdraw fudou to one of my cards: amount plus fee leave the free balance, the amount is locked until paid out
        server.route("/bindbank/addWithdrewDeposit.htm", r -> {
            JsonObject user = r.user();
            if (user == null) {
                return fail("1003", "请先登录");
            }
            JsonObject card = myCard(store, user, r.param("withdrewDepositVO.wdBindbankId"));
            double amount = num(paramRow(r, "withdrewDepositVO.wdMoney"), "withdrewDepositVO.wdMoney");
            double fee = num(paramRow(r, "withdrewDepositVO.wdFactorage"), "withdrewDepositVO.wdFactorage");
            JsonObject wallet = store.wallet(str(user, "userId"));
            if (card == null) {
                return fail("1002", "请选择银行卡");
            }
            if (amount <= 0 || amount > 50000) {
                return fail("1002", "结算金额不正确");
            }
            if (!payPasswordOk(store, user, r.param("passWord"))) {
                return fail("1002", "支付密码错误");
            }
            if (amount + fee > num(wallet, "fudou")) {
                return fail("1002", "福豆余额不足");
            }
            wallet.addProperty("fudou", money(num(wallet, "fudou") - amount - fee));
            wallet.addProperty("locked", money(num(wallet, "locked") + amount));
            bill(store, str(user, "userId"), -(amount + fee), "结算到银行卡 " + str(card, "BB_ACCOUNT_BANK_CARD"));
            JsonObject w = new JsonObject();
            w.addProperty("userId", str(user, "userId"));
            w.addProperty("bankId", str(card, "ID"));
            w.addProperty("money", money(amount));
            w.addProperty("factorage", money(fee));
            w.addProperty("time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
            w.addProperty("status", "0");
            store.insert("withdrawals", "id", w);
            Map<String, Object> answer = ok(true);
            answer.put("msg", "结算申请已提交");
            return answer;
        });

        // my withdrawals, newest first
        server.route("/bindbank/queryWithdrewDepositList.htm", r -> {
            JsonObject user = r.user();
            if (user == null) {
                return fail("1003", "请先登录");
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject w : store.where("withdrawals", w -> str(user, "userId").equals(str(w, "userId")))) {
                JsonObject card = store.find("bankCards", "ID", str(w, "bankId"));
                JsonObject row = new JsonObject();
                row.addProperty("ID", str(w, "id"));
                row.addProperty("WD_USER_ID", str(user, "userId"));
                row.addProperty("WD_LOGINNAME", str(user, "loginName"));
                row.addProperty("WD_MONEY", str(w, "money"));
                row.addProperty("WD_FACTORAGE", str(w, "factorage"));
                row.addProperty("WD_STATUS", str(w, "status"));
                row.addProperty("WD_CREATETIME", str(w, "time"));
                if (card != null) {
                    row.addProperty("WD_ACCOUNT_NAME", str(card, "BB_ACCOUNT_NAME"));
                    row.addProperty("WD_ACCOUNT_PHONE", str(card, "BB_ACCOUNT_PHONE"));
                    row.addProperty("WD_ACCOUNT_BANK_CARD", str(card, "BB_ACCOUNT_BANK_CARD"));
                    row.addProperty("WD_ACCOUNT_SUBBRANCH", str(card, "BB_ACCOUNT_SUBBRANCH"));
                    row.addProperty("WD_BANKTYPE", str(card, "BB_BANKTYPE"));
                }
                rows.add(0, row);
            }
            return ok(ShopApi.page(rows, r.intParam("pageNumber", 1), r.intParam("pageColumn", 10)));
        });

        // my fudou bill: every change of my balance, newest first; status "1" income, "0" spending, "" all
        server.route("/redP/queryFudouBill.htm", r -> {
            JsonObject user = r.user();
            if (user == null) {
                return fail("1003", "请先登录");
            }
            String status = r.param("status", "");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject b : store.where("fudouBills", b -> str(user, "userId").equals(str(b, "userId")))) {
                String in = num(b, "amount") >= 0 ? "1" : "0";
                if (status.isEmpty() || status.equals(in)) {
                    JsonObject row = new JsonObject();
                    row.addProperty("ID", str(b, "id"));
                    row.addProperty("LOGIN_NAME", str(user, "loginName"));
                    row.addProperty("TYPE", in);
                    row.addProperty("STATUS", in);
                    row.addProperty("HC_VALUE", money(Math.abs(num(b, "amount"))));
                    row.addProperty("DESCR", str(b, "title"));
                    row.addProperty("CREATE_TIME", str(b, "time"));
                    rows.add(0, row);
                }
            }
            return ok(ShopApi.page(rows, r.intParam("pageNumber", 1), r.intParam("pageColumn", 10)));
        });

        // my happiness points and level
        server.route("/person/queryHappiness.htm", r -> {
            JsonObject user = r.user();
            if (user == null) {
                return fail("1003", "请先登录");
            }
            JsonObject h = new JsonObject();
            h.addProperty("lId", str(user, "userId"));
            h.addProperty("name", str(user, "nickName"));
            h.addProperty("level", str(user, "level"));
            h.addProperty("happiness", str(user, "happiness"));
            h.addProperty("image", user.has("smallImg") ? str(user, "smallImg") : "");
            return ok(h);
        });

        // the QQ / WeChat accounts bound to me (OAuth sign-in is refused here, so only seeded or none), and unbinding one
        for (String kind : new String[]{"qq", "weixin"}) {
            server.route("/" + kind + "/queryBindList.htm", r -> {
                JsonObject user = r.user();
                if (user == null) {
                    return fail("1003", "请先登录");
                }
                return ok(store.where("thirdBindings", b -> kind.equals(str(b, "kind")) && str(user, "userId").equals(str(b, "userId"))));
            });
            server.route("/" + kind + "/unbind.htm", r -> {
                JsonObject user = r.user();
                if (user == null) {
                    return fail("1003", "请先登录");
                }
                boolean removed = store.remove("thirdBindings", b -> kind.equals(str(b, "kind")) && str(user, "userId").equals(str(b, "userId"))
                        && str(b, "loginName").equals(r.param("loginName")));
                return removed ? ok("true") : fail("1002", "该账号未绑定");
            });
        }

        // my coupons on one tab (1 unused, 2 used, 3 expired), a page at a time: {coupons, records, imgServerPath}
        server.route("/coupon/searchCouponList.htm", r -> {
            JsonObject user = r.user();
            if (user == null) {
                return fail("1003", "请先登录");
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject held : myCoupons(store, str(user, "userId"), r.intParam("status", UNUSED))) {
                JsonObject c = couponView(store, store.find("coupons", "cId", str(held, "cId")));
                c.addProperty("seq", str(held, "id"));
                c.addProperty("acuTime", str(held, "acuTime"));
                rows.add(c);
            }
            return ok(couponList("coupons", rows, r.intParam("pageIndex", 1), r.intParam("pageColumn", 8)));
        });

        // coupons still to be had (not expired, some left, not yet mine)
        server.route("/coupon/receiveCouponList.htm", r -> {
            JsonObject user = r.user();
            String today = today();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : store.where("coupons", c -> claimable(c) && (user == null || store.where("userCoupons",
                    h -> str(user, "userId").equals(str(h, "userId")) && str(c, "cId").equals(str(h, "cId"))).isEmpty()))) {
                rows.add(couponView(store, c));
            }
            return ok(couponList("coupons", rows, r.intParam("pageIndex", 1), r.intParam("pageColumn", 8)));
        });

        // claim one coupon (cId): rst "true", or false with the reason
        server.route("/coupon/receiveCoupon.htm", r -> {
            JsonObject user = r.user();
            if (user == null) {
                return fail("1003", "请先登录");
            }
            JsonObject coupon = store.find("coupons", "cId", r.param("cId"));
            if (coupon == null || !claimable(coupon)) {
                return no("优惠券已领完或已过期");
            }
            if (!store.where("userCoupons", h -> str(user, "userId").equals(str(h, "userId")) && str(coupon, "cId").equals(str(h, "cId"))).isEmpty()) {
                return no("您已领取过该优惠券");
            }
            give(store, coupon, str(user, "userId"));
            return ok("true");
        });

        // the coupons I published that still have copies to give: {couponList}
        server.route("/coupon/couponList.htm", r -> {
            JsonObject user = r.user();
            if (user == null) {
                return fail("1003", "请先登录");
            }
            // tabs (status): 1001 single-product coupons, 1002 marketer-shop coupons, 1003 flagship (supplier) shop coupons
            String tab = r.param("status", "1001");
            boolean supplier = user.get("supplier").getAsBoolean() || user.get("vipSupplier").getAsBoolean();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : store.where("coupons", c -> str(user, "userId").equals(str(c, "ownerId")) && claimable(c))) {
                String kind = "1001".equals(str(c, "cpType")) || "2001".equals(str(c, "cpType")) ? "1001" : supplier ? "1003" : "1002";
                if (kind.equals(tab) && str(c, "storeId") == null) { // community-store coupons are given in the community
                    JsonObject view = couponView(store, c);
                    view.addProperty("type", kind);
                    view.addProperty("seq", str(view, "sId")); // what the coupon opens: the product, or the shop's owner
                    rows.add(view);
                }
            }
            return ok(couponList("couponList", rows, r.intParam("pageIndex", 1), r.intParam("pageColumn", 1000)));
        });

        // a marketer or supplier publishes a coupon: on one product (cpType 1001/2001, cpproductid: the id, or "id-title-seq"
        // as the publish screen sends it) or the whole shop (2002)
        server.route("/coupon/senCouponList.htm", r -> {
            JsonObject user = r.user();
            if (user == null) {
                return fail("1003", "请先登录");
            }
            JsonObject shop = store.find("shops", "userId", str(user, "userId"));
            if (shop == null) {
                return no("您尚未成为集市坊坊主或供应商");
            }
            String type = r.param("cpType", "2002");
            boolean onProduct = "1001".equals(type) || "2001".equals(type);
            JsonObject product = store.find("products", "pId", r.param("cpproductid", "").split("-")[0]);
            double face = num(paramRow(r, "cpDenominationAmount"), "cpDenominationAmount");
            int total = r.intParam("cpTotal", 0);
            if (face <= 0 || total <= 0 || r.param("cpName") == null || r.param("cpEndTime") == null
                    || (onProduct && (product == null || !str(shop, "sId").equals(str(product, "sId"))))) {
                return no("请填写优惠券名称、面值、数量、有效期和本店商品");
            }
            JsonObject c = new JsonObject();
            c.addProperty("cpName", r.param("cpName"));
            c.addProperty("cpType", type);
            c.addProperty("sId", onProduct ? str(product, "pId") : str(user, "userId"));
            c.addProperty("productName", !onProduct ? "" : str(product, "title"));
            c.addProperty("shopName", str(shop, "shopName"));
            c.addProperty("shopLogo", str(shop, "logo"));
            c.addProperty("cpDenominationAmount", money(face));
            c.addProperty("cpFullAmount", money(num(paramRow(r, "cpFullAmount"), "cpFullAmount")));
            c.addProperty("total", total);
            c.addProperty("left", total);
            c.addProperty("startTime", r.param("cpStartTime", today()));
            c.addProperty("endTime", r.param("cpEndTime"));
            c.addProperty("ownerId", str(user, "userId"));
            c.addProperty("status", "1001");
            c.addProperty("createTime", today());
            store.insert("coupons", "cId", c);
            return ok("true");
        });

        // give one of my published coupons to users named in allUserName (login names or phones, comma-separated)
        server.route("/coupon/sendUserCoupon.htm", r -> {
            JsonObject user = r.user();
            if (user == null) {
                return fail("1003", "请先登录");
            }
            JsonObject coupon = store.find("coupons", "cId", r.param("couponId"));
            if (coupon == null || !str(user, "userId").equals(str(coupon, "ownerId")) || !claimable(coupon)) {
                return no("请选择要赠送的优惠券");
            }
            List<JsonObject> to = new ArrayList<>();
            for (String name : r.values("allUserName")) {
                JsonObject receiver = userByName(store, name.replace("人", "").trim());
                if (receiver == null) {
                    return no("用户不存在：" + name);
                }
                to.add(receiver);
            }
            if (to.isEmpty() || to.size() > num(coupon, "left")) {
                return no(to.isEmpty() ? "请选择赠送对象" : "优惠券数量不足");
            }
            for (JsonObject receiver : to) {
                give(store, coupon, str(receiver, "userId"));
                message(store, str(receiver, "userId"), MSG_COUPON, "收到优惠券",
                        str(user, "nickName") + "送给您一张" + str(coupon, "cpName"));
            }
            return ok("true");
        });

        // my red packets of one type (1 to open, 2 opened, 3 sent), a page at a time: {redNumber, redPackets}
        server.route("/redP/queryRedPVOByPage.htm", r -> {
            JsonObject user = r.user();
            if (user == null) {
                return fail("1003", "请先登录");
            }
            List<JsonObject> rows = redPackets(store, str(user, "userId"), r.intParam("type", RED_TO_OPEN));
            Map<String, Object> list = new LinkedHashMap<>();
            list.put("redNumber", String.valueOf(rows.size()));
            List<JsonObject> shown = new ArrayList<>();
            for (JsonObject red : rows) {
                JsonObject copy = red.deepCopy();
                copy.addProperty("status", status(red));
                shown.add(copy);
            }
            list.put("redPackets", ShopApi.page(shown, r.intParam("pageNumber", 1), r.intParam("pageColumn", 8)));
            return ok(list);
        });

        // open (claim) a red packet sent to me: its money joins my fudou. rst "true"
        server.route("/redP/updateRedPBy.htm", r -> {
            JsonObject user = r.user();
            if (user == null) {
                return fail("1003", "请先登录");
            }
            JsonObject red = store.find("redPackets", "RId", r.param("rId"));
            if (red == null || !str(user, "userId").equals(str(red, "receiverId")) || !"N".equals(status(red))) {
                return no("红包不存在、已领取或已过期");
            }
            red.addProperty("status", "Y");
            JsonObject wallet = store.wallet(str(user, "userId"));
            wallet.addProperty("fudou", money(num(wallet, "fudou") + num(red, "money")));
            bill(store, str(user, "userId"), num(red, "money"), "领取" + str(red, "userName") + "的红包");
            return ok("true");
        });

        // one red packet I sent or received
        server.route("/redP/updateredP.htm", r -> {
            JsonObject user = r.user();
            if (user == null) {
                return fail("1003", "请先登录");
            }
            JsonObject red = store.find("redPackets", "RId", r.param("rId"));
            if (red == null || !(str(user, "userId").equals(str(red, "receiverId")) || str(user, "userId").equals(str(red, "senderId")))) {
                return fail("1002", "红包不存在");
            }
            JsonObject copy = red.deepCopy();
            copy.addProperty("status", status(red));
            return ok(copy);
        });

        // send red packets of `money` fudou each to the users in loginName (comma-separated), paid with the payment password
        server.route("/redP/addRedP.htm", r -> {
            JsonObject user = r.user();
            if (user == null) {
                return fail("1003", "请先登录");
            }
            double each = num(paramRow(r, "money"), "money");
            List<JsonObject> to = new ArrayList<>();
            for (String name : r.values("loginName")) {
                JsonObject receiver = userByName(store, name.trim());
                if (receiver == null || receiver == user) {
                    return no("接收人不存在：" + name);
                }
                to.add(receiver);
            }
            JsonObject wallet = store.wallet(str(user, "userId"));
            if (each <= 0 || to.isEmpty()) {
                return no("请填写红包金额和接收人");
            }
            if (each < 1 || each > 200 || each != Math.floor(each)) {
                return no("红包金额限制为 1 - 200 的整数");
            }
            if (!payPasswordOk(store, user, r.param("password"))) {
                return no("支付密码错误");
            }
            if (each * to.size() > num(wallet, "fudou")) {
                return no("福豆余额不足");
            }
            int days = Math.max(1, r.intParam("days", 7));
            SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
            wallet.addProperty("fudou", money(num(wallet, "fudou") - each * to.size()));
            bill(store, str(user, "userId"), -each * to.size(), "发红包");
            for (JsonObject receiver : to) {
                JsonObject red = new JsonObject();
                red.addProperty("senderId", str(user, "userId"));
                red.addProperty("userName", str(user, "nickName"));
                red.addProperty("smallImg", user.has("smallImg") ? str(user, "smallImg") : "");
                red.addProperty("receiverId", str(receiver, "userId"));
                red.addProperty("rpReceiver", str(receiver, "nickName"));
                red.addProperty("name", r.param("name", ""));
                red.addProperty("money", String.valueOf((int) each)); // whole fudou: the screens add ".00"
                red.addProperty("content", r.param("wishes", "恭喜发财"));
                red.addProperty("sendTime", day.format(new Date()));
                red.addProperty("expiryTime", day.format(new Date(System.currentTimeMillis() + days * 86400000L)));
                red.addProperty("status", "N");
                store.insert("redPackets", "RId", red);
                message(store, str(receiver, "userId"), MSG_REDPACK, "收到红包", str(user, "nickName") + "给您发了一个红包");
            }
            return ok("true");
        });

        // my messages (optionally one type, only unread with isRead=0): {extParamMap:{currDate}, rows, total}
        server.route("/ism/queryMyMessage.htm", r -> {
            JsonObject user = r.user();
            if (user == null) {
                return fail("1003", "请先登录");
            }
            String type = r.param("type", null), isRead = r.param("isRead", null);
            List<JsonObject> rows = store.where("messages", m -> str(user, "userId").equals(str(m, "userId"))
                    && (type == null || type.equals(str(m, "TYPE"))) && (isRead == null || isRead.equals(str(m, "READSTATE"))));
            java.util.Collections.reverse(rows);
            Map<String, Object> date = new LinkedHashMap<>();
            date.put("currDate", System.currentTimeMillis());
            Map<String, Object> all = new LinkedHashMap<>();
            all.put("extParamMap", date);
            List<JsonObject> page = ShopApi.page(rows, r.intParam("pageNumber", 1), r.intParam("pageColumn", 10));
            all.put("rows", page.isEmpty() ? null : page); // no rows at all when nothing matches (screens test rows != null)
            all.put("total", rows.size());
            return ok(all);
        });

        // mark messages read (messageId, one or comma-separated)
        server.route("/ism/readMyMessage.htm", r -> {
            JsonObject user = r.user();
            if (user == null) {
                return fail("1003", "请先登录");
            }
            for (String id : r.values("messageId")) {
                JsonObject m = store.find("messages", "ID", id);
                if (m != null && str(user, "userId").equals(str(m, "userId"))) {
                    m.addProperty("READSTATE", 1);
                }
            }
            return ok(true);
        });
    }

    /** A refusal the screens read through rst: status 1002, rst false, the reason in msg. */
    static Map<String, Object> no(String msg) {
        Map<String, Object> answer = fail("1002", msg);
        answer.put("rst", false);
        return answer;
    }

    static JsonObject userByName(Store store, String name) {
        JsonObject user = store.find("users", "loginName", name);
        return user != null ? user : store.find("users", "mobilephone", name);
    }

    static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"))) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The login password check: the plain password, or its MD5 after a reset (updatePassWord sends MD5). */
    static boolean passwordOk(JsonObject user, String given) {
        return given != null && (given.equals(str(user, "password")) || md5(given).equals(str(user, "passwordMd5")));
    }

    /** The payment password check; screens send it as MD5, some plain. */
    static boolean payPasswordOk(Store store, JsonObject user, String given) {
        String stored = str(store.wallet(str(user, "userId")), "payPassword");
        return stored != null && given != null && (stored.equals(given) || stored.equals(md5(given)));
    }

    static void bill(Store store, String userId, double amount, String title) {
        JsonObject bill = new JsonObject();
        bill.addProperty("userId", userId);
        bill.addProperty("amount", money(amount));
        bill.addProperty("title", title);
        bill.addProperty("time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        store.insert("fudouBills", "id", bill);
    }

    static void message(Store store, String userId, String type, String title, String content) {
        JsonObject m = new JsonObject();
        m.addProperty("userId", userId);
        m.addProperty("TYPE", type);
        m.addProperty("TITLE", title);
        m.addProperty("MESSAGECONTENT", content);
        m.addProperty("MESSAGEDATE", System.currentTimeMillis());
        m.addProperty("READSTATE", 0);
        store.insert("messages", "ID", m);
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    private static void sms(Store store, String phone, String code) {
        store.remove("sms", s -> phone.equals(str(s, "phone")));
        JsonObject sms = new JsonObject();
        sms.addProperty("phone", phone);
        sms.addProperty("code", code);
        store.table("sms").add(sms);
    }

    private static String upload(Store store, JsonObject user, byte[] data) {
        JsonObject file = new JsonObject();
        file.addProperty("userId", str(user, "userId"));
        file.addProperty("size", data.length);
        store.insert("uploads", "id", file);
        String path = "/upload/" + str(file, "id") + ".jpg";
        file.addProperty("path", path);
        return path;
    }

    private static JsonObject paramRow(Request r, String name) {
        JsonObject row = new JsonObject();
        row.addProperty(name, r.param(name, "0"));
        return row;
    }

    private static JsonObject mine(Store store, String table, String idField, String id, JsonObject user) {
        JsonObject row = store.find(table, idField, id);
        return row != null && str(user, "userId").equals(str(row, "userId")) ? row : null;
    }

    private static JsonObject myCard(Store store, JsonObject user, String id) {
        JsonObject card = store.find("bankCards", "ID", id);
        return card != null && str(user, "userId").equals(str(card, "BB_USER_ID")) ? card : null;
    }

    private static String checkLinkMan(Store store, Request r) {
        String name = r.param("ulvo.userName"), phone = r.param("ulvo.linkPhone");
        if (name == null || name.trim().isEmpty() || phone == null || !phone.matches("1\\d{10}")) {
            return "请填写联系人姓名和手机号";
        }
        JsonObject sms = store.find("sms", "phone", phone);
        if (sms == null || !str(sms, "code").equals(r.param("ulvo.checkCode"))) {
            return "验证码错误";
        }
        store.remove("sms", s -> s == sms);
        return null;
    }

    /** The user's coupons on one tab: unused and in date, used, or unused and past their end date. */
    static List<JsonObject> myCoupons(Store store, String userId, int tab) {
        String today = today();
        return store.where("userCoupons", h -> {
            if (!userId.equals(str(h, "userId"))) {
                return false;
            }
            boolean used = "1".equals(str(h, "state"));
            JsonObject c = store.find("coupons", "cId", str(h, "cId"));
            boolean expired = c == null || today.compareTo(String.valueOf(str(c, "endTime"))) > 0;
            return tab == USED ? used : !used && (tab == EXPIRED) == expired;
        });
    }

    /** A coupon that can still be claimed or given: released (or no status), some left, not past its end date. */
    static boolean claimable(JsonObject c) {
        return (str(c, "status") == null || "1001".equals(str(c, "status"))) && num(c, "left") > 0
                && today().compareTo(String.valueOf(str(c, "endTime"))) <= 0;
    }

    /**
     * A stored coupon (the coupons table, shared with the community: cpName, cpType, cpFullAmount, cpDenominationAmount,
     * and sId = the mall product or shop owner it is for, or storeId = the community store) in the app's Coupon shape.
     */
    static JsonObject couponView(Store store, JsonObject c) {
        JsonObject view = new JsonObject();
        JsonObject shop = str(c, "storeId") == null ? null : store.find("cStores", "storeId", str(c, "storeId"));
        view.addProperty("cId", str(c, "cId"));
        view.addProperty("cpname", str(c, "cpName"));
        view.addProperty("type", str(c, "cpType"));
        view.addProperty("banknote", str(c, "cpDenominationAmount"));
        view.addProperty("fullAmount", str(c, "cpFullAmount"));
        view.addProperty("sId", str(c, str(c, "sId") != null ? "sId" : "storeId"));
        view.addProperty("shopName", shop != null ? str(shop, "title") : str(c, "shopName"));
        view.addProperty("shopLogo", shop != null ? str(shop, "logoPath") : str(c, "shopLogo"));
        view.addProperty("productName", str(c, "productName"));
        view.addProperty("startTime", str(c, "startTime"));
        view.addProperty("endTime", str(c, "endTime"));
        return view;
    }

    private static void give(Store store, JsonObject coupon, String userId) {
        coupon.addProperty("left", (int) num(coupon, "left") - 1);
        JsonObject held = new JsonObject();
        held.addProperty("userId", userId);
        held.addProperty("cId", str(coupon, "cId"));
        held.addProperty("state", "0");
        held.addProperty("acuTime", today());
        store.insert("userCoupons", "id", held);
    }

    private static Map<String, Object> couponList(String field, List<JsonObject> rows, int page, int size) {
        Map<String, Object> list = new LinkedHashMap<>();
        list.put(field, ShopApi.page(rows, page, size));
        list.put("records", String.valueOf(rows.size()));
        list.put("imgServerPath", "");
        return list;
    }

    /** Y opened, N to open, B expired unopened. */
    private static String status(JsonObject red) {
        return "N".equals(str(red, "status")) && today().compareTo(str(red, "expiryTime")) > 0 ? "B" : str(red, "status");
    }

    static List<JsonObject> redPackets(Store store, String userId, int type) {
        return store.where("redPackets", red -> type == RED_SENT ? userId.equals(str(red, "senderId"))
                : userId.equals(str(red, "receiverId")) && (type == RED_OPENED ? "Y".equals(str(red, "status")) : "N".equals(status(red))));
    }
}
