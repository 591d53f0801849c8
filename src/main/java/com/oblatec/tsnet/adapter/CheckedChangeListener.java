/*
 * Keeps a FansAdapter's selection tally in step with one row's checkbox. Checking adds one to
 * selectedCount and appends the row's login name plus a comma to selectedLoginNames. Unchecking
 * subtracts one and strips that name again through FansAdapter.removeMatches. getView builds one
 * listener per row, holding the adapter and the row position.
 */
package com.oblatec.tsnet.adapter;

import android.widget.CompoundButton;

class CheckedChangeListener  implements CompoundButton.OnCheckedChangeListener{
    final FansAdapter  adapter;
    final int  position;

        CheckedChangeListener(FansAdapter a,int p){
            super();
            this.adapter=a;
            this.position=p;

        }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (b == true) {
                    adapter.selectedCount++;
                    adapter.selectedLoginNames = adapter.selectedLoginNames
                            + (adapter.fansList.get(position).getLoginName().toString() + ",");
                } else {
                    adapter.selectedCount--;
                    // removeMatches treats the name plus comma as a regular expression and deletes
                    // every match, e.g. "a,b,a," less "a," gives "b,".
                    adapter.selectedLoginNames = FansAdapter
                            .removeMatches(
                                    adapter.selectedLoginNames,
                                    adapter.fansList.get(position)
                                            .getLoginName().toString() + ",");
                }
    }
}
