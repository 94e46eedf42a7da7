package com.dranemex.ttzbcg.net.beans.responsebean;

import java.io.Serializable;
import java.util.List;

//消息
public class MessageBean {

    private String status;
    private String message;
    private DataBean data;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int totalCount;
        private List<DataListBean> dataList;

        public int getTotalCount() {
            return totalCount;
        }

        public List<DataListBean> getDataList() {
            return dataList;
        }

        public static class DataListBean implements Serializable {

            private String title;
            private boolean isClosed;
            private long createTime;

            public String getTitle() {
                return title;
            }

            public boolean isIsClosed() {
                return isClosed;
            }

            public long getCreateTime() {
                return createTime;
            }
        }
    }
}
