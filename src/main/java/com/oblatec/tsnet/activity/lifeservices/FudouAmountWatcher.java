/*
 * Keeps the fudou amount field and the payable total in step while the user types. The amount is
 * capped at the order total and at fudouCount, cut to two decimals and cleaned of a leading dot or
 * zero, then total minus amount is shown in tvTotalSale. Each setText here fires this watcher
 * again with the new text.
 */
package com.oblatec.tsnet.activity.lifeservices;

import android.text.Editable;
import android.text.TextWatcher;

import java.math.BigDecimal;
import java.math.RoundingMode;

class FudouAmountWatcher implements TextWatcher {
        final PrepaidActivity activity;

        FudouAmountWatcher(PrepaidActivity activity) {
            this.activity = activity;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Empty or lone-dot text can't be parsed as a number, so it takes the else branch and
            // shows the full total.
            if (!activity.fudouint.getText().toString().equals("") && !activity.fudouint.getText().toString().equals(".")) {//如果有输入 获取文本框中的值 计算
                String money;
                if (activity.fudouint != null && (activity.totalPriceText) != null) {


                    BigDecimal b = new BigDecimal(Double.valueOf(activity.fudouint.getText().toString()).doubleValue());
                    BigDecimal bigMoney = new BigDecimal(Double.valueOf(activity.totalPriceText).doubleValue());
                    BigDecimal bigGold = new BigDecimal(activity.fudouCount);
                    // compareTo returns 1 when the amount is larger; with a total of 30.0, an
                    // input of 45 is reset to 30.0 with the cursor at the end.
                    if (b.compareTo(bigMoney) == 1) {
                        activity.fudouint.setText((activity.totalPriceText));
                        activity.fudouint.setSelection(activity.fudouint.getText().toString().length());

                    }
                    // b still holds the originally parsed value; if it exceeds the balance and
                    // fudouCount is 0, the field is fixed at 0.00 and made unfocusable.
                    if (b.compareTo(bigGold) == 1) {
                        if (activity.fudouCount == 0) {
                            activity.fudouint.setText("0.00");
                            activity.fudouint.setFocusable(false);
                        } else {
                            money = activity.fudouCount + "";
                            activity.fudouint.setText(money);
                            activity.fudouint.setSelection(activity.fudouint.getText().toString().length());
                            activity.fudouint.setFocusable(true);
                        }
                    }
                    if (s.toString().contains(".")) {
                        // More than two digits after the dot are cut: "12.345" has its dot at 2,
                        // and 6-1-2=3, so it becomes "12.34".
                        if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                            s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                            activity.fudouint.setText(s);
                            activity.fudouint.setSelection(s.length());
                        }
                    }
                    if (".".equals(s.toString().trim())) {
                        s = "0" + s;
                        activity.fudouint.setText(s);
                        activity.fudouint.setSelection(2);
                    }

                    // A leading zero not followed by a dot, e.g. "05", is cut back to "0" and the
                    // return leaves the total unchanged.
                    if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                        if (!s.toString().substring(1, 2).equals(".")) {
                            activity.fudouint.setText(s.subSequence(0, 1));
                            activity.fudouint.setSelection(1);
                            return;
                        }
                    }

                    double big0 = Double.valueOf(activity.totalPriceText);
                    double big1 = Double.valueOf(activity.fudouint.getText().toString());

                    // Going through Double.toString before rounding half-up keeps the printed
                    // double; a total of 30.0 minus 12.5 shows ￥17.5, since doubleValue drops the
                    // trailing zero.
                    money = "￥" + new BigDecimal(Double.toString(big0 - big1)).setScale(2, RoundingMode.HALF_UP).doubleValue();
                    activity.tvTotalSale.setText(money);
                }
            } else {
                String money;
                money = "￥" + activity.totalPriceText;
                activity.tvTotalSale.setText(money);
            }
        }


        @Override
        public void afterTextChanged(Editable s) {
        }
    }
