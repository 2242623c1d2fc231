/*
 * Holds the word-study module's string constants: the module name, the action names that
 * WordstudyActionDo sends, and the path it appends to the module address.
 */
package com.zalrino.synstudy.junior.english.wordstudy.net;

/**
 * 单词模块，接口常量
 */

public class WordstudyConstant {
    public static final String MODULE_NAME = "wordstudy";
    public static final String GetEnglishResource = "GetEnglishResource";
    public static final String GetWordDictationReadReport = "GetWordDictationReadReport";
    public static final String GetWordReadReport = "GetWordReadReport";
    public static final String AddWordDictationReadReport = "AddWordDictationReadReport";
    public static final String AddWordReadReport = "AddWordReadReport";
    public static final String ShareWordDictationReport = "ShareWordDictationReport";
    /**
     * Appended to the module address to form the URL of every request in WordstudyActionDo.
     */
    public static final String DC_ACTIVE = "/dc/active";
    /**
     * 判断单词是第一次学习，还是复习学习或是再次学习
     */
    public static final String IS_STUDIED_WORD="isStudiedWord";


    public static final String MODULE_IP_ADRESS = "...";


}
