package com.dranemex.ttzbcg.app;

public class Constant {

    public static final String BASE_URL = "http://api.example/app-web/";


    /**
     * Held as a string, so a success code must equal "200" as text, not as a number.
     */
    public static final String REQUEST_SUCCESS = "200";


    /**
     * Eight consecutive values, 101 through 108.
     */
    public static final int NOTICE_STATE1=101;
    public static final int NOTICE_STATE2=102;
    public static final int NOTICE_STATE3=103;
    public static final int NOTICE_STATE4=104;
    public static final int NOTICE_STATE5=105;
    public static final int NOTICE_STATE6=106;
    public static final int NOTICE_STATE7=107;
    public static final int NOTICE_STATE8=108;



    // JVM system property that points the app at another server (the stand-in on this machine)
    public static String baseUrl() {
        return System.getProperty("ttzbcg.baseUrl", BASE_URL);
    }

}
