package com.visualing.zalrino.media.evalvoice;

import com.unisound.edu.oraleval.sdk.sep15.IOralEvalSDK;
import com.unisound.edu.oraleval.sdk.sep15.SDKError;

/** Result of recording and evaluating one sentence, on the main thread. */
public interface DubRecordListener {
    /** @param params the token given to {@link DubRecordManager#recording} */
    void onError(SDKError error, Object params);

    /**
     * @param endSilTime ms of silence at the end of the recording
     * @param url        network address of the uploaded recording
     */
    void onSuccess(LineResult result, Object params, int endSilTime, String url, IOralEvalSDK.EndReason endReason);
}
