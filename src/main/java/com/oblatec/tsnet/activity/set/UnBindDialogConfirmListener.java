/*
 * Confirm callback for the unbind dialog. It keeps the row position and login name fixed when the
 * dialog was built, asks UnBindListActivity to unbind that account, then dismisses the dialog held
 * inside MyDialog.
 */
package com.oblatec.tsnet.activity.set;

import com.oblatec.icqcore.widget.dialog.MyDialog;

class UnBindDialogConfirmListener implements com.oblatec.icqcore.widget.dialog.MyDialog.MyDialogOnClick
{
    final MyDialog dialog;
    final UnBindListActivity activity;
    final String name;
    final int position;

    UnBindDialogConfirmListener(UnBindListActivity unbindlistactivity_, int i, String s, MyDialog mydialog)
    {
        activity = unbindlistactivity_;
        position = i;
        name = s;
        dialog = mydialog;
    }
    @Override
    public void confirm(String s)
    {
        activity.unbind(position, name);
        activity.unbind(position, name);
        dialog.dialog.dismiss();
    }
}
