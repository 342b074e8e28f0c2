/*
 * Pairs an info string with a validity flag, both set once and only read afterwards.
 */
package com.dalnevel.android.tracking.sdk;

class InfoElement {

    private boolean valid;
    private String info;

    InfoElement(String info, boolean valid) {
        this.info = info;
        this.valid = valid;
    }

    boolean isValid() {
        return valid;
    }

    public String getInfo() {
        return info;
    }

}
