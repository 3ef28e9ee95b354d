/*
 * Adds nothing to the framework model: the constructor hands the repository manager unchanged to
 * the framework base class.
 */
package com.tornerel.baseproject.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

/**
 * 通过 IRepositoryManager 取得接口服务的 Model
 */
public class BaseModel extends com.jess.arms.mvp.BaseModel {

    public BaseModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
