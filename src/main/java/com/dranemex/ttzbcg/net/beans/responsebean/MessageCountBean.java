package com.dranemex.ttzbcg.net.beans.responsebean;

//待办/消息/收藏数量
public class MessageCountBean {

    private String status;
    private String message;
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int totalCount;

        public int getTotalCount() {
            return totalCount;
        }
    }
}
