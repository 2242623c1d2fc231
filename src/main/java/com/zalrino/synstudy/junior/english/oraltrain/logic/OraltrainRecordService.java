/*
 * Thin wrapper over DubRecordManager. The constructor binds it to a context and listener,
 * recordMySound starts a mode "A" recording of the expected text into the given file, and
 * stopPritest stops recording and logs any exception.
 */
package com.zalrino.synstudy.junior.english.oraltrain.logic;

import android.content.Context;

import com.visualing.zalrino.media.evalvoice.DubRecordListener;
import com.visualing.zalrino.media.evalvoice.DubRecordManager;

public class OraltrainRecordService {
    DubRecordManager mRecordManager;
    public OraltrainRecordService(Context mContext,DubRecordListener dubRecordListener) {
        mRecordManager = new DubRecordManager(mContext,dubRecordListener);
    }


    public void recordMySound(String heardContent, String saveFilePath){

        mRecordManager.setMode("A");
        mRecordManager.recording(heardContent,"",saveFilePath);
    }

    public void stopPritest(){
        try {
            mRecordManager.stop();
        }catch (Exception e){
            e.printStackTrace();
        }

    }



}
