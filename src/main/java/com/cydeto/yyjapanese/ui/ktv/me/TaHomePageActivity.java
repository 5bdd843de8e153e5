/*
 * Shows another user's profile page for the routed userId. The header comes from
 * TaHomePageViewModel.myInfoLive, which is requested once the views are built. Below it, two tabs
 * drive a ViewPager2 holding a works fragment and a likes fragment for the same user. The follow
 * button calls changeFocusStatus, or sends a logged-out user to login first. UiMessageUtils
 * messages keep the page in sync: 1026 expands or collapses the app bar, and 1081 applies follow
 * changes made elsewhere. The message listener is registered in initViews and removed in
 * onDestroy.
 */
package com.cydeto.yyjapanese.ui.ktv.me;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.UiMessageUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.cydeto.lib.base.activity.BaseViewModelActivity;
import com.cydeto.lib.base.adapter.BaseNavigatorAdapter;
import com.cydeto.lib.base.adapter.CommonPagerAdapter2;
import com.cydeto.lib.widget.viewpager2.ViewPagerHelper2;
import com.cydeto.yyjapanese.R;
import com.cydeto.yyjapanese.app.App;
import com.cydeto.yyjapanese.app.UserManager;
import com.cydeto.yyjapanese.databinding.ActivityTaHomePageBinding;
import com.cydeto.yyjapanese.entity.ktv.MyInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

@Route(path = "/japanese/ktv/ta_home_page")
public class TaHomePageActivity extends BaseViewModelActivity<ActivityTaHomePageBinding, TaHomePageViewModel> {

    /**
     * Tab order must match the order of fragmentList, because a title click selects the pager page
     * with the same index.
     */
    private final String[] titles = new String[]{"作品", "喜欢"};
    private final BaseNavigatorAdapter<String> navigatorAdapter = new BaseNavigatorAdapter<String>() {
        @Override
        public IPagerTitleView getTitleView(Context context, int index) {
            SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
            simplePagerTitleView.setNormalColor(ColorUtils.getColor(R.color.c999999));
            simplePagerTitleView.setSelectedColor(ColorUtils.getColor(R.color.cff4d88));
            simplePagerTitleView.setText(dataList.get(index));
            simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.dp_15));
            simplePagerTitleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

            // Tapping a title jumps the pager to that title's index.
            simplePagerTitleView.setOnClickListener(v -> {
                binding.viewPager2.setCurrentItem(index);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            return simplePagerTitleView;
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            LinePagerIndicator indicator = new LinePagerIndicator(context);
            // With MODE_WRAP_CONTENT, the underline width follows the width of the title text.
            indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
            indicator.setColors(ColorUtils.getColor(R.color.cff4d88));
            return indicator;
        }
    };
    @Autowired()
    String userId;

    @Override
    protected void initController() {
        // The userId extra is injected before the base setup continues, so it is set by the time
        // initViews builds the fragments and queries the profile.
        ARouter.getInstance().inject(this);
        super.initController();
    }

    @Override
    protected void initViews() {
        super.initViews();

        // The matching removeListener call is in onDestroy.
        UiMessageUtils.getInstance().addListener(uiCallback);
        // Debouncing ignores rapid repeated taps on the follow button.
        ClickUtils.applySingleDebouncing(binding.tvAttentionStatus, v -> {
            // A logged-out user is sent to the login screen with a routerPath extra, and no follow
            // request is made.
            if (!UserManager.getInstance().isLogin()) {
                ARouter.getInstance().build("/japanese/login")
                        .withString("routerPath", "/japanese/ktv/works_play_list")
                        .withTransition(R.anim.slide_in_bottom, R.anim.fake_anim)
                        .navigation(TaHomePageActivity.this);

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            // The button uses the cached profile; until the profile has loaded, myInfoLive is null
            // and a tap does nothing. If the user is already followed it sends 0, otherwise 1.
            MyInfo data = viewModel.myInfoLive.getValue();
            if (data != null) {
                viewModel.changeFocusStatus(userId, data.isFollow() ? 0 : 1);
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        navigatorAdapter.replaceData(Arrays.asList(titles));

        CommonNavigator navigator = new CommonNavigator(this);
        navigator.setAdjustMode(true);
        navigator.setAdapter(navigatorAdapter);
        binding.magicIndicator.setNavigator(navigator);

        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(navigatorAdapter);

        List<Fragment> fragmentList = new ArrayList<>();
        // Both fragments receive the same userId, so each tab shows this profile's content.
        fragmentList.add(TaPublicWorksListFragment.newInstance(userId));
        fragmentList.add(TaLikeWorksListFragment.newInstance(userId));

        CommonPagerAdapter2 adapter = new CommonPagerAdapter2(this, fragmentList);
        binding.viewPager2.setAdapter(adapter);

        // Binding the indicator to the pager keeps the highlighted tab in step with swipes.
        ViewPagerHelper2.bind(binding.magicIndicator, binding.viewPager2);
        ViewPagerHelper2.clearOverScrollMode(binding.viewPager2);


        // The response arrives through myInfoLive, and the observer in initObserver fills in the
        // header.
        viewModel.queryMyInfoDetail(userId);
    }

    @Override
    protected void initObserver() {
        super.initObserver();

        viewModel.myInfoLive.observe(this, data -> {
            // For example, the nick "Yuki" produces the title "Yuki的主页".
            binding.titleBar.setTitle(data.getNick() + "的主页");

            binding.ivHeadImage.setImageURI(data.getHeadImg());
            binding.tvName.setText(data.getNick());
            binding.tvSignature.setText(data.getIntroduction());
            binding.tvPraiseNumber.setText(String.valueOf(data.getFabulousCount()));
            binding.tvAttentionNumber.setText(String.valueOf(data.getFollowCount()));
            binding.tvFlag.setVisibility(data.getIsStrengthSinger() ? View.VISIBLE : View.GONE);

            // Fan count and button state share one helper, which the 1081 message handler also
            // uses.
            setTvAttentionStatusValue(data.isFollow(), data.getFansCount());
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        UiMessageUtils.getInstance().removeListener(uiCallback);
    }

    private final UiMessageUtils.UiMessageCallback uiCallback = message -> {
        // Message 1026 carries a Boolean that expands or collapses the app bar without animation.
        if (message.getId() == 1026) {
            binding.appBarLayout.setExpanded((Boolean) message.getObject(), false);
        } else if (message.getId() == 1081) {
            // Message 1081 carries a Bundle with an "authorId" and an "isAttention" flag.
            Bundle bundle = (Bundle) message.getObject();
            String authorId = bundle.getString("authorId");
            boolean isAttention = bundle.getBoolean("isAttention");


            // The change is applied only when it concerns the user shown on this page.
            if (StringUtils.equals(authorId, userId)) {
                MyInfo data = viewModel.myInfoLive.getValue();
                if (data != null) {
                    // The cached MyInfo is edited in place instead of being posted again, so the
                    // header observer does not run; the button and fan count are redrawn directly.
                    data.setFollow(isAttention);
                    data.updateFansCount(isAttention);
                    setTvAttentionStatusValue(data.isFollow(), data.getFansCount());
                }
            }

        }
    };

    /**
     * The fan count is always updated. The follow button is hidden on the viewer's own profile,
     * that is, when userId equals the logged-in user's id.
     */
    private void setTvAttentionStatusValue(boolean isFollow, int fansCount) {
        binding.tvFansNumber.setText(String.valueOf(fansCount));
        if (StringUtils.equals(userId, UserManager.getInstance().getUserId())) {
            binding.tvAttentionStatus.setVisibility(View.GONE);
        } else {
            binding.tvAttentionStatus.setVisibility(View.VISIBLE);
            // A followed user gets a white button with a 1dp grey stroke and the label "已关注".
            // Otherwise the button is pink-filled with no stroke and reads "关注".
            if (isFollow) {
                binding.tvAttentionStatus.setText("已关注");
                binding.tvAttentionStatus.setTextColor(ColorUtils.getColor(R.color.c222222));
                binding.tvAttentionStatus.getShapeDrawableBuilder().setStrokeWidth(App.getAppContext().getResources().getDimensionPixelOffset(R.dimen.dp_1))
                        .setStrokeColor(ColorUtils.getColor(R.color.c666666))
                        .setSolidColor(ColorUtils.getColor(R.color.white))
                        .setRadius(App.getAppContext().getResources().getDimension(R.dimen.dp_2)).intoBackground();
            } else {
                binding.tvAttentionStatus.setText("关注");
                binding.tvAttentionStatus.setTextColor(Color.WHITE);
                binding.tvAttentionStatus.getShapeDrawableBuilder().setStrokeWidth(App.getAppContext().getResources().getDimensionPixelOffset(R.dimen.dp_0))
                        .setStrokeColor(ColorUtils.getColor(R.color.c666666))
                        .setSolidColor(ColorUtils.getColor(R.color.cff4c87))
                        .setRadius(App.getAppContext().getResources().getDimension(R.dimen.dp_2)).intoBackground();
            }
        }
    }
}
