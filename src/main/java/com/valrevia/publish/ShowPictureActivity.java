/*
 * Shows the pictures passed in by the intent as a grid, lets the user delete them or open
 * SelectPictureActivity to add more, and on leaving sends the list back to one of three publishing
 * screens. selectedPicture is shared by the adapter, the delete callback, the title and every exit
 * path. The "CURRENT_ACTIVITY" tag picks the return screen, and the same three-way routing is
 * repeated for the top-bar back button, selectPicture and the back key.
 */
package com.valrevia.publish;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.valrevia.R;
import com.valrevia.adapter.ShowPictureAdapter;
import com.valrevia.utils.ConstantValues;
import com.valrevia.utils.ExitApplication;
import com.valrevia.view.TopBarView;
import com.leo.base.activity.LActivity;

import java.util.ArrayList;

/**
 *          图片选择显示界面
 */
public class ShowPictureActivity extends LActivity {
	private GridView gridview;
	private ShowPictureAdapter adapter;
	/**
	 * Replaced in onLCreate by the list from the intent, which is the one that gets edited.
	 */
	private ArrayList<String> selectedPicture = new ArrayList<String>();
	private TopBarView topBarView;
	private String getPreviousActivity;
	private final static int REQUEST_PICK = 0;
	@Override
	protected void onLCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_show_picture);
		ExitApplication.addActivity(this);
		
		//获取传过来的已经选中的图片集合
		selectedPicture = (ArrayList<String>) getIntent().getSerializableExtra(ConstantValues.INTENT_SELECTED_PICTURE);
				//区分当前的activity是属于哪一个文件
		getPreviousActivity = getIntent().getStringExtra("CURRENT_ACTIVITY");
		
		// Both init methods look up views, so they must follow setContentView, and initTopBar
		// reads selectedPicture, so the intent extra has to be read first.
		initView();
		initTopBar();
		// The adapter is built over this list and is handed the list again through
		// setSelectedPicture after each removal.
		adapter = new ShowPictureAdapter(this, selectedPicture);
		gridview.setAdapter(adapter);
		
		gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				//点击gridItem的时候，进入图片选择的界面
				if (selectedPicture.size() == position) {
					// Only a tap at the position equal to the list size opens the picker: with 3
					// pictures at indexes 0 to 2, position 3 opens it and other taps do nothing
					// here. The list and the caller tag go along with it.
					Intent intent = new Intent(ShowPictureActivity.this,SelectPictureActivity.class);
					intent.putExtra("CURRENT_ACTIVITY", getPreviousActivity);
					intent.putExtra("select", selectedPicture);
					startActivity(intent);
				}
			}
		});
		adapter.SetOnDelImageListener(new ShowPictureAdapter.OnDelImageListener() {
			@Override
			public void onDelImage(int positon) {
				// Removes by index, so deleting position 1 of 3 pictures leaves 2, after which the
				// grid is refreshed and the title reads 2张.
				selectedPicture.remove(positon);
				adapter.setSelectedPicture(selectedPicture);
				topBarView.setTitle(selectedPicture.size()+"张");
			}
		});
	
	}
	private void initView() {
		gridview = (GridView) findViewById(R.id.noScrollgridview);
		gridview.setSelector(new ColorDrawable(Color.TRANSPARENT));
	}
	
	private void initTopBar() {
		topBarView = (TopBarView) findViewById(R.id.topbar);
		topBarView.setActivity(this);
		topBarView.setTitle(selectedPicture.size()+"张");
		topBarView.mTopBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The tag ShowPictureActivity leads to ParkMsgActivity; each branch starts its
				// target with FLAG_ACTIVITY_CLEAR_TOP and sends the list as "show". A tag that
				// matches none of the three starts nothing.
				if(getPreviousActivity.equals("ShowPictureActivity")){
					Intent intent = new Intent(ShowPictureActivity.this,ParkMsgActivity.class);
					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					intent.putExtra("show", selectedPicture);
					startActivity(intent);
				}else if(getPreviousActivity.equals("CompanyMsgActivity")){
					Intent intent = new Intent(ShowPictureActivity.this,CompanyMsgActivity.class);
					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					intent.putExtra("show", selectedPicture);
					startActivity(intent);	
				}else if(getPreviousActivity.equals("CompanyJoinActivity")){
					Intent intent = new Intent(ShowPictureActivity.this,CompanyJoinActivity.class);
					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					intent.putExtra("show", selectedPicture);
					startActivity(intent);
				}
			}
		});
	}

	public void selectPicture(View v) {
		if(getPreviousActivity.equals("ShowPictureActivity")){
			Intent intent = new Intent(ShowPictureActivity.this,ParkMsgActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.putExtra("show", selectedPicture);
			startActivity(intent);
		}else if(getPreviousActivity.equals("CompanyMsgActivity")){
			Intent intent = new Intent(ShowPictureActivity.this,CompanyMsgActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.putExtra("show", selectedPicture);
			startActivity(intent);	
		}else if(getPreviousActivity.equals("CompanyJoinActivity")){
			Intent intent = new Intent(ShowPictureActivity.this,CompanyJoinActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.putExtra("show", selectedPicture);
			startActivity(intent);
		}
		
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first back-key event acts; repeats from a held key are ignored so the target
		// screen is not started again and again.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			if(getPreviousActivity.equals("ShowPictureActivity")){
				Intent intent = new Intent(ShowPictureActivity.this,ParkMsgActivity.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent.putExtra("show", selectedPicture);
				startActivity(intent);
			}else if(getPreviousActivity.equals("CompanyMsgActivity")){
				Intent intent = new Intent(ShowPictureActivity.this,CompanyMsgActivity.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent.putExtra("show", selectedPicture);
				startActivity(intent);	
			}else if(getPreviousActivity.equals("CompanyJoinActivity")){
				Intent intent = new Intent(ShowPictureActivity.this,CompanyJoinActivity.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent.putExtra("show", selectedPicture);
				startActivity(intent);
			}
		}
		// Returns false for every key, including a handled back key, so the event is reported as
		// not consumed here.
		return false;
			
	}

	
}
