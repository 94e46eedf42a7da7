/*
 * Hosts the app's four top-level screens behind a bottom tab bar. initData builds the fragment
 * list and a matching list of tab entries from three parallel arrays. It then hands both lists to
 * the tab layout with the content container id, so choosing a tab shows the fragment at the same
 * index. The presenter adds no behaviour here.
 */
package com.dranemex.ttzbcg.view.common.main.activity;

import android.support.v4.app.Fragment;

import butterknife.BindView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.dranemex.ttzbcg.R;
import com.dranemex.ttzbcg.base.BaseActivity;
import com.dranemex.ttzbcg.view.backlog.fragment.BacklogFragment;
import com.dranemex.ttzbcg.view.bid.fragment.BidFragment;
import com.dranemex.ttzbcg.view.common.main.mvp.mvpview.MainView;
import com.dranemex.ttzbcg.view.common.main.mvp.presenter.MainPresenter;
import com.dranemex.ttzbcg.view.common.main.view.TabEntity;
import com.dranemex.ttzbcg.view.home.fragment.HomeFragment;
import com.dranemex.ttzbcg.view.my.fragment.MeFragment;

import java.util.ArrayList;

public class MainActivity extends BaseActivity<MainPresenter>implements MainView {
    @BindView(R.id.activity_main_tl)
    public CommonTabLayout mTabLayout;

    /**
     * Fragments in tab order; position i must line up with the title and icons at index i.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<Fragment>();
    private String[] mTitles = {"首页", "招标采购", "待办事项", "我的"};
    /**
     * Unselected and selected icon ids are indexed like mTitles, so all three arrays need the same
     * length and order.
     */
    private int[] mIconUnselectIds = {R.mipmap.unhome,R.mipmap.unbid,R.mipmap.unbacklog,R.mipmap.unme};
    private int[] mIconSelectIds = {R.mipmap.home,R.mipmap.bid,R.mipmap.backlog,R.mipmap.me};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter();
    }

    @Override
    protected void initData() {
        HomeFragment homeFragment = new HomeFragment();
        BidFragment bidFragment = new BidFragment();
        BacklogFragment backlogFragment = new BacklogFragment();
        MeFragment meFragment = new MeFragment();
        mFragments.add(homeFragment);
        mFragments.add(bidFragment);
        mFragments.add(backlogFragment);
        mFragments.add(meFragment);

        // Example: i = 1 gives the "招标采购" entry with the bid icons, matched to BidFragment at
        // index 1 of mFragments. The loop runs to mTitles.length, so a shorter icon array would
        // throw ArrayIndexOutOfBoundsException.
        for (int i = 0; i<mTitles.length; i++){
            // The selected icon id is passed before the unselected one.
            mTabEntities.add(new TabEntity(mTitles[i],mIconSelectIds[i],mIconUnselectIds[i]));
        }
        // Both lists must be filled before this call, because the layout pairs each tab with the
        // fragment at the same position and shows it inside the activity_main_content container.
        mTabLayout.setTabData(mTabEntities,this,R.id.activity_main_content , mFragments);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_main;
    }
}
