/*
 * Lists fans with avatar, remark or user name, time, a checkbox and an optional type badge, and
 * keeps the tally of checked rows. filterType is given at construction and changed by
 * setAllChecked and clearAllChecked. It drives every visibility choice in getView, and its values
 * "all" and "" also overwrite selectedCount and selectedLoginNames while rows are bound. The
 * per-row listeners reach back into the package-private fields fansList, context, selectedCount,
 * selectedLoginNames and remarkClickCount. updateRemark posts an edited remark, and the adapter
 * itself receives the reply in getIOAuthCallBack.
 */
package com.oblatec.tsnet.adapter;

import android.annotation.TargetApi;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.google.gson.Gson;
import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.icqcore.widget.dialog.Holder;
import com.oblatec.icqcore.xutils.HttpCallback;
import com.oblatec.icqcore.xutils.HttpHelper;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.base.ApiUrls;
import com.oblatec.tsnet.callback.ItemChildClickListener;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.user.Fans;
import com.oblatec.tsnet.util.ResponseChecker;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;

import java.util.List;
import java.util.regex.Pattern;

/**
 * 粉丝列表适配器
 */

public class FansAdapter extends BaseAdapter implements ListAdapter, SectionIndexer,HttpCallback {
    /**
     * Row listeners look fans up here by position, so replacing the list through updateData also
     * changes what existing listeners read.
     */
    List<Fans> fansList;
    Context context;
    private LinearLayout itemView;
    private Holder  holder;
    private String filterKey;
    private String filterType;          //筛选类型
    /**
     * Changed by CheckedChangeListener on each toggle, and reset wholesale in getView when
     * filterType is "all" or "".
     */
    public int selectedCount = 0;       //被选中数量
    /**
     * Comma-terminated login names, e.g. "a,b," for two selected fans. Names are appended on check
     * and removed by regex on uncheck.
     */
    public String selectedLoginNames = "";  //被选中的登录名
    CheckBox headerCheckBox;
    public FansAdapter(List<Fans> fansList, Context context, String filterType, String filterKey, CheckBox headerCheckBox) {
        this.fansList = fansList;
        this.context = context;
        this.filterType = filterType;
        this.filterKey = filterKey;
        this.headerCheckBox = headerCheckBox;
    }

    /**
     * 刷新数据
     * @param fansList
     */
    /** 全选：所有粉丝选中并记下其登录名 */
    public void setAllChecked() {
        // Only sets the mode; the count and names are filled in during the next getView pass.
        // Resetting initCount to 0 lets the first row bound after this call rebuild
        // selectedLoginNames from the whole list.
        filterType = "all";
        initCount = 0;
        selectedLoginNames = "";
        notifyDataSetChanged();
    }

    /** 全不选 */
    public void clearAllChecked() {
        // An empty filterType makes every bound row uncheck its box and zero the tally.
        filterType = "";
        notifyDataSetChanged();
    }

    public void updateData(List<Fans> fansList) {
        // selectedCount and selectedLoginNames are left as they were.
        this.fansList = fansList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return fansList.size();
    }

    @Override
    public Object getItem(int position) {
        return fansList.get(position);
    }

    @Override
    public long getItemId(int position) {

        return position;
    }
    /**
     *当Uri为空的时候会抛出异常
     */
    int initCount=0;
    ItemChildClickListener  listener;
    // 备注按钮点击次数，奇数进入编辑，偶数保存
    int remarkClickCount;
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Inflates a fresh row on every call and ignores convertView, so each row gets new views
        // and new listeners. itemView only holds the last row built.
        itemView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.fans_item, null);
        SimpleDraweeView img = (SimpleDraweeView) itemView.findViewById(R.id.fans_item_img);
        final LinearLayout remarkLymanage = (LinearLayout) itemView.findViewById(R.id.fans_item_ly);
        final  EditText remarkTx = (EditText) itemView.findViewById(R.id.fans_item_tx);
        TextView nametx= (TextView) itemView.findViewById(R.id.fans_item_tx2);
        TextView time = (TextView) itemView.findViewById(R.id.fans_item_tx3);
        final CheckBox checkbox = (CheckBox) itemView.findViewById(R.id.fans_item_checkbox);
        final LinearLayout titlelayout = (LinearLayout) itemView.findViewById(R.id.fans_item_type_ly); //供应商
        final ImageView titleimg = (ImageView) itemView.findViewById(R.id.fans_item_type_tx);        //供应商
        final TextView title = (TextView) itemView.findViewById(R.id.fans_item_type_tx2);                 //供应商
        final TextView change= (TextView) itemView.findViewById(R.id.fans_item_change);     //修改名称
        final TextView  fanstwo = (TextView) itemView.findViewById(R.id.fans_item_txtwo);
        String substring;
        // Names longer than 8 characters are cut to their first 7 plus "..", e.g. "abcdefghij"
        // becomes "abcdefg..". This short form appears in brackets beside a remark.
        if(fansList.get(position).getUserName().toString().length()>8){

            substring = fansList.get(position).getUserName().toString().substring(0, 7)+"..";
        }else{
            substring = fansList.get(position).getUserName().toString().substring(0, fansList.get(position).getUserName().toString().length());
        }


        if(fansList.get(position).getRemark()==null &&"".equals(fansList.get(position).getRemark())){
            remarkTx.setVisibility(View.GONE);
        }else{
            remarkTx.setVisibility(View.VISIBLE);
        }
        final String finalSubstring = substring;
        // The listener gets this row's views and short name, so a remark edit updates the row in
        // place without a rebind.
        change.setOnClickListener(new RemarkClickListener(this,change,fanstwo,remarkTx,position,finalSubstring));


//将用户头像变成url并绑定起来
        Uri uri = Uri.parse(ApiUrls.fileBaseUrl + fansList.get(position).getSmallImg().toString());
        // The avatar URL is the file base URL plus the fan's small image path. Fresco is asked to
        // resize it to 300 by 300 while decoding. Passing the old controller lets Fresco reuse it
        // for the same view.
        ImageRequest request = ImageRequestBuilder
                .newBuilderWithSource(uri)
                .setResizeOptions(new ResizeOptions(300, 300))
                .build();
        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setUri(uri)
                .setImageRequest(request)
                .setOldController(img.getController())
                .build();

        img.setController(controller);
        // With a remark, the remark becomes the field text and the short user name goes in
        // brackets. Otherwise the full user name fills the field and fanstwo is not set.
        if(fansList.get(position).getRemark()!=null && !fansList.get(position).getRemark().equals("")) {
            remarkTx.setText(fansList.get(position).getRemark());


            fanstwo.setText("("+substring+")");
        }else{
            remarkTx.setText(""+fansList.get(position).getUserName());
        }

       // The remark field starts read-only; RemarkClickListener makes it focusable when editing
       // begins.
       remarkTx.setFocusable(false);
        remarkTx.setFocusableInTouchMode(false);


        time.setText(fansList.get(position).getTime().toString());

        // In "martfang" mode only the rename control shows. In every other mode the rename control
        // is hidden, and the four user_ modes below hide the checkbox too.
        if (filterType.equals("martfang")) {
            checkbox.setVisibility(View.GONE);
        } else {
            change.setVisibility(View.GONE);
        }
        if(filterType.equals("user_company") || filterType.equals("user_fans") || filterType.equals("user_market")|| filterType.equals("user_user")){
            checkbox.setVisibility(View.GONE);
            change.setVisibility(View.GONE);

        }
        //全选，记录有多少个选中。
        if(filterType.equals("all")){
            // Every row is forced checked and the count set to the list size. selectedLoginNames
            // is built from the whole list only while initCount is 0, i.e. on the first row bound
            // after setAllChecked. Three fans then give "a,b,c," once, not once per row.
            checkbox.setChecked(true);
            selectedCount = fansList.size();
            if(initCount==0)
            {
                for (int j = 0; j < fansList.size(); j++) {
                    selectedLoginNames += (fansList.get(j).getLoginName().toString()+",");
                }}
            initCount++;
        }

        //全不选将selectedCount置为0
        if(filterType.equals("")){
            // This runs on every bound row, so the tally stays zero while filterType is "".
            checkbox.setChecked(false);
            selectedCount =0;
            selectedLoginNames="";

        }

        // Attached after the forced setChecked calls above, so those calls don't reach the
        // listener and don't count twice; only later user taps do.
        checkbox.setOnCheckedChangeListener(new CheckedChangeListener(this,position));


        /**
         * 粉丝类型显示
         */
        if (filterType.equals("user_company")) { //供应商
            // Supplier mode. An empty title falls back to a message chosen by umStatus "0", "1" or
            // "3", and other statuses leave the title text as it was. A non-empty title gets the
            // VIP badge and is shown as is.
            remarkLymanage.setVisibility(View.VISIBLE);
            titlelayout.setVisibility(View.VISIBLE);
            if (fansList.get(position).getTitle()!=null) {
                //如果供应商的title的长度小于1则只显示用户申请的状态
                if(fansList.get(position).getTitle().length()<1){
                if(fansList.get(position).getUmStatus() != null) {
                    if (fansList.get(position).getUmStatus().equals("0")) {
                        title.setText("供应商审核通过！");
                    } else if (fansList.get(position).getUmStatus().equals("1")) {
                        title.setText("审核中，敬请期待");
                    } else if (fansList.get(position).getUmStatus().equals("3")) {
                        title.setText("");
                    }
                }
                }else{
                    titleimg.setBackground(context.getResources().getDrawable(R.drawable.fans_vip));
                    title.setText(fansList.get(position).getTitle());
                }
            }
            /**
             * 点击供应商类型则跳转到 供应商h5跳转
             */
            final TextView  text=title ;
            final int k=position;
            // Tapping the badge area opens the supplier page only when the shown text equals the
            // fan's title; see TitleClickListener.
            titlelayout.setOnClickListener(new TitleClickListener(this,text,k));

        } else if (filterType.equals("user_fans")) {


                // Only referral type "1004" shows the remark area; the badge is hidden either way.
                if(fansList.get(position).getReferralType().equals("1004")){
                    remarkLymanage.setVisibility(View.VISIBLE);
                    titlelayout.setVisibility(View.GONE);

                }else{
                    titlelayout.setVisibility(View.GONE);
                    remarkLymanage.setVisibility(View.GONE);
                }



        } else if (filterType.equals("user_market")) {
            // Only referral type "1002" shows both areas with the market badge. Its title appears
            // only when umStatus is "0" and the title is non-empty. Other statuses blank it, and a
            // null status leaves it as laid out.
            if(fansList.get(position).getReferralType().equals("1002")){
            remarkLymanage.setVisibility(View.VISIBLE);
            titlelayout.setVisibility(View.VISIBLE);


            titleimg.setBackground(context.getResources().getDrawable(R.drawable.fans_markt));
            if (fansList.get(position).getUmStatus() != null) {
                if (fansList.get(position).getUmStatus().equals("0")) {
                    if (fansList.get(position).getTitle() != null) {
                        if(fansList.get(position).getTitle().length()<1){
                            title.setText("");
                        }else{
                            title.setText(fansList.get(position).getTitle());
                        }

                    }
                }
                else  {
                    title.setText("");
                }
            }


            // The final copies let MarketClickListener compare the shown label with this row's
            // title when tapped.
            final TextView  text=title ;
            final int k=position;
            /**
             * 点击市场类型则跳转到 市场h5跳转
             */

            titlelayout.setOnClickListener(new MarketClickListener(this,text,k));


        }else{
                remarkLymanage.setVisibility(View.GONE);
                titlelayout.setVisibility(View.GONE);
            }
            }else if(filterType.equals("user_user")){
            titlelayout.setVisibility(View.VISIBLE);
            titlelayout.setVisibility(View.GONE);

        } else{
            // Any other filterType, including "all", "" and "martfang", shows the remark area and
            // hides the badge.
            remarkLymanage.setVisibility(View.VISIBLE);
            titlelayout.setVisibility(View.GONE);
        }

        return itemView;
    }




    /**
     *
     * @param str 输入原字符串
     * @param pattern 要正则的规则
     * @return
     */
    public static String removeMatches(String str,String pattern){

        // pattern is compiled as a regular expression and every match is deleted. A null str gives
        // "" instead of throwing.
        if(str != null){

            return Pattern.compile(pattern).matcher(str).replaceAll("");
        }else{
            return "";
        }
    }

    public int getSelectedCount() {
        return selectedCount;
    }

    public String getSelectedLoginNames() {
        return selectedLoginNames;
    }

    /**
     * 排序
     */
    @Override
    public int getSectionForPosition(int position) {
        // The section index is the raw char code of the first sort letter, e.g. "B" gives 66.
        return fansList.get(position).getSortLetters().charAt(0);
    }
    @Override
    public int getPositionForSection(int sectionIndex) {
        //character转为大写
        for (int i = 0; i < getCount(); i++) {
            String sortStr = fansList.get(i).getSortLetters();
            // Scans from the top and returns the first row whose upper-cased first sort letter
            // equals the section code. Section 66 matches the first "b" or "B" row; no match gives
            // -1.
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == sectionIndex) {
                return i;
            }
        }

        return -1;
    }
    /**
     * 取首字符并转为大写，不符合规则时用#代替。
     *
     * @param str
     * @return
     */
    private String toSectionLetter(String str) {
        // Trims, then upper-cases the first character; a string that is empty after trimming makes
        // substring throw.
        String letter = str.trim().substring(0, 1).toUpperCase();
        if (letter.matches("") || letter.matches("")) {
            return letter;
        } else {
            return "#";
        }
    }

    @Override
    public Object[] getSections() {
        return null;
    }

    /**
     * 备注名称
     */
    final void updateRemark(String fensId, String remark) {
        // fensId and remark travel as query parameters on a POST sent through
        // HttpHelper.sendWithToken with tag "change". This adapter is the callback, so the reply
        // lands in getIOAuthCallBack.
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("fensId",fensId);
        params.addQueryStringParameter("remark", remark);

        HttpHelper.sendWithToken(context, HttpRequest.HttpMethod.POST, "https://m.mall.example//user/updateFensRemark.htm", params, this, "change");
    }

    /**
     * 请求回调
     * @param result
     * @param tag
     */
    @Override
    public void getIOAuthCallBack(String result, String tag) {
        // Replies that fail ResponseChecker are dropped. Valid ones are parsed as
        // BaseEntity<String> through FansTypeToken, and rst counts as true only if it reads "true"
        // in any letter case. That flag picks which toast appears. The tag is not checked.
        if (ResponseChecker.isValid(context, result)) {
            BaseEntity json = new Gson().fromJson(result, new FansTypeToken(this).getType());
            Boolean isTrue = Boolean.parseBoolean(json.getRst().toString());
            if (isTrue == true) {
                ToastUtils.show(context, "");
            } else {
                ToastUtils.show(context, json.getMsg());
            }
        }
    }
}
