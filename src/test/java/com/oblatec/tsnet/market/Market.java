package com.oblatec.tsnet.market;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.DatePicker;
import android.widget.ListView;

import com.oblatec.tsnet.AppDriver;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.marketer.MarketActivity;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

/** Test helper for areas G/H: steps the supplier and marketer screens share. */
final class Market {

    private Market() {
    }

    /** Logs lisi (a marketer) in and opens the 集市坊 dashboard from the 我的 tab, once its shop has loaded (the menu needs it). */
    static MarketActivity dashboard() throws Exception {
        MarketActivity market = (MarketActivity) AppDriver.fromMyTab("lisi01", "654321", R.id.tv_my_jsf);
        if (!AppDriver.waitFor(() -> AppDriver.field(market, "marketer") != null)) {
            throw new AssertionError("dashboard not loaded");
        }
        return market;
    }

    /** Puts one photo in the device's Pictures folder, for the gallery to offer. */
    static void photoInGallery() throws Exception {
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(pictures, "paper.png"))) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Taps an entry that opens the gallery and picks its first photo there. */
    static void pickPhoto(Activity screen, int entry) throws Exception {
        AppDriver.click(screen, entry);
        Activity picker = AppDriver.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        ListView photos = (ListView) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        photos.performItemClick(photos.getAdapter().getView(0, null, photos), 0, 0);
        AppDriver.idle();
    }

    /** Taps a date field, sets the date in the date screen it opens, confirms, and hands the answer back. */
    static void pickDate(Activity form, int field, int year, int month, int day) throws Exception {
        AppDriver.click(form, field);
        Intent request = shadowOf(form).peekNextStartedActivityForResult().intent;
        Activity chooser = AppDriver.followNext(form);
        ((DatePicker) chooser.findViewById(R.id.choose_date_picker)).updateDate(year, month - 1, day);
        AppDriver.click(chooser, R.id.tv_titlebar_title_bill);
        shadowOf(form).receiveResult(request, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        AppDriver.idle();
    }

    /** The web view of a screen. */
    static WebView webView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = webView(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The page a screen's web view loaded, as the backend stand-in serves it (Robolectric's web view loads nothing). */
    static String page(Activity screen) throws Exception {
        Uri u = Uri.parse(shadowOf(webView(screen.getWindow().getDecorView())).getLastLoadedUrl());
        String target = System.getProperty("tsnet.server") + u.getEncodedPath().replaceAll("/+", "/") + "?" + u.getEncodedQuery();
        try (InputStream in = new URL(target).openStream(); Scanner s = new Scanner(in, "UTF-8")) {
            return s.useDelimiter("\\A").next();
        }
    }
}
