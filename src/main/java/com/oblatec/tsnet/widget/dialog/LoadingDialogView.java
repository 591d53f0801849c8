/*
 * Dialog that shows the progress layout with the given theme, or R.style.TFXProgressDialog by
 * default; tapping its content dismisses it through DismissClickListener.
 */
package com.oblatec.tsnet.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.oblatec.tsnet.R;

public class LoadingDialogView extends Dialog {
	private Context context;

	public LoadingDialogView(Context context) {
		this(context, R.style.TFXProgressDialog);
	}

	public LoadingDialogView(Context context, int theme) {
        super(context, theme);
        this.context = context;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.progress_dialog_layout, null);
        view.setOnClickListener(new DismissClickListener(this));
        setContentView(view);

        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;
    }

    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        super.setCanceledOnTouchOutside(cancel);
        this.setCancelable(cancel);
    }

}
