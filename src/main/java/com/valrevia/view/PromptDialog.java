/*
 * Shows a prompt dialog with one message, where the caller picks the layout, the text view and the
 * gravity; every variant builds it through showDialog, where cancel always just dismisses. The
 * variants differ only in what confirm does: nothing until the caller sets a listener on
 * btnConfirm, exiting the app, or clearing an EditText. The dialog and its confirm button live in
 * static fields, so they always refer to the dialog shown last, and any listener must be set after
 * showDialog has run.
 */
package com.valrevia.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.valrevia.R;
import com.valrevia.utils.ExitApplication;

/**
 * 提示对话框。布局(如R.layout.dialog_tips_mid)含提示文字(tvId)和R.id.btnConfirm、R.id.btnCancle;
 * 取消关闭对话框。最后一个int参数调用者都传0, 未用。
 */
public class PromptDialog {
	/** 当前对话框的确定按钮 */
	public static Button btnConfirm;
	/** 当前对话框 */
	public static Dialog tipsDialog;

	/**
	 * 确定的监听由调用者设置(PromptDialog.btnConfirm)
	 */
	public static void setDialog(Context context, String msg, int gravity, int layoutId, int tvId, int flag) {
		// Confirm has no listener here, so a tap on it does nothing until the caller sets one on
		// btnConfirm.
		showDialog(context, msg, gravity, layoutId, tvId);
	}

	/**
	 * 退出程序: 确定关闭所有activity。传入的按钮即对话框的确定/取消, 取自布局。
	 */
	public static void setDialog(Context context, String msg, int gravity, Button confirm, Button cancle,
			int layoutId, int tvId, int flag) {
		showDialog(context, msg, gravity, layoutId, tvId);
		// This must follow showDialog, because that call replaces btnConfirm with the new dialog's
		// button.
		btnConfirm.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				tipsDialog.dismiss();
				ExitApplication.exit();
			}
		});
	}

	/**
	 * 清空输入框: 确定清空editText。传入的按钮即对话框的确定/取消, 取自布局。
	 */
	public static void setDialog(Context context, final EditText editText, String msg, int gravity,
			Button confirm, Button cancle, int layoutId, int tvId, int flag) {
		showDialog(context, msg, gravity, layoutId, tvId);
		btnConfirm.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				editText.setText("");
				tipsDialog.dismiss();
			}
		});
	}

	private static void showDialog(Context context, String msg, int gravity, int layoutId, int tvId) {
		tipsDialog = new Dialog(context, R.style.theme_dialog_alert);
		tipsDialog.setContentView(layoutId);
		TextView tvMsg = (TextView) tipsDialog.findViewById(tvId);
		tvMsg.setText(msg);
		tvMsg.setGravity(gravity);
		btnConfirm = (Button) tipsDialog.findViewById(R.id.btnConfirm);
		Button btnCancle = (Button) tipsDialog.findViewById(R.id.btnCancle);
		btnCancle.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				tipsDialog.dismiss();
			}
		});
		tipsDialog.show();
	}
}
