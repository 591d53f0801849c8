/*
 * Validates a username and shows a toast with the reason when it fails; only a match of the
 * pattern returns true.
 */
package com.oblatec.tsnet.util;

import android.content.Context;

import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.icqcore.widget.edittext.ValidationExecutor;
import com.oblatec.tsnet.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UsernameValidator2 extends ValidationExecutor {
	
	@Override
	public boolean doValidate(Context context, String target) {
		boolean validResult = false;
		// One letter followed by 5 to 20 letters, digits or underscores, so 6 to 21 characters;
		// "a12345" passes and "1abcde" fails on its leading digit.
		String pattern = "[a-zA-Z]{1}[a-zA-Z0-9_]{5,20}";
		Pattern userPattern = Pattern.compile(pattern);
		Matcher matcher = userPattern.matcher(target);
		if(! matcher.matches()){
			ToastUtils.show(context, "您输入的用户名不合法,"+context.getString(R.string.e_username_hint));
		}else if (target.length()<6){
			ToastUtils.show(context, "您输入的长度错误！");
		}else {
			validResult = true;
		}
		return validResult;
	}
}
