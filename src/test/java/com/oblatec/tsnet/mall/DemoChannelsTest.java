/*
 * Opens the native channel screens directly, without a backend, and checks the built-in demo
 * content they lay out. The tall-screen qualifier lets the lists create more rows. Texts are read
 * through `MallSteps.shown`, which lets the main looper run before collecting them. One grid item
 * on the category screen opens a product page with its own pid.
 */
package com.oblatec.tsnet.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.AdapterView;

import com.oblatec.tsnet.AppDriver;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.FlagshipstoreActivity;
import com.oblatec.tsnet.activity.HomePageClassificationActivity;
import com.oblatec.tsnet.activity.HomebrandActivity;
import com.oblatec.tsnet.activity.OverseasdirectpurchaseActivity;
import com.oblatec.tsnet.activity.SupermarketActivity;
import com.oblatec.tsnet.html.ProductdetailsWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/** the native channels with their built-in demo content: flagship stores, category, brand, overseas, supermarket. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class DemoChannelsTest {

    private static Activity open(Class<? extends Activity> screen, String title) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        // The title extra is added only when one is given; three screens open without it.
        return AppDriver.start(title == null ? intent : intent.putExtra("title", title));
    }

    @Test
    public void demoChannelsShowTheirContent() throws Exception {
        List<String> stores = MallSteps.shown(open(FlagshipstoreActivity.class, null));
        // The message shows the collected texts when an expected one is missing.
        assertTrue(stores.toString(), stores.containsAll(java.util.Arrays.asList("韵海舒妍", "赤霞珠", "洗护&皮包", "红酒&女装")));

        // This screen is opened with the title "title3", and it shows the snack goods checked
        // below.
        Activity category = open(HomePageClassificationActivity.class, "title3");
        List<String> snacks = MallSteps.shown(category);
        assertTrue(snacks.toString(), snacks.containsAll(java.util.Arrays.asList("零食欢乐购", "吃货天堂", "0.5kg 大熊山蜂蜜", "¥65.0")));
        ((AdapterView<?>) category.findViewById(R.id.hp_classification_gridview)).performItemClick(null, 12, 12);
        Activity product = AppDriver.followNext(category); // a goods item opens its product page
        assertTrue(product instanceof ProductdetailsWebView);
        // The product page receives the item's pid in the extras.
        assertEquals("1007692", product.getIntent().getExtras().getString("pid"));

        List<String> brand = MallSteps.shown(open(HomebrandActivity.class, null));
        assertTrue(brand.toString(), brand.containsAll(java.util.Arrays.asList("云南腾冲", "广西灵川", "全场买满88元包邮！", "￥ 399.00")));
        // A frequency of one shows this goods title appears a single time among the texts.
        assertEquals(1, java.util.Collections.frequency(brand, "秦岭土蜜蜂650gX2纯天然野生百花蜜陕西土特产...")); // the first six only

        List<String> overseas = MallSteps.shown(open(OverseasdirectpurchaseActivity.class, null));
        assertTrue(overseas.toString(), overseas.containsAll(java.util.Arrays.asList("海外直购", "集市坊", "VIP旗舰店", "通商超市")));

        List<String> market = MallSteps.shown(open(SupermarketActivity.class, null));
        assertTrue(market.toString(), market.containsAll(java.util.Arrays.asList("通商超市", "进口美食", "进口饼干", "全场买满99元包邮！", "￥ 1699.00")));
        // As with the brand screen, this goods title must appear exactly once.
        assertEquals(1, java.util.Collections.frequency(market, "HTC One M9光学防抖 公开版智能手机...")); // the first six goods only
    }
}
