/*
 * Bottom popup for picking background images, showing the current picks in a horizontal list with
 * an add tile. The popup copies the given images into its own list, and ImageSelectAdapter edits
 * that same list directly, so additions from the gallery and deletions in the adapter both land in
 * it. Confirming hands the list to the popup's EditBackgroundCallback once the popup has closed.
 */
package com.cydeto.yyjapanese.ui.ktv.edit;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.lxj.xpopup.core.BottomPopupView;
import com.qiniu.pili.droid.shortvideo.PLComposeItem;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.cydeto.lib.widget.recyclerview.DefaultItemDecoration;
import com.cydeto.yyjapanese.R;
import com.cydeto.yyjapanese.glide.GlideEngine;

import java.util.ArrayList;
import java.util.List;

public class EditBackgroundPopup extends BottomPopupView {

    /**
     * 图片集合
     */
    private final List<PLComposeItem> images = new ArrayList<>();
    /**
     * Shares the images list with the adapter, so both must keep working on this one list object.
     */
    private final ImageSelectAdapter imageAdapter = new ImageSelectAdapter(images);

    public EditBackgroundPopup(Context context, List<PLComposeItem> images) {
        super(context);
        // Copies the caller's items into this popup's own list, so adding or removing here leaves
        // the caller's list unchanged.
        this.images.addAll(images);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tv_yes = findViewById(R.id.tv_yes);
        RecyclerView rv_images = findViewById(R.id.rv_images);
        tv_yes.setOnClickListener(v -> {
            // Confirming with no images only shows a toast and keeps the popup open.
            if (CollectionUtils.isEmpty(images)) {
                ToastUtils.showShort("必须选择一张图片作为背景");
            } else {
                // The popup must have been built with an EditBackgroundCallback as its callback,
                // or this cast fails.
                EditBackgroundCallback xPopupCallback = (EditBackgroundCallback) popupInfo.xPopupCallback;
                // onFinish runs after the dismiss finishes, not at the moment the button is
                // tapped.
                dismissWith(() -> {
                    xPopupCallback.onFinish(images);
                });
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        rv_images.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        rv_images.addItemDecoration(new DefaultItemDecoration(0, (int) getContext().getResources().getDimension(R.dimen.dp_14), 0));
        imageAdapter.setOnClickAddImageListener(this::selectPicture);
        rv_images.setAdapter(imageAdapter);
    }


    /**
     * 选择图片
     */
    private void selectPicture() {
        // The popup's context must be an Activity for the picker to start.
        PictureSelector.create((Activity) getContext())
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_Sina_style)
                .selectionMode(PictureConfig.MULTIPLE)
                .maxSelectNum(9 - images.size())
                .isCamera(false)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .imageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        if (CollectionUtils.isNotEmpty(result)) {
                            result.forEach(i -> {
                                PLComposeItem item = new PLComposeItem(i.getRealPath());
                                images.add(item);
                            });
                            // A full refresh is used because adding can also remove the add tile
                            // once nine images are reached.
                            imageAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_edit_background;
    }
}
