/* Stand-in of the host plug-in framework (not rebuilt here): the user plug-in interface UserUC implements. */
package com.game.framework;

public interface InterfaceUser {

    void login();

    boolean isLogined();

    String getUserID();

    boolean isSupportFunction(String functionName);

    String getPluginId();

    void setDebugMode(boolean debug);

    String getSDKVersion();

    String getPluginVersion();
}
