/*
 * Screen that lets the user search for a school and pick one, returning the chosen School to the
 * caller as an activity result. The router injects the current schoolId, which the adapter
 * highlights. Each edit of the search box stores the trimmed text in the view model's name and
 * triggers a refresh. The view model's refresh and load-more results come back through
 * onRefreshListChanged and onLoadListChanged, which replace or extend the adapter's list.
 */
package com.cydeto.yyjapanese.ui.me.personal;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.cydeto.lib.base.activity.BaseRefreshActivity;
import com.cydeto.yyjapanese.R;
import com.cydeto.yyjapanese.databinding.ActivitySchoolSelectBinding;
import com.cydeto.yyjapanese.entity.me.School;

import java.util.List;

/**
 * @Description : 学校选择
 */
@Route(path = "/japanese/me/school_select")
public class SchoolSelectActivity
        extends BaseRefreshActivity<ActivitySchoolSelectBinding, SchoolSelectViewModel, School>
        implements View.OnClickListener {

    private final SchoolSelectAdapter adapter = new SchoolSelectAdapter();

    long schoolId;


    @Override
    protected void initController() {
        // Injection runs before the base setup so that schoolId already holds the extra when later
        // setup steps read it.
        ARouter.getInstance().inject(this);
        super.initController();
    }

    @Override
    protected void initViews() {
        super.initViews();

        // Attaches the school empty-state layout inside the refresh layout's multiple-state
        // container.
        LayoutInflater.from(this).inflate(R.layout.layout_school_empty_view, binding.refreshLayout.multipleView, true);

        binding.ivClear.setOnClickListener(this);
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.ivClear.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                // The text is trimmed, so whitespace-only input searches with an empty name.
                viewModel.name = s.toString().trim();
                binding.refreshLayout.refreshLayout.autoRefresh();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        // Set before any data arrives so that the first rendered rows already mark the current
        // school.
        adapter.setSelectSchoolId(schoolId);
        adapter.setOnItemClickListener((view, school, position) -> {
            Intent intent = new Intent();
            // The caller reads the picked school from the result Intent under the "school" key.
            intent.putExtra("school", school);
            setResult(RESULT_OK, intent);
            finish();
        });

        binding.refreshLayout.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.refreshLayout.recyclerView.setAdapter(adapter);
        binding.refreshLayout.refreshLayout.autoRefresh();
    }

    @Override
    protected void onRefreshListChanged(List<School> list) {
        adapter.getDataList().clear();
        adapter.getDataList().addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onLoadListChanged(List<School> list) {
        adapter.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_clear) {
            // Clearing the box fires onTextChanged with empty text, which hides this button and
            // refreshes with an empty name.
            binding.etSearch.getText().clear();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
