/*
 * Application subclass that, on creation, stores itself as a static singleton, initializes
 * RxRetrofitApp and installs a Logger adapter. Activities register and unregister themselves in a
 * set so that exitApp can finish them all before ending the process. It also keeps font scale at
 * the default in its resources, so text sizes ignore the system font size setting.
 */
package com.dranemex.ttzbcg.app;

import android.app.Activity;
import android.app.Application;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.example.retrofitlibrary.RxRetrofitApp;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.LogcatLogStrategy;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;

import java.util.HashSet;
import java.util.Set;

public class MyApplication extends Application {

    /**
     * Assigned in onCreate, so getInstance returns null until the Application has been created.
     */
    private static MyApplication instance;
    /**
     * Created lazily on the first addActivity; as a HashSet, adding the same activity twice keeps
     * one entry.
     */
    private Set<Activity> activitys;

    public static synchronized MyApplication getInstance() {
        return instance;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        RxRetrofitApp.init(this, false);

        initLogger();
    }



    public void addActivity(Activity ac) {
        if (activitys == null) activitys = new HashSet<>();
        activitys.add(ac);
    }

    public void removeActivity(Activity ac) {
        if (activitys != null) activitys.remove(ac);
    }

    /**
     * Finishes each tracked activity, then System.exit(0) ends the process, so nothing after this
     * call runs.
     */
    public void exitApp() {
        if (activitys != null) {
            synchronized (activitys) {
                for (Activity ac : activitys) {
                    ac.finish();
                }
            }
        }
        System.exit(0);
    }



    private void initLogger() {
        PrettyFormatStrategy formatStrategy = PrettyFormatStrategy
                .newBuilder()
                .showThreadInfo(true)  // （可选）是否显示线程信息
                .methodCount(2)        // （可选）要显示的方法行数
                .logStrategy(new LogcatLogStrategy()) // （可选）log输出策略，使用安卓的log输出
                .tag("Logger")         // （可选）每个日志的全局标记
                .build();

        Logger.addLogAdapter(new AndroidLogAdapter(formatStrategy) {
            @Override
            public boolean isLoggable(int priority, String tag) {
                // Returning true logs every priority and tag, in release builds too.
                return true;
            }
        });

    }





    /**
     * 重写以下两个方法 来限制 textsize 大小不受字体大小的影响
     */
    public void onConfigurationChanged(Configuration newConfig) {
        // Calling getResources here applies the font scale reset before the superclass handles the
        // change.
        if (newConfig.fontScale != 1) {//非默认值
            getResources();
        }
        super.onConfigurationChanged(newConfig);
    }

    public Resources getResources() {
        Resources resources = super.getResources();
        // For example, a fontScale of 1.3 makes this replace the whole configuration with
        // defaults, not just fontScale, so fontScale becomes 1.
        if (resources.getConfiguration().fontScale != 1) {//非默认值
            Configuration configuration = new Configuration();
            configuration.setToDefaults();//设置默认
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }

}
