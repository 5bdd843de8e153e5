/*
 * Wraps two karaoke-service HTTP calls: one fetches a page of comments on a work, and one posts a
 * new comment. Each call registers its request through the base model's addDataObserver. On
 * success it unwraps HttpResult and passes only its data payload to the caller's listener; on
 * failure it passes the ErrorResponse. A null listener is allowed, and the request still runs but
 * its outcome is dropped. Posting attaches the login token read at call time, while fetching
 * comments sends no token.
 */
package com.cydeto.yyjapanese.ui.ktv.play;

import com.cydeto.lib.base.model.BaseModel;
import com.cydeto.lib.entity.ErrorResponse;
import com.cydeto.lib.event.IHttpCallbackListener;
import com.cydeto.lib.http.observer.DataObserver;
import com.cydeto.yyjapanese.app.UserManager;
import com.cydeto.yyjapanese.entity.HttpResult;
import com.cydeto.yyjapanese.entity.ktv.ReqPutComment;
import com.cydeto.yyjapanese.entity.ktv.WorkComment;
import com.cydeto.yyjapanese.http.ApiManager;

import java.util.List;

public class CommentModel extends BaseModel {

    /**
     * 获取作品评论分页列表
     */
    public void getComments(String sheetId, int currentPage, int pageSize, final IHttpCallbackListener<List<WorkComment>> callbackListener) {
        // Page number and size go to the service unchanged, with no range checks here, so paging
        // limits are decided by the server.
        addDataObserver(ApiManager.getKaraokeService().getWorkComments(sheetId, currentPage, pageSize),
                new DataObserver<HttpResult<List<WorkComment>>>() {
            @Override
            protected void onResponse(HttpResult<List<WorkComment>> data) {
                if (callbackListener != null) {
                    callbackListener.onSuccess(data.getData());
                }
            }

            @Override
            protected void onFailed(ErrorResponse error) {
                if (callbackListener != null) {
                    callbackListener.onFailed(error);
                }
            }
        });
    }

    /**
     * 作品评论
     *
     * @param reqPutComment 评论参数
     * @param callbackListener
     */
    public void putComment(ReqPutComment reqPutComment, IHttpCallbackListener callbackListener) {
        // The token is read when putComment is called, not when the response arrives.
        String token = UserManager.getInstance().getLoginToken();
        addDataObserver(ApiManager.getKaraokeService().putComment(token, reqPutComment), new DataObserver<HttpResult>() {
            @Override
            protected void onResponse(HttpResult data) {
                if (callbackListener != null) {
                    // The raw HttpResult leaves the payload untyped, so the listener receives
                    // whatever getData returns, possibly null.
                    callbackListener.onSuccess(data.getData());
                }
            }

            @Override
            protected void onFailed(ErrorResponse error) {
                if (callbackListener != null) {
                    callbackListener.onFailed(error);
                }
            }
        });
    }
}
