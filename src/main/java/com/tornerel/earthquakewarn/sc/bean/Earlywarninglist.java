/*
 * Serializable wrapper around one list of Earlywarning entries, read and replaced through a plain
 * getter and setter.
 */
package com.tornerel.earthquakewarn.sc.bean;

import java.io.Serializable;
import java.util.List;

public class Earlywarninglist implements Serializable {

    /**
     * Package-private, stored by reference and null until set.
     */
    List<Earlywarning> earlyWarning;

    public List<Earlywarning> getEarlyWarning() {
        return earlyWarning;
    }

    public void setEarlyWarning(List<Earlywarning> earlyWarning) {
        this.earlyWarning = earlyWarning;
    }

}
