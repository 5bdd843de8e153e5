/*
 * Hosts three tabs over a ViewPager2, each tab title in a MagicIndicator navigator paired with a
 * fixed fragment. ARouter injection in initController fills currentPosition and themeId from the
 * launch intent, and initViews then opens the pager on currentPosition without animation. Swiping
 * is turned off, so pages change only when a tab title is tapped or setCurrentItem is called.
 */
package com.cydeto.yyjapanese.ui.ktv;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ColorUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.cydeto.lib.base.activity.BaseActivity;
import com.cydeto.lib.base.adapter.BaseNavigatorAdapter;
import com.cydeto.lib.widget.ScaleTransitionPagerTitleView;
import com.cydeto.lib.widget.viewpager2.ViewPagerHelper2;
import com.cydeto.yyjapanese.R;
import com.cydeto.yyjapanese.databinding.ActivityKtvHomeBinding;
import com.cydeto.yyjapanese.ui.ktv.kjiang.KJiangFragment;
import com.cydeto.yyjapanese.ui.ktv.me.MyProductionFragment;
import com.cydeto.yyjapanese.ui.ktv.square.SubjectSquareFragment;

import java.util.Arrays;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

@Route(path = "/japanese/ktv/ktv_home")
public class KTVHomeActivity extends BaseActivity<ActivityKtvHomeBinding> {

    /**
     * The three fragments are created once with the activity and handed back by the pager adapter
     * for positions 0, 1 and 2.
     */
    private final KJiangFragment kJiangFragment = KJiangFragment.getInstance();
    private final SubjectSquareFragment subjectSquareFragment = SubjectSquareFragment.getInstance();
    private final MyProductionFragment myProductionFragment = MyProductionFragment.getInstance();

    /**
     * Filled by ARouter injection from the "themeId" extra, and stays null when the extra is
     * absent.
     */
    public String themeId;
    /**
     * Page to open first: 0, the first tab, when the launch intent carries no "currentPosition"
     * extra.
     */
    int currentPosition;

    @Override
    protected void initStatusBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .titleBarMarginTop(binding.clTitleBar)
                .init();
    }

    @Override
    protected void initController() {
        // Injection runs first so the fields hold the intent values before the base class's
        // initController continues.
        ARouter.getInstance().inject(this);
        super.initController();
    }

    /**
     * Builds each tab title and the underline indicator; dataList holds the titles that initViews
     * supplies.
     */
    private final BaseNavigatorAdapter<String> navigatorAdapter = new BaseNavigatorAdapter<String>() {

        @Override
        public IPagerTitleView getTitleView(Context context, final int index) {
            ScaleTransitionPagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
            simplePagerTitleView.setMinScale(0.9f);
            simplePagerTitleView.setSelectedColor(ColorUtils.getColor(R.color.c222222));
            simplePagerTitleView.setNormalColor(ColorUtils.getColor(R.color.c666666));
            simplePagerTitleView.setTextSize(17f);
            simplePagerTitleView.setText(dataList.get(index));
            // Tapping a title is the only user action that switches pages, since swiping is
            // disabled in initViews.
            simplePagerTitleView.setOnClickListener(v -> {
                binding.vpKtv.setCurrentItem(index);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            return simplePagerTitleView;
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            LinePagerIndicator indicator = new LinePagerIndicator(context);
            // The underline follows the width of the title text rather than the whole tab.
            indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
            indicator.setColors(ColorUtils.getColor(R.color.cff4d88));
            return indicator;
        }
    };

    @Override
    protected void initViews() {

        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(navigatorAdapter);
        // With adjust mode off the titles keep their own widths instead of sharing the bar evenly.
        commonNavigator.setAdjustMode(false);
        binding.indicator.setNavigator(commonNavigator);
        // Title order must match the fragment order in createFragment: K酱榜 at 0, 主题广场 at 1, 我的作品
        // at 2.
        navigatorAdapter.replaceData(Arrays.asList("K酱榜", "主题广场", "我的作品"));
        navigatorAdapter.notifyDataSetChanged();
        binding.ivBackHome.setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Stops swipe paging so the pager moves only through tab taps or setCurrentItem.
        binding.vpKtv.setUserInputEnabled(false);
        ViewPagerHelper2.clearOverScrollMode(binding.vpKtv);
        binding.vpKtv.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                if (position == 0) {
                    return kJiangFragment;
                } else if (position == 1) {
                    return subjectSquareFragment;
                } else if (position == 2) {
                    return myProductionFragment;
                }
                // Not reached while getItemCount returns 3, since the pager asks only for
                // positions 0 to 2.
                return null;
            }

            @Override
            public int getItemCount() {
                return 3;
            }
        });
        ViewPagerHelper2.bind(binding.indicator, binding.vpKtv);
        // Jumps straight to the injected page; with an extra of 2 the pager opens on 我的作品 with no
        // slide.
        binding.vpKtv.setCurrentItem(currentPosition, false);
    }
}
