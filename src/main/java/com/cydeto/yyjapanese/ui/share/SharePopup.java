/*
 * Bottom sheet that shares a ShareContentBean through WeChat chat, QQ or WeChat Moments, or by
 * copying its link. A horizontal list built from four fixed entries drives the choice. Tapping an
 * item dismisses the popup, and once it is dismissed, the action chosen by the item's position
 * runs, so the order in getShareBeans must match the position checks. The WeChat paths download
 * the content's icon on an IO thread, scale it to a thumbnail and share on the UI thread. An
 * optional listener is told of each share except link copying.
 */
package com.cydeto.yyjapanese.ui.share;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;
import com.cydeto.lib.base.adapter.BaseAdapter;
import com.cydeto.lib.base.adapter.holder.ViewHolder;
import com.cydeto.yyjapanese.R;
import com.cydeto.yyjapanese.databinding.ItemShareBinding;
import com.cydeto.yyjapanese.entity.ShareContentBean;
import com.cydeto.yyjapanese.utils.ShareUtils;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * @Description : 分享弹窗
 */
public class SharePopup extends BottomPopupView implements View.OnClickListener {

    private TextView tv_cancel;
    private RecyclerView recycler_view;
    /**
     * Null when the popup is built with the two-argument constructor; share counts are then not
     * reported.
     */
    private OnShareCountChangeListener listener = null;
    /**
     * Content to share. If it is null, tapping an item only dismisses the popup.
     */
    private final ShareContentBean shareContentBean;

    public SharePopup(@NonNull Context context, ShareContentBean shareContentBean) {
        super(context);
        this.shareContentBean = shareContentBean;
    }

    public SharePopup(@NonNull Context context, ShareContentBean shareContentBean, OnShareCountChangeListener listener) {
        super(context);
        this.shareContentBean = shareContentBean;
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_share;
    }

    /**
     * Shows the popup sliding in from the bottom, without a share-count listener.
     */
    public static void showSharePopup(Context context, ShareContentBean shareBean) {
        new XPopup.Builder(context).popupAnimation(PopupAnimation.TranslateFromBottom)
                .asCustom(new SharePopup(context, shareBean)).show();
    }

    /**
     * Same as the overload above, but reports each share other than link copying through the
     * listener.
     */
    public static void showSharePopup(Context context, ShareContentBean shareBean, OnShareCountChangeListener listener) {
        new XPopup.Builder(context).popupAnimation(PopupAnimation.TranslateFromBottom)
                .asCustom(new SharePopup(context, shareBean, listener))
                .show();
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tv_cancel = findViewById(R.id.tv_cancel);
        recycler_view = findViewById(R.id.recycler_view);
        tv_cancel.setOnClickListener(this);
        BaseAdapter<ItemShareBinding, ShareBean> adapter = initAdapter();
        adapter.setOnItemClickListener((view, item, position) -> {
            // The share action runs only after the dismiss finishes, so the sheet is gone before
            // the share starts or a toast appears.
            dismissWith((Runnable) () -> {
                if (shareContentBean != null) {
                    // Copying the link (position 3) is not counted as a share.
                    if (position != 3 && listener != null) {
                        listener.onShareCountChange();
                    }
                    if (position == 0) {
                        wxShare(false, shareContentBean);
                    } else if (position == 1 ) {
                        // The QQ share is sent without an image; the callback only shows toasts
                        // for completion, error and cancel.
                        ShareUtils.shareQQ(getContext(), shareContentBean.getUrl(), shareContentBean.getMainTitle(), shareContentBean.getSubtitle(), null, new IUiListener() {
                            @Override
                            public void onComplete(Object o) {
                                ToastUtils.showShort("分享完成");
                            }

                            @Override
                            public void onError(UiError uiError) {
                                ToastUtils.showShort(uiError.errorMessage);
                            }

                            @Override
                            public void onCancel() {
                                ToastUtils.showShort("分享取消");
                            }

                            @Override
                            public void onWarning(int i) {

                            }
                        });
                    } else if (position == 2) {
                        wxShare(true, shareContentBean);
                    } else if (position == 3) {
                        ClipboardUtils.copyText(shareContentBean.getUrl());
                        ToastUtils.showShort("复制成功");
                    }
                }
            });
        });
        recycler_view.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        recycler_view.setAdapter(adapter);
    }

    /**
     * Position 2 (Moments) passes true and position 0 (WeChat) passes false; the flag goes
     * straight to ShareUtils.shareWeb.
     */
    public void wxShare(boolean isShareCircle, ShareContentBean shareContentBean) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Bitmap>() {
            @Override
            public Bitmap doInBackground() {
                Bitmap bitmap = returnBitMap(shareContentBean.getIconUrl());
                // A missing or undecodable icon falls back to the default image drawable. The
                // chosen bitmap is scaled to 150 by 150, and because recycle is true, the source
                // bitmap is recycled.
                return ImageUtils.compressByScale(bitmap == null ? ImageUtils.getBitmap(R.drawable.layer_list_default_image) : bitmap, 150, 150, true);
            }

            @Override
            public void onSuccess(Bitmap result) {
                // Sharing is posted to the UI thread with the thumbnail produced in the
                // background.
                ThreadUtils.runOnUiThread(() -> ShareUtils.shareWeb(getContext(), shareContentBean.getUrl(), shareContentBean.getMainTitle(), shareContentBean.getSubtitle(), result, isShareCircle));
            }
        });
    }

    /**
     * Downloads and decodes an image over HTTP. It returns null when the URL is malformed, the
     * connection throws an IOException, or the data cannot be decoded as an image.
     */
    public Bitmap returnBitMap(String url) {
        URL myFileUrl = null;
        Bitmap bitmap = null;

        try {
            myFileUrl = new URL(url);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        if (myFileUrl == null) {
            return null;
        }

        try {
            // Input is enabled explicitly before connecting so that the response body can be read.
            HttpURLConnection conn = (HttpURLConnection) myFileUrl.openConnection();
            conn.setDoInput(true);
            conn.connect();
            InputStream is = conn.getInputStream();
            bitmap = BitmapFactory.decodeStream(is);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    @Override
    public void onClick(View v) {
        // Cancel only dismisses the popup; every click is still reported to the analytics tracker.
        if (v.getId() == R.id.tv_cancel) {
            dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    /**
     * The order here fixes the positions used in onCreate: 0 WeChat, 1 QQ, 2 Moments, 3 copy link.
     */
    private List<ShareBean> getShareBeans() {
        List<ShareBean> list = new ArrayList<>();
        list.add(new ShareBean(R.drawable.icon_wechat_share, "微信"));
        list.add(new ShareBean(R.drawable.icon_qq_share, "QQ"));
        list.add(new ShareBean(R.drawable.icon_wechat_moments_share, "朋友圈"));
        list.add(new ShareBean(R.drawable.icon_copy_share, "复制链接"));
        return list;
    }

    private BaseAdapter<ItemShareBinding, ShareBean> initAdapter() {
        return new BaseAdapter<ItemShareBinding, ShareBean>(getShareBeans()) {
            @Override
            protected ItemShareBinding initViewBinding(ViewGroup parent, int viewType) {
                return ItemShareBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            }

            @Override
            protected void initItemValues(ViewHolder<ItemShareBinding> viewHolder, ShareBean item, int position) {
                Context mContext = viewHolder.itemView.getContext();
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) viewHolder.itemView.getLayoutParams();
                // Only the first and last items get the dp_10 outer margin, which pads both ends
                // of the row.
                int dp_10 = mContext.getResources().getDimensionPixelOffset(R.dimen.dp_10);
                if (position == 0) {
                    layoutParams.leftMargin = dp_10;
                }
                if (position == dataList.size() - 1) {
                    layoutParams.rightMargin = dp_10;
                }
                viewHolder.itemView.setLayoutParams(layoutParams);
                viewHolder.binding.ivShareIcon.setImageResource(item.shareIcon);
                viewHolder.binding.tvShareText.setText(item.shareText);
            }
        };
    }

    /**
     * Icon resource and label for one share entry.
     */
    private static class ShareBean {
        public int shareIcon;
        public String shareText;

        public ShareBean(int shareIcon, String shareText) {
            this.shareIcon = shareIcon;
            this.shareText = shareText;
        }
    }

    /**
     * Called before each WeChat, QQ or Moments share so that the caller can update a share count.
     */
    public interface OnShareCountChangeListener {
        void onShareCountChange();
    }
}
