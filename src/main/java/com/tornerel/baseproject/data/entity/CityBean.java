/*
 * Pairs an initial string with a list of CityEntity items; both fields stay null until set.
 */
package com.tornerel.baseproject.data.entity;

import java.util.List;

public class CityBean {
    private String initial;


    private List<CityEntity> list;

    public String getInitial() {
        return initial;
    }

    public void setInitial(String initial) {
        this.initial = initial;
    }

    public List<CityEntity> getList() {
        return list;
    }

    public void setList(List<CityEntity> list) {
        this.list = list;
    }

}
