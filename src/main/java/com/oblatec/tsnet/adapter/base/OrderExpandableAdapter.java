/*
 * Backs a two-level shopping-cart list: each Order is a group row showing a shop name, an
 * edit/done label and a checkbox, and each of its Goods is a child row with image, spec, prices,
 * amount controls and a delete action. Row clicks are handed to listener objects built with this
 * adapter and the row positions. Those listeners and the public methods change the selection,
 * editing and amount flags on the shared orders list. Most such changes then call
 * notifyDataSetChanged and updateSummary. updateSummary recomputes selectedCount and totalPrice
 * and reports them through OnPriceChangeListener, while removals also report whether the cart
 * became empty through OnEmptyListener.
 */
package com.oblatec.tsnet.adapter.base;

import android.content.Context;
import android.graphics.Paint;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.oblatec.icqcore.utils.string.StringUtils;
import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.base.ApiUrls;
import com.oblatec.tsnet.callback.IndexChangeListener;
import com.oblatec.tsnet.entity.order.Goods;
import com.oblatec.tsnet.entity.order.Order;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderExpandableAdapter extends BaseExpandableListAdapter {
    private static final String logTag = "MyBaseEtAdapter";

    //上下文
    Context context;
    //状态监听
    IndexChangeListener actionHandler;
    //编辑的内容
    public static final String editLabel = "编辑";
    /**
     * The group's edit text shows doneLabel while its order is editing and editLabel otherwise.
     */
    public static final String doneLabel = "完成";
    //初始化一个pid
    String pendingPid;
    //被选中的个数
    int selectedCount = 0;
    //被选中的总费用
    double totalPrice = 0.00;
    //最近一次自动选中的商品pid
    String lastPid;
    //分组位置
    int groupPosition;
    //订单
    List<Order> orders = new ArrayList<Order>();
    //监听所有的选择
    OnCheckAllListener checkAllListener;
    //监听价格的显示
    OnPriceChangeListener priceListener;
    //监听购物车是否为空
    OnEmptyListener emptyListener;
    //监听编辑状态
    OnEditingChangeListener editListener;

    public OrderExpandableAdapter(Context context, List<Order> orders, IndexChangeListener handler, String productid) {
        // The caller's list is kept by reference, so removals made here also change the list the
        // caller holds.
        this.orders = orders;
        this.context = context;
        this.actionHandler = handler;
        // A pendingPid of "start", null or empty means no product is auto-selected; any other
        // value is matched against each bound good's pId in getChildView and acted on once.
        this.pendingPid = productid;
    }

    public void setOnEmptyListener(OnEmptyListener listener) {
        // Must be set before removeGoods or deleteSelected runs, since both call it without a null
        // check.
        this.emptyListener = listener;
    }

    public void setOnEditingChangeListener(OnEditingChangeListener listener) {
        this.editListener = listener;
    }


    public void setOnPriceChangeListener(OnPriceChangeListener listener) {
        // Must be set before updateSummary or a pendingPid match runs, since both call it without
        // a null check.
        this.priceListener = listener;
    }


    public void setOnCheckAllListener(OnCheckAllListener listener) {
        this.checkAllListener = listener;
    }


    //返回父项的个数orders的长度
    @Override
    public int getGroupCount() {
        // Each Order in the list is one group row.
        return orders.size();
    }

    //返回子项的个数获取商品的个数
    @Override
    public int getChildrenCount(int i) {
        // Runs on every call the list view makes, writing the group index and product count to
        // standard output.
        System.out.println("父项：" + i + ",下的子项数据有：" + orders.get(i).getProducts().size());
        // The order's products list must be non-null here, or this throws.
        return orders.get(i).getProducts().size();
    }

    //获取父项的对象
    @Override
    public Object getGroup(int i) {
        return orders.get(i);
    }

    //获取子项的对象
    @Override
    public Object getChild(int i, int i1) {
        // Positions are used directly, so they must be in range for the current orders list.
        return orders.get(i).getProducts().get(i1);
    }

    //父项的ID
    @Override
    public long getGroupId(int groupId) {

        // The position itself serves as the group id.
        return groupId;
    }

    //子项的ID
    @Override
    public long getChildId(int groupId, int childId) {

        // The child id is just the child position, so the same id repeats across groups.
        return childId;
    }

    //ID是否稳定
    @Override
    public boolean hasStableIds() {
        return true;
    }

    //判断第一个有商品的父项中第一件商品是否库存短缺
    public boolean isAnyStockShort() {
        // Returns on the first group that has any products, so only that group's first good is
        // ever checked.
        for (int i = 0; i < orders.size(); i++) {
            List<Goods> products = orders.get(i).getProducts();
            // Groups with no products are skipped, and the loop moves on to the next group.
            if (products.size() <= 0) {
                continue;
            }
            Goods goods = products.get(0);
            //库存
            int stock = goods.getStock() != null ? Integer.parseInt(goods.getStock()) : 0;
            //购买总量
            int amount = goods.getAmount();

            //当库存量小于总购买数量的时候就有库存短缺了
            if (stock < amount) {
                // Example: stock "2" with amount 3 gives true. A null stock counts as 0, so any
                // positive amount counts as short. Non-numeric stock text makes parseInt throw.
                return true;
            } else {
                return false;
            }
        }
        // Reached only when there are no orders or every order has an empty products list.
        return false;
    }


    //获取父项要展示的View
    @Override
    public View getGroupView(int i, boolean b, View convertView, ViewGroup viewGroup) {
        GroupViewHolder groupViewHolder;
        // A null convertView means no recycled row exists, so a new one is inflated and its holder
        // is built.
        if (convertView == null) {
            // groupPosition is only updated when a new group row is inflated, not when a recycled
            // row is rebound.
            groupPosition = i;
            //重复使用item，实例化layout布局
            convertView = LayoutInflater.from(context).inflate(R.layout.item_elv_group_order, viewGroup, false);
            groupViewHolder = new GroupViewHolder();

            //父项在订单中的门店名字
            groupViewHolder.shopNameText = (TextView) convertView.findViewById(R.id.tvShopNameGroup);

            //父项的编辑按钮
            groupViewHolder.editText = (TextView) convertView.findViewById(R.id.tvEdit);
            groupViewHolder.checkBox = (CheckBox) convertView.findViewById(R.id.ivCheckGroup);
            // The holder is stored as the tag so a recycled row skips the findViewById lookups.
            convertView.setTag(groupViewHolder);//把数据放在view上
        } else {
            // Recycled row: the widgets come from the stored holder, and everything below rebinds
            // them for position i.
            groupViewHolder = (GroupViewHolder) convertView.getTag();//利用缓存好的控件
        }

        // 初始化商品列表的状态
        Order order = orders.get(i);//获取订单的父项列表数据
        // 设置每组中的店名
        String shopName = order.getShopName();
        // String concatenation shows a null shop name as the text "null" instead of throwing.
        groupViewHolder.shopNameText.setText("" + shopName);//店名显示在控件上
        // 设置按钮显示
        if (order.isEditing()) {//设置编辑按钮的状态
            groupViewHolder.editText.setText(doneLabel);
        } else {
            groupViewHolder.editText.setText(editLabel);
        }
        //父项的编辑状态
        groupViewHolder.editText.setOnClickListener(new GroupEditClickListener(this, i));
        //父项布局的点击事件
        convertView.setOnClickListener(new GroupNoopClickListener(this));
        // 设置请求选择按钮
        groupViewHolder.checkBox.setChecked(order.isGroupSelected());
        //父项的选中状态，父项选中所有的子项选中；
        final boolean checked = order.isGroupSelected();

        // The checked value is taken at bind time and passed with the holder and position. The
        // listener therefore sees the state the row was drawn with, not any later change.
        groupViewHolder.checkBox.setOnClickListener(new GroupCheckClickListener(this, groupViewHolder, checked, i));

        return convertView;
    }

    //获取子项要展示的View
    @Override
    public View getChildView(int i, int i1, boolean isLastChild, View convertView, ViewGroup viewGroup) {
        ChildViewHolder childViewHolder;
        if (convertView == null) {
            // Child rows are inflated without a parent ViewGroup.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_elv_child_order, null);
            childViewHolder = new ChildViewHolder();
            //子项的选中
            childViewHolder.checkBox = (CheckBox) convertView.findViewById(R.id.ivCheckGood);
            //子项的图片
            childViewHolder.goodsImage = (SimpleDraweeView) convertView.findViewById(R.id.iv_goods_url);//商品图片
            //子项的名称
            childViewHolder.titleText = (TextView) convertView.findViewById(R.id.tvItemChild);
            //子项中心布局
            childViewHolder.shoppingGoodLayout = (RelativeLayout) convertView.findViewById(R.id.ivShoppingGood);
            //子项中的描述
            childViewHolder.specText = (TextView) convertView.findViewById(R.id.tvGoodsParam);
            //子项中的原价格
            childViewHolder.oldPriceText = (TextView) convertView.findViewById(R.id.tvPriceOld);
            //子项中的价格
            childViewHolder.priceText = (TextView) convertView.findViewById(R.id.tv_current_price);
            //子项中的数量
            childViewHolder.countText = (TextView) convertView.findViewById(R.id.tv_count);
            childViewHolder.phoneText = (TextView) convertView.findViewById(R.id.tv_isphone);
            childViewHolder.addSubLayout = (LinearLayout) convertView.findViewById(R.id.ll_add_and_sub_ly);
            childViewHolder.editLayout = (LinearLayout) convertView.findViewById(R.id.ll_toedit);
            childViewHolder.addButton = (Button) convertView.findViewById(R.id.btn_add);
            childViewHolder.subtractButton = (Button) convertView.findViewById(R.id.btn_subtract);
            childViewHolder.numberText = (TextView) convertView.findViewById(R.id.text_number);
            childViewHolder.deleteText = (TextView) convertView.findViewById(R.id.tv_goods_delete);
            // Stored for reuse, as in getGroupView.
            convertView.setTag(childViewHolder);//控件上的数据
        } else {
            // 取得viewHolder
            childViewHolder = (ChildViewHolder) convertView.getTag();//利用缓存好的控件
        }

        // 设置组元素list
        Goods good = orders.get(i).getProducts().get(i1);

        String picpath = good.getSmallImg();
        // The image address is fileBaseUrl joined with the good's small image path. A null path
        // adds the text "null".
        Uri uri = Uri.parse(ApiUrls.fileBaseUrl + picpath);
        childViewHolder.goodsImage.setImageURI(uri);//商品图
        convertView.setOnClickListener(new ChildNoopClickListener(this));//子任务项点击事件

        String specMap = good.getSpec();
        String spec = "";
        Map<String, String> specs = new HashMap<>();
        try {
            // An empty spec string leaves specs as an empty map, so spec stays "".
            if (!StringUtils.isEmpty(specMap))
                try {
                    // Any parse failure sets specs to null, which skips the loop and leaves spec
                    // as "". Example: {"颜色":"红","尺码":"L"} becomes "颜色:红 尺码:L ", with a trailing
                    // space and in the parsed map's iteration order.
                    specs = new Gson().fromJson(specMap, new SpecMapTypeToken(this).getType());
                } catch (Exception e) {
                    specs = null;
                }
            if (specs != null) {
                StringBuilder sb = new StringBuilder();
                for (Map.Entry<String, String> entry : specs.entrySet()) {
                    sb.append(entry.getKey() + ":" + entry.getValue() + " ");
                }
                spec = sb.toString();
            }
        } finally {

        }

        // Tapping the middle area opens details via ProductDetailClickListener with the group and
        // child positions. For goods whose status is not "1001", this listener is replaced below
        // by OffShelfClickListener.
        childViewHolder.shoppingGoodLayout.setOnClickListener(new ProductDetailClickListener(this, i, i1));
        //设置产品的名称
        String productname = good.getTitle();
        //设置商品规格s
        String productspecification = spec;
        //设置旧的价格
        String oldprice = good.getMarketPrice();
        //设置当前的价格
        String curprice = good.getTsPrice();
        //商品的数量
        Integer productcount = good.getAmount();

        //商品的名称
        childViewHolder.titleText.setText(productname);
        //原来的价格
        childViewHolder.oldPriceText.setText(String.format(context.getString(R.string.price), oldprice));
        //给原价格设置删除线
        childViewHolder.oldPriceText.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
        //当前商品的价格
        childViewHolder.priceText.setText(String.format(context.getString(R.string.price), curprice));
        //商品的规格信息
        childViewHolder.specText.setText(productspecification);
        //商品的数量信息
        childViewHolder.countText.setText(String.format(context.getString(R.string.good_count), productcount));

        //正在编辑时显示数量
        childViewHolder.numberText.setText(String.valueOf(good.getAmount()));
        //商品小计（未使用）
        if (good.getAmount() != null && good.getTsPrice() != null) {
            double subtotal = good.getAmount() * Double.valueOf(good.getTsPrice());
        }

        // 设置请求选择按钮
        if ("start".equals(pendingPid)) {//刚进来pid=start
            //普通的状态，关闭全部子项
            childViewHolder.checkBox.setChecked(good.isChildSelected());
        } else if (pendingPid == null || pendingPid.equals("")) {
            // A null or empty pendingPid is handled like "start": the checkbox just mirrors the
            // model.
            childViewHolder.checkBox.setChecked(good.isChildSelected());
        } else {//传入了指定商品的pid
            // When the good matches pendingPid, its selection is flipped in the model and the
            // checkbox once, and the pid is saved in lastPid.
            if (pendingPid.equals(good.getpId())) {
                //子项选中添加，未选中不添加
                childViewHolder.checkBox.setChecked(!good.isChildSelected());
                lastPid = good.getpId();

                good.setIsChildSelected(!good.isChildSelected());
                // Requests a redraw while this row is still being bound.
                notifyDataSetChanged();

                // Example: amount 3 and tsPrice "12.5" give selectedCount 3 and totalPrice 37.5.
                // If the flip unselected the good, totalPrice keeps whatever value it held before.
                int amountCount = good.getAmount();
                double curprices = Double.valueOf(good.getTsPrice());
                if (good.isChildSelected()) {
                    selectedCount = amountCount;
                    totalPrice = amountCount * curprices;
                }
                // Rounds to two places half-up through the decimal string of the double, so 37.5
                // stays 37.5.
                totalPrice = new BigDecimal(Double.toString(totalPrice)).setScale(2, RoundingMode.HALF_UP).doubleValue();
                // The count argument is the constant 1, not selectedCount.
                priceListener.onPriceChanged(1, totalPrice);//当前商品的数量和价格
                //子项商品被点击过后就改名
                pendingPid = "start";
            } else {
                // Goods that don't match pendingPid just mirror their stored selection.
                childViewHolder.checkBox.setChecked(good.isChildSelected());
            }
        }

        //可编辑项是商品未下架
        if ("1001".equals(good.getProductStatus())) {

        } else {
            //设置数量和加减号隐藏
            childViewHolder.addSubLayout.setVisibility(View.INVISIBLE);
            // 设置请求选择按钮
            childViewHolder.checkBox.setVisibility(View.INVISIBLE);
            //设置产品的名称
            childViewHolder.titleText.setText(good.getTitle() + "(商品已过期)");
            //下架的提示
            childViewHolder.shoppingGoodLayout.setOnClickListener(new OffShelfClickListener(this));
        }
        //判断是否有库存短缺
        int amount = good.getAmount();
        //库存
        int stock = good.getStock() != null ? Integer.parseInt(good.getStock()) : 0;
        // 多选CheckBox
        childViewHolder.checkBox.setOnClickListener(new ChildCheckClickListener(this, amount, stock, childViewHolder, good, i));//i父项的下标，good子项，holder,stock库存量，amount商品的购买量

        //编辑子项的可见性
        if (good.isEditing()) {
            // The amount editor is shown only while the good is in editing mode; GONE also removes
            // its space from the layout.
            childViewHolder.editLayout.setVisibility(View.VISIBLE);
        } else {
            childViewHolder.editLayout.setVisibility(View.GONE);
        }

        //购物车的+1
        childViewHolder.addButton.setOnClickListener(new GoodsAddClickListener(this, good));

        //购物车的- 1
        childViewHolder.subtractButton.setOnClickListener(new GoodsSubtractClickListener(this, good));

        //子项的删除
        childViewHolder.deleteText.setOnClickListener(new ChildActionClickListener(this, i, i1));//i父项的下标，i1子项的下标

        // The same row is reused for any child, so every widget state above is set each time
        // rather than only on inflation.
        return convertView;
    }

    //子项是否可以选择
    @Override
    public boolean isChildSelectable(int i, int i1) {
        // Every child row accepts clicks.
        return true;
    }

    //实现全选和反选的功能
    public void setAllChecked(boolean isChecked) {
        Log.d(logTag, "setupAllChecked: ============");
        Log.d(logTag, "setupAllChecked: isChecked：" + isChecked);

        // Sets every group and child flag. The refresh and updateSummary run once per child inside
        // the inner loop, so a cart with no goods gets no redraw and no price callback.
        for (int i = 0; i < orders.size(); i++) {//父项还是全部循环
            orders.get(i).setIsGroupSelected(isChecked);//复选框的状态
            List<Goods> childs = orders.get(i).getProducts();//子商品列表

            for (int j = 0; j < childs.size(); j++) {//子项的下标
                childs.get(j).setIsChildSelected(isChecked);//子项的数据是否被选中
                notifyDataSetChanged();
                updateSummary();
            }
        }
    }

    //实现子项的全选和反选
    void setGroupChildrenChecked(boolean isChecked, int groupPosition) {
        Log.d(logTag, "setupOneParentAllChildChecked: ============");
        Log.d(logTag, "setupOneParentAllChildChecked: groupPosition:" + groupPosition);
        Log.d(logTag, "setupOneParentAllChildChecked: isChecked：" + isChecked);

        {
            // Unlike setAllChecked, this refreshes and recomputes once, after the whole group is
            // updated.
            orders.get(groupPosition).setIsGroupSelected(isChecked);
            List<Goods> childs = orders.get(groupPosition).getProducts();
            for (int j = 0; j < childs.size(); j++) {
                childs.get(j).setIsChildSelected(isChecked);
            }
            notifyDataSetChanged();
            updateSummary();
        }
    }


    //判断一个父项的子项是否全部有被选中
    public boolean isGroupAllChildChecked(int groupPosition) {
        Log.d(logTag, "dealOneParentAllChildIsChecked: ============");
        Log.d(logTag, "dealOneParentAllChildIsChecked: groupPosition：" + groupPosition);

        // A group with no products counts as fully checked.
        boolean isChecked = true;
        List<Goods> childs = orders.get(groupPosition).getProducts();
        for (int i = 0; i < childs.size(); i++) {
            if (!childs.get(i).isChildSelected()) {
                isChecked = false;
                break;
            }
        }
        return isChecked;
    }

    //判断所有的父项是否都被选中
    public boolean isAllParentChecked() {
        Log.d(logTag, "dealAllParentIsChecked: ============");
        // An empty orders list counts as all checked.
        boolean isChecked = true;
        for (int i = 0; i < orders.size(); i++) {
            if (!orders.get(i).isGroupSelected()) {
                isChecked = false;
                break;
            }
        }
        return isChecked;
    }

    //判断是否有未被选中的父项
    public boolean hasUncheckedParent() {
        // Always returns the opposite of isAllParentChecked.
        for (int i = 0; i < orders.size(); i++) {
            if (!orders.get(i).isGroupSelected()) {
                return true;
            }
        }
        return false;
    }


    //和父项选中子项没有关系，父项只是个标识
    //当有子项被选中的时候，需要重新计算出被选中的数目和价格
    public void updateSummary() {
        // Totals are rebuilt from the flags on every call, so earlier values, including those set
        // by a pendingPid match, are discarded.
        selectedCount = 0;
        totalPrice = 0.00;

        for (int i = 0; i < orders.size(); i++) {
            List<Goods> childs = orders.get(i).getProducts();
            for (int j = 0; j < childs.size(); j++) {
                //需要判断该商品的购买状态是否正常，否则不能提交订单
                if ("1001".equals(childs.get(j).getProductStatus())) {
                    // Only goods with status "1001" and a non-null tsPrice are counted. Goods that
                    // are off the shelf or have no price never reach the total, even when
                    // selected.
                    Goods good = childs.get(j);
                    double amountCount = good.getAmount();
                    if (good.getTsPrice() != null) {
                        //当前价格
                        double curpice = Double.valueOf(good.getTsPrice());
                        if (good.isChildSelected()) {
                            // selectedCount counts distinct goods, not units. Example: 2 × 9.99
                            // and 1 × 5.5, both selected, give count 2 and total 25.48.
                            selectedCount++;
                            totalPrice += amountCount * curpice;
                        }
                    }
                }
            }
        }
        // Going through Double.toString rounds the shortest decimal form of the sum, so floating
        // error such as 25.480000000000004 still comes out as 25.48.
        totalPrice = new BigDecimal(Double.toString(totalPrice)).setScale(2, RoundingMode.HALF_UP).doubleValue();

        priceListener.onPriceChanged(selectedCount, totalPrice);
    }

    //关于保留小数点后几位的问题
    public static double round(double value, int scale, int roundingMode) {
        // new BigDecimal(double) uses the exact binary value, so round(2.675, 2, HALF_UP) gives
        // 2.67, because the stored double is slightly below 2.675.
        BigDecimal bd = new BigDecimal(value);
        bd = bd.setScale(scale, roundingMode);
        double d = bd.doubleValue();
        bd = null;
        return d;
    }

    //设置编辑的状态
    public void setAllEditing(boolean isEditing) {
        // Every group and child gets the same editing flag, followed by one redraw.
        for (int i = 0; i < orders.size(); i++) {
            orders.get(i).setIsEditing(isEditing);
            List<Goods> childs = orders.get(i).getProducts();
            for (int j = 0; j < childs.size(); j++) {
                childs.get(j).setIsEditing(isEditing);
            }
        }
        notifyDataSetChanged();
    }

    //判断是否有父项在编辑
    public boolean isAnyEditing() {
        // Only group flags are read; child editing flags are not checked.
        boolean isEditing = false;
        for (int i = 0; i < orders.size(); i++) {
            if (orders.get(i).isEditing()) {
                isEditing = true;
                break;
            }
        }
        return isEditing;
    }

    public void toggleGroupEditing(int groupPosition) {
        // The local name orders here holds a single Order and hides the list field, which is
        // therefore reached through this.orders.
        Order orders = this.orders.get(groupPosition);
        boolean isEditing = !orders.isEditing();
        orders.setIsEditing(isEditing);
        List<Goods> childs = this.orders.get(groupPosition).getProducts();
        for (int j = 0; j < childs.size(); j++) {
            childs.get(j).setIsEditing(isEditing);
        }
        // 修改完成价格变化
        if (!isEditing) {
            // Only on leaving editing mode is the change reported to actionHandler, with child 0
            // and the edit button id. actionHandler must therefore be non-null.
            actionHandler.onIndexChanged(groupPosition, 0, R.id.tvEdit);
        }
        notifyDataSetChanged();
    }

    public void increaseAmount(Goods good) {
        // 改变数量
        int amount = Integer.valueOf(good.getAmount());
        //库存
        int stock = good.getStock() != null ? Integer.parseInt(good.getStock()) : 0;

        // Example: stock "5" with amount 4 gives 5. With amount 5, or with a null stock (treated
        // as 0), the amount stays as it is and a toast is shown.
        if (stock > amount) {
            amount++;
        } else {
            // The amount is still written back and the list refreshed even when no increase
            // happened.
            ToastUtils.show(context, "商品购买数量不得超过库存量");
        }
        good.setAmount(amount);
        // 重新显示
        notifyDataSetChanged();
        updateSummary();
    }

    public void decreaseAmount(Goods good) {
        // 小于1不允许
        int amount = good.getAmount();
        // 1 is the floor: at exactly 1, the method returns with no write, redraw or recompute.
        if (amount == 1) {
            return;
        }
        amount--;
        // 改变数量
        good.setAmount(amount);
        // 重新显示
        notifyDataSetChanged();
        updateSummary();
    }

    //子项的删除
    public void removeGoods(int i, int i1) {
        List<Goods> childs = orders.get(i).getProducts();
        // Removes child i1 of group i. A group left with no products is removed too, which shifts
        // every later group down by one position.
        if (childs != null && childs.size() > 0) {//数量大于0
            orders.get(i).getProducts().remove(i1);//消除子项
            //删除完后如果子项得数据为空，就删除父项
            if (orders.get(i).getProducts() == null || orders.get(i).getProducts().size() == 0) {
                orders.remove(i);
            }
        } else {
            // A group whose products list is null or already empty is removed outright.
            orders.remove(i);
        }
        if (orders != null && orders.size() > 0) {//判断购物车是否为空
            // Reports emptiness after every removal, so the caller can switch between the cart and
            // an empty state.
            emptyListener.onEmptyChanged(false);
        } else {
            emptyListener.onEmptyChanged(true);
        }
        notifyDataSetChanged();
        updateSummary();
    }

    // 删除已经选中的item
    public void deleteSelected() {
        // Walking backwards means removing an entry never shifts the indices still to be visited.
        for (int i = orders.size() - 1; i >= 0; i--) {
            if (orders.get(i).isGroupSelected()) {
                // A selected group is dropped with all its children, whatever their own flags are.
                orders.remove(i);
            } else {
                List<Goods> childs = orders.get(i).getProducts();
                // In an unselected group, only the selected children are removed. A group emptied
                // this way stays in the list with no children.
                for (int j = childs.size() - 1; j >= 0; j--) {
                    if (childs.get(j).isChildSelected()) {
                        childs.remove(j);
                    }
                }
            }
        }
        if (orders != null && orders.size() > 0) {
            emptyListener.onEmptyChanged(false);
        } else {
            emptyListener.onEmptyChanged(true);
        }
        notifyDataSetChanged();
        updateSummary();
    }

    // 清除所有父项和子项的选中及编辑状态
    private void clearAllSelection() {
        // Clears both selection and editing flags everywhere, but does not redraw or recompute
        // totals, so a caller must follow it with notifyDataSetChanged and updateSummary.
        for (int i = 0; i < orders.size(); i++) {
            Order p = orders.get(i);
            p.setIsGroupSelected(false);
            p.setIsEditing(false);
            List<Goods> childs = p.getProducts();
            for (int j = 0; j < childs.size(); j++) {
                Goods goods = orders.get(i).getProducts().get(j);
                goods.setIsChildSelected(false);
                goods.setIsEditing(false);
            }
        }
    }

    void printList(String tag) {
        // Logs every group's shop name and selection flag, followed by each child's title and
        // flag, under the given tag.
        Log.d(logTag, "showList:" + tag);
        for (int i = 0; i < orders.size(); i++) {
            Order p = orders.get(i);
            Log.d(logTag, "showList:" + "  parentName:【" + p.getShopName() + "】isChecked:"
                    + p.isGroupSelected());

            List<Goods> childs = p.getProducts();
            for (int j = 0; j < childs.size(); j++) {
                Goods goods = orders.get(i).getProducts().get(j);
                Log.d(logTag, "showList:" + "  childName:" + goods.getTitle()
                        + "isChecked:" + goods.isChildSelected());
            }
        }
    }

    public interface OnEmptyListener {
        /**
         * isEmpty is true when no orders remain after a removal.
         */
        void onEmptyChanged(boolean isEmpty);
    }

    public interface OnEditingChangeListener {
        void onEditingChanged(boolean isEditing);
    }

    public interface OnPriceChangeListener {
        /**
         * totalPrice arrives rounded to two decimal places.
         */
        void onPriceChanged(int count, double totalPrice);
    }

    public interface OnCheckAllListener {
        void onCheckAllChanged(boolean isChecked);
    }

    //父项ViewHolder控件
    class GroupViewHolder {
        /**
         * Holds the group row widgets so a recycled row can be rebound without looking them up
         * again.
         */
        TextView shopNameText;
        TextView editText;
        CheckBox checkBox;
    }

    //子项ViewHolder控件
    class ChildViewHolder {
        CheckBox checkBox;
        SimpleDraweeView goodsImage;
        TextView titleText;
        RelativeLayout shoppingGoodLayout;
        TextView specText;
        TextView oldPriceText;
        TextView priceText;
        TextView countText;
        TextView phoneText;
        LinearLayout addSubLayout;
        LinearLayout editLayout;
        Button addButton;
        Button subtractButton;
        TextView numberText;
        TextView deleteText;
    }
}
