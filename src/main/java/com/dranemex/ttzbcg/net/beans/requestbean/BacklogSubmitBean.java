package com.dranemex.ttzbcg.net.beans.requestbean;

//待办详情提交给网页的数据
public class BacklogSubmitBean {

    private String token;
    private String guid;
    private int shiXiangCode;
    private boolean busShiXiang;
    private int status;
    private String loginType;
    private String bdNames;
    private String commitTime;

    public BacklogSubmitBean(String token, String guid, int shiXiangCode, boolean busShiXiang,
                             int status, String loginType, String bdNames, String commitTime) {
        this.token = token;
        this.guid = guid;
        this.shiXiangCode = shiXiangCode;
        this.busShiXiang = busShiXiang;
        this.status = status;
        this.loginType = loginType;
        this.bdNames = bdNames;
        this.commitTime = commitTime;
    }
}
