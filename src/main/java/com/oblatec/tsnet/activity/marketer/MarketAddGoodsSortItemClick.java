/*
 * Handles a tap in the category popup of MarketAddGoodsActivity. It highlights the tapped row,
 * maps the row position to a category code, and reloads the first page with the current sort. It
 * then closes the popup.
 */
package com.oblatec.tsnet.activity.marketer;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import com.oblatec.tsnet.R;

class MarketAddGoodsSortItemClick implements AdapterView.OnItemClickListener {
  final MarketAddGoodsActivity activity;

  MarketAddGoodsSortItemClick(MarketAddGoodsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // The highlight and selectedClassIndex are set first, so the choice is kept even though the
    // popup is dismissed below.
    activity.classAdapter.setSelectedIndex(position);
    activity.selectedClassIndex = position;
    // The toast repeats the label of the tapped row, read from its R.id.text child.
    TextView text=(TextView)view.findViewById(R.id.text);
    Toast.makeText(activity.getApplicationContext(),text.getText().toString(), Toast.LENGTH_SHORT).show();

    // Each position from 0 to 25 sets a fixed code; for example, position 4 sets "1008". Any other
    // position keeps the previous category.
    if(position==0) {
      activity.category="10041002";
    }
    if(position==1) {
      activity.category="10111004";
    }
    if(position==2) {
      activity.category="10061001";
    }
    if(position==3) {
      activity.category="10061003";
    }
    if(position==4) {
      activity.category="1008";
    }
    if(position==5) {
      activity.category="1010";
    }
    if(position==6) {
      activity.category="1010";
    }
    if(position==7) {
      activity.category="1012";
    }
    if(position==8) {
      activity.category="10121002";
    }
    if(position==9) {
      activity.category="101210021002";
    }
    if(position==10) {
      activity.category="10121003";
    }
    if(position==11) {
      activity.category="10121001";
    }
    if(position==12) {
      activity.category="10021003";
    }
    if(position==13) {
      activity.category="10021002";
    }
    if(position==14) {
      activity.category="10071004";
    }
    if(position==15) {
      activity.category="1005";
    }
    if(position==16) {
      activity.category="1003";
    }
    if(position==17) {
      activity.category="10031001";
    }
    if(position==18) {
      activity.category="10071001";
    }
    if(position==19) {
      activity.category="10091001";
    }
    if(position==20) {
      activity.category="1009";
    }
    if(position==21) {
      activity.category="10111001";
    }
    if(position==22) {
      activity.category="10111002";
    }
    if(position==23) {
      activity.category="10041003";
    }
    if(position==24) {
      activity.category="10041005";
    }
    if(position==25) {
      activity.category="1013";
    }
    // Going back to page 1 makes the new category start from its first page rather than from the
    // page reached earlier.
    activity.pageIndex = 1;
    activity.loadGoods(activity.pageIndex, activity.category, activity.sortType,activity.sortOrder);//分类请求接口
    activity.classPopup.dismiss();
    // Clearing the reference makes the next dropdown tap build a fresh popup.
    activity.classPopup=null;

  }
}
