/*
 * Returns the chosen province, city and district, along with the district's divide id, to the
 * address screen that opened the picker.
 */
package com.oblatec.tsnet.activity.user;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.oblatec.tsnet.entity.user.LandDivide;

/** 选中区县：返回 "省,市,区" 和区县编码(id)，编辑地址返回1001，新增地址返回1002 */
class DistrictItemClickListener implements AdapterView.OnItemClickListener {
    final ChooseAreaActivity activity;

    DistrictItemClickListener(ChooseAreaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ChooseAreaActivity.selectedDistrict = activity.districtNames.get(position);
        // 区县列表只追加不清空，当前显示的是最后 districtNames.size() 项
        LandDivide divide = activity.districtDivides.get(activity.districtDivides.size() - activity.districtNames.size() + position);
        // An action equal to editActionName picks the edit screen and result code 1001. Any other
        // action, including null, picks the add screen and 1002.
        boolean edit = activity.editActionName.equals(activity.action);
        Intent intent = new Intent(activity, edit ? EditAddressActivity.class : AddNewAddressActivity.class);
        intent.putExtra("address", ChooseAreaActivity.selectedProvince + "," + ChooseAreaActivity.selectedCity + ","
                + ChooseAreaActivity.selectedDistrict);
        intent.putExtra("id", divide.getID());
        // The intent's class only names the caller; it is returned through setResult, not started
        // here.
        activity.setResult(edit ? 1001 : 1002, intent);
        activity.finish();
    }
}
