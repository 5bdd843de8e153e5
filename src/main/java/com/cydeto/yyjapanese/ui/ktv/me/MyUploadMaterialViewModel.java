/*
 * Drives a paged, refreshable list of the user's uploaded songs and the deletion of single
 * entries, using MyUploadMaterialModel for the network work. refresh and loadMore each call the
 * superclass first and then query with whatever currentPage it leaves. Their results go to the
 * base class handlers. A deletion shows a loading state and then publishes either the removed
 * row's position on isDeleteLive or the error on errorLive.
 */
package com.cydeto.yyjapanese.ui.ktv.me;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import com.cydeto.lib.base.viewmodel.BaseRefreshViewModel;
import com.cydeto.lib.entity.ErrorResponse;
import com.cydeto.lib.event.IHttpCallbackListener;
import com.cydeto.yyjapanese.entity.ktv.KtvSong;

import java.util.List;

public class MyUploadMaterialViewModel extends BaseRefreshViewModel<MyUploadMaterialModel, KtvSong> {

    /**
     * The same value is the request page size and the size handed to refreshHandler and
     * loadMoreHandler, so both always agree on the page length.
     */
    private final int size = 20;// 每页分页加载20条数据
    public final MutableLiveData<Bundle> isDeleteLive = new MutableLiveData<>();

    @Override
    public void refresh() {
        // The superclass runs before the query, so the request uses the currentPage value it sets.
        super.refresh();
        model.queryUploadMaterialList(currentPage, size, new IHttpCallbackListener<List<KtvSong>>() {
            @Override
            public void onSuccess(List<KtvSong> data) {
                refreshHandler(data, size);
            }

            @Override
            public void onFailed(ErrorResponse response) {
                refreshHandler(response);
            }
        });
    }

    @Override
    public void loadMore() {
        super.loadMore();
        model.queryUploadMaterialList(currentPage, size, new IHttpCallbackListener<List<KtvSong>>() {
            @Override
            public void onSuccess(List<KtvSong> data) {
                loadMoreHandler(data, size);
            }

            @Override
            public void onFailed(ErrorResponse response) {
                loadMoreHandler(response);
            }
        });
    }

    /**
     * The request itself does not use position. It is only echoed back, under the key "position",
     * so an observer of isDeleteLive knows which row to remove.
     */
    public void deleteMaterial(String karaokeId, int position) {
        showLoading(null);
        model.deleteMaterial(karaokeId, new IHttpCallbackListener<Object>() {
            @Override
            public void onSuccess(Object data) {
                // Both branches dismiss the loading state opened by showLoading, so it never stays
                // up after the request ends.
                dismissLoading();
                Bundle bundle = new Bundle();
                bundle.putInt("position", position);
                isDeleteLive.setValue(bundle);
            }

            @Override
            public void onFailed(ErrorResponse response) {
                dismissLoading();
                errorLive.setValue(response);
            }
        });
    }
}
