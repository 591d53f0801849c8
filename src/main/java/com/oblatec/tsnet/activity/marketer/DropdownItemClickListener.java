/*
 * Marks the tapped row of the home screen's category dropdown as selected and shows that row's
 * text in a toast.
 */
package com.oblatec.tsnet.activity.marketer;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import com.oblatec.tsnet.R;

class DropdownItemClickListener implements AdapterView.OnItemClickListener {
    final MartfangHomeActivity activity;

    DropdownItemClickListener(MartfangHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The adapter highlight and selectedCategory both take the raw list position, so position
        // 0 is the first row.
        activity.classAdapter.setSelectedPosition(position);
        activity.selectedCategory = position;
        // The row layout must contain a TextView with id droptext; if it does not, the getText
        // call below fails on a null reference.
        TextView textView = (TextView) view.findViewById(R.id.droptext);
        Toast.makeText(activity.getApplicationContext(), textView.getText().toString(), Toast.LENGTH_SHORT).show();
    }
}
