// Stand-in for Banner 1.x (com.youth.banner), written for this project.
package com.youth.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播图: start() 后每 delayTime 毫秒换下一张, 图片经 ImageLoader 显示.
 */
public class Banner extends FrameLayout {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private int delayTime = 2000;
    private List<?> images = new ArrayList<>();
    private ImageLoader imageLoader;
    private ImageView imageView;
    private int current;

    private final Runnable turnOver = new Runnable() {
        @Override
        public void run() {
            current = (current + 1) % images.size();
            show();
            handler.postDelayed(this, delayTime);
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDelayTime(int delayTime) {
        this.delayTime = delayTime;
    }

    public void setImages(List<?> images) {
        this.images = images;
    }

    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public void start() {
        handler.removeCallbacks(turnOver);
        if (imageView == null) {
            imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        current = 0;
        if (images.isEmpty()) {
            return;
        }
        show();
        if (images.size() > 1) {
            handler.postDelayed(turnOver, delayTime);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacks(turnOver);
    }

    private void show() {
        imageLoader.displayImage(getContext(), images.get(current), imageView);
    }
}
