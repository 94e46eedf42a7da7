package com.dranemex.ttzbcg.base;

/**
 * Presenter 基类: 持有界面, 界面销毁后 getView 返回 null
 */
public class BasePresenter<V extends BaseView> {

    private V mView;

    public void attachView(V view) {
        mView = view;
    }

    public void detachView() {
        mView = null;
    }

    public V getView() {
        return mView;
    }
}
