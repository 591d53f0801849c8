/*
 * Toggles a fan row between showing and editing its remark, using adapter.remarkClickCount, which
 * all rows share. An odd count makes the EditText focusable, caps it at 9 characters, clears it
 * and hides the bracketed name. An even count locks the field again. If nothing was typed it
 * restores the earlier remark or user name; otherwise it sends the typed text through
 * adapter.updateRemark. The count goes back to 0 after each save.
 */
package com.oblatec.tsnet.adapter;

import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

class RemarkClickListener  implements View.OnClickListener {
final FansAdapter  adapter;
final String  finalSubstring;
final int  position;
final EditText  remarkTx;
final TextView  change;
final TextView  fanstwo;

    RemarkClickListener(FansAdapter l,TextView c,TextView h,EditText e,int p,String s){
        super();
        this.adapter=l;
        this.change=c;
        this.fanstwo=h;
        this.remarkTx=e;
        this.position=p;
        this.finalSubstring=s;

    }

    @Override
    public void onClick(View arg0) {
                adapter.remarkClickCount += 1;
                // The counter is shared and reset on save, so it runs 1 for edit, 2 for save, then
                // back to 0. A tap on another row while one is editing counts as that other row's
                // save.
                if (adapter.remarkClickCount % 2 == 0) {
                    this.change.setText("");
                    this.fanstwo.setVisibility(View.VISIBLE);
                    remarkTx.setHint("");
                    String fensId= null;

                        // Empty input acts as a cancel: no request is sent, and the text is
                        // rebuilt the same way getView builds it.
                        if(remarkTx.getText().toString().length()<1){
                        if(adapter.fansList.get(position).getRemark()!=null && !adapter.fansList.get(position).getRemark().equals("")) {

                            this.fanstwo.setText("(" + this.finalSubstring + ")");
                            remarkTx.setText(adapter.fansList.get(position).getRemark());
                        }else {
                            this.remarkTx.setText("" + adapter.fansList.get(position).getUserName());
                        }
                        }else{


                    // The fan's OID is sent as fensId. fansList is not changed here, so getView
                    // still reads the earlier remark on the next bind.
                    fensId = adapter.fansList.get(position).getOID();

                    adapter.updateRemark(fensId, this.remarkTx.getText().toString());
                    this.remarkTx.setText(this.remarkTx.getText().toString());
                    this.fanstwo.setText("(" + this.finalSubstring + ")");

                    }
                    remarkTx.setFocusable(false);
                    remarkTx.setFocusableInTouchMode(false);

                    adapter.remarkClickCount = 0;
                } else {
                    this.change.setText("");
                    remarkTx.setFocusable(true);
                    remarkTx.setFocusableInTouchMode(true);
                    // Input is capped at 9 characters while editing, and the filter stays on the
                    // field after saving.
                    remarkTx.setFilters(new InputFilter[]{new InputFilter.LengthFilter(9)});
                    remarkTx.setHint("");
                    remarkTx.setText("");
                    remarkTx.requestFocus();
                    fanstwo.setVisibility(View.GONE);
                }
    }
}
