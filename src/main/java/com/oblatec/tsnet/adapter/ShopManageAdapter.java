/*
 * Shows store entries in a RecyclerView, with one adapter-wide type code deciding which of four
 * action buttons each row shows. Binding fills the product count, then either fixed text and a
 * fixed image for entries whose own type is "1001", or the entry's logo, type name, title and
 * address for all others. The visible button gets a listener that reports the row position and the
 * button's id to the ItemChildClickListener. The exception is the third button, whose listener
 * shows a toast instead.
 */
package com.oblatec.tsnet.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.base.ApiUrls;
import com.oblatec.tsnet.callback.ItemChildClickListener;
import com.oblatec.tsnet.entity.community.StoreManage;
import com.oblatec.tsnet.util.ImageLoader2;

import java.util.List;

//店铺管理适配器
public class ShopManageAdapter extends RecyclerView.Adapter<ShopManageAdapter.ShopManageViewHolder> {

    Context context;
    private List<StoreManage> shops;
    /**
     * An adapter-wide code compared against "1001" to "1004"; it is set once in the constructor
     * and applies to every row.
     */
    private String type;
    ItemChildClickListener listener;

    public ShopManageAdapter(Context context, List<StoreManage> shops, String type,ItemChildClickListener listener) {
        this.context = context;
        this.shops = shops;
        this.type = type;
        this.listener = listener;
    }


    @Override
    public ShopManageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ShopManageViewHolder(LayoutInflater.from(context).inflate(R.layout.shop_management_item,parent,false));

    }

    @Override
    public void onBindViewHolder(ShopManageViewHolder holder, final int position) {
        // A null type throws NullPointerException. A code outside the four values leaves
        // shopTypeText unchanged here and also leaves all four buttons as they were.
        if (type.equals("1002")) {
            holder.shopTypeText.setText("");
        }else if (type.equals("1003")){
            holder.shopTypeText.setText("");
        }else if (type.equals("1001")){
            holder.shopTypeText.setText("");
        }else if (type.equals("1004")){
            holder.shopTypeText.setText("");
        }
        // Appending "" shows the count as text, so setText does not read a number as a resource
        // id.
        holder.goodsCount.setText(shops.get(position).getProductNum()+"");
        // Tests the entry's own type, not the adapter's type field, so rows in one list can take
        // different branches. A null entry type throws.
        if (shops.get(position).getType().equals("1001")) {
            new ImageLoader2().display("http://www.shopsite.example/view/images/store/marketEx.jpg", holder.image);
            holder.typeText.setText("");
            holder.name.setText(shops.get(position).getLinkMan()+"");
            holder.address.setText("");
        }else{
            // The logo address is ApiUrls.fileBaseUrl plus the entry's logoPath, and a new
            // ImageLoader2 is created on every bind. Appending "" turns null fields into the text
            // "null".
            new ImageLoader2().display(ApiUrls.fileBaseUrl+shops.get(position).getLogoPath(), holder.image);
            holder.typeText.setText(shops.get(position).getTypeName()+"");
            holder.name.setText(shops.get(position).getTitle()+"");
            holder.address.setText(shops.get(position).getAddress()+"");
        }
        // Each branch shows one button and hides the other three, so a reused row never keeps a
        // button from an earlier bind. Code 1002 pairs with the first button, 1003 with the
        // second, 1001 with the third and 1004 with the fourth.
        if(type.equals("1002"))
        {
            holder.firstButton.setOnClickListener(new ShopManageFirstButtonListener(this, holder,position));
            holder.firstButton.setVisibility(View.VISIBLE);
            holder.secondButton.setVisibility(View.GONE);
            holder.thirdButton.setVisibility(View.GONE);
            holder.fourthButton.setVisibility(View.GONE);
        }else if (type.equals("1003")) {
            holder.secondButton.setOnClickListener(new ShopManageSecondButtonListener(this, holder,position));
            holder.secondButton.setVisibility(View.VISIBLE);
            holder.firstButton.setVisibility(View.GONE);
            holder.thirdButton.setVisibility(View.GONE);
            holder.fourthButton.setVisibility(View.GONE);
        }else if (type.equals("1001")){
            // This listener gets no holder or position because its only action is a toast.
            holder.thirdButton.setOnClickListener(new ShopManageThirdButtonListener(this));
            holder.thirdButton.setVisibility(View.VISIBLE);
            holder.secondButton.setVisibility(View.GONE);
            holder.firstButton.setVisibility(View.GONE);
            holder.fourthButton.setVisibility(View.GONE);
        }else if (type.equals("1004")) {
            holder.fourthButton.setOnClickListener(new ShopManageFourthButtonListener(this, holder,position));
            holder.fourthButton.setVisibility(View.VISIBLE);
            holder.secondButton.setVisibility(View.GONE);
            holder.thirdButton.setVisibility(View.GONE);
            holder.firstButton.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return shops.size();
    }

    /**
     * Caches the row's image, text fields and four action buttons, so binding only assigns content
     * and visibility.
     */
    class ShopManageViewHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView image;
        TextView name;
        TextView shopTypeText;
        TextView goodsCount;
        TextView address;
        TextView typeText;
        TextView firstButton;
        TextView secondButton;
        TextView thirdButton;
        TextView fourthButton;

        public ShopManageViewHolder(View view) {
            super(view);
            image = (SimpleDraweeView) view.findViewById(R.id.shop_management_img);
            name = (TextView) view.findViewById(R.id.shop_management_name);
            shopTypeText = (TextView) view.findViewById(R.id.shop_management_shop_type);
            goodsCount = (TextView) view.findViewById(R.id.shop_management_goods);
            address = (TextView) view.findViewById(R.id.shop_management_addres);
            typeText = (TextView) view.findViewById(R.id.shop_management_type);
            firstButton = (TextView) view.findViewById(R.id.shop_management_shop_type_btn);
            secondButton = (TextView) view.findViewById(R.id.shop_management_shop_type_btn2);
            thirdButton = (TextView) view.findViewById(R.id.shop_management_shop_type_btn3);
            fourthButton = (TextView) view.findViewById(R.id.shop_management_shop_type_btn4);
        }
    }

}
