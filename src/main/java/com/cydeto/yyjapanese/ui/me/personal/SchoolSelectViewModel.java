/*
 * Holds the picker's search name and paging offset, and turns refresh and load-more into paged
 * school queries of 30 items. Results or errors are handed to the base class handlers.
 */
package com.cydeto.yyjapanese.ui.me.personal;

import com.cydeto.lib.base.viewmodel.BaseRefreshViewModel;
import com.cydeto.lib.entity.ErrorResponse;
import com.cydeto.lib.event.IHttpCallbackListener;
import com.cydeto.yyjapanese.entity.me.School;

import java.util.List;

public class SchoolSelectViewModel extends BaseRefreshViewModel<SchoolSelectModel, School> {

    /**
     * Written by the activity on every search edit; it stays null until the first edit.
     */
    public String name;

    private final int pageSize = 30;
    private int start = 0;

    @Override
    public void refresh() {
        super.refresh();
        // A refresh always restarts from offset 0.
        start = 0;
        model.querySchoolList(name, start, pageSize, new IHttpCallbackListener<List<School>>() {
            @Override
            public void onSuccess(List<School> data) {
                refreshHandler(data, pageSize);
            }

            @Override
            public void onFailed(ErrorResponse error) {
                refreshHandler(error);
            }
        });
    }

    @Override
    public void loadMore() {
        super.loadMore();
        model.querySchoolList(name, start, pageSize, new IHttpCallbackListener<List<School>>() {
            @Override
            public void onSuccess(List<School> data) {
                loadMoreHandler(data, pageSize);
            }

            @Override
            public void onFailed(ErrorResponse error) {
                loadMoreHandler(error);
            }
        });
    }

    @Override
    protected void addCurrentPage(List<School> dataResult, int pageSize) {
        super.addCurrentPage(dataResult, pageSize);
        // The offset advances by the number of rows actually received. A first page of 30 makes
        // start 30, and a later page of 12 makes it 42, which the next loadMore sends.
        this.start += dataResult.size();
    }
}
