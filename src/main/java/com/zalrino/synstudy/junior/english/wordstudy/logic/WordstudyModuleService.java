/*
 * Provides one shared service object for the wordstudy module, registered with its base class
 * under the name "wordstudy". getInstance creates it on the first call and returns that same
 * object afterwards. Initialization adds nothing, and destroy only defers to the base class.
 */
package com.zalrino.synstudy.junior.english.wordstudy.logic;

import com.visualing.kinsun.ui.core.service.VisualingCoreExtraService;

/**
 * WordstudyModuleService
 * wordstudy 模块的服务单例
 *
 */
public class WordstudyModuleService extends VisualingCoreExtraService {

    private static volatile WordstudyModuleService singleton = null;

    private WordstudyModuleService() {
        super("wordstudy");
    }

    public static WordstudyModuleService getInstance() {
        if (singleton == null) {
            singleton = new WordstudyModuleService();
        }
        return singleton;
    }



    /**
     * 初始化方法，在这个方法里面实现模块的初始化和基本配置
     */
    @Override
    public void initModuleService() {
    }

    @Override
    public void destroyModuleService() {
        super.destroyModuleService();
    }




}
