/* Stand-in for the com.wheelview picker library's dialog (not served by any registry): a small
 * working replacement written for this project from the app's calls. */
package com.wheelview;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valrevia.R;

/**
 * A dialog of a title, a given view and two buttons (built in code):
 * new MyAlertDialog(context).builder().setTitle(..).setView(..).setNegativeButton(..)
 * .setPositiveButton(..).show(). A button runs its listener, then closes the dialog; a button
 * not set is not shown.
 */
public class MyAlertDialog {

	private final Context context;
	private Dialog dialog;
	private TextView txtTitle;
	private FrameLayout layoutView;
	private Button btnNeg, btnPos;

	public MyAlertDialog(Context context) {
		this.context = context;
	}

	public MyAlertDialog builder() {
		LinearLayout root = new LinearLayout(context);
		root.setOrientation(LinearLayout.VERTICAL);
		txtTitle = new TextView(context);
		txtTitle.setGravity(Gravity.CENTER);
		txtTitle.setTextSize(18);
		txtTitle.setPadding(0, 20, 0, 20);
		root.addView(txtTitle);
		layoutView = new FrameLayout(context);
		root.addView(layoutView);
		LinearLayout buttons = new LinearLayout(context);
		btnNeg = new Button(context);
		btnPos = new Button(context);
		buttons.addView(btnNeg, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
		buttons.addView(btnPos, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
		btnNeg.setVisibility(View.GONE);
		btnPos.setVisibility(View.GONE);
		root.addView(buttons);
		dialog = new Dialog(context, R.style.AlertDialogStyle);
		dialog.setContentView(root);
		return this;
	}

	public MyAlertDialog setTitle(String title) {
		txtTitle.setText(title);
		return this;
	}

	public MyAlertDialog setView(View view) {
		layoutView.addView(view);
		return this;
	}

	public MyAlertDialog setNegativeButton(String text, View.OnClickListener listener) {
		return setButton(btnNeg, text, listener);
	}

	public MyAlertDialog setPositiveButton(String text, View.OnClickListener listener) {
		return setButton(btnPos, text, listener);
	}

	private MyAlertDialog setButton(Button button, String text, final View.OnClickListener listener) {
		button.setText(text);
		button.setVisibility(View.VISIBLE);
		button.setOnClickListener(new View.OnClickListener() {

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
