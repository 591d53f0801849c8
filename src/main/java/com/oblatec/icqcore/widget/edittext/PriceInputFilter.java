/*
 * Rebuilds the text an edit would produce and accepts it only if it is digits with an optional dot
 * and up to two decimals: 12.3 to 12.34 passes, while 12.34 to 12.345 or a leading dot does not.
 */
package com.oblatec.icqcore.widget.edittext;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 价格输入过滤：只接受数字和一个小数点，小数点后最多两位，不以小数点开头。
 */
public class PriceInputFilter implements InputFilter {
    private static final int DECIMALS = 2;

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        // Emptying the field is always allowed.
        if (result.isEmpty()) {
            return null;
        }
        if (!result.matches("\\d+(\\.\\d{0," + DECIMALS + "})?")) {
            // Returning the replaced span keeps the old text, so a rejected edit changes nothing;
            // this also refuses a deletion that would leave text such as .5.
            return dest.subSequence(dstart, dend);
        }
        return null;
    }
}
