/*
 * Holds the oral-training constants: module name, the API path appended to the module address, and
 * the operation names for reading and submitting papers.
 */
package com.zalrino.synstudy.junior.english.oraltrain.net;

public class OraltrainConstant{
    /**
     * Non-null, so getDefaultModuleAddress returns it instead of the inherited address.
     */
    public static final String MODULE_IP_ADRESS="http://203.0.113.10:8084/api";

    public static final String MODULE_NAME="oraltrain";//模块名称


    public static final String Api_Active="/dc/active";



    /**
     * 获取口训的某一套试卷
     */
    public static final String GetEnglishGetTopicSetByID="GetEnglishGetTopicSetByID";



    /**
     * 获取口训的某一套试卷以及此套试卷是否已提交过
     */
    public static final String GetStuTopicSetAnswer="GetStuTopicSetAnswer";


    /**
     * 提交口训试卷
     */
    public static final String SubmitTopicSetAnswer="SubmitTopicSetAnswer";

}
