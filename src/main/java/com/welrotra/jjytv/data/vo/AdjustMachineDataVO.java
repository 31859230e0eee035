/*
 * Holds a paged result as plain public fields: an outer envelope with status fields, and a
 * DataBean with paging counters, the query object behind the page and the page's records. There is
 * no logic, so readers use the fields directly and must handle null references and zero defaults.
 */
package com.welrotra.jjytv.data.vo;

import java.io.Serializable;
import java.util.List;

public class AdjustMachineDataVO implements Serializable {
    public Object errorCode;
    /**
     * Object-typed fields such as errorCode have no fixed type; a name-matching reader like Gson
     * fills them with a String, a Double, a map or null, depending on the input.
     */
    public DataBean data;
    public String code;
    public String message;
    public int status;
    public boolean success;
    public int duration;

    public static class DataBean implements Serializable{
        public int numPerPage;
        public Object countResultMap;
        public int pageCount;
        public QueryObjBean queryObj;
        public int endPageIndex;
        public int beginPageIndex;
        /**
         * A list field that is never set stays null rather than empty, so check it before
         * iterating.
         */
        public List<RecordListBean> recordList;
        public int totalCount;
        public int currentPage;

        public static class QueryObjBean implements Serializable{
            public int page;
            public Object endTime;
            public String factoryId;
            public Object keywords;
            public int pageSize;
            public Object startTime;
            public List<Integer> stateList;
            public Object type;
        }

        public static class RecordListBean implements Serializable{
            public Object chkUserName;
            public Object chkEndTime;
            public String projectName;
            public int badCount;
            public int id;
            public String deviceSerialNum;
            public Object chkStartTime;
            public String deviceNo;
            public Object testEndTime;
            public int testTask;
            public String createTime;
            public int serialNum;
            public String testUserName;
            public int goodCount;
            public String testContent;
            public Object testStartTime;
            public String createBy;
            public int testState;
            public String lableName;
            public Object scanInfoId;
        }
    }
}
