/*
 * Holds the paging state for list queries: the page being requested, the page last committed, the
 * page size, the total item count and whether the request is a refresh or a load-more. Before a
 * request, callers pick firstPage or nextPage. On success they call commitPage and on failure
 * rollbackPage, so currentPage only moves once data arrives. Under Gson, pageSize, pageNum and
 * totalNum use those JSON names, and the other instance fields keep their own names.
 */
package com.tornerel.baseproject.mvp;

import com.google.gson.annotations.SerializedName;

/**
 * 网络查询参数
 */
public class QueryParams {
    //进行的动作的分类
    public static final int REFRESH = 0;                                //刷新
    public static final int LOAD_MORE = 1;                              //加载更多

    int type = -1;                                                      //后台查询的分类
    @SerializedName("pageSize")
    int sizePerPage = 20;
    @SerializedName("pageNum")
    private int requestPage = 1;
    //状态
    private int mode = REFRESH;                                         //刷新方式: 刷新、加载更多
    private int currentPage = 1;                                        //当前页
    @SerializedName("totalNum")
    private int totalNum = 0;                                           //总共条数

    /**
     * Resets to page 1 with 20 items per page and no type; mode and totalNum keep their values.
     */
    public void clear() {
        type = -1;
        sizePerPage = 20; // 默认20条
        currentPage = 1;
        requestPage = 1;
    }

    public boolean isFirstPage() {
        return currentPage == 1;
    }

    public boolean isArriveTotalNum() {
        // True while items remain past the current page. With currentPage 2, sizePerPage 20 and
        // totalNum 45, 40 < 45 gives true; at page 3, 60 < 45 gives false. While totalNum is still
        // 0 this is always false.
        return currentPage * sizePerPage < totalNum;
    }

    public boolean isRefreshMode() {
        return mode == REFRESH;
    }

    public void firstPage() {
        requestPage = 1;
        mode = REFRESH;
    }

    public void nextPage() {
        requestPage += 1;
        mode = LOAD_MORE;
    }

    public void commitPage() {
        currentPage = requestPage;
    }

    /**
     * For example, with currentPage 3, nextPage made requestPage 4; after a failed load this puts
     * it back to 3.
     */
    public void rollbackPage() {
        requestPage = currentPage;
    }

    public QueryParams() {

    }

    /****************************************************************************************************************************************************************
     get set 方法
     ****************************************************************************************************************************************************************/
    public int getRequestPage() {
        return requestPage;
    }

    public void setRequestPage(int requestPage) {
        this.requestPage = requestPage;
    }

    public int getSizePerPage() {
        return sizePerPage;
    }

    public void setSizePerPage(int sizePerPage) {
        this.sizePerPage = sizePerPage;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }
}
