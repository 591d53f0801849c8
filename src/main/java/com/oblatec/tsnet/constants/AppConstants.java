/*
 * Shared string keys for intent extras, preferences and bundles, plus the server status codes that
 * responses are compared against. Several names share one value: STATUS_SUCCESS, STATUS_OK and
 * CODE_1001_U are all "1001", STATUS_CODE_1002 and CODE_1002_V are both "1002", and
 * STATUS_CODE_1003 and CODE_1003_W are both "1003". A comparison against one name therefore also
 * matches its twins.
 */
package com.oblatec.tsnet.constants;

public class AppConstants {
    public static final String SELECTED_CARTS = "selectedCarts";
    public static final String SELECTED_CARTS_JSON = "selectedCartsJson";
    public static final String ORDER_DETAILS = "orderDetails";
    public static final String KEY_TYPE="type";
    public static final String KEY_MARKETER="marketer";
    public static final String KEY_SUPPLIER = "supplier";
    public static final String SELECT_ADDRESS = "select_address";
    /**
     * 0x0a is the request code 10.
     */
    public static final int SELECT_REQUEST_CODE = 0x0a;
    public static final String KEY_IS_CLOSE = "isClose";
    public static final String KEY_IS_EDIT = "isEdit";

    public static final String FIRST_PREF = "first_pref";
    public static final String USER_INFO = "userInfo";
    public static final String IS_FIRST_IN = "isFirstIn";

    public static final String STATUS_SUCCESS = "1001";

    /**
     * The status code is "0", unlike the four-digit codes below.
     */
    public static final String STATUS_NONE = "0";
    public static final String STATUS_FAILURE = "failure";
    public static final String KEY_STATUS = "status";
    /**
     * AboutUsActivity compares a response status against this value and also accepts "1".
     */
    public static final String STATUS_OK = "1001";
    public static final String STATUS_CODE_1002 = "1002";
    public static final String STATUS_CODE_1000 = "1000";
    public static final String STATUS_CODE_1003 = "1003";

    public static final String KEY_USER = "user";
    public static final String KEY_POSITION = "position";
    public static final String KEY_NAME = "name";
    public static final String KEY_PHONE_NUM = "phonenum";
    public static final String KEY_PASSWORD = "password";
    public static final String KEY_AREA = "area";
    public static final String KEY_IS_FINISH_LOGIN = "isFinishLogin";

    public static final String FRAGMENT_ORDER_STATUS = "fragment_order_status";

    public static final String EMPTY_VALUE_T = "";
    public static final String CODE_1001_U = "1001";
    public static final String CODE_1002_V = "1002";
    public static final String CODE_1003_W = "1003";
    public static final String CODE_1005_X = "1005";
    public static final String CODE_1010_Y = "1010";
    public static final String EMPTY_VALUE_Z = "";
}
