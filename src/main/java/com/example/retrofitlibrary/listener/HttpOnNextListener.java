package com.example.retrofitlibrary.listener;

import rx.Observable;

/**
 * 注释：结果处理基类
 *
 */

public abstract class HttpOnNextListener<T> {
    /**
     * 成功后回掉方法
     *
     * @param o o为解析后的泛型实体类
     */
    public abstract void onNext(T o);

    /**
     * 获取缓存数据
     *
     * @param cache
     */
    public void onCacheNext(String cache) {
    }

    /**
     * This overload takes a raw Observable and does nothing by default, unlike the abstract typed
     * onNext(T).
     */
    public void onNext(Observable t){

    }



    /**
     * 失败或者错误方法
     * 可用来区分错误类型
     *
     * @param e
     */
    public void onError(Throwable e) {

    }


    /**
     * 取消回调
     */
    public void onCancel() {
    }
}
