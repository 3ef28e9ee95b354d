/*
 * Empty model contract that declares nothing beyond what IModel requires.
 */
package com.tornerel.earthquakewarn.sc.contract;

import com.jess.arms.mvp.IModel;

public interface DetailModel extends IModel {
}
