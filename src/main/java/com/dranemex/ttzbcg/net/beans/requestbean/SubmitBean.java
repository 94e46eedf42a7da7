package com.dranemex.ttzbcg.net.beans.requestbean;

//详情页提交给网页的数据
public class SubmitBean {

    private String token;
    private String guid;
    private String shixiangCode;
    private int loginType;

    public SubmitBean(String token, String guid, String shixiangCode, int loginType) {
        this.token = token;
        this.guid = guid;
        this.shixiangCode = shixiangCode;
        this.loginType = loginType;
    }
}
