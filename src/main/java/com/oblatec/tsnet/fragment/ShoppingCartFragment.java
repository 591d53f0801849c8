/*
 * Shows the signed-in user's shopping cart as an expandable list of orders and their goods, and
 * shows a grid of randomly chosen products instead when there is no user or the cart comes back
 * empty. Every server request goes through HttpHelper with this fragment as the callback, and
 * getIOAuthCallBack routes each reply by its request tag. Cart loads rebuild the shared orders
 * list and a fresh OrderExpandableAdapter, successful quantity updates trigger a reload, and
 * product replies fill the recommended grid. The adapter reports selection, totals and edit mode
 * back through listeners that bindAdapterCallbacks must attach to each new adapter, and checkout
 * hands the selected orders to OrderConfirmActivity.
 */
package com.oblatec.tsnet.fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.oblatec.icqcore.utils.activity.RunModel;
import com.oblatec.icqcore.utils.log.LogUtils;
import com.oblatec.icqcore.utils.common.ObjectUtils;
import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.icqcore.widget.actionbar.SetTitlebar;
import com.oblatec.icqcore.widget.gridview.NoScrollGridView;
import com.oblatec.icqcore.xutils.HttpCallback;
import com.oblatec.icqcore.xutils.HttpHelper;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.order.OrderConfirmActivity;
import com.oblatec.tsnet.adapter.GoodsListAdapter;
import com.oblatec.tsnet.adapter.base.OrderExpandableAdapter;
import com.oblatec.tsnet.base.ActivityNavigator;
import com.oblatec.tsnet.callback.IndexChangeListener;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.order.Goods;
import com.oblatec.tsnet.entity.order.Order;
import com.oblatec.tsnet.paramsentity.UpdateGoods;
import com.oblatec.tsnet.util.PriceCalculator;
import com.oblatec.tsnet.util.ResponseChecker;
import com.oblatec.tsnet.widget.alert.AlertViewDialog;
import com.oblatec.tsnet.constants.AppConstants;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 购物车的fragment
 */
public class ShoppingCartFragment extends TSBaseFragment implements View.OnClickListener, SetTitlebar.ITitleCallback, HttpCallback, IndexChangeListener {
    //--------------------------------------------------------------------------------------------
    private final static String GET_LIST_TAG = "getList";
    /**
     * Each request passes one of these tags, together with GET_LIST_TAG above, and
     * getIOAuthCallBack compares the tag it gets back against them to decide how to parse the
     * reply.
     */
    private final static String EDIT_LIST_TAG = "editList";
    private final static String PRODUCTS_TAG = "products";

    private View rootView;

    ProgressDialog loadingDialog3;
    /*商品列表适配器*/
    OrderExpandableAdapter cartAdapter;
    /*全选CheckBox*/
    CheckBox selectAllCheckBox;
    /*默认状态底部布局*/
    LinearLayout normalStateLayout;
    /*编辑状态底部布局*/
    LinearLayout editingStateLayout;
    ExpandableListView cartListView;

    MaterialRefreshLayout refreshLayout;
    /*购物车为空的layout*/
    RelativeLayout emptyCartLayout;
    /*底部布局*/
    RelativeLayout footLayout;
    /*编辑title */
    TextView titleBillText;
    TextView saveAllText;
    /*编辑状态底部的删除按钮*/
    TextView deleteAllText;
    /*底部的总价*/
    TextView totalPriceText;
    /*结算文字*/
    TextView totalCountText;

    @Bind(R.id.mrfl_shoppingcart_ScrollView)
    ObservableScrollView mrflShoppingcartScrollView;

    /*总数*/
    int selectedCount;

    /**
     * Handed to every OrderExpandableAdapter that is created; it is "start" when flag is 0, the
     * "pId" argument when flag is 1, and stays null for any other flag.
     */
    String sourceId;
    int flag;

    List<Goods> goodsList;

    @Bind(R.id.tv_titlebar_back_icon)
    TextView tvTitlebarBackIcon;
    @Bind(R.id.tv_titlebar_title)
    TextView tvTitlebarTitle;




    /*购物车为空的时候底部的刷新 */
    MaterialRefreshLayout gvRefreshLayout;
    /*查看更多*/
    NoScrollGridView productsGridView;
    GoodsListAdapter productsAdapter;

    /**
     * When true, the next cart reply replaces the orders list; when false, it is appended.
     * Load-more sets it to false, and only a successful quantity update sets it back to true.
     */
    boolean refreshing = true;

    /**
     * True when the last cart reply held fewer than 10 orders; it turns off load-more on the
     * refresh layout.
     */
    private boolean lastPage = true;
    /*请求返回的数据*/
    String lastResponse = null;
    /*订单信息*/
    List<Order> orders = new ArrayList<>();
    /*组id*/
    private int selectedGroup = -1;
    /*子id*/
    private int selectedChild = -1;

    boolean cartVisible = true;
    private boolean selectEnabled = true;


    /**
     * The same list object is cleared and refilled by parseCartGoods and emptied by
     * showCartContent(true), so the grid adapters built over it see those changes.
     */
    List<Goods> recommendedGoods = new ArrayList<>();
    //--------------------------------------------------------------------------------------------

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The title bar callbacks (back and rightEvent) are both wired to this fragment.
        rootView = inflater.inflate(R.layout.fragment_shoppingcart, container, false);
        SetTitlebar.updateTitlebar(getActivity(), rootView, false, "我的购物车", "", false, 0, this, this);
        /*请求商品列表*/
        flag = getArguments().getInt("flag", 0);
        /*来源是首页的时候*/
        if (flag == 0) {
            sourceId = "start";
            /*来源是商品详情页跳过来的*/
        } else if (flag == 1) {
            sourceId = getArguments().getString("pId");
            flag = 0;
        }
        if (currentUser != null) {
            // The request starts before initViews runs, and its callback writes to views that
            // initViews finds, so this relies on the reply arriving after onCreateView has
            // returned.
            loadCart();
        } else {
            loadRandomProducts("20");
        }
        // Must come before the adapter is set, because cartListView is only assigned inside
        // initViews.
        initViews();
        cartAdapter = new OrderExpandableAdapter(getActivity(), orders, this, sourceId);
        cartListView.setAdapter(cartAdapter);
        // Binds the @Bind fields (scroll view and title bar texts); onPause unbinds them again.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    /**
     * Looks up the cart views and the empty-cart views, and attaches the click and refresh
     * listeners. It must run after rootView is inflated.
     */
    private void initViews() {
        /*contentview*/
        refreshLayout = getView(rootView, R.id.mrfl_shoppingcart_refresh);
        cartListView = getView(rootView, R.id.id_elv_listview);
        normalStateLayout = getView(rootView, R.id.id_ll_normal_all_state);
        editingStateLayout = getView(rootView, R.id.id_ll_editing_all_state);
        emptyCartLayout = getView(rootView, R.id.id_rl_cart_is_empty);

        saveAllText = getView(rootView, R.id.id_tv_save_star_all);
        // The bulk "save" button stays hidden, although a click on it still only shows a toast.
        saveAllText.setVisibility(View.GONE);

        deleteAllText = getView(rootView, R.id.id_tv_delete_all);
        titleBillText = getView(rootView, R.id.tv_titlebar_title_bill);
        selectAllCheckBox = getView(rootView, R.id.id_cb_select_all);
        totalPriceText = getView(rootView, R.id.id_tv_totalPrice);
        totalCountText = getView(rootView, R.id.id_tv_totalCount_jiesuan);
        footLayout = getView(rootView, R.id.id_rl_foot);

        /*底部空空如野view*/

        gvRefreshLayout = (MaterialRefreshLayout) getView(rootView, R.id.mrfl_shoppingcart_gvrefresh);
        productsGridView = (NoScrollGridView) getView(rootView, R.id.gv_shoppingcart_products);


        selectAllCheckBox.setOnClickListener(this);
        totalCountText.setOnClickListener(this);
        saveAllText.setOnClickListener(this);
        deleteAllText.setOnClickListener(this);
        cartListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });

        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        // Measures the footer at its natural size, since UNSPECIFIED specs with size 0 place no
        // limit from a parent.
        footLayout.measure(w, h);
        cartListView.setGroupIndicator(null);

        refreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(final MaterialRefreshLayout materialRefreshLayout) {
                // Pull-to-refresh leaves refreshing as it is, so whether the reply replaces or
                // appends depends on whether load-more ran earlier.
                loadCart();
            }

            @Override
            public void onfinish() {

            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                /*当没有加载完的时候*/
                if (!lastPage) {
                    // Switching to append mode makes the next cart reply add to the current orders
                    // instead of clearing them.
                    refreshing = false;
                    loadCart();
                } else {
                    // On the last page nothing is requested, so the spinner is stopped here;
                    // otherwise it would keep showing.
                    refreshLayout.finishRefresh();
                }
            }
        });
        refreshLayout.setLoadMore(true);


        gvRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Re-requests 20 random products; the reply ends this spinner through
                // finishGvRefresh in parseCartGoods.
                loadRandomProducts("20");

            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                materialRefreshLayout.finishRefresh();

            }

            @Override
            public void onfinish() {

            }
        });
        // The recommended grid only supports pull-to-refresh, and its load-more handler above just
        // stops the spinner.
        gvRefreshLayout.setLoadMore(false);
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    /*结束刷新*/
    private void finishRefresh() {
        // Stops both the pull and the load-more spinners. The null check covers a reply that
        // arrives before initViews has run.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishRefreshLoadMore();
        }
    }


    /**
     * Listeners belong to one adapter instance, so this has to run again after every new
     * OrderExpandableAdapter. The cart reply does this, but the adapter made in
     * showCartContent(false) gets no listeners until the next successful cart load.
     */
    private void bindAdapterCallbacks() {
        cartAdapter.setOnCheckAllListener(new OrderExpandableAdapter.OnCheckAllListener() {
            @Override
            public void onCheckAllChanged(boolean isChecked) {
                selectAllCheckBox.setChecked(isChecked);
            }
        });

        /*当list数据为空时*/
        cartAdapter.setOnEmptyListener(new OrderExpandableAdapter.OnEmptyListener() {
            @Override
            public void onEmptyChanged(boolean isEmpty) {
                if (isEmpty) {
                    // When the adapter reports that its list has become empty, the page switches
                    // to the empty layout and fetches 20 suggestions.
                    loadRandomProducts("20");
                    showCartContent(false);
                }
            }
        });
        /*编辑模式改变*/
        cartAdapter.setOnEditingChangeListener(new OrderExpandableAdapter.OnEditingChangeListener() {
            @Override
            public void onEditingChanged(boolean editing) {
                setEditMode(editing);
            }
        });
        /*金额改变*/
        cartAdapter.setOnPriceChangeListener(new OrderExpandableAdapter.OnPriceChangeListener() {
            @Override
            public void onPriceChanged(int totalSelected, double totalPrice) {
                // Stored so that checkout can refuse to run when nothing is selected.
                selectedCount = totalSelected;
                totalCountText.setText(String.format(getString(R.string.jiesuan), totalSelected));
                totalPriceText.setText(String.format(getString(R.string.total), totalPrice));
                // Select-all is shown checked only if at least one item is selected and every
                // group is checked, so an empty selection always leaves it unchecked.
                selectAllCheckBox.setChecked((selectedCount > 0) && cartAdapter.isAllParentChecked());
            }
        });

    }


    /**
     * true shows the cart and empties the recommended grid; false shows the empty-cart layout,
     * clears orders and installs a fresh empty adapter built with context rather than
     * getActivity().
     */
    private void showCartContent(boolean show) {
        if (show) {
            refreshLayout.setVisibility(View.VISIBLE);
            cartListView.setVisibility(View.VISIBLE);
            emptyCartLayout.setVisibility(View.GONE);
            footLayout.setVisibility(View.VISIBLE);
            titleBillText.setVisibility(View.VISIBLE);

            if (recommendedGoods != null) {
                // Clearing the shared list and resetting the grid adapter removes the suggestions
                // from a previous empty state.
                recommendedGoods.clear();
                productsAdapter = new GoodsListAdapter(getActivity(), R.layout.homepage_upgridview, recommendedGoods);
                productsGridView.setAdapter(productsAdapter);
                productsAdapter.notifyDataSetChanged();
            }

        } else {
            refreshLayout.setVisibility(View.GONE);
            cartListView.setVisibility(View.GONE);
            emptyCartLayout.setVisibility(View.VISIBLE);
            footLayout.setVisibility(View.GONE);
            titleBillText.setVisibility(View.GONE);
            /*空数据的适配器*/
            if (orders != null) {
                // orders is the same list that the old adapter shows, so it is cleared before
                // being wrapped in a new adapter.
                orders.clear();
                cartAdapter = new OrderExpandableAdapter(context, orders, this, sourceId);
                cartListView.setAdapter(cartAdapter);
                cartAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 切换管理模式和完成模式
     */
    public void setEditMode(boolean editing) {
        // Swaps the two footer layouts. INVISIBLE keeps the hidden one's space, so the footer
        // height stays the same. The title label is set to the opposite action, but in both
        // branches it stays hidden.
        if (editing) {
            titleBillText.setText("完成");
            titleBillText.setVisibility(View.GONE);
            normalStateLayout.setVisibility(View.INVISIBLE);
            editingStateLayout.setVisibility(View.VISIBLE);
        } else {
            //显示结算和总计按钮。
            titleBillText.setVisibility(View.GONE);
            titleBillText.setText("编辑");
            normalStateLayout.setVisibility(View.VISIBLE);
            editingStateLayout.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Sends no parameters; the reply comes back to getIOAuthCallBack tagged GET_LIST_TAG.
     */
    public void loadCart() {
        RequestParams params = new RequestParams();
        HttpHelper.sendWithToken(getActivity(), HttpRequest.HttpMethod.POST, "https://m.shop.example/shoppingcar/queryMyShoppingCar.htm", params, this, GET_LIST_TAG);
    }

    //-------------------------------------------------------------------------------------------------------------
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads the cart when the fragment becomes hidden, not when it becomes visible.
        if (hidden) {
            loadCart();
        }

    }

    /**
     * pickList is a JSON array of UpdateGoods (cart id and new quantity). A quantity of 0 is how
     * both single and bulk deletes are sent.
     */
    private void updateCartNum(String pickList) {
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("jsonStr", pickList);
        HttpHelper.sendWithToken(getActivity(), HttpRequest.HttpMethod.POST, "https://m.shop.example/shoppingcar/updateShoppingCarNum.htm", params, this, EDIT_LIST_TAG);
    }

    /**
     * The count is sent as a string query parameter; the reply is tagged PRODUCTS_TAG and handled
     * by parseCartGoods.
     */
    private void loadRandomProducts(String number) {
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("num", number);
        HttpHelper.sendWithToken(getActivity(), HttpRequest.HttpMethod.POST, "https://m.shop.example//product/queryProductRandomByNum.htm", params, this, PRODUCTS_TAG);
    }

    /**
     * The reply is first read as BaseEntity<Object> just to get its status, then read again with
     * the type that its tag calls for. Status 1003 on any tag, or any status on a product reply,
     * goes to the recommended-goods path. All other statuses except STATUS_OK are dropped without
     * a message.
     */
    @Override
    public void getIOAuthCallBack(String result, String tag) {
        LogUtils.log("ShoppingCartFragment", "购物车=" + result);
        System.out.println("购物车=" + result);
        if (ResponseChecker.isValid(context, result)) {
            BaseEntity status = new Gson().fromJson(result, new TypeToken<BaseEntity<Object>>() {
            }.getType());
            if (status.getStatus().equals("1003") || tag.equals(PRODUCTS_TAG)) {
                parseCartGoods(result);
                showCartContent(false);
            } else if (status.getStatus().equals(AppConstants.STATUS_OK)) {
                if (tag.equals(GET_LIST_TAG)) {
                    System.out.println("购物车返回json：" + result);
                    // This already runs before parsing, so the recommended grid is emptied even if
                    // the order list turns out to be null.
                    showCartContent(true);
                    if (ResponseChecker.isValid(context, result)) {
                        BaseEntity<List<Order>> baseEntity = new Gson().fromJson(result, new TypeToken<BaseEntity<List<Order>>>() {
                        }.getType());
                        lastResponse = result;
                        List<Order> partialOrders = baseEntity.getRst();
                        if (!ObjectUtils.isNull(partialOrders)) {
                            // In replace mode an empty first page switches to the empty layout and
                            // loads suggestions, while a non-empty page resets the footer totals
                            // and edit mode.
                            if (refreshing) {
                                orders.clear();
                                if (partialOrders.size() > 0) {
                                    showCartContent(true);
                                    resetSummary();
                                } else {
                                    loadRandomProducts("20");
                                    showCartContent(false);
                                }
                            }
                            //合并显示新载入的数据
                            orders.addAll(partialOrders);
                            // A page is taken as the last one when it holds fewer than 10 orders:
                            // a reply of 7 sets lastPage to true and turns off load-more, while
                            // exactly 10 keeps load-more on.
                            if (partialOrders.size() < 10) {
                                lastPage = true;
                            } else {
                                lastPage = false;
                            }
                            // The adapter is rebuilt over the whole merged list instead of being
                            // notified in place, so every listener is lost and must be bound again
                            // below.
                            cartAdapter = new OrderExpandableAdapter(getActivity(), orders, this, sourceId);
                            cartListView.setAdapter(cartAdapter);
                            cartAdapter.notifyDataSetChanged();

                            //展开全部组
                            for (int i = 0; i < orders.size(); i++) {
                                // Each group is expanded so that every order's goods show without
                                // tapping its header.
                                cartListView.expandGroup(i);
                            }
                            bindAdapterCallbacks();
                            //非最后一页，启用自动加载更多，否则，禁用自动加载更多
                            if (refreshLayout != null) {
                                refreshLayout.setLoadMore(!lastPage);
                            }

                        }
                    }
                    // Runs for every GET_LIST reply with STATUS_OK, even when the list was null,
                    // so the spinners always stop.
                    finishRefresh();

                } else if (tag.equals(EDIT_LIST_TAG)) {
                    if (ResponseChecker.isValid(context, result)) {

                        BaseEntity<Boolean> baseEntity = new Gson().fromJson(result, new TypeToken<BaseEntity<Boolean>>() {
                        }.getType());
                        // A false result only shows the server's message and leaves the local list
                        // unchanged; a true result reloads the cart in replace mode so that the
                        // quantities and totals come from the server.
                        if (!baseEntity.getRst()) {
                            ToastUtils.show(getActivity(), baseEntity.getMsg());
                            if (lastResponse != null) {
                            }
                        } else {
                            refreshing = true;
                            loadCart();
                        }
                    }

                }
            }

        }
    }

    /**
     * Indices are fixed when the dialog opens and looked up in orders only on confirm, so they
     * assume the list has not been replaced in between.
     */
    private void confirmDeleteGoods(final int groupIndex, final int childIndex) {
        final AlertViewDialog alertDialog = new AlertViewDialog(context, "", "确认删除该商品吗?", "取消", "确定");
        alertDialog.show();
        alertDialog.setButtonListener(new AlertViewDialog.AlertViewListener() {
            @Override
            public void onLeftClick() {
                alertDialog.dismiss();
            }

            @Override
            public void onRightClick() {
                alertDialog.dismiss();
                Order order = orders.get(groupIndex);
                if (order != null) {
                    Goods goods = order.getProducts().get(childIndex);
                    if (goods != null) {
                        List<UpdateGoods> updatedGoods = new ArrayList<>();
                        // Deleting is sent as setting this cart line's quantity to 0.
                        updatedGoods.add(new UpdateGoods(goods.getCarId(), 0));
                        updateCartNum(new Gson().toJson(updatedGoods));
                    }
                }
            }
        });


    }


    /**
     * Called by the adapter with the group and child positions and the id of the clicked view; ids
     * other than delete and edit are ignored.
     */
    @Override
    public void onIndexChanged(int groupIdx, int childIdx, int id) {
        //产生事件的组、子item序号
        selectedGroup = groupIdx;
        selectedChild = childIdx;
        switch (id) {
            case R.id.tv_goods_delete:
                //显示询问对话框
                confirmDeleteGoods(groupIdx, childIdx);
                break;
            case R.id.tvEdit:
                // An edit sends the current amount of every item in the group, not just the item
                // that changed, so the server gets the whole group's quantities at once.
                List<Goods> childs = orders.get(groupIdx).getProducts();
                //构造商品修改项数据
                List<UpdateGoods> carts = new ArrayList<>();
                for (int i = 0; i < childs.size(); i++) {
                    carts.add(new UpdateGoods(childs.get(i).getCarId(), Integer.valueOf(childs.get(i).getAmount())));
                }

                updateCartNum(new Gson().toJson(carts));
                break;
        }
    }

    /**
     * 跟新每组订单的价格
     */
    public static void calculateOrderTotal(Order order) {
        // Adds up price times amount for each selected item that has a tsPrice, using
        // PriceCalculator's string arithmetic. The count goes up by one per selected line, not per
        // unit. For example, selected items at 12.5 × 2 and 3 × 1 give a total price of 28 and a
        // count of 2.
        String[] rst = new String[2];
        String totalQua = "0";
        String totalAmount = "0";
        for (int j = 0; j < order.getProducts().size(); j++) {
            if (order.getProducts().get(j).isChildSelected() && order.getProducts().get(j).getTsPrice() != null) {
                // The price goes through Double and back to a string, so "3" is passed on as
                // "3.0".
                Double price = Double.valueOf(order.getProducts().get(j).getTsPrice());
                int count = order.getProducts().get(j).getAmount();
                totalAmount = PriceCalculator.add(totalAmount, PriceCalculator.multiply(String.valueOf(price), String.valueOf(count)));
                totalQua = PriceCalculator.add(totalQua, "1");
            }
        }
        rst[0] = totalQua;
        rst[1] = totalAmount;
        // Writes the results back into the order itself, so callers read them from the order.
        order.setTotalNum(Double.valueOf(rst[0]));
        order.setTotalPrice(rst[1]);

    }


    /**
     * Handles the footer controls: select-all, checkout, bulk save and bulk delete.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.id_cb_select_all:
                if (v instanceof CheckBox) {
                    CheckBox checkBox = (CheckBox) v;
                    if (cartAdapter != null) {
                        /*判断是否超过库存*/
                        if (cartAdapter.isAnyStockShort()) {
                            ToastUtils.show(getActivity(), "商品购买量不得超过库存量");
                            checkBox.setChecked(false);
                        } else {
                            cartAdapter.setAllChecked(checkBox.isChecked());
                        }
                    }
                }
                break;
            case R.id.id_tv_totalCount_jiesuan:
                checkout();
                break;
            case R.id.id_tv_save_star_all:
                Toast.makeText(getActivity(), "收藏多选商品,该功能开发中", Toast.LENGTH_SHORT).show();
                break;
            case R.id.id_tv_delete_all:
                final AlertViewDialog alertDialog = new AlertViewDialog(context, "", "确认删除所选择的商品吗?", "取消", "确定");
                alertDialog.show();
                alertDialog.setButtonListener(new AlertViewDialog.AlertViewListener() {
                    @Override
                    public void onLeftClick() {
                        alertDialog.dismiss();
                    }

                    @Override
                    public void onRightClick() {
                        alertDialog.dismiss();
                        List<Goods> listItems = new ArrayList<>();
                        List<UpdateGoods> updatedGoods = new ArrayList<>();
                        // Gathers a zero-quantity update for the selected items of every order;
                        // the request is sent only if at least one was found.
                        for (int i = 0; i < orders.size(); i++) {
                            Order order = orders.get(i);
                            collectSelectedGoods(updatedGoods, listItems, order);
                        }
                        /*有选中的商品时,将其数量更新为0*/
                        if (updatedGoods.size() > 0) {
                            updateCartNum(new Gson().toJson(updatedGoods));
                        }
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * For each product in the order marked as selected, adds an UpdateGoods with quantity 0, built
     * from the entry at the same index in listItems. listItems keeps the products of every order
     * passed in across calls.
     */
    private void collectSelectedGoods(List<UpdateGoods> updatedGoods, List<Goods> listItems, Order order) {
        List<Goods> tempList = order.getProducts();
        listItems.addAll(order.getProducts());
        for (int i = 0; i < tempList.size(); i++) {
            if (tempList.get(i).isChildSelected()) {
                updatedGoods.add(new UpdateGoods(listItems.get(i).getCarId(), 0));
            }
        }
    }

    /*结算*/
    private void checkout() {
        // selectedCount comes from the adapter's price callback and is reset to 0 in onPause, so
        // checkout is refused until the totals are reported again.
        if (selectedCount > 0) {
            List<Order> listItems = new ArrayList<>();
            boolean purchasable = true;
            for (int i = 0; i < orders.size(); i++) {
                Order order = orders.get(i);
                calculateOrderTotal(order);
                // A fully selected group is passed on whole without a stock check; only partly
                // selected groups are checked item by item.
                if (order.isGroupSelected()) {
                    listItems.add(order);
                } else {
                    List<Goods> goods = order.getProducts();
                    Iterator<Goods> goodsIter = goods.iterator();
                    while (goodsIter.hasNext()) {
                        Goods good = goodsIter.next();
                        // Stock is a string parsed here. An amount over stock (for example stock
                        // "3", amount 5) shows a toast and blocks checkout, but the loop goes on.
                        if (Integer.parseInt(good.getStock()) < good.getAmount()) {
                            ToastUtils.show(getActivity(), "商品购买量不得超过库存量");
                            purchasable = false;
                        }
                        if (!good.isChildSelected()) {
                            // Unselected goods are removed from the order's own product list,
                            // which is the same list the cart adapter shows.
                            goodsIter.remove();

                        }
                    }
                    if (goods.size() > 0) {
                        listItems.add(order);
                    }
                }

            }
            // Navigation needs at least one order with goods left and no stock problem; otherwise
            // nothing happens beyond any toast already shown.
            if (listItems.size() > 0 && purchasable) {
                /*可以结算*/
                Bundle cartBundle = new Bundle();
                cartBundle.putSerializable("selectedCarts", (Serializable) listItems);
                System.out.println("商品数量" + listItems.size());
                ActivityNavigator.startActivity(context, OrderConfirmActivity.class, false, RunModel.X, cartBundle);
            }
        } else {
            ToastUtils.show(context, "对不起，您还没选择任何物品！");
        }

    }

    /**
     * Only a reply with status 1003 and a non-empty list replaces the suggestions; any other
     * status shows a failure toast, and the grid spinner is stopped in every case.
     */
    private void parseCartGoods(String result) {
        BaseEntity<List<Goods>> basePageEntity = new Gson().fromJson(result, new TypeToken<BaseEntity<List<Goods>>>() {
        }.getType());
        if (basePageEntity != null && basePageEntity.getStatus().equals("1003")) {
            if (basePageEntity.getRst().size() > 0) {
                recommendedGoods.clear();
                recommendedGoods.addAll(basePageEntity.getRst());
                showRecommendedGoods(recommendedGoods);
            }
        } else {
            ToastUtils.show(context, "获取数据失败");
        }
        finishGvRefresh();
    }

    /**
     * A new adapter is built over the list passed in each time, and taps on grid items do nothing.
     */
    public void showRecommendedGoods(final List<Goods> recommendedGoods) {
        productsAdapter = new GoodsListAdapter(getActivity(), R.layout.homepage_upgridview, recommendedGoods);
        productsGridView.setAdapter(productsAdapter);
        productsGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });
        productsAdapter.notifyDataSetChanged();
    }

    /**
     * Empty, so the title bar back button has no effect from here.
     */
    @Override
    public void back(View v) {
    }

    /**
     * Chooses the mode from the current label: "编辑" turns editing on for every item, and any other
     * text turns it off.
     */
    @Override
    public void rightEvent() {
        if ("编辑".equals(titleBillText.getText())) {
            //进入编辑状态
            cartAdapter.setAllEditing(true);
            titleBillText.setText("完成");
            setEditMode(true);

        } else {
            //完成编辑，关闭编辑状态
            cartAdapter.setAllEditing(false);
            titleBillText.setText("编辑");
            setEditMode(false);

        }
    }


    /**
     * Returns the footer to its starting state for a freshly loaded cart: not editing, select-all
     * off, zero price and zero count.
     */
    private void resetSummary() {
        titleBillText.setText("编辑");
        selectAllCheckBox.setChecked(false);
        setEditMode(false);
        //更新总价为0
        totalPriceText.setText(String.format(getString(R.string.total), Double.valueOf(0.00)));
        //更新购物车商品个数为0
        totalCountText.setText(String.format(getString(R.string.jiesuan), 0));
    }

    /**
     * Same as finishRefresh, for the recommended grid's refresh layout.
     */
    private void finishGvRefresh() {
        if (gvRefreshLayout != null) {
            gvRefreshLayout.finishRefresh();
            gvRefreshLayout.finishRefreshLoadMore();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Clears the selection count so checkout must wait for a new price callback, and unbinds the
     * views bound in onCreateView.
     */
    @Override
    public void onPause() {
        super.onPause();
        selectedCount = 0;
        ButterKnife.unbind(this);
    }
}
