/*
 * Empty IModel subtype that declares no requests of its own.
 */
package com.tornerel.earthquakewarn.sc.bulletin.mvp.contract;

public interface MapModel extends com.jess.arms.mvp.IModel {

}
