package com.dranemex.ttzbcg.net.beans.responsebean;

import java.io.Serializable;
import java.util.List;

//待办事项
public class BacklogBean {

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

        private int total;
        private List<DataListBean> dataList;

        public int getTotal() {
            return total;
        }

        public List<DataListBean> getDataList() {
            return dataList;
        }

        public static class DataListBean implements Serializable {

            private String guid;
            private String bdNames;
            private int status;
            private String statusName;
            private String shiXiangCode;
            private String shiXiangCodeName;
            private long commitTime;
            private boolean tableType;
            private boolean busShiXiang;

            public String getGuid() {
                return guid;
            }

            public String getBdNames() {
                return bdNames;
            }

            public int getStatus() {
                return status;
            }

            public String getStatusName() {
                return statusName;
            }

            public String getShiXiangCode() {
                return shiXiangCode;
            }

            public String getShiXiangCodeName() {
                return shiXiangCodeName;
            }

            public long getCommitTime() {
                return commitTime;
            }

            public boolean isTableType() {
                return tableType;
            }

            public boolean isBusShiXiang() {
                return busShiXiang;
            }
        }
    }
}
