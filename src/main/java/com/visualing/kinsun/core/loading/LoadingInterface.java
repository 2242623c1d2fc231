package com.visualing.kinsun.core.loading;

import android.content.Context;

/**
 * A dialog shown while something loads.
 */
public interface LoadingInterface {

    void showDialog(Context context, String message);

    void dismissDialog();

    void hideDialog();
}
