/*
 * Shows GRPData entries as list rows whose layout depends on each entry's flag, and opens a popup
 * when a row's bubble is tapped. Rows with flag 1 or 2 get ShowRedPackListener or
 * ShowExpiredListener, which call back into showRedPackDialog or showExpiredDialog. Both methods
 * build a non-cancelable dialog from redpack_dialog2, and its buttons use the other listener
 * classes.
 */
package com.oblatec.tsnet.adapter;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.entity.GRPData;

import java.util.List;

public class GrpListAdapter extends BaseAdapter {

    private List<GRPData> list;
    /**
     * Each getView call overwrites this with the row it builds.
     */
    private RelativeLayout itemView;
    /**
     * Package-visible so RedPackDetailsListener can start an activity from it.
     */
    Context context;
    public GrpListAdapter(List<GRPData> list,Context context){
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // The three flag checks are independent. Flag 1 is a red-packet row whose bubble opens
        // showRedPackDialog.
        if(list.get(position).getFlag() == 1){
            itemView = (RelativeLayout)inflater.inflate(R.layout.grp_item, null);
            SimpleDraweeView image = (SimpleDraweeView)itemView.findViewById(R.id.grp_item_img);
            TextView tx1 = (TextView)itemView.findViewById(R.id.grp_item_tx);
            TextView tx2 = (TextView)itemView.findViewById(R.id.grp_item_tx2);
            LinearLayout ly = (LinearLayout)itemView.findViewById(R.id.grp_item_ly);

            // getImg() is turned into a string and parsed as a URI for the drawee to load.
            image.setImageURI(Uri.parse(list.get(position).getImg().toString()));
            tx1.setText(list.get(position).getName());
            tx2.setText(list.get(position).getContent());
            ly.setOnClickListener(new ShowRedPackListener(GrpListAdapter.this));
        }
        // Flag 2 fills the same fields from grp_item2, but its bubble opens showExpiredDialog.
        if (list.get(position).getFlag() == 2){
            itemView = (RelativeLayout)inflater.inflate(R.layout.grp_item2, null);
            SimpleDraweeView image = (SimpleDraweeView)itemView.findViewById(R.id.grp_item_img);
            TextView tx1 = (TextView)itemView.findViewById(R.id.grp_item_tx);
            TextView tx2 = (TextView)itemView.findViewById(R.id.grp_item_tx2);
            LinearLayout ly = (LinearLayout)itemView.findViewById(R.id.grp_item_ly);

            image.setImageURI(Uri.parse(list.get(position).getImg().toString()));
            tx1.setText(list.get(position).getName());
            tx2.setText(list.get(position).getContent());
            ly.setOnClickListener(new ShowExpiredListener(GrpListAdapter.this));
        }
        // Flag 3 is a notice row from grp_item3 that only shows getToreceive().
        if(list.get(position).getFlag() == 3){
            itemView = (RelativeLayout)inflater.inflate(R.layout.grp_item3, null);
            TextView tx1 = (TextView)itemView.findViewById(R.id.grp_item_tx3);
            tx1.setText(list.get(position).getToreceive().toString());
        }
        // This runs for every flag, so each of the three layouts needs a grp_item_time view.
        TextView tx3 = (TextView)itemView.findViewById(R.id.grp_item_time);
        tx3.setText(list.get(position).getTime().toString());
        return itemView;
    }

    final void showRedPackDialog() {
        LinearLayout ly = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.redpack_dialog2, null);
        TextView tx1 = (TextView)ly.findViewById(R.id.redpack_dialog2_tx);
        TextView tx2 = (TextView)ly.findViewById(R.id.redpack_dialog2_tx2);
        TextView tx3 = (TextView)ly.findViewById(R.id.redpack_dialog2_tx3);
        final Dialog dialog01 = new AlertDialog.Builder(context).create();
        // The dialog is non-cancelable, so back and outside touches do nothing. The listeners
        // below are then the only ways to dismiss it.
        dialog01.setCancelable(false);
        dialog01.show();
        // Content is set after show(), since an AlertDialog installs its own layout when first
        // shown and would replace an earlier one.
        dialog01.getWindow().setContentView(ly);
        ImageView close = (ImageView)ly.findViewById(R.id.redpack_dialog2_btn);
        tx1.setOnClickListener(new RedPackDetailsListener(GrpListAdapter.this, dialog01));
        close.setOnClickListener(new CloseDialogListener(GrpListAdapter.this, dialog01));
    }

    /**
     * Reuses redpack_dialog2 with fixed expiry text and hides the third text and
     * redpack_dialog2_view. Only the close icon gets a listener.
     */
    final void showExpiredDialog(){
        LinearLayout ly = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.redpack_dialog2, null);
        TextView tx1 = (TextView)ly.findViewById(R.id.redpack_dialog2_tx);
        tx1.setText("已超时");
        TextView tx2 = (TextView)ly.findViewById(R.id.redpack_dialog2_tx2);
        tx2.setText("该红包已超过3天");
        TextView tx3 = (TextView)ly.findViewById(R.id.redpack_dialog2_tx3);
        // INVISIBLE rather than GONE keeps the hidden views' space, so this dialog's size matches
        // the red-packet dialog.
        tx3.setVisibility(View.INVISIBLE);
        TextView view = (TextView)ly.findViewById(R.id.redpack_dialog2_view);
        view.setVisibility(View.INVISIBLE);
        final Dialog dialog01 = new AlertDialog.Builder(context).create();
        dialog01.setCancelable(false);
        dialog01.show();
        dialog01.getWindow().setContentView(ly);
        ImageView close = (ImageView)ly.findViewById(R.id.redpack_dialog2_btn);
        close.setOnClickListener(new CloseExpiredDialogListener(GrpListAdapter.this, dialog01));
    }
}
