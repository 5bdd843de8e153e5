/*
 * Bottom sheet that lists the comments on one work and lets a logged-in user post a new one.
 * Comments load from CommentModel ten at a time, once when the sheet is shown and again on each
 * load-more pull, and all loads share the page counter. Tapping tv_content opens a
 * PutCommentsPopup with the keyboard up. That popup's CommentInputCallback copies typed text back
 * into tv_content, and on send it empties tv_content and calls putComment. A successful post
 * appends a locally built comment, raises the header count and broadcasts the work's id.
 */
package com.cydeto.yyjapanese.ui.ktv.kjiang;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UiMessageUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.cydeto.lib.base.adapter.BaseAdapter;
import com.cydeto.lib.base.adapter.holder.ViewHolder;
import com.cydeto.lib.entity.ErrorResponse;
import com.cydeto.lib.event.IHttpCallbackListener;
import com.cydeto.yyjapanese.R;
import com.cydeto.yyjapanese.app.UserManager;
import com.cydeto.yyjapanese.databinding.ItemWorksCommentsBinding;
import com.cydeto.yyjapanese.entity.HttpResult;
import com.cydeto.yyjapanese.entity.ktv.ReqPutComment;
import com.cydeto.yyjapanese.entity.ktv.WorkComment;
import com.cydeto.yyjapanese.entity.ktv.Works;
import com.cydeto.yyjapanese.ui.ktv.play.CommentModel;

import java.util.List;

public class CommentsListPopup extends BottomPopupView implements View.OnClickListener {

    private final CommentModel commentModel = new CommentModel();
    private final CommentsListAdapter adapter = new CommentsListAdapter();
    private SmartRefreshLayout refresh_layout;
    private RecyclerView recycler_view;
    /**
     * One-based page number. It is raised before a load-more request and lowered again if that
     * request fails.
     */
    private int page = 1;
    /**
     * A response shorter than this marks the end of the data.
     */
    private final int pageSize = 10;
    private Works works;
    private LinearLayout ll_empty;
    
    /**
     * Held so that a closing keyboard can dismiss it. It is replaced each time showPutPopup runs.
     */
    private PutCommentsPopup putCommentsPopup;
    private TextView tvContent;
    private ImageView ivPut;
    private TextView tvCommentsCount;
    private long commentCount;

    public CommentsListPopup(Context context, Works works) {
        super(context);
        this.works = works;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        recycler_view = findViewById(R.id.recycler_view);
        refresh_layout = findViewById(R.id.refresh_layout);
        // page is incremented before the request, and getWorkComments reads the field both when it
        // builds the request and in its callbacks.
        refresh_layout.setOnLoadMoreListener(refreshLayout -> {
            page++;
            getWorkComments();
        });
        ll_empty = findViewById(R.id.ll_empty);
        findViewById(R.id.iv_close).setOnClickListener(this);
        ivPut = findViewById(R.id.iv_put);
        ivPut.setOnClickListener(this);
        tvContent = findViewById(R.id.tv_content);
        tvContent.setOnClickListener(this);
        //监听editText的变化事件
        tvContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The send icon shows only while there is text. Because onInput mirrors the
                // popup's text here, the icon follows what is being typed.
                ivPut.setVisibility(StringUtils.isEmpty(s) ? GONE : VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {
                
            }
        });
        tvCommentsCount = findViewById(R.id.tv_comments_count);
        recycler_view.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler_view.setAdapter(adapter);
        // The header starts from the works' own count; each post adds one to it.
        commentCount = works.getCommentCount();
        tvCommentsCount.setText(String.format("%d条评论", commentCount));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_close) {
            dismiss();
        } else if (v.getId() == R.id.tv_content) {
            // A logged-out user is routed to login with a return route. The click is tracked here
            // because the early return skips the tracking call at the end.
            if (!UserManager.getInstance().isLogin()) {
                ARouter.getInstance()
                        .build("/japanese/login")
                        .withString("routerPath", "/japanese/ktv/works_details_play_list")
                        .withTransition(R.anim.slide_in_bottom, R.anim.fake_anim)
                        .navigation(ActivityUtils.getTopActivity());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // The popup is pre-filled with the current text, so an unsent draft reappears when it
            // is reopened.
            showPutPopup(tvContent.getText().toString());
        } else if (v.getId() == R.id.iv_put) {
            // The text is read before tv_content is cleared, so the post carries what was there.
            putComment(tvContent.getText().toString());
            tvContent.setText("");
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected int getMaxHeight() {
        // Caps the sheet at 80% of the app height, for example 1600 px on a 2000 px app height.
        return (int) (XPopupUtils.getAppHeight(getContext()) * .8f);
    }

    @Override
    protected void onShow() {
        super.onShow();
        // Requests whatever page currently holds, which is 1 on a first show.
        getWorkComments();
    }

    @Override
    protected void beforeDismiss() {
        super.beforeDismiss();
        // Placed in beforeDismiss so it runs whichever way the sheet is closed.
        commentModel.clear();
    }

    @Override
    protected void onKeyboardHeightChange(int height) {
        super.onKeyboardHeightChange(height);
        // A keyboard height of 0 means the keyboard has closed, so the input popup closes with it.
        if (height == 0 && putCommentsPopup != null && putCommentsPopup.isShow()) {
            putCommentsPopup.dismiss();
        }
    }

    private void showPutPopup(String content) {
        // A fresh input popup is built on every call, and isDestroyOnDismiss(true) below means no
        // instance is reused.
        putCommentsPopup = new PutCommentsPopup(getContext(), content);
        new XPopup.Builder(getContext())
                .setPopupCallback(new CommentInputCallback() {
                    @Override
                    public void onInput(String text) {
                        tvContent.setText(text);
                    }

                    @Override
                    public void onClickSend() {
                        // The text is read from tv_content rather than from the popup, so this
                        // relies on onInput having mirrored each edit. tv_content is cleared
                        // before the request is sent.
                        String content = tvContent.getText().toString();
                        tvContent.setText("");
                        putComment(content);
                    }
                })
                .autoOpenSoftInput(true)
                .autoFocusEditText(true)
                .isDestroyOnDismiss(true)
                .hasShadowBg(false)
                .asCustom(putCommentsPopup)
                .show();
    }

    public void setWorks(Works works) {
        this.works = works;
    }

    private void getWorkComments() {
        commentModel.getComments(works.getOpusId(), page, pageSize, new IHttpCallbackListener<List<WorkComment>>() {
            @Override
            public void onSuccess(List<WorkComment> data) {
                refresh_layout.finishLoadMore();
                // Page 1 replaces the whole list. Later pages append and notify only the new
                // range. For example, with 10 items shown and 4 returned, the count becomes 14 and
                // notifyItemRangeInserted(10, 4) is called.
                if (page == 1) {
                    adapter.getDataList().clear();
                    adapter.addAll(data);
                    adapter.notifyItemRangeChanged();
                } else {
                    adapter.addAll(data);
                    adapter.notifyItemRangeInserted(adapter.getItemCount() - data.size(), data.size());
                }
                // The empty view depends on the whole list, not on the page just loaded.
                if (CollectionUtils.isEmpty(adapter.getDataList())) {
                    ll_empty.setVisibility(VISIBLE);
                    recycler_view.setVisibility(GONE);
                } else {
                    ll_empty.setVisibility(GONE);
                    recycler_view.setVisibility(VISIBLE);
                }
                // Fewer than 10 results turns off load-more. Exactly 10 leaves it on, so the next
                // pull may return an empty page.
                refresh_layout.setNoMoreData(data.size() < pageSize);
            }

            @Override
            public void onFailed(ErrorResponse errorResponse) {
                // A failed load-more rolls page back so the next pull retries the same page. Page
                // 1 is never decremented.
                refresh_layout.finishLoadMore(false);
                if (page > 1) {
                    page--;
                }
                ToastUtils.showShort("获取数据失败");
            }
        });
    }

    private void putComment(String content) {
        // The request and a local WorkComment are both built from the current user's nick and head
        // image. The local copy is added to the list only after the server accepts the post.
        ReqPutComment reqPutComment = new ReqPutComment(works.getOpusId(), content);
        WorkComment comment = new WorkComment();
        comment.setNick(UserManager.getInstance().getUserInfo().getNick());
        comment.setHeadImg(UserManager.getInstance().getUserInfo().getHeadImg());
        comment.setContent(content);
        comment.setCreateTime(TimeUtils.getNowString());
        
        // The empty view is swapped for the list before the request returns.
        ll_empty.setVisibility(GONE);
        recycler_view.setVisibility(VISIBLE);
        commentModel.putComment(reqPutComment, new IHttpCallbackListener<Object>() {
            @Override
            public void onSuccess(Object data) {
                // The new comment goes to the end of the list, and the list scrolls there so it is
                // visible.
                adapter.add(comment);
                adapter.notifyItemInserted(adapter.getDataList().size() - 1);
                tvContent.setText(null);
                recycler_view.scrollToPosition(adapter.getDataList().size() - 1);
                tvCommentsCount.setText(String.format("%d条评论", ++commentCount));
                // Sent through UiMessageUtils under id 1084 with the work's id, so listeners
                // elsewhere in the app can react to the new comment.
                UiMessageUtils.getInstance().send(1084, works.getOpusId());
                ToastUtils.showShort(R.string.send_success);
            }

            @Override
            public void onFailed(ErrorResponse errorResponse) {
                // A toast appears only when obj is a String or an HttpResult. Any other error
                // shows nothing.
                if (errorResponse.obj instanceof String) {
                    ToastUtils.showShort((String) errorResponse.obj);
                } else if (errorResponse.obj instanceof HttpResult<?>) {
                    ToastUtils.showShort(((HttpResult<?>) errorResponse.obj).getMsg());
                }
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_comments_list;
    }

    private static class CommentsListAdapter extends BaseAdapter<ItemWorksCommentsBinding, WorkComment> {

        @Override
        protected ItemWorksCommentsBinding initViewBinding(ViewGroup parent, int viewType) {
            return ItemWorksCommentsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        }

        @Override
        protected void initItemValues(ViewHolder<ItemWorksCommentsBinding> holder, WorkComment item, int position) {
            // Only the head image, nick and content are bound. The createTime set on locally built
            // comments is not displayed by this adapter.
            holder.binding.ivHeadImage.setImageURI(item.getHeadImg());
            holder.binding.tvName.setText(item.getNick());
            holder.binding.tvComments.setText(item.getContent());
        }
    }
}
