/*
 * Provides a single shared instance of the "lessonstudy" module service. It registers the module's
 * action controller when the module starts, reports whether a user is present, and saves and loads
 * per-sentence reading data as JSON. Saving and loading build the same key from module id,
 * catalogue id and sort number, so stored data is found only when all three match.
 */
package com.zalrino.synstudy.junior.english.lessonstudy.logic;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalrino.synstudy.junior.english.lessonstudy.LessonstudyModuleActionController;
import com.zalrino.synstudy.junior.english.lessonstudy.entity.LessonstudyReadSentenceLocalDataEntity;
import com.visualing.kinsun.ui.core.service.VisualingCoreExtraService;
import com.visualing.kinsun.ui.core.service.VisualingCoreModuleManager;

import java.util.ArrayList;

/**
 * 核心模块模块化服务
 */

public class LessonstudyModuleService extends VisualingCoreExtraService {
    /**
     * Volatile so that a thread passing the unlocked null check in getInstance sees a fully built
     * instance, not a partly published one.
     */
    private static volatile LessonstudyModuleService singleton = null;

    private LessonstudyModuleService()
    {
        super("lessonstudy");
    }

    /**
     * 获取单例实例
     * */
    public static LessonstudyModuleService getInstance()
    {
        // The outer check skips locking once the instance exists; the inner check, inside the
        // lock, stops two threads that both saw null from each creating an instance.
        if (singleton == null)
        {
            synchronized (LessonstudyModuleService.class)
            {
                if(singleton == null)
                {
                    singleton = new LessonstudyModuleService();
                }
            }
        }
        return singleton;
    }

    public boolean isLoginUser() {
        return iUser() != null;
    }

    @Override
    public void initModuleService() {
        //注册模块动作控制器
        VisualingCoreModuleManager.getModuleManager().regeditCoreAction(new LessonstudyModuleActionController());
    }

    public void setReadSentenceLocalData(String moduleId, String catalogID, int Sort, ArrayList<LessonstudyReadSentenceLocalDataEntity> localDataEntities) {
        if (localDataEntities != null) {
            String data = new Gson().toJson(localDataEntities);
            // The key has the form ReadSentence_<moduleId>_<catalogID>_<Sort>; for example,
            // moduleId "2", catalogID "1602" and Sort 3 give ReadSentence_2_1602_3. A null list
            // writes nothing, so any value saved earlier stays.
            iStorage().sharePreSave(String.format("ReadSentence_%s_%s_%d", moduleId, catalogID, Sort), data);
        }
    }

    public ArrayList<LessonstudyReadSentenceLocalDataEntity> getReadSentenceLocalData(String moduleId, String catalogID, int Sort) {
        if (moduleId != null) {
            // Returns null if moduleId is null or if nothing is stored under the key.
            String data = iStorage().sharePreGet(String.format("ReadSentence_%s_%s_%d", moduleId, catalogID, Sort));
            if (data != null) {
                // The anonymous TypeToken subclass keeps the full generic type, so Gson builds
                // LessonstudyReadSentenceLocalDataEntity elements instead of generic maps.
                ArrayList<LessonstudyReadSentenceLocalDataEntity> localDataEntities = new Gson().fromJson(data, new TypeToken<ArrayList<LessonstudyReadSentenceLocalDataEntity>>() {
                }.getType());
                if (localDataEntities != null)
                    return localDataEntities;
            }
        }
        return null;
    }

    @Override
    public void destroyModuleService() {
        super.destroyModuleService();
    }
}
