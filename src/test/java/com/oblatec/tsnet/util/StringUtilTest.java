package com.oblatec.tsnet.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The upgrade download names the APK file after the md5 of its URL (ApkDownloadDialog, DownloadTask). */
@RunWith(RobolectricTestRunner.class)
public class StringUtilTest {

    @Test
    public void md5NamesTheDownloadedApk() {
        // The MD5 of "abc" is written as 32 lowercase hex digits with no separators.
        assertEquals("900150983cd24fb0d6963f7d28e17f72", StringUtil.md5("abc"));
    }
}
