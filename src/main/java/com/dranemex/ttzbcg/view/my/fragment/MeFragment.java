/*
 * Shows the personal centre page. When a token is stored, it fills in the name and company from
 * stored preferences and asks MePresenter for the collection and message totals, which come back
 * through onCollectCountData and onMessageCountData. Without a token, it opens the login screen
 * when the page is shown, or on resume switches the host MainActivity back to the first tab.
 * Clicks on the title bar and on the rows open the matching screens.
 */
package com.dranemex.ttzbcg.view.my.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dranemex.ttzbcg.R;
import com.dranemex.ttzbcg.base.BaseFragment;
import com.dranemex.ttzbcg.net.beans.responsebean.MessageCountBean;
import com.dranemex.ttzbcg.utils.ActivityUtil;
import com.dranemex.ttzbcg.utils.SpUtil;
import com.dranemex.ttzbcg.view.collect.activity.CollectActivity;
import com.dranemex.ttzbcg.view.common.main.activity.MainActivity;
import com.dranemex.ttzbcg.view.login.activity.LoginActivity;
import com.dranemex.ttzbcg.view.message.activity.MessageActivity;
import com.dranemex.ttzbcg.view.my.mvp.mvpview.MeView;
import com.dranemex.ttzbcg.view.my.mvp.presenter.MePresenter;
import com.dranemex.ttzbcg.view.setting.activity.SettingActivity;

import java.util.HashMap;
import java.util.Map;

public class MeFragment extends BaseFragment<MePresenter> implements MeView{

    @BindView(R.id.common_title_iconBack)
    ImageView back;//用于隐藏返回逻辑
    @BindView(R.id.common_title_content)
    TextView content;//标题
    @BindView(R.id.common_title_iconNext)
    ImageView next;//设置
    @BindView(R.id.fragment_me_tvName)
    TextView name;//姓名
    @BindView(R.id.fragment_me_tvCompany)
    TextView company;//公司
    @BindView(R.id.fragment_me_tvCollectCount)
    TextView collectCount;//收藏总数
    @BindView(R.id.fragment_me_tvMessageCount)
    TextView messageCount;//消息总数

    private boolean isRefreshData=true;//是否刷新数据的Boolean值

    @Override
    public void onCollectCountData(MessageCountBean messageCountBean) {
        // Both count callbacks read the same MessageCountBean shape and differ only in the
        // TextView they fill.
        collectCount.setText(String.valueOf(messageCountBean.getData().getTotalCount()));
    }

    @Override
    public void onMessageCountData(MessageCountBean messageCountBean) {
        messageCount.setText(String.valueOf(messageCountBean.getData().getTotalCount()));
    }

    @Override
    protected MePresenter createPresenter() {
        return new MePresenter();
    }

    /**
     * Called when the fragment's hidden state changes, for example when another tab takes its
     * place or it is shown again.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
//        只有当不被隐藏时才执行
        if(!hidden){
//            token为空,跳转登录页面
            String token = (String) SpUtil.get(mContext, "token", "");
            // An empty string is the default when no token is stored, so a missing key and an
            // empty token both count as logged out.
            if("".equals(token)){
                ActivityUtil.goNextActivity(mContext,LoginActivity.class);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
//        token为空则切回首页标签,不做ui绑定
        String token = (String) SpUtil.get(mContext, "token", "");
        // Switches back to the first tab instead of showing this page without a login; a hidden
        // page leaves the current tab alone. mActivity must be a MainActivity for this cast.
        if ("".equals(token)) {
            if (!isHidden()) {
                ((MainActivity)mActivity).mTabLayout.setCurrentTab(0);
            }
        }else {
            String userName = (String) SpUtil.get(mContext, "userName", "");
            String conpanyName = (String) SpUtil.get(mContext, "conpanyName", "");
            name.setText(userName);
            company.setText(conpanyName);
            // isRefreshData starts true and is set true again below, so with a token both totals
            // are requested on each resume.
            if(isRefreshData){
                //        创建一个接受参数的Map文件
                Map<String, String> map = new HashMap<>();
                // Both count requests share this one map, which holds only the token.
                map.put("token",token);
                //        调用获取收藏总数方法
                mPresenter.backCollectCountData(map, mActivity);
                //        调用获取消息总数方法
                mPresenter.backMessageCountData(map, mActivity);
            }
            isRefreshData=true;
        }
    }

    @Override
    protected void initData(View view) {
        // The back icon is hidden and the next icon shows the settings image; its click is handled
        // through R.id.common_title_next.
        back.setVisibility(View.GONE);
        content.setText("个人中心");
        next.setImageResource(R.mipmap.common_seting);
    }

    /**
     * Each id listed here must exist in the layout, because the binding looks each one up as
     * required.
     */
    @OnClick({R.id.common_title_next, R.id.fragment_me_llRole, R.id.fragment_me_llCollect, R.id.fragment_me_llMessage})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.common_title_next://设置
                ActivityUtil.goNextActivity(mContext, SettingActivity.class);
                break;
            case R.id.fragment_me_llRole://角色
                // The role row opens LoginActivity, the same screen used when the token is
                // missing.
                ActivityUtil.goNextActivity(mContext,LoginActivity.class);
                break;
            case R.id.fragment_me_llCollect://收藏
                ActivityUtil.goNextActivity(mContext, CollectActivity.class);
                break;
            case R.id.fragment_me_llMessage://消息
                ActivityUtil.goNextActivity(mContext, MessageActivity.class);
                break;
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_me;
    }
}
