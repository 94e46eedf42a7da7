/*
 * Home tab screen: it starts an image carousel, shows the backlog and message counts, and routes
 * taps on its tiles to other activities. On every resume it reads the saved token and, if one
 * exists, asks HomePresenter for both counts. The answers come back through onBacklogCountData and
 * onMessageCountData, which write the totals into the two bound TextViews. Every tap arrives in
 * onViewClick, which opens a notice list with a noticeState extra. For the tiles that need a
 * signed-in user, it opens login instead when no token is stored.
 */
package com.dranemex.ttzbcg.view.home.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.youth.banner.Banner;
import com.dranemex.ttzbcg.app.Constant;
import com.dranemex.ttzbcg.R;
import com.dranemex.ttzbcg.base.BaseFragment;
import com.dranemex.ttzbcg.net.beans.responsebean.MessageCountBean;
import com.dranemex.ttzbcg.utils.ActivityUtil;
import com.dranemex.ttzbcg.utils.SpUtil;
import com.dranemex.ttzbcg.view.backlog.activity.BacklogActivity;
import com.dranemex.ttzbcg.view.home.mvp.mvpview.HomeView;
import com.dranemex.ttzbcg.view.home.mvp.presenter.HomePresenter;
import com.dranemex.ttzbcg.view.home.view.GlideImageLoader;
import com.dranemex.ttzbcg.view.login.activity.LoginActivity;
import com.dranemex.ttzbcg.view.message.activity.MessageActivity;
import com.dranemex.ttzbcg.view.notice.activity.ComNoticeActivity;
import com.dranemex.ttzbcg.view.search.activity.SearchNoticeActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeFragment extends BaseFragment<HomePresenter> implements HomeView {
    /**
     * Filled in by HomeFragment_ViewBinding from the inflated layout and set back to null by its
     * unbind, so they must not be used after that.
     */
    @BindView(R.id.fragment_home_rl_search)
    RelativeLayout search;
    @BindView(R.id.fragment_home_banner)
    Banner banner;
    @BindView(R.id.fragment_home_tvBacklogCount)
    TextView backlogCount;
    @BindView(R.id.fragment_home_tvMessageCount)
    TextView messageCount;

    /**
     * Receives the backlog result and shows its total as decimal text, so 12 becomes "12";
     * getData() is expected to be non-null.
     */
    @Override
    public void onBacklogCountData(MessageCountBean backlogCountBean) {
        backlogCount.setText(String.valueOf(backlogCountBean.getData().getTotalCount()));
    }

    /**
     * Same as above for the message total, written into messageCount.
     */
    @Override
    public void onMessageCountData(MessageCountBean messageCountBean) {
        messageCount.setText(String.valueOf(messageCountBean.getData().getTotalCount()));
    }

    @Override
    protected HomePresenter createPresenter() {
        return new HomePresenter();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initData(View view) {
        // The carousel gets the same mipmap image twice, so it cycles between two identical
        // slides.
        List<Integer> list = new ArrayList<>();
        list.add(R.mipmap.banner);
        list.add(R.mipmap.banner);
        //设置轮播时间
        banner.setDelayTime(3000);
        //设置图片源
        banner.setImages(list);
        //设置轮播图加载类
        banner.setImageLoader(new GlideImageLoader());
        //banner设置方法全部调用完毕时最后调用
        banner.start();
    }

    /**
     * The token is re-read on each resume, so the counts are fetched again whenever the fragment
     * comes back to the foreground, for example after login.
     */
    @Override
    public void onResume() {
        super.onResume();
        String token = (String) SpUtil.get(mContext, "token", "");
        // An empty token means no signed-in user: no request is made, and both count views keep
        // whatever text they already show.
        if (!"".equals(token)) {
            // Both requests share one map that holds only the token, and mActivity is passed along
            // with it.
            Map<String, String> params = new HashMap<>();
            params.put("token", token);
            mPresenter.backBacklogCountData(params, mActivity);
            mPresenter.backMessageCountData(params, mActivity);
        }
    }

    /**
     * Single handler for all eleven clickable views. The binding class sends every tap here, and
     * the view id decides the destination.
     */
    @OnClick({R.id.fragment_home_rl_search, R.id.fragment_home_llNotice1, R.id.fragment_home_llNotice2,
            R.id.fragment_home_llNotice3, R.id.fragment_home_llNotice4, R.id.fragment_home_llNotice5, R
            .id.fragment_home_llNotice6, R.id.fragment_home_llNotice7, R.id.fragment_home_llNotice8,
            R.id.fragment_home_llBacklog, R.id.fragment_home_llMessage})
    public void onViewClick(View view) {
        // Stays null for destinations that take no extras; each notice case builds a fresh Bundle
        // of its own.
        Bundle bundle = null;
        switch (view.getId()) {
            case R.id.fragment_home_rl_search:
                // Search opens with no extras and no token check.
                ActivityUtil.goNextActivity(mContext, SearchNoticeActivity.class);

                break;
            case R.id.fragment_home_llNotice1:
                // Notice tiles 1 to 6 and 8 open ComNoticeActivity without any check and differ
                // only in the noticeState value. For example, tile 3 passes NOTICE_STATE3, the
                // same constant that ComDetailModel.getType maps to "7003".
                bundle = new Bundle();
                bundle.putInt("noticeState", Constant.NOTICE_STATE1);
                ActivityUtil.goNextActivity(mContext, ComNoticeActivity.class, bundle);
                break;
            case R.id.fragment_home_llNotice2:
                bundle = new Bundle();
                bundle.putInt("noticeState", Constant.NOTICE_STATE2);
                ActivityUtil.goNextActivity(mContext, ComNoticeActivity.class, bundle);
                break;
            case R.id.fragment_home_llNotice3:
                bundle = new Bundle();
                bundle.putInt("noticeState", Constant.NOTICE_STATE3);
                ActivityUtil.goNextActivity(mContext, ComNoticeActivity.class, bundle);
                break;
            case R.id.fragment_home_llNotice4:
                bundle = new Bundle();
                bundle.putInt("noticeState", Constant.NOTICE_STATE4);
                ActivityUtil.goNextActivity(mContext, ComNoticeActivity.class, bundle);
                break;
            case R.id.fragment_home_llNotice5:
                bundle = new Bundle();
                bundle.putInt("noticeState", Constant.NOTICE_STATE5);
                ActivityUtil.goNextActivity(mContext, ComNoticeActivity.class, bundle);
                break;
            case R.id.fragment_home_llNotice6:
                bundle = new Bundle();
                bundle.putInt("noticeState", Constant.NOTICE_STATE6);
                ActivityUtil.goNextActivity(mContext, ComNoticeActivity.class, bundle);
                break;
            case R.id.fragment_home_llNotice7:
                // Of the notice tiles, only tile 7 checks the token at tap time; when no token is
                // stored it opens LoginActivity instead.
                String token = (String) SpUtil.get(mContext, "token", "");
                if (!"".equals(token)) {
                    bundle = new Bundle();
                    bundle.putInt("noticeState", Constant.NOTICE_STATE7);
                    ActivityUtil.goNextActivity(mContext, ComNoticeActivity.class, bundle);
                } else {
                    ActivityUtil.goNextActivity(mContext, LoginActivity.class);
                }

                break;
            case R.id.fragment_home_llNotice8:
                bundle = new Bundle();
                bundle.putInt("noticeState", Constant.NOTICE_STATE8);
                ActivityUtil.goNextActivity(mContext, ComNoticeActivity.class, bundle);
                break;
            case R.id.fragment_home_llBacklog:
                // The token is read again here rather than reused from onResume, so a token saved
                // or cleared since then takes effect at once.
                String backlogToken = (String) SpUtil.get(mContext, "token", "");
                if (!"".equals(backlogToken)) {
                    ActivityUtil.goNextActivity(mContext, BacklogActivity.class);
                } else {
                    ActivityUtil.goNextActivity(mContext, LoginActivity.class);
                }
                break;

            case R.id.fragment_home_llMessage:
                // Same gate as the backlog tile: messages need a stored token, otherwise login
                // opens.
                String messageToken = (String) SpUtil.get(mContext, "token", "");
                if (!"".equals(messageToken)) {
                    ActivityUtil.goNextActivity(mContext, MessageActivity.class);
                } else {
                    ActivityUtil.goNextActivity(mContext, LoginActivity.class);
                }
                break;
            // Ids not listed in the annotation fall through and do nothing.
            default:
                break;
        }

    }
}
