/*
 * Builds and shows the phone confirmation dialog through one chain of calls. builder() must come
 * first, because it creates the dialog and finds the views that the setters and show() use. A tap
 * on the only button runs the caller's listener, then dismisses.
 */
package com.valrevia.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.valrevia.R;

/**
 * 注册时确认手机号的对话框 (R.layout.reg_alertdialog)。
 * new RegAlertDialog(context).builder().setTitle(..).setMsg(..).setPhone(..).setNegativeButton(..).show()
 */
public class RegAlertDialog {
	private Context context;
	private Dialog dialog;
	private TextView txtTitle;
	private TextView txtMsg;
	private TextView txtPhone;
	private Button btnNeg;

	public RegAlertDialog(Context context) {
		this.context = context;
	}

	public RegAlertDialog builder() {
		// Each call makes a new Dialog, so calling builder() again leaves the earlier dialog and
		// its views behind.
		dialog = new Dialog(context, R.style.AlertDialogStyle);
		dialog.setContentView(R.layout.reg_alertdialog);
		txtTitle = (TextView) dialog.findViewById(R.id.txt_title);
		txtMsg = (TextView) dialog.findViewById(R.id.txt_msg);
		txtPhone = (TextView) dialog.findViewById(R.id.txt_phone);
		btnNeg = (Button) dialog.findViewById(R.id.btn_neg);
		return this;
	}

	public RegAlertDialog setTitle(String title) {
		txtTitle.setText(title);
		return this;
	}

	public RegAlertDialog setMsg(String msg) {
		txtMsg.setText(msg);
		return this;
	}

	public RegAlertDialog setPhone(String phone) {
		txtPhone.setText(phone);
		return this;
	}

	/**
	 * 按钮: 点击先执行listener, 再关闭对话框
	 */
	public RegAlertDialog setNegativeButton(String text, final View.OnClickListener listener) {
		btnNeg.setText(text);
		// The listener is called without a null check, so callers must pass one.
		btnNeg.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				listener.onClick(v);
				dialog.dismiss();
			}
		});
		return this;
	}

	public void show() {
		dialog.show();
	}
}
