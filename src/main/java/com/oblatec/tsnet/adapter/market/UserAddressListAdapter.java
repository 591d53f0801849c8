/*
 * Backs an address management list in which each row shows addressee, phone and area and marks the
 * default address. Each row also has an icon, an edit area and a delete area, whose taps go
 * through EditAddressListener, SetDefaultAddressListener and DeleteAddressListener to the
 * constructor's listener, each carrying the row view, position and tapped view's id. The adapter
 * also serves as an HTTP callback, parsing a JSON reply with a Boolean result and showing its
 * message as a toast.
 */
package com.oblatec.tsnet.adapter.market;

import android.app.Activity;
import android.app.ProgressDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.oblatec.icqcore.utils.common.ObjectUtils;
import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.icqcore.widget.textview.RotateTextView;
import com.oblatec.icqcore.xutils.HttpCallback;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.callback.ItemChildClickListener;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.userentity.UserAddress;

import com.oblatec.tsnet.constants.AppConstants;
import java.util.List;

public class UserAddressListAdapter extends BaseAdapter implements HttpCallback {

    Activity activity;
    ProgressDialog progressDialog;
    ItemChildClickListener listener;
    private List<UserAddress> addresses;
    private LayoutInflater inflater;
    private int selectedPosition = -1;

    public UserAddressListAdapter(Activity activity, List<UserAddress> addresses, ItemChildClickListener listener) {
        this.activity = activity;
        this.addresses = addresses;
        this.listener = listener;
        inflater = LayoutInflater.from(activity);
    }


    @Override
    public int getCount() {
        // A null address list gives zero rows.
        return addresses == null ? 0 : addresses.size();
    }

    @Override
    public Object getItem(int position) {
        return addresses.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // New rows inflate item_user_address once and cache their eight child views in the tag;
        // recycled rows reuse them.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_user_address, null);
            holder.nameText = (TextView) convertView.findViewById(R.id.tv_address_name);
            holder.phoneText = (TextView) convertView.findViewById(R.id.tv_address_phone);
            holder.areaText = (TextView) convertView.findViewById(R.id.tv_address_area);
            holder.editLayout = (LinearLayout) convertView.findViewById(R.id.ll_edit);
            holder.setDefaultIcon = (ImageView) convertView.findViewById(R.id.vb_set_address);
            holder.normalIcon = (ImageView) convertView.findViewById(R.id.vb_set_address_normal);
            holder.defaultText = (RotateTextView) convertView.findViewById(R.id.tv_set_default);
            holder.deletedLayout = (LinearLayout) convertView.findViewById(R.id.ll_address_deleted);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        //获取数据
        UserAddress address = addresses.get(position);

        //绑定数据
        holder.nameText.setText(address.getAddressee());
        holder.phoneText.setText(address.getPhone());
        // Province, city and detail are joined with no separator, so "A", "B" and "C" show as
        // "ABC".
        holder.areaText.setText(address.getProvince() + address.getCity() + address.getAddDetail());
        holder.setDefaultIcon.setId(position);

        // The icon's own id is read and passed along so the callback can tell which control was
        // tapped.
        int id = holder.normalIcon.getId();
        holder.normalIcon.setOnClickListener(new EditAddressListener(this, convertView, position, id));

        //判断是否为默认地址
        switch (address.getIsDefault()) {
            // For "Y" the default label and set-default icon show and the normal icon hides; "N"
            // does the reverse, and any other value leaves the views as the recycled row had them.
            case "Y":
                holder.defaultText.setVisibility(View.VISIBLE);
                holder.normalIcon.setVisibility(View.GONE);
                holder.setDefaultIcon.setVisibility(View.VISIBLE);
                break;
            case "N":
                holder.defaultText.setVisibility(View.GONE);
                holder.normalIcon.setVisibility(View.VISIBLE);
                holder.setDefaultIcon.setVisibility(View.GONE);
                break;
        }
        //编辑地址
        int layoutId = holder.editLayout.getId();
        // The layout's id, read just above, goes to the listener; focusable and clickable are set
        // so the layout itself takes the tap, and the position is kept as its tag.
        holder.editLayout.setFocusable(true);
        holder.editLayout.setClickable(true);
        holder.editLayout.setTag(position);
        holder.editLayout.setOnClickListener(new SetDefaultAddressListener(this, convertView, position, layoutId));
        //删除地址
        int deletedId = holder.deletedLayout.getId();
        // Same setup for the delete area, whose id and position reach the listener through
        // DeleteAddressListener.
        holder.deletedLayout.setFocusable(true);
        holder.deletedLayout.setClickable(true);
        holder.deletedLayout.setTag(position);
        holder.deletedLayout.setOnClickListener(new DeleteAddressListener(this, convertView, position, deletedId));

        return convertView;
    }

    /**
     * The progress dialog is dismissed first, then the JSON is parsed into BaseEntity<Boolean>
     * using BaseEntityBooleanToken so Gson keeps the Boolean type argument.
     */
    @Override
    public void getIOAuthCallBack(String result, String cause) {
        Log.i("Tag", "result =" + result);
        progressDialog.dismiss();
        BaseEntity<Boolean> baseEntity = new Gson().fromJson(result, new BaseEntityBooleanToken().getType());
        // With an OK status a toast shows the message only when ObjectUtils reports the result
        // empty; with any other status the message is always shown; a null parse result shows
        // nothing.
        if (baseEntity != null && baseEntity.getStatus().equals(AppConstants.STATUS_OK)) {
            if (ObjectUtils.isEmpty(baseEntity.getRst())) {
                ToastUtils.show(activity, baseEntity.getMsg());
            }
        } else if (baseEntity != null) {
            ToastUtils.show(activity, baseEntity.getMsg());
        }
    }

    /**
     * Cached child views of one address row, stored as the row view's tag.
     */
    public static class ViewHolder {
        TextView nameText;
        TextView phoneText;
        TextView areaText;
        LinearLayout editLayout;
        LinearLayout deletedLayout;
        ImageView setDefaultIcon;
        ImageView normalIcon;
        RotateTextView defaultText;
    }
}
