/*
 * Two-button alert dialog with an optional title, built from a layout when the dialog is created
 * and sized to 80% of the screen width. The constructor only stores the texts, and onCreate calls
 * initViews to fill the views. Both buttons share one click path that calls the AlertViewListener
 * given to setButtonListener.
 */
package com.oblatec.tsnet.widget.alert;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.oblatec.tsnet.R;

public class AlertViewDialog extends Dialog {

	private Context context;
	private String title, message, leftText, rightText;
	private AlertViewListener listener;

	public interface AlertViewListener {
		void onLeftClick();
		void onRightClick();
	}

	public AlertViewDialog(Context context, String title, String message,
			String leftText, String rightText) {
		super(context, R.style.UIAlertViewStyle);
		this.context = context;
		this.title = title;
		this.message = message;
		this.leftText = leftText;
		this.rightText = rightText;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initViews();
	}

	/**
	 * 初始化View
	 */
	public void initViews() {
		View view = LayoutInflater.from(context).inflate(
				R.layout.ui_alert_view, null);
		setContentView(view);
		
		TextView tvMsg = (TextView) view.findViewById(R.id.tvMessage);
		TextView tvBtnLeft = (TextView) view.findViewById(R.id.tvBtnLeft);
		TextView tvBtnRight = (TextView) view.findViewById(R.id.tvBtnRight);
		TextView tvTitle = (TextView) view.findViewById(R.id.tvTitle);

		// Only an empty string hides the title; any other value, null included, is passed to
		// setText.
		if ("".equals(title)) {
			tvTitle.setVisibility(View.GONE);
		}else {
			tvTitle.setText(title);
		}
		
		tvMsg.setText(message);
		tvBtnLeft.setText(leftText);
		tvBtnRight.setText(rightText);
		
		// setButtonListener must be called before either button is tapped, because onClick calls
		// the stored listener directly.
		tvBtnLeft.setOnClickListener(new ButtonClickListener());
		tvBtnRight.setOnClickListener(new ButtonClickListener());
		
		Window dialogWindow = getWindow();
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        DisplayMetrics d = context.getResources().getDisplayMetrics();
        // A display 1080 pixels wide gives a dialog 864 pixels wide; the height is left as the
        // window already has it.
        lp.width = (int) (d.widthPixels * 0.8);
        dialogWindow.setAttributes(lp);
	}

	/**
	 * 设置按钮点击监听
	 */
	public void setButtonListener(AlertViewListener listener) {
		this.listener = listener;
	}
	
	// 监听回调
	private class ButtonClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			// The view id picks the callback: the left button calls onLeftClick and the right one
			// onRightClick.
			switch (v.getId()) {
			case R.id.tvBtnLeft:
				listener.onLeftClick();
				break;

			case R.id.tvBtnRight:
				listener.onRightClick();
				break;

			}
		}
	}
}
