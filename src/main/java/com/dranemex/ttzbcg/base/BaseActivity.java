package com.dranemex.ttzbcg.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dranemex.ttzbcg.app.MyApplication;

/**
 * Activity 基类: 设置布局, 绑定控件, 关联 Presenter, 登记到 MyApplication
 */
public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity implements BaseView {

    protected P mPresenter;
    protected Context mContext;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayout());
        mContext = this;
        unbinder = ButterKnife.bind(this);
        MyApplication.getInstance().addActivity(this);
        mPresenter = createPresenter();
        mPresenter.attachView(this);
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
        unbinder.unbind();
        MyApplication.getInstance().removeActivity(this);
    }

    protected abstract int getLayout();

    protected abstract P createPresenter();

    protected abstract void initData();
}
