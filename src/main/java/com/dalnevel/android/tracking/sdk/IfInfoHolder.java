/*
 * What InfoCollector reports to: the context it reads device parameters from, and the callback
 * that receives each parameter under its JSONPARALABEL name.
 */
package com.dalnevel.android.tracking.sdk;

import android.content.Context;

interface IfInfoHolder {

    void collectorCallBack(String paraName, InfoElement paraInfo);

    Context getContext();
}
