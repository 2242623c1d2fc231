/*
 * Holds the shared service object for the synclisten module, registered with its base class under
 * the module name.
 */
package com.zalrino.synstudy.junior.english.synclisten.logic;

import com.zalrino.synstudy.junior.english.support.EnglishBaseExtraService;

public class SynclistenModuleService extends EnglishBaseExtraService {
    static SynclistenModuleService mSynclistenModuleService;

    public SynclistenModuleService(){
        super("synclisten");
        // Every construction overwrites the shared reference, so getInstance returns the most
        // recently built instance.
        mSynclistenModuleService = this;
    }

    public static SynclistenModuleService getInstance() {
        if (mSynclistenModuleService==null)
            mSynclistenModuleService = new SynclistenModuleService();
        return mSynclistenModuleService;
    }

    @Override
    public void initModuleService() {

    }

    @Override
    public void destroyModuleService() {

    }
}
