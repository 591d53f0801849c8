/*
 * Splits the raw string from a pay call into resultStatus, memo and result. The getters return
 * null until parseResult has run, so callers must call it first; toString rebuilds the same braced
 * format from the parsed fields.
 */
package com.oblatec.tsnet.activity.alipay;

/**
 * 支付宝支付结果：解析 PayTask.pay() 返回的 "resultStatus={9000};memo={...};result={...}"
 */
public class AlipayResult {
    private final String raw;
    private String resultStatus;
    private String memo;
    private String result;

    public AlipayResult(String raw) {
        this.raw = raw;
    }

    public void parseResult() {
        // A null raw string leaves all three fields null.
        if (raw == null) {
            return;
        }
        // Each ';'-separated part is split at its first '=' only, and a part without '=' is
        // skipped. A key that is not one of the three is ignored, and a repeated key keeps its
        // last value.
        for (String part : raw.split(";")) {
            int eq = part.indexOf('=');
            if (eq < 0) {
                continue;
            }
            String key = part.substring(0, eq).trim();
            String value = part.substring(eq + 1).trim();
            // Strips one pair of surrounding braces, so '{9000}' becomes '9000', '{}' becomes an
            // empty string, and an unbraced value is kept as is.
            if (value.startsWith("{") && value.endsWith("}")) {
                value = value.substring(1, value.length() - 1);
            }
            if (key.equals("resultStatus")) {
                resultStatus = value;
            } else if (key.equals("memo")) {
                memo = value;
            } else if (key.equals("result")) {
                result = value;
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getMemo() {
        return memo;
    }

    public String getResult() {
        return result;
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
