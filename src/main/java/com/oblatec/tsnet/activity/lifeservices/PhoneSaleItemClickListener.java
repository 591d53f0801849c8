/*
 * Handles a tap on a price in the sale grid. It marks position i as selected and invalidates
 * saleAdapter to redraw it, then takes that PhonePrice's mrPayPrice as the new total (29.5f
 * becomes "29.5") along with its standardId. Finally it clears the fudou amount, so any earlier
 * deduction is dropped.
 */
package com.oblatec.tsnet.activity.lifeservices;

import android.view.View;
import android.widget.AdapterView;

import com.oblatec.tsnet.entity.lifeservice.PhonePrice;

class PhoneSaleItemClickListener implements AdapterView.OnItemClickListener {
        final PrepaidActivity activity;

        PhoneSaleItemClickListener(PrepaidActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            this.activity.saleAdapter.setSelectedPosition(i);
            this.activity.saleAdapter.notifyDataSetInvalidated();
            float f = ((PhonePrice) this.activity.phonePrices.get(i)).getMrPayPrice();
            this.activity.totalPriceText = "" + f;
            this.activity.tvTotalSale.setText(this.activity.totalPriceText);
            this.activity.standardId = ((PhonePrice) this.activity.phonePrices.get(i)).getStandardId();
            this.activity.fudouint.setText("");
        }
    }
