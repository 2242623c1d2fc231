package com.visualing.kinsun.core;

import java.io.File;
import java.util.List;

/**
 * A share panel: targets and content are set in a chain, then it is created and shown.
 */
public interface VisualingCoreShareService {
    VisualingCoreShareService addVisualingCoreShare(VisualingCoreShare share);

    VisualingCoreShareService addVisualingCoreShare(List<VisualingCoreShare> list);

    VisualingCoreShareService setTitle(String title);

    VisualingCoreShareService setContent(String content);

    VisualingCoreShareService setNetImg(String url);

    VisualingCoreShareService setPathImg(File imgFile);

    VisualingCoreShareService setShareUrl(String shareUrl);

    VisualingCoreShareService create();

    VisualingCoreShareService showShare();

    VisualingCoreShareService dismissShare();
}
