/*
 * Keeps the order total in step with the amount typed into the fudou field of
 * OrderConfirmActivity. On each text change it caps the entry at the order total and at the fudou
 * balance, cuts it to two decimals, and rewrites a lone dot or a leading zero. It then shows
 * totalPrice minus the entered amount, rounded half-up to two places, in the total-pay view. Empty
 * input or a lone dot shows the full totalPrice instead.
 */
package com.oblatec.tsnet.activity.order;

import android.text.Editable;
import android.text.TextWatcher;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

class OrderConfirmAmountWatcher implements TextWatcher {
    final OrderConfirmActivity activity;

    OrderConfirmAmountWatcher(OrderConfirmActivity orderConfirmActivity) {
        this.activity = orderConfirmActivity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Empty text or a lone "." cannot be parsed by Double.valueOf, so these cases skip the
        // arithmetic and show the full total.
        if(activity.fudouEditText.getText().toString()==null||activity.fudouEditText.getText().toString().equals("")||activity.fudouEditText.getText().toString().equals(".")){
            activity.tvOrderConfirmTotalpay.setText("￥" + activity.totalPrice);
        }else{
            if(activity.fudouEditText!=null&&activity.totalPrice!=null){
                // Each value passes through double first, so the comparisons below work on binary
                // double values rather than exact decimal strings.
                BigDecimal nu1= new BigDecimal(Double.valueOf(activity.fudouEditText.getText().toString()));
                BigDecimal nu2= new BigDecimal(Double.valueOf(activity.totalPrice));
                BigDecimal fudouNU= new BigDecimal(Double.valueOf(activity.fudou));

                // An entry above the order total is replaced by the total; setText fires this
                // watcher again with the new text, and the cursor moves to the end.
                if (nu1.compareTo(nu2) == 1) {
                    activity.fudouEditText.setText(""+activity.totalPrice);
                    activity.fudouEditText.setSelection(activity.fudouEditText.getText().toString().length());
                }
                // nu1 still holds the typed value, so this cap at the fudou balance is checked
                // separately; with a zero balance the field becomes 0.00 and is made unfocusable.
                if (nu1.compareTo(fudouNU)==1) {
                    if (Double.valueOf(activity.fudou)==0){
                        activity.fudouEditText.setText("0.00");
                        activity.fudouEditText.setFocusable(false);
                    }else{
                        activity.fudouEditText.setText(""+activity.fudou);
                        activity.fudouEditText.setFocusable(true);
                    }

                }




                // More than two digits after the dot are cut off: "12.345" has length 6 and its
                // dot at index 2, 6-1-2=3 > 2, so it becomes "12.34".
                if (s.toString().contains(".") && s.length() - 1 - s.toString().indexOf(".") > 2) {
                    s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                    activity.fudouEditText.setText(s);

                }

                // A lone dot is rewritten as "0." with the cursor placed after the dot.
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    activity.fudouEditText.setText(s);
                    activity.fudouEditText.setSelection(2);

                }

                // Text such as "05" is cut to its first character "0", so no leading zero precedes
                // another digit; "0.5" passes because its second character is the dot.
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1
                        && !s.toString().substring(1, 2).equals(".")) {
                    activity.fudouEditText.setText(s.subSequence(0, 1));
                    activity.fudouEditText.setSelection(1);
                }else{
                    // Worked case: total 100 and entry 12.5 give 87.5 after half-up rounding, and
                    // the #.## pattern drops trailing zeros, so "￥87.5" is shown.
                    double nuformat1=Double.valueOf(activity.totalPrice);
                    double nuformat2=Double.valueOf(activity.fudouEditText.getText().toString());



                    BigDecimal  b   =   new   BigDecimal(Double.toString(nuformat1-nuformat2));
                    double   f1   =   b.setScale(2,   RoundingMode.HALF_UP).doubleValue();

                    DecimalFormat decimalFormat = new DecimalFormat("#.##");

                    String nuStr=decimalFormat.format(f1);//format 返回的是字符串

                    activity.tvOrderConfirmTotalpay.setText("￥" + nuStr);
                }





            }

        }
    }

    @Override
    public void afterTextChanged(Editable s) {



    }
}
