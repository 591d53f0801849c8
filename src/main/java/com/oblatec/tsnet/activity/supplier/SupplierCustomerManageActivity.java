/*
 * Customer management screen with a one-column drop-down menu of four role filters above a
 * two-page pager. onCreate binds the views, builds the pager from a role fragment and a chat
 * fragment in that order, then styles the menu and fills it with the filters. Tapping the chat
 * title moves the pager to the chat page and recolours both titles. SupplierCustomerMenuListener
 * handles menu choices. requestCustomers shows a progress dialog and sends a GET request, and the
 * callback closes that dialog.
 */
package com.oblatec.tsnet.activity.supplier;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.oblatec.icqcore.adapter.pager.FragmentListAdapter;
import com.oblatec.icqcore.xutils.HttpCallback;
import com.oblatec.icqcore.xutils.HttpHelper;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.TSBaseActivity;
import com.oblatec.tsnet.fragment.CustomerManagerChat;
import com.oblatec.tsnet.fragment.CustomerManagerRole;
import com.jayfang.dropdownmenu.DropDownMenu;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;

import java.util.ArrayList;
import java.util.List;

public class SupplierCustomerManageActivity extends TSBaseActivity implements HttpCallback {

    private static final String CALLBACK_TAG = "get";
    CustomerManagerRole roleFragment;
    CustomerManagerChat chatFragment;
    ProgressDialog progressDialog;
    /**
     * The insertion order sets the pager indexes: 0 is the role fragment and 1 is the chat
     * fragment.
     */
    List<Fragment> fragments = new ArrayList<>();
    int menuIndex;

    @Bind(R.id.ddm_left)
    DropDownMenu ddmLeft;
    @Bind(R.id.tv_chat_title)
    TextView tvChatTitle;
    @Bind(R.id.vp_supplier_customer_manager)
    ViewPager vpSupplierCustomerManager;
    // 角色选择下拉框内容
    final String menuTitles[] = {"全部", "会员客户", "供应商客户", "集市坊客户"};


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_supplier_customer_manage);

        // Binding must come before the pager adapter and menu setup, because both use the bound
        // fields.
        ButterKnife.bind(this);

        roleFragment = new CustomerManagerRole();
        chatFragment = new CustomerManagerChat();
        // The role fragment goes first so the pager opens on it; onClick relies on the chat
        // fragment being second.
        fragments.add(roleFragment);
        fragments.add(chatFragment);

        // 设置适配器
        vpSupplierCustomerManager.setAdapter(new FragmentListAdapter(getSupportFragmentManager(), fragments));

        setupDropDownMenu();
    }

    /**
     * Requests type 4 with num 50 from the "teacher" path, tagged "get" so the callback can tell
     * which request returned.
     */
    private void requestCustomers() {
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("type", "4");
        params.addQueryStringParameter("num", "50");

        // The dialog is stored before sending so that getIOAuthCallBack can dismiss it when the
        // response arrives.
        progressDialog = ProgressDialog.show(this, "", "加载中");
        HttpHelper.sendWithToken(this, HttpRequest.HttpMethod.GET, "teacher", params, this, CALLBACK_TAG);
    }

    /**
     * Only the progress dialog is closed here; the result and tag are not read.
     */
    @Override
    public void getIOAuthCallBack(String result, String tag) {
        // 关闭进度条
        progressDialog.dismiss();


    }

    private void setupDropDownMenu()
    {
        // The count of 1 matches the single String[] added to menuItem below, giving one menu
        // column.
        ddmLeft.setmMenuCount(1);
        ddmLeft.setmShowCount(6);
        ddmLeft.setShowCheck(true);
        ddmLeft.setmMenuTitleTextSize(16);
        // Red title text marks the menu as active; onClick greys it when the chat page is chosen.
        ddmLeft.setmMenuTitleTextColor(Color.RED);
        ddmLeft.setmMenuListTextSize(16);
        ddmLeft.setmMenuListTextColor(Color.BLACK);
        ddmLeft.setmMenuBackColor(Color.WHITE);
        ddmLeft.setmMenuPressedBackColor(Color.WHITE);
        ddmLeft.setmMenuPressedTitleTextColor(Color.RED);
        ddmLeft.setmCheckIcon(R.drawable.ico_make);
        ddmLeft.setmUpArrow(R.drawable.arrow_up);
        ddmLeft.setmDownArrow(R.drawable.arrow_down);
        ddmLeft.setShowDivider(true);
        ddmLeft.setmMenuListBackColor(getResources().getColor(R.color.white));
        ddmLeft.setmMenuListSelectorRes(R.color.white);
        ddmLeft.setmArrowMarginTitle(20);

        // Menu selections go to SupplierCustomerMenuListener, which gets this activity.
        ddmLeft.setMenuSelectedListener(new SupplierCustomerMenuListener(this));
        List<String[]> menuItem = new ArrayList<>();
        // The four filters become the single column's entries, with "全部" first.
        menuItem.add(menuTitles);
        ddmLeft.setmMenuItems(menuItem);
        ddmLeft.setIsDebug(false);
    }

    @OnClick({R.id.tv_chat_title})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_chat_title:
                // Index 1 is the chat fragment, because it was added second in onCreate.
                vpSupplierCustomerManager.setCurrentItem(1);
                // The menu title turns grey and the chat title red, marking chat as the active
                // section.
                ddmLeft.setmMenuTitleTextColor(Color.GRAY);
                tvChatTitle.setTextColor(getResources().getColor(R.color.red));
                break;
            default:
                break;
        }
    }
}
