/*
 * Declares the model contract returning the full instructions list as an Observable of
 * BaseResponse, with no paging or filter arguments.
 */
package com.tornerel.earthquakewarn.sc.contract2;

import com.tornerel.baseproject.BaseResponse;
import com.tornerel.earthquakewarn.sc.bean.Instructions;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface InstructionsModel extends IModel {
    Observable<BaseResponse<List<Instructions>>> getInstructionsList();
}
