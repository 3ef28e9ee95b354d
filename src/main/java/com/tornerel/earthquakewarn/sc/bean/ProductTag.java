/*
 * Serializable group of pictures: a name and an integer pictype for the group, plus a list of
 * nested PicList entries. Each entry carries a file name, file path, event id, type and creation
 * time. All values pass through getters and setters unchanged.
 */
package com.tornerel.earthquakewarn.sc.bean;

import java.io.Serializable;
import java.util.List;

public class ProductTag implements Serializable {

    private String picName;
    private int pictype;
    /**
     * Stored by reference and null until set, so callers must check it before iterating.
     */
    private List<PicList> picList;

    public List<PicList> getPicList() {
        return picList;
    }

    public String getPicName() {
        return picName;
    }

    public int getPictype() {
        return pictype;
    }

    public void setPicList(List<PicList> picList) {
        this.picList = picList;
    }

    public void setPicName(String picName) {
        this.picName = picName;
    }

    public void setPictype(int pictype) {
        this.pictype = pictype;
    }

    /**
     * Static nested type, so entries can be created and used without an enclosing ProductTag.
     */
    public static class PicList {

        private long createTime;
        /**
         * Links a picture to an event by a String id; nothing here validates it.
         */
        private String eventId;
        private String fileName;
        private String filePath;
        /**
         * This per-entry type is separate from the outer pictype, and nothing here checks that
         * they agree.
         */
        private int type;

        public long getCreateTime() {
            return createTime;
        }

        public String getEventId() {
            return eventId;
        }

        public String getFileName() {
            return fileName;
        }

        public String getFilePath() {
            return filePath;
        }

        public int getType() {
            return type;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setEventId(String eventId) {
            this.eventId = eventId;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
