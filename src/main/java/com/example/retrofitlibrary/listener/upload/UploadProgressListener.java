package com.example.retrofitlibrary.listener.upload;

/**
 * 注释：上传进度监听接口
 *
 */

public interface UploadProgressListener {

    /**
     * 进度监听
     * @param currentBytesCount
     * @param totalBytesCount
     */
    void onProgress(long currentBytesCount, long totalBytesCount);

}
