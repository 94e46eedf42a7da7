package com.dranemex.ttzbcg.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    public static long getCurTimeLong() {
        return System.currentTimeMillis();
    }

    /**
     * @param time    毫秒时间戳
     * @param pattern 如 "yyyy.MM.dd"
     */
    public static String getDateToPatternString(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }
}
