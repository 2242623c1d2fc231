package com.visualing.kinsun.core.network.wrap;

/**
 * Reply of an upload ("ossUpload"): where the uploaded file can now be fetched.
 */
public class OssResultEntity {
    public String resultUrl;
}
