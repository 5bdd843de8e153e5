/*
 * Screen with two tabs, follows and fans, for one user, shown through a ViewPager2 that is bound
 * to a MagicIndicator title bar. Route extras are injected into type, userId and userName first.
 * initViews then titles the screen with userName, fills the indicator with the two titles and
 * picks the starting tab from type. Page 0 holds AttentionFragment and page 1 holds FansFragment,
 * both built for userId.
 */
package com.cydeto.yyjapanese.ui.ktv.me;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ColorUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.cydeto.lib.base.activity.BaseActivity;
import com.cydeto.lib.base.adapter.BaseNavigatorAdapter;
import com.cydeto.lib.widget.ScaleTransitionPagerTitleView;
import com.cydeto.lib.widget.viewpager2.ViewPagerHelper2;
import com.cydeto.yyjapanese.R;
import com.cydeto.yyjapanese.databinding.ActivityAttentionAndFansBinding;

import java.util.Arrays;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

@Route(path = "/japanese/ktv/attention_and_fans")
public class AttentionAndFansActivity extends BaseActivity<ActivityAttentionAndFansBinding> {

    /**
     * ATTENTION_TYPE opens on the first page and FANS_TYPE on the second. Any other value leaves
     * the pager on its default page 0.
     */
    int type;
    public static final int ATTENTION_TYPE = 1001;
    public static final int FANS_TYPE = 1002;
    String userId;
    String userName;
    /**
     * Its length sets the page count, and its order must match createFragment: index 0 is the
     * follow list and every other index is the fan list.
     */
    private final String[] titles = new String[]{"关注", "粉丝"};
    private final BaseNavigatorAdapter<String> navigatorAdapter = new BaseNavigatorAdapter<String>() {

        /**
         * 每个栏目的布局
         */
        @Override
        public IPagerTitleView getTitleView(Context context, final int index) {
            // Each title uses a minimum scale of 0.9 and separate selected and normal colours, and
            // tapping it jumps the pager to that title's index.
            ScaleTransitionPagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
            simplePagerTitleView.setMinScale(0.9f);
            simplePagerTitleView.setSelectedColor(ColorUtils.getColor(R.color.c222222));
            simplePagerTitleView.setNormalColor(ColorUtils.getColor(R.color.c666666));
            simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_17));
            simplePagerTitleView.setText(dataList.get(index));
            simplePagerTitleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            simplePagerTitleView.setOnClickListener(v -> {
                binding.viewPager2.setCurrentItem(index);

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            return simplePagerTitleView;
        }

        /**
         * 滚动条布局
         */
        @Override
        public IPagerIndicator getIndicator(Context context) {
            LinePagerIndicator indicator = new LinePagerIndicator(context);
            indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
            indicator.setColors(ColorUtils.getColor(R.color.cff4d88));
            return indicator;
        }
    };

    /**
     * Both pages get the injected userId. It is read when a page is created, so it must already be
     * set by then.
     */
    private final FragmentStateAdapter fragmentStateAdapter = new FragmentStateAdapter(this) {

        @Override
        public Fragment createFragment(int position) {
            if (position == 0) {
                return AttentionFragment.newInstance(userId);
            } else {
                return FansFragment.newInstance(userId);
            }
        }

        @Override
        public int getItemCount() {
            return titles.length;
        }
    };

    @Override
    protected void initController() {
        // Injection runs before super.initController, so type, userId and userName hold the route
        // values before the base setup runs.
        ARouter.getInstance().inject(this);
        super.initController();
    }

    @Override
    protected void initViews() {
        super.initViews();
        binding.titleBar.setTitle(userName);
        // magicIndicator
        navigatorAdapter.replaceData(Arrays.asList(titles));
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the two titles across the bar's width.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(navigatorAdapter);
        binding.magicIndicator.setNavigator(commonNavigator);
        // viewPager2
        binding.viewPager2.setAdapter(fragmentStateAdapter);
        ViewPagerHelper2.bind(binding.magicIndicator, binding.viewPager2);
        ViewPagerHelper2.clearOverScrollMode(binding.viewPager2);
        // The starting tab is chosen after the adapter and indicator are bound, so the indicator
        // follows the selection.
        if (type == ATTENTION_TYPE) {
            binding.viewPager2.setCurrentItem(0);
        } else if (type == FANS_TYPE) {
            binding.viewPager2.setCurrentItem(1);
        }
    }
}
