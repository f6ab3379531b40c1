/*
 * Lets the user pick photos from the device's image library, or take a new one with the camera,
 * and passes the chosen paths on to ShowPictureActivity. At creation it queries the media store
 * once, newest first. From that it builds an "all pictures" folder plus one folder for each parent
 * directory, and a slide-in list switches which folder the grid shows. The grid adapter reports
 * the current selection back through a listener, which keeps the count on the done button up to
 * date. The selection limit lives in the static ConstantValues.MAX_NUM; it is set here from the
 * intent and read by the button label and the camera check.
 */
package com.valrevia.publish;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.Toast;

import com.valrevia.R;
import com.valrevia.adapter.PictureFolderAdapter;
import com.valrevia.adapter.SelectPictureAdapter;
import com.valrevia.entity.ImageFloder;
import com.valrevia.entity.ImageItem;
import com.valrevia.utils.ConstantValues;
import com.valrevia.utils.ExitApplication;
import com.valrevia.utils.HelperUtil;
import com.leo.base.activity.LActivity;
import com.leo.base.util.L;
import com.leo.base.util.T;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * 展示手机中的图片
 *
 */
public class SelectPictureActivity extends LActivity implements View.OnClickListener {
    private SelectPictureAdapter adapter;
    private PictureFolderAdapter folderAdapter;
    /**
     * Index 0 is the all-pictures folder added in initView; the scan appends one folder per
     * directory after it.
     */
    private ArrayList<ImageFloder> mDirPaths = new ArrayList<ImageFloder>();
    private GridView gridview;
    private ListView listview;
    private Button btnOk, btnSelect;
    /**
     * Starts as the caller's "select" extra and may be null; later it is replaced by whatever list
     * the adapter reports, and camera shots are appended to it.
     */
    private ArrayList<String> selectedPicture = new ArrayList<String>();
    private ContentResolver mContentResolver;
    /**
     * Path of the file the camera was told to write, set before the camera starts;
     * onActivityResult uses it only when it is not null.
     */
    private String cameraPath = null;
    private Context context;
    /**
     * Maps a directory path to its folder's index in mDirPaths during the scan, so each directory
     * gets exactly one folder; it is set to null when the scan ends.
     */
    private HashMap<String, Integer> tmpDir = new HashMap<String, Integer>();
    private ImageFloder imageAll, currentImageFolder;
    /**
     * Taken from the "CURRENT_ACTIVITY" extra and forwarded unchanged to ShowPictureActivity.
     */
    private String getPreviousActivity; // 获取启动该Activity之前的Activity名称

    @Override
    protected void onLCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_select_picture);
        ExitApplication.addActivity(this);
        // Defaults to 6 when the caller gives no limit. Because MAX_NUM is static, the value stays
        // set after this screen for any other code that reads it.
        ConstantValues.MAX_NUM = getIntent().getIntExtra("intent_max_num", 6);
        context = this;
        mContentResolver = getContentResolver();
        selectedPicture = (ArrayList<String>) getIntent().getSerializableExtra("select");
        getPreviousActivity = getIntent().getStringExtra("CURRENT_ACTIVITY");
        // equals is called on the extra, so the caller must always supply it; a caller named
        // CompanyJoinActivity gets 30 whatever limit it passed.
        if (getPreviousActivity.equals("CompanyJoinActivity")) {
            ConstantValues.MAX_NUM = 30;
        }
        initView();
        initEvent();
    }

    public void showListAnimation() {
        // Slides the folder list from one of its own heights below its place up to its resting
        // position, over 200 ms.
        TranslateAnimation ta = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                0.0f, Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        ta.setDuration(200);
        listview.startAnimation(ta);
    }

    public void hideListAnimation() {
        // The reverse slide, from the resting position down by the list's own height.
        TranslateAnimation ta = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f);
        ta.setDuration(200);
        listview.startAnimation(ta);
        ta.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The list is set GONE only when the slide ends, so it stays visible while it
                // moves out.
                listview.setVisibility(View.GONE);
            }
        });
    }

    private void initEvent() {
        btnOk.setOnClickListener(this);
        btnSelect.setOnClickListener(this);
    }// end initEvent()

    private void initView() {
        imageAll = new ImageFloder();
        imageAll.setDir("/所有图片");
        currentImageFolder = imageAll;
        mDirPaths.add(imageAll);

        btnOk = (Button) findViewById(R.id.btn_ok);
        btnSelect = (Button) findViewById(R.id.btn_select);
        // The label shows count over limit; for example, 2 preselected paths with the default
        // limit read as 2/6.
        if (selectedPicture != null && selectedPicture.size() > 0) {
            btnOk.setText("完成" + selectedPicture.size() + "/" + ConstantValues.MAX_NUM);
        } else {
            btnOk.setText("完成" + "0" + "/" + ConstantValues.MAX_NUM);
        }
        gridview = (GridView) findViewById(R.id.gridview);
        // The grid starts on the all-pictures folder, which is still empty here; getThumbnail,
        // called further down, fills that folder's images.
        adapter = new SelectPictureAdapter(SelectPictureActivity.this, currentImageFolder);
        if (selectedPicture != null && selectedPicture.size() > 0) {
            adapter.setSelectedPicture(selectedPicture);
        }
        gridview.setAdapter(adapter);
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only position 0 is handled by this listener, and it opens the camera; taps on
                // other positions do nothing here.
                if (position == 0) {

                    goCamare();

                }
            }
        });
        listview = (ListView) findViewById(R.id.listview);
        folderAdapter = new PictureFolderAdapter(SelectPictureActivity.this, mDirPaths, currentImageFolder);
        listview.setAdapter(folderAdapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Switching folders hides the list and points both adapters and the select
                // button's label at the chosen folder.
                currentImageFolder = mDirPaths.get(position);
                Log.d("zyh", position + "-------" + currentImageFolder.getName() + "----"
                        + currentImageFolder.images.size());
                hideListAnimation();
                adapter.setCurrentImageFolder(currentImageFolder);
                folderAdapter.setCurrentImageFolder(currentImageFolder);
                btnSelect.setText(currentImageFolder.getName());

            }
        });

        // Fills imageAll and mDirPaths in place, which are the same objects the two adapters were
        // given.
        getThumbnail();
        adapter.setOnSelectImageListener(new SelectPictureAdapter.OnSelectImageListener() {

            @Override
            public void onSelect(int selectedNum, ArrayList<String> selectedPicture) {
                // Done is disabled when nothing is selected. The adapter's list replaces the
                // activity's field, so the done button and later camera shots use it.
                btnOk.setEnabled(selectedNum > 0);
                btnOk.setText("完成" + selectedNum + "/" + ConstantValues.MAX_NUM);
                SelectPictureActivity.this.selectedPicture = selectedPicture;
            }
        });
    }// end initView()

    protected void goCamare() {
        // Blocks the camera when one more picture would pass the limit; for example, 6 selected
        // with MAX_NUM 6 gives 7 > 6. A null or empty selection always allows it.
        if (selectedPicture != null && selectedPicture.size() > 0 && (selectedPicture.size() + 1) > ConstantValues.MAX_NUM) {
            Toast.makeText(context, "最多选择" + ConstantValues.MAX_NUM + "张", Toast.LENGTH_SHORT).show();
        } else {
            Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // cameraPath is assigned inside this call, before the camera starts, so it is ready
            // when the result comes back.
            Uri photoUri = getOutputMediaFileUri();
            openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
            startActivityForResult(openCameraIntent, ConstantValues.TAKE_PICTURE);
        }
    }

    protected Uri getOutputMediaFileUri() {
        // 确保发布图片的存储路径存在
        try {
            // Prepares ConstantValues.publishImageFile and ignores any failure; the next step
            // checks the directory the photo is actually written to.
            if (!ConstantValues.publishImageFile.exists()) {
                ConstantValues.publishImageFile.mkdirs();
                ConstantValues.publishImageFile.createNewFile();
            }
        } catch (Exception e) { // 可能出现创建文件夹失败
        }
        File mediaStorageDir = new File(ConstantValues.PublishFilePath);
        // 如果该目录不存在
        if (!mediaStorageDir.exists()) {
            // 创建该目录失败则返回null
            if (!mediaStorageDir.mkdirs()) {
                // With no directory, no file name is made and cameraPath keeps its previous value.
                return null;
            }
        }
        // 生成文件名
        File mediaFile = new File(ConstantValues.PublishFilePath, HelperUtil.DateTime() + ".jpg");
        // 记录拍照文件路径，拍照返回后使用
        cameraPath = mediaFile.getAbsolutePath();
        // 以文件路径做为参数,生成Uri实例
        Uri fileUri = Uri.fromFile(mediaFile);
        // 返回URI
        return fileUri;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Takes the photo only on RESULT_OK with a recorded path; requestCode is not checked.
        if (resultCode == RESULT_OK && cameraPath != null) {
            if (selectedPicture == null) {
                selectedPicture = new ArrayList<String>();
            }
            L.i("selectPictureActivity", cameraPath + "  cameraPath");
            // The new photo is appended without a limit check, which goCamare already made before
            // launching. The screen then goes straight on to ShowPictureActivity with the full
            // list.
            selectedPicture.add(cameraPath);

            Intent mIntent = new Intent(SelectPictureActivity.this,
                    ShowPictureActivity.class);
            mIntent.putExtra("CURRENT_ACTIVITY", getPreviousActivity);
            mIntent.putExtra("intent_selected_picture", selectedPicture);
            startActivity(mIntent);
        }

    }

    public void back(View v) {
        // Public with a View parameter so it can serve as a click handler; it acts like the back
        // key.
        this.onBackPressed();
    }

    // 获得缩略图
    private void getThumbnail() {
        // Requests only the DATA column, which holds each image's file path, sorted by DATE_ADDED
        // descending so the newest image comes first.
        Cursor mCursor = mContentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[] { MediaStore.Images.Media.DATA },
                "", null,
                MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (mCursor.moveToFirst()) {
            int _date = mCursor.getColumnIndex(MediaStore.Images.Media.DATA);
            do {
                String path = mCursor.getString(_date);
                // Every row goes into the all-pictures folder first, even one whose parent
                // directory is null and is then skipped for the per-folder lists.
                imageAll.images.add(new ImageItem(path));
                // 获取该图片的父路径名
                File parentFile = new File(path).getParentFile();
                if (parentFile == null) {
                    continue;
                }
                // For example, /sdcard/DCIM/Camera/a.jpg and b.jpg both map to
                // /sdcard/DCIM/Camera: the first creates the folder with a.jpg as its cover, and
                // the second finds that folder through tmpDir.
                String dirPath = parentFile.getAbsolutePath();
                ImageFloder imageFloder = null;
                // 利用一个HashMap来保存文件夹路径及其在列表中的位置
                if (tmpDir.containsKey(dirPath)) {
                    // 获取已经保存过的文件对象
                    imageFloder = mDirPaths.get(tmpDir.get(dirPath));
                } else {
                    // 没有保存过
                    imageFloder = new ImageFloder();
                    imageFloder.setDir(dirPath);
                    imageFloder.setFirstImagePath(path);
                    // The index stored next is this folder's position in mDirPaths, which the
                    // lookup above uses.
                    mDirPaths.add(imageFloder);
                    // 添加到临时文件夹里用来查询是否已经查询过该路径下的文件夹
                    tmpDir.put(dirPath, mDirPaths.indexOf(imageFloder));
                }
                // Runs for both new and existing folders, so each folder's list holds its images
                // newest first.
                imageFloder.images.add(new ImageItem(path));

            } while (mCursor.moveToNext());
        }
        // Closes the cursor whether or not any row was read.
        mCursor.close();
        // 设置第一个的路径为第二个的。。。。
        if (mDirPaths.size() > 1) {
            // The all-pictures folder takes the cover of the first folder created, which comes
            // from the first row with a parent directory and is therefore the newest such image.
            mDirPaths.get(0).setFirstImagePath(mDirPaths.get(1).getFirstImagePath());
        }
        // tmpDir is only needed during the scan; this method is called once, from initView.
        tmpDir = null;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        // 选择完成
            case R.id.btn_ok:
                // Passes the selection on only when something is chosen; otherwise a short toast
                // asks the user to pick a picture.
                if (selectedPicture != null && selectedPicture.size() > 0) {
                    Intent mIntent = new Intent(SelectPictureActivity.this,
                            ShowPictureActivity.class);
                    mIntent.putExtra("intent_selected_picture", selectedPicture);
                    mIntent.putExtra("CURRENT_ACTIVITY", getPreviousActivity);
                    startActivity(mIntent);
                    break;
                } else {
                    T.ss(this, "请选择图片");
                    break;
                }
 
                // 显示/隐藏图片选择框
            case R.id.btn_select:
                // Hiding animates first and sets GONE at the end. Showing makes the list visible
                // before the slide so the slide can be seen, then refreshes the folder adapter.
                if (listview.getVisibility() == View.VISIBLE) {
                    hideListAnimation();
                } else {
                    listview.setVisibility(View.VISIBLE);
                    showListAnimation();
                    folderAdapter.notifyDataSetChanged();
                }
                break;
 
            default:
                break;
        }
    }
}
