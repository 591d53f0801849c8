/*
 * Exposes the library's Weibo share callback activity under this app's package, adding nothing.
 */
package com.oblatec.tsnet;

import com.umeng.socialize.media.WBShareCallBackActivity;

public class WBShareActivity extends WBShareCallBackActivity {
}
