package com.visualing.zalrino.media.evalvoice;

import com.unisound.edu.oraleval.sdk.sep15.IOralEvalSDK;
import com.unisound.edu.oraleval.sdk.sep15.SDKError;

import java.util.List;

/** Result of recording and evaluating a text, one LineResult per "\n" line in order, on the main thread. */
public interface MultiDubRecordListener {
    void onError(SDKError error, Object params);

    void onSuccess(List<LineResult> results, Object params, int endSilTime, String url, IOralEvalSDK.EndReason endReason);
}
