/*
 * Keeps one LoadingDialogView per LoadingDialog, created on the first show and reused after that.
 * Every show overload ends in the three-argument form, which skips a finishing activity. dismiss
 * skips a destroyed activity, or a finishing one below API 17. The dismiss and cancel listeners
 * take effect only on the call that creates the view.
 */
package com.oblatec.tsnet.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.os.Build;

/**
 * A dialog box that shows the Loading Dialog.
 */
public class LoadingDialog {
	private LoadingDialogView dialog;
	private Activity activity;
	
	public LoadingDialog(Activity activity){
		this.activity = activity;
	}

    public void show() {
       show(true);
    }

	/**
	 * 显示
	 * @param cancelable 是否能取消
	 */
	public void show(Boolean cancelable){
		show(null,null,cancelable);
	}
	
	/**
	 * 显示
	 * @param dismiss 关闭监听
	 * @param cancel 取消监听
	 * @param cancelable 是否能取消
	 */
	public void show(DialogInterface.OnDismissListener dismiss,DialogInterface.OnCancelListener cancel,boolean cancelable){
        if(activity.isFinishing()){
            return;
        }
		// On reuse only the cancelable flag is updated; listeners passed now are ignored, and a
		// dialog already showing is left as it is.
		if(dialog == null){
			createDialog(dismiss,cancel,cancelable);
			dialog.show();
		}else{
			if(!dialog.isShowing()){
                dialog.setCanceledOnTouchOutside(cancelable);
			    dialog.show();
            }
		}

	}
	
	/**
	 * 显示
	 * @param dismiss 关闭监听
	 * @param cancel 取消监听
	 */
	public void show(DialogInterface.OnDismissListener dismiss,DialogInterface.OnCancelListener cancel){
		show(dismiss,cancel,true);
	}
	
	/**
	 * 取消对话框
	 */
	@SuppressLint("NewApi")
	public void dismiss(){
        boolean canShow;
        if(Build.VERSION.SDK_INT >= 17){
            /** Activity.isDestroyed 需要 API 17 */
            canShow = !activity.isDestroyed();
        }else{
            // Below API 17 isFinishing is the available check.
            canShow = !activity.isFinishing();
        }
		if(canShow){
			if(dialog !=null){
				dialog.dismiss();
				// Setting true here also makes the view cancelable, because of LoadingDialogView's
				// override, so it stays cancelable until the next show sets the flag.
				dialog.setCanceledOnTouchOutside(true);
			}
		}
	}
	
	private void createDialog(DialogInterface.OnDismissListener dismiss,DialogInterface.OnCancelListener cancel,boolean cancelable){
		dialog = new LoadingDialogView(activity);
		dialog.setCanceledOnTouchOutside(cancelable);
		if(dismiss != null)dialog.setOnDismissListener(dismiss);
		if(cancel != null)dialog.setOnCancelListener(cancel);
	}
}
