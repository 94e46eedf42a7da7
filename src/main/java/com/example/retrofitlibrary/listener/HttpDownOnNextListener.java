/*
 * Abstract download callback: subclasses must handle start, each result, completion and byte
 * progress, while error, pause and stop default to doing nothing.
 */
package com.example.retrofitlibrary.listener;

/**
 * 注释：下载回掉接口
 */

public  abstract  class HttpDownOnNextListener<T> {

    public abstract void onNext(T t);

    public abstract void onStart() ;

    public abstract void onComplete() ;


    public  void onError(Throwable e){}


    public  void onPuase(){}


    public  void onStop(){}



    public abstract void updateProgress(final long readLength, final long countLength) ;

}
