/*
 * Banner image loader that fills each ImageView with the banner mipmap resource via Glide.
 */
package com.dranemex.ttzbcg.view.home.view;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;
import com.dranemex.ttzbcg.R;

public class GlideImageLoader extends ImageLoader {

    private int count = 1;

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {

        // count starts at 1, so the first call makes it 2 and takes the else branch.
        count++;

        if (count % 2 ==1){
            Glide.with(context).load(R.mipmap.banner).into(imageView);
        }else {
            Glide.with(context).load(R.mipmap.banner).into(imageView);
        }

    }
}
