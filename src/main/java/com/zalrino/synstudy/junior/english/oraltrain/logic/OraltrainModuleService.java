/*
 * Lazily created single instance of the oral-training module service, registered with its base
 * class under the name "oraltrain", plus text helpers for the screens. cutContent splits a
 * question at its last "(" or, if there is none, at its last newline. Type 0 returns the part
 * before the split; type 1 returns the part after it, with brackets removed and slashes turned
 * into line breaks. BRContent applies the same cleanup to the whole string, and the remaining
 * helpers format mm:ss and the current date-time.
 */
package com.zalrino.synstudy.junior.english.oraltrain.logic;

import android.util.Log;

import com.zalrino.synstudy.junior.english.support.EnglishBaseExtraService;

import java.text.SimpleDateFormat;
import java.util.Date;

public class OraltrainModuleService extends EnglishBaseExtraService {

    public OraltrainModuleService() {
        super("oraltrain");
    }

    static OraltrainModuleService mOraltrainModuleService;

    /**
     * Created on the first call and kept in a static field for every later call.
     */
    public static OraltrainModuleService getInstance() {
        if (mOraltrainModuleService == null) {
            mOraltrainModuleService = new OraltrainModuleService();
        }
        return mOraltrainModuleService;
    }


    public void initOraltrainIpInfo(String ip){
        // Passes the address to the resource layer's regeditModuleIpAddress; the module's init and
        // destroy hooks are empty.
        iResource().regeditModuleIpAddress(ip);
    }


    @Override
    public void initModuleService() {

    }


    //把斜杠替换成换行符 type 0.显示题目内容   ，1代表答案
    public  String cutContent(String sourceStr, int type) {
        String titleStr = "";
        if (sourceStr == null) {
            return titleStr;
        }
        int startPosition = sourceStr.lastIndexOf("(");
        if (startPosition == -1) {
            startPosition = sourceStr.lastIndexOf("\n");
        } else if (startPosition == -1) {
            startPosition = sourceStr.length();
        }
        int endPosition = sourceStr.length();


        // Logs the cut position and the full text at error level on every call.
        Log.e("裁剪 ","startPosition"+startPosition+"content"+sourceStr);

        if (type == 0) {
            //去掉括号内的内容
            if (startPosition == -1) {
                return sourceStr;
            } else {
                titleStr = sourceStr.substring(0, startPosition);//小括号开始
                //去掉"\n"
                titleStr = titleStr.replace("\n", "").trim();
            }
        } else {
            //处理答案情况 去掉括号
            //选择题  能把括号里面的选项拿到
            //把index到lenth的所有以"/"分隔的改为以"\n"分隔
            int startPOs = sourceStr.lastIndexOf("(");
            // For the same input, type 1 takes "(tea/milk)", drops the brackets and turns "/" into
            // a newline, giving tea and milk on two lines.
            if (startPOs == -1) {
                startPOs =sourceStr.lastIndexOf("\n");
            }
            if (startPOs == -1) {
                // With neither a bracket nor a newline, type 1 returns an empty string.
                return titleStr;
            }
            titleStr = sourceStr.substring(startPOs, endPosition);
            //去掉"\n"
            titleStr = titleStr.replace("\n", "").replace("(", "").replace(")", "").replace("/ ","\n").replace("/","\n").trim();

        }
        return titleStr;
    }

    public     String  BRContent(String   sourceStr){

        String  titleStr ="";
        if (sourceStr == null) {
            return titleStr;
        }
        int startPosition = sourceStr.lastIndexOf("(");
        if (startPosition == -1) {
            sourceStr.lastIndexOf("\n");
        } else if (startPosition == -1) {
            sourceStr.length();
        }

        int endPosition = sourceStr.length();

        titleStr = sourceStr.substring(0, endPosition).
                replace("(","").replace(")","")
                .replace("/ ","\n").replace("/","\n").trim();

        return titleStr;

    }
    /**
     * Minutes wrap at 60 as in the timers, so 125,000 ms gives 02:05.
     */
    public  String updateTimeFormat(long currPos){
        int minutes = (int) (currPos / 1000 / 60 % 60);
        int seconds = (int) (currPos / 1000 % 60);
        return formattime(minutes)+":"+formattime(seconds);
    }

    private String formattime(int time) {
        return time < 10 ? "0" + time : time + "";
    }


    //获取交卷时间
    public String ChangeFinishTime() {
        // A new formatter on each call returns the current time as yyyy-MM-dd HH:mm:ss in the
        // device's default time zone.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//设置日期格式
        String t = df.format(new Date());
        return t;
    }

    @Override
    public void destroyModuleService() {

    }
}
