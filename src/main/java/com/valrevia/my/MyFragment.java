/*
 * Builds the "My" tab, which shows the user's phone, nickname, head image, and the publish and
 * interest counts, all read from preferences. The inflated view is cached and detached from any
 * old parent, so later calls to onCreateView reuse it. Tapping a row opens message settings for a
 * result, the publish list or the interest list, or shows an exit prompt. On RESULT_OK from
 * message settings, the nickname and head image are reloaded from preferences. On every resume,
 * both counts are reread, which picks up the interest count that InterestActivity saves when it
 * closes.
 */
package com.valrevia.my;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valrevia.R;
import com.valrevia.utils.ConstantValues;
import com.valrevia.utils.ExitApplication;
import com.valrevia.utils.HelperUtil;
import com.valrevia.utils.ImageUtil;
import com.valrevia.utils.PreferencesUtils;
import com.valrevia.view.PromptDialog;
import com.valrevia.view.TopBarView;
import com.leo.base.activity.fragment.LFragment;
import com.leo.base.util.L;

import java.io.File;

public class MyFragment extends LFragment implements View.OnClickListener{

	/**
	 * Inflated only on the first call to onCreateView and reused after that.
	 */
	private View parentView;
	private RelativeLayout setMessage, rePublish, reLike,reEvaluation,reAboutUs,reExit;
	private ImageView imageview;
	private TextView tvNickName,tvPhone,tvPublishNum,tvInterestNum;
	/**
	 * Passed to MyMsgSetActivity as the "phone" extra.
	 */
	private String phoneStr="";
	/**
	 * Filled by setHeadImage and replaced in onActivityResult. It is sent as an extra and serves
	 * as the fallback path when preferences hold none.
	 */
	private String imagePath="";
	
	/**
	 * Request code for MyMsgSetActivity, which onActivityResult matches.
	 */
	public static final int REQUSET = 1;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		if (parentView == null) {
			parentView = inflater.inflate(R.layout.fragment_my, container, false);
		}
		// 缓存的parentView需要判断是否已经被加过parent，如果有parent需要从parent删除。
		if (parentView.getParent() instanceof ViewGroup) {
			((ViewGroup) parentView.getParent()).removeView(parentView);
		}
		
		// The host activity is registered again each time the view is created.
		ExitApplication.addActivity(getActivity());
		
		initTopBar();
		// initView must come before initEvent and setHeadImage, because both of them use the views
		// it looks up.
		initView();
		
		initEvent();
		setHeadImage();
		return parentView;
	}
	
	/**
	 * 单独设置头像信息
	 */
	private void setHeadImage(){
		imagePath = PreferencesUtils.getString(getActivity(), "imagePath");
		try{
			// An empty stored path leaves the default head drawable as the background.
			if(!TextUtils.isEmpty(imagePath)){
				// The directory is made first so that createNewFile below has a folder to write
				// into.
				HelperUtil.makeRootDirectory(ConstantValues.FilePath);
				File file =new File(imagePath);
				// A missing image file is created empty, so Uri.fromFile always points at an
				// existing file.
				if(!file.exists()){
					file.createNewFile();
				}
				//将图片转换成bitmap
				Uri photoUri = Uri.fromFile(file);
				Bitmap bitmap=ImageUtil.decodeUriAsBitmap(photoUri,getActivity());
				imageview.setImageBitmap(bitmap);
			}else{
				imageview.setBackgroundResource(R.drawable.head_img);
			}
		}catch(Exception e){
			e.printStackTrace();
		}
		
	}
	
	/**
	 * 初始化点击事件
	 */
	private void initEvent() {
		setMessage.setOnClickListener(this);
		rePublish.setOnClickListener(this);
		reLike.setOnClickListener(this);
		reEvaluation.setOnClickListener(this);
		reAboutUs.setOnClickListener(this);
		reExit.setOnClickListener(this);
	}
	
	/**
	 * 初始化控件
	 */
	private void initView() {
		setMessage =(RelativeLayout) parentView.findViewById(R.id.re_my_message);
		rePublish =(RelativeLayout) parentView.findViewById(R.id.my_relayout_publishnum);
		reLike =(RelativeLayout) parentView.findViewById(R.id.my_relayout_likenum);
		reEvaluation =(RelativeLayout) parentView.findViewById(R.id.my_relayout_evaluation);
		reAboutUs =(RelativeLayout) parentView.findViewById(R.id.my_relayout_about);
		reExit =(RelativeLayout) parentView.findViewById(R.id.my_relayout_exit);
	
		imageview=(ImageView) parentView.findViewById(R.id.my_headimg);
		tvNickName=(TextView) parentView.findViewById(R.id.my_nickname);
		tvPhone=(TextView) parentView.findViewById(R.id.my_phone);
		tvPublishNum=(TextView) parentView.findViewById(R.id.my_publishnum);
		tvInterestNum=(TextView) parentView.findViewById(R.id.my_likenum);
		
		initTvData();
	}
	
	private void initTvData() {
		tvPhone.setText(PreferencesUtils.getString(getActivity(), "phone"));
		// When a key is missing, the nickname placeholder or "0" is shown instead.
		tvNickName.setText(PreferencesUtils.getString(getActivity(), "userName", "昵称"));
		tvPublishNum.setText(PreferencesUtils.getString(getActivity(),"publish", "0"));
		tvInterestNum.setText(PreferencesUtils.getString(getActivity(), "interest", "0"));
	}
	
	/**
	 * 初始化头布局
	 */
	private void initTopBar() {
		TopBarView topBarView=(TopBarView) parentView.findViewById(R.id.topbar);
		// The back icon is hidden because this fragment is a top-level tab.
		topBarView.hiddenBackicon();
		topBarView.setTitle(getResources().getString(R.string.top_my));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.re_my_message:
			Intent intent = new Intent(getActivity(),MyMsgSetActivity.class);
			intent.putExtra("phone", phoneStr);
			intent.putExtra("imagePath", imagePath);
			// REQUSET lets onActivityResult pick out this screen's reply.
			startActivityForResult(intent, REQUSET);
			break;
		case R.id.my_relayout_publishnum:
			//发布
			startActivity(new Intent(getActivity(),MyPublishActivity.class));
			break;
		case R.id.my_relayout_likenum:
			//感兴趣
			startActivity(new Intent(getActivity(),InterestActivity.class));
			break;
		case R.id.my_relayout_exit:
			Button midConfirm = null;
			Button midCancle = null;
			PromptDialog.setDialog(getActivity(), "确定退出程序吗?", Gravity.CENTER, midConfirm, midCancle, R.layout.dialog_tips_mid,R.id.tvId, 0);
			break;

		default:
			break;
		}
	}
	
	// 当获取到值后所有要做的操作都要在这里操作
		@Override
		public void onActivityResult(int requestCode, int resultCode, Intent data) {
			super.onActivityResult(requestCode, resultCode, data);
			switch (requestCode) {
			case REQUSET:
				if(resultCode==Activity.RESULT_OK){
					// The new values are read from preferences, not from the returned Intent.
					String getimagePath = PreferencesUtils.getString(getActivity(), "imagePath");
					// The fallback here is a single space, unlike the placeholder that initTvData
					// uses.
					String userNameStr = PreferencesUtils.getString(getActivity(), "userName", " ");
					tvNickName.setText(userNameStr);
					try {
						// A non-null new path is decoded and then cached in imagePath, so the next
						// visit to message settings receives it.
						if(getimagePath!=null){
							File file =new File(getimagePath);
							if(!file.exists()){
								file.createNewFile();
							}
							//将图片转换成bitmap
							Uri photoUri = Uri.fromFile(file);
							Bitmap bitmap=ImageUtil.decodeUriAsBitmap(photoUri,getActivity());
							imageview.setImageBitmap(bitmap);
							imagePath=getimagePath;	
						}else{
							// With no stored path, the previously cached imagePath is decoded
							// again.
							File file =new File(imagePath);
							if(!file.exists()){
								file.createNewFile();
							}
							//将图片转换成bitmap
							Uri photoUri = Uri.fromFile(file);
							Bitmap bitmap=ImageUtil.decodeUriAsBitmap(photoUri,getActivity());
							imageview.setImageBitmap(bitmap);
						}
						
						
					} catch (Exception e) {
						e.printStackTrace();
					}
					
				}
				break;
			default:
				break;

			}
		}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}
	
	@Override
	public void onResume() {
		super.onResume();
		L.i("MyFragment", "onResume");
		
		// Reread on every resume; for example, closing InterestActivity with two items shows "2"
		// here.
		tvPublishNum.setText(PreferencesUtils.getString(getActivity(),"publish", "0"));
		tvInterestNum.setText(PreferencesUtils.getString(getActivity(), "interest", "0"));
	}
	
	
}
