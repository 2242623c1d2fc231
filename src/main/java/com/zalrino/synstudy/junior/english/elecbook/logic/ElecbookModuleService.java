/*
 * Service object for the "elecbook" module, reached through a static instance made on first use.
 */
package com.zalrino.synstudy.junior.english.elecbook.logic;

import com.zalrino.synstudy.junior.english.support.EnglishBaseExtraService;

/**
 * 电子课本逻辑处理
 */
public class ElecbookModuleService extends EnglishBaseExtraService {
    static ElecbookModuleService mElecbookModuleService;

    public ElecbookModuleService() {
        super("elecbook");
        // Any construction replaces the stored instance, so getInstance returns the last one
        // built.
        mElecbookModuleService = this;
    }

    public static ElecbookModuleService getInstance() {
        if (mElecbookModuleService == null)
            mElecbookModuleService = new ElecbookModuleService();
        return mElecbookModuleService;
    }

    /**
     * Nothing is set up or released for this module.
     */
    @Override
    public void initModuleService() {

    }

    @Override
    public void destroyModuleService() {

    }
}
