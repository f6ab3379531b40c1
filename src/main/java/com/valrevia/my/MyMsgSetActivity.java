/*
 * Lets the user view and edit their profile: nickname and signature come from preferences and are
 * changed in separate screens opened for a result. The head image is taken with the camera or
 * picked from the gallery, cropped to a 160-pixel square, saved as a preference path and uploaded
 * as Base64 PNG. onActivityResult is the hub: gallery and camera results feed startPhotoZoom, and
 * its crop result is decoded, shown, stored and passed to upload. photoUri is shared state across
 * these steps, set by photo and then overwritten by startPhotoZoom, so the crop output file is the
 * one read back. Leaving returns the stored image path to the caller.
 */
package com.valrevia.my;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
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
import com.valrevia.view.TopBarView;
import com.leo.base.activity.LActivity;
import com.leo.base.util.L;
import com.leo.base.util.T;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.io.ByteArrayOutputStream;
import java.io.File;

public class MyMsgSetActivity extends LActivity implements View.OnClickListener {
	private RelativeLayout nickNameLayout, signatureLayout, headImgLayout;
	private ImageView imageView;
	private Uri photoUri; // 调用相册或者拍照的缓存图片路径
	private Dialog dialog;
	ProgressDialog pd;
	// dialog代码
	private Button btnCancelDialog, btnPhotoDialog, btnGalleryDialog; 
	// intent需要传值的String
	private String signatureStr, nickNameStr, imagePathStr;
	/**
	 * Request codes given to startActivityForResult and matched in the one switch in
	 * onActivityResult, so they must stay distinct from each other.
	 */
	private final int PIC_FROM_CAMERA = 1, 
			PIC_FROM_LOCALPHOTO = 0, 
			PHOTO_REQUEST_CUT = 3, 
			NICK_NAME_CODE = 4,
			SET_SIGNATURE_CODE = 5;
	private TextView tvSignature, tvUserName;

	@Override
	protected void onLCreate(Bundle savedInstanceState) {

		setContentView(R.layout.fragment_my_msgset);
		ExitApplication.addActivity(this);
		initTopBar();
		initView();
		initEvent();
		setHeadImage();
	}

	private void initTopBar() {
		TopBarView topBarView = (TopBarView) findViewById(R.id.topbar);
		topBarView.setActivity(this);
		topBarView.setTitle("个人信息设置");
		topBarView.mTopBack.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.putExtra("imagePathStr", imagePathStr);
				setResult(RESULT_OK, intent);
				finish();
			}
		});

	}

	private void initView() {
		nickNameLayout = (RelativeLayout) findViewById(R.id.re_msg_nickname);
		signatureLayout = (RelativeLayout) findViewById(R.id.re_msg_signature);
		headImgLayout = (RelativeLayout) findViewById(R.id.re_msg_headimg);
		imageView = (ImageView) findViewById(R.id.my_headimg);
		tvSignature = (TextView) findViewById(R.id.tv_signature);
		tvUserName = (TextView) findViewById(R.id.tv_username);
		// A missing or empty stored value shows the placeholder text; the signature below follows
		// the same rule.
		if (TextUtils.isEmpty(PreferencesUtils.getString(this, "userName"))) {
			tvUserName.setText("未填写");
		} else {
			tvUserName
					.setText(PreferencesUtils.getString(this, "userName", "未填写"));
		}

		if (TextUtils.isEmpty(PreferencesUtils.getString(this, "signature"))) {
			tvSignature.setText("未填写");
		} else {
			tvSignature.setText(PreferencesUtils.getString(this, "signature",
					"未填写"));
		}

	}

	private void initEvent() {
		nickNameLayout.setOnClickListener(this);
		signatureLayout.setOnClickListener(this);
		headImgLayout.setOnClickListener(this);
	}

	/**
	 * Reads the saved head image path into the field that both back paths return to the caller.
	 * With no path, the bundled drawable is used. If the file is gone, an empty file is created
	 * before decoding. Any exception is only printed, which leaves the view unchanged.
	 */
	private void setHeadImage() {
		imagePathStr = PreferencesUtils.getString(this, "imagePath");
		try {
			if (!TextUtils.isEmpty(imagePathStr)) {
				File file = new File(imagePathStr);
				if (!file.exists()) {
					file.createNewFile();
				}
				Uri photoUri = Uri.fromFile(file);
				Bitmap bitmap = ImageUtil.decodeUriAsBitmap(photoUri, this);
				imageView.setImageBitmap(bitmap);
			} else {
				imageView.setBackgroundResource(R.drawable.head_img);
			}

		} catch (Exception e) {
			e.printStackTrace();

		}

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// This switch serves both the page rows and the dialog buttons, because showDialog
		// registers this activity as their listener.
		case R.id.re_msg_headimg:
			showDialog();
			break;
		case R.id.re_msg_nickname:
			Intent intent = new Intent(this, NickSetActivity.class);
			startActivityForResult(intent, NICK_NAME_CODE);
			break;
		case R.id.re_msg_signature:
			Intent signatureIntent = new Intent(this, SignatureActivity.class);
			startActivityForResult(signatureIntent, SET_SIGNATURE_CODE);
			break;
		case R.id.dialog_photo:
			photo();
			// The dialog is dismissed after the camera or gallery intent is started; its result
			// arrives later in onActivityResult.
			dialog.dismiss();
			break;
		case R.id.dialog_gallery:
			gallery();
			dialog.dismiss();
			break;
		case R.id.dialog_cancel:
			dialog.dismiss();
			break;
		default:
			break;
		}
	}

	// 相册选择图片
	private void gallery() {
		// 激活系统图库，选择一张图片
		Intent intent = new Intent(Intent.ACTION_PICK, null);
		// The chosen image comes back as data.getData() under PIC_FROM_LOCALPHOTO.
		intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
				"image/*");
		startActivityForResult(intent, PIC_FROM_LOCALPHOTO);
	}

	// 拍照获得图片
	private void photo() {
		// The capture goes to a timestamped .jpg under ConstantValues.FilePath. photoUri is kept
		// in the field because with EXTRA_OUTPUT the image is written to that file rather than
		// returned in the result intent.
		photoUri = Uri.fromFile(new File(ConstantValues.FilePath,
				HelperUtil.DateTime() + ".jpg"));
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
		startActivityForResult(intent, PIC_FROM_CAMERA); // 用户点击了从相机获取

	}

	// 弹出dialog，拍照或者从相册选择照片
	private void showDialog() {
		// The view, buttons and dialog are rebuilt on every call, so the dialog field always
		// refers to the most recently shown one.
		View view = getLayoutInflater().inflate(R.layout.photo_choose_dialog,
				null);
		btnCancelDialog = (Button) view.findViewById(R.id.dialog_cancel);
		btnPhotoDialog = (Button) view.findViewById(R.id.dialog_photo);
		btnGalleryDialog = (Button) view.findViewById(R.id.dialog_gallery);
		btnCancelDialog.setOnClickListener(this);
		btnPhotoDialog.setOnClickListener(this);
		btnGalleryDialog.setOnClickListener(this);
		dialog = new Dialog(this, R.style.transparentFrameWindowStyle);
		dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		Window window = dialog.getWindow();
		// 设置显示动画
		window.setWindowAnimations(R.style.main_menu_animstyle);
		WindowManager.LayoutParams wl = window.getAttributes();
		wl.x = 0;
		// Offsets the window vertically by the full display height, pushing it toward the bottom
		// edge.
		wl.y = getWindowManager().getDefaultDisplay().getHeight();
		// 以下这两句是为了保证按钮可以水平满屏
		wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
		wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;

		// 设置显示位置
		dialog.onWindowAttributesChanged(wl);
		// 设置点击外围解散
		dialog.setCanceledOnTouchOutside(true);
		dialog.show();

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any result other than RESULT_OK is ignored, for example a cancelled pick, capture, crop
		// or edit. photoUri and the views then keep their previous values.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			case PIC_FROM_LOCALPHOTO:
				Uri originalUri = data.getData(); // 得到图片的全路径
				startPhotoZoom(originalUri, 160);
				break;
			case PIC_FROM_CAMERA:
				// photoUri still holds the capture file set in photo(); startPhotoZoom replaces it
				// with the crop target.
				startPhotoZoom(photoUri, 160);
				break;
			case PHOTO_REQUEST_CUT:
				try {
					// Resolves the file that the crop wrote to photoUri, as set in startPhotoZoom.
					// A null path skips display, storage and upload alike.
					String imagePathStr = ImageUtil.getPath(
							MyMsgSetActivity.this, photoUri);
					if (imagePathStr != null) {
						File file = new File(imagePathStr);
						if (!file.exists()) {
							file.createNewFile();
						}
						Uri photoUri = Uri.fromFile(file);
						Bitmap bitmap = ImageUtil.decodeUriAsBitmap(photoUri,
								this);
						imageView.setImageBitmap(bitmap);
						// Persisting the path lets setHeadImage show this image the next time the
						// screen opens.
						PreferencesUtils.putString(this, "imagePath",
								imagePathStr);
						upload(bitmap); // 上传服务器
					}

				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			case NICK_NAME_CODE:// 传过来昵称
				// NickSetActivity returns "nickName" only after the server accepts it. It is
				// stored under "userName" so that initView and the back key read the new value.
				nickNameStr = data.getStringExtra("nickName");
				tvUserName.setText(nickNameStr);
				PreferencesUtils.putString(this, "userName", nickNameStr);
				break;
			case SET_SIGNATURE_CODE: // 传过来签名
				signatureStr = data.getStringExtra("signature");
				// An empty signature is stored as the placeholder text itself, so the preference
				// is never left blank after an edit.
				if (TextUtils.isEmpty(signatureStr)) {
					signatureStr = "未填写";
				}
				tvSignature.setText(signatureStr);
				PreferencesUtils.putString(this, "signature", signatureStr);
				break;
			default:
				break;
			}
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The repeat count check means a held back key finishes only once. The result carries the
		// image path and the stored name, using a single space when no name exists.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			Intent intent = new Intent();
			intent.putExtra("imagePathStr", imagePathStr);
			intent.putExtra("userName",
					PreferencesUtils.getString(this, "userName", " "));
			setResult(RESULT_OK, intent);
			finish();
		}
		return false;

	}

	/**
	 * Shows a non-cancelable progress dialog scaled 0 to 100. It then encodes the bitmap as PNG,
	 * where the quality value of 100 has no effect, turns it into Base64 and posts it with the
	 * stored phone as form fields. Every callback and the catch block dismiss the dialog.
	 */
	public void upload(Bitmap bitmap) {
		pd = new ProgressDialog(this);
		pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		pd.setMessage("正在上传头像");
		pd.setCancelable(false);// 设置进度条是否可以按退回键取消
		pd.setMax(100);
		pd.show();

		try {
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos); // 压缩位图
			// Closing a ByteArrayOutputStream has no effect, so toByteArray still returns the full
			// data.
			baos.close();
			// 将压缩过后的图片转为字符串
			byte[] buffer = baos.toByteArray();
			System.out.println("图片的大小：" + buffer.length);
			// Base64.DEFAULT wraps the output with line breaks, and the server receives the text
			// in that form.
			String photo = Base64.encodeToString(buffer, 0, buffer.length,
					Base64.DEFAULT);

			RequestParams params = new RequestParams(); // 这里使用了RequestParams，可以向params中放参数，在执行url的时候会附带上你放进去的参数
			params.put("image", photo);
			params.put("phone", PreferencesUtils.getString(this, "phone"));
			AsyncHttpClient client = new AsyncHttpClient();
			client.post("http://www.server.example/app/?c=test&a=touxiang",
					params, new AsyncHttpResponseHandler() {
						@Override
						public void onSuccess(int statusCode, String content) {
							pd.dismiss();
							L.i("MyMsgSetActivity", content + "MyMsgSetActivity");
							T.ss(MyMsgSetActivity.this, "图片上传成功");
						}

						@Override
						public void onFailure(Throwable e, String data) {
							pd.dismiss();
							T.ss(MyMsgSetActivity.this, "图片上传失败");
						}

						@Override
						public void onProgress(int bytesWritten, int totalSize) {
							super.onProgress(bytesWritten, totalSize);
							// Converts bytes sent into a percentage using integer math; for
							// example, 5000 of 20000 bytes gives 25.
							pd.setProgress(bytesWritten * 100 / totalSize);
						}
					});

		} catch (Exception e) {
			e.printStackTrace();
			pd.dismiss();
			T.ss(MyMsgSetActivity.this, "图片上传失败");
		}

	}

	/**
	 * Asks the crop activity for a 1:1 region scaled to size by size, which is 160 by 160 from
	 * both callers. Because return-data is false, the result is written to the file rather than
	 * returned in the intent. photoUri is overwritten here, so from now on it names the crop
	 * output, not the source image.
	 */
	private void startPhotoZoom(Uri uri, int size) {
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(uri, "image/*");
		intent.putExtra("crop", "true");
		// aspectX aspectY 是宽高的比例
		intent.putExtra("aspectX", 1);
		intent.putExtra("aspectY", 1);
		// outputX outputY 是裁剪图片宽高
		intent.putExtra("outputX", size);
		intent.putExtra("outputY", size);
		intent.putExtra("return-data", false);
		photoUri = Uri.fromFile(new File(ConstantValues.FilePath,
				HelperUtil.DateTime() + ".jpg"));
		intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
		intent.putExtra("outputFormat", Bitmap.CompressFormat.PNG.toString());
		intent.putExtra("noFaceDetection", true); // no face detection
		startActivityForResult(intent, PHOTO_REQUEST_CUT);
	}

}
