package com.dranemex.ttzbcg.net.beans.responsebean;

import java.io.Serializable;
import java.util.List;

//公告列表
public class CandidateBean {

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

            private String guid;
            private String title;
            private int status;
            private long time;

            public String getGuid() {
                return guid;
            }

            public String getTitle() {
                return title;
            }

            public int getStatus() {
                return status;
            }

            public long getTime() {
                return time;
            }
        }
    }
}
