/*
 * Shows the user's saved courses in a pull-to-refresh list and switches to an empty view when the
 * list has no rows. Loading goes through CollectionViewModel, and its LiveData result replaces the
 * adapter data. Cancelling a row removes it locally at once while the view model sends the
 * request. The "courseCollectionChange" bus event that follows a successful cancel triggers a full
 * reload. The bus registration made in initViews is paired with unregister in onDestroy.
 */
package com.cydeto.yyjapanese.ui.me.collection;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.cydeto.lib.base.activity.BaseViewModelActivity;
import com.cydeto.yyjapanese.databinding.ActivityMyCollectionBinding;

/**
 * @Description 我的收藏
 */
@Route(path = "/japanese/me/my_collection")
public class MyCollectionActivity extends BaseViewModelActivity<ActivityMyCollectionBinding, CollectionViewModel> {

    private final CollectionAdapter collectionAdapter = new CollectionAdapter();


    @Override
    protected void initViews() {
        super.initViews();
        BusUtils.register(this);

        // Pulling down reloads, and the LiveData observer closes the refresh indicator when the
        // new list arrives.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> viewModel.getMyCollection());

        binding.rvCollection.setLayoutManager(new LinearLayoutManager(this));
        // Set before setAdapter so that every bound row gets the icon click handler.
        collectionAdapter.setOnClickCollectionListener((position, timetableId) -> {
            viewModel.cancelCollection(timetableId);
            // The row is removed and the toast shown before the server answers. A failed cancel
            // makes the view model reload the list, which brings the row back.
            collectionAdapter.getDataList().remove(position);
            collectionAdapter.notifyDataSetChanged();
            ToastUtils.showShort("已取消");
            // Removing the only row of a one-row list leaves it empty, so the empty view replaces
            // the list.
            if (CollectionUtils.isEmpty(collectionAdapter.getDataList())) {
                binding.rvCollection.setVisibility(View.GONE);
                binding.viewEmpty.setVisibility(View.VISIBLE);
            }else {
                binding.rvCollection.setVisibility(View.VISIBLE);
                binding.viewEmpty.setVisibility(View.GONE);
            }
        });
        // Opens the course details screen with both the course id and the timetable id of the
        // tapped row.
        collectionAdapter.setOnItemClickListener((view, collection, position) -> ARouter.getInstance()
                .build("/japanese/course/free_courses_details")
                .withString("id", collection.getCourseId())
                .withString("timetableId", collection.getTimetableId())
                .navigation());
        binding.rvCollection.setAdapter(collectionAdapter);

        // The first load starts here, after the adapter is attached.
        viewModel.getMyCollection();
    }

    @Override
    protected void initObserver() {
        super.initObserver();
        // Receives the result of every getMyCollection call, whether it comes from the first load,
        // a pull-down, the bus event or a failed cancel.
        viewModel.listMutableLiveData.observe(this, collectionList -> {
            binding.refreshLayout.finishRefresh();
            collectionAdapter.getDataList().clear();
            collectionAdapter.replaceData(collectionList);
            collectionAdapter.notifyDataSetChanged();
            if (CollectionUtils.isEmpty(collectionAdapter.getDataList())) {
                binding.rvCollection.setVisibility(View.GONE);
                binding.viewEmpty.setVisibility(View.VISIBLE);
            }else {
                binding.rvCollection.setVisibility(View.VISIBLE);
                binding.viewEmpty.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusUtils.unregister(this);
    }

    /**
     * 接收课程收藏/取消收藏，刷新
     */
    @BusUtils.Bus(tag = "courseCollectionChange")
    public void courseCollectionChange(boolean isCollection) {
        // The isCollection value is ignored, so any change triggers a reload.
        viewModel.getMyCollection();
    }
}
