/*
 * Collects the device parameters that go with every event and reports each to its IfInfoHolder
 * under its JSONPARALABEL name. A parameter whose permission is not granted, or whose value the
 * system does not give, is reported as invalid. LIABILITY holds the names of the installed
 * packages once collection has run; CreateAccount and Transaction attach it when they are built.
 */
package com.dalnevel.android.tracking.sdk;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import com.dalnevel.android.tracking.separate.Checker;
import com.dalnevel.json.JSONArray;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no state of its own beyond the holder and its context, so each startCollect call reads
 * every parameter afresh and reports it again.
 */
public class InfoCollector {

    /**
     * Shared by every instance and null until a startCollect call has got past the package
     * listing; each later run replaces it with a new array rather than adding to the old one.
     */
    public static JSONArray LIABILITY;

    private final IfInfoHolder holder;
    private final Context ctx;

    /**
     * The holder's getContext is called once, here, so the context it returns at construction is
     * the one used for all later reads.
     */
    InfoCollector(IfInfoHolder holder) {
        this.holder = holder;
        this.ctx = holder.getContext();
    }

    /**
     * Runs on the calling thread and reports the parameters one by one in the order written, each
     * through report, so the holder gets one callback per name per run. The installed-package
     * listing at the end is outside report's try block, so an exception there leaves the callbacks
     * already made in place but LIABILITY unchanged.
     */
    void startCollect() {
        report(Constant.JSONPARALABEL.AID, new Reader() {
            public String read() {
                return Settings.Secure.getString(ctx.getContentResolver(), Settings.Secure.ANDROID_ID);
            }
        }, null);
        report(Constant.JSONPARALABEL.MAC, new Reader() {
            public String read() {
                // If getConnectionInfo returns null, the chained call throws a
                // NullPointerException, which report catches and turns into an invalid parameter.
                return ((WifiManager) ctx.getApplicationContext().getSystemService(Context.WIFI_SERVICE)).getConnectionInfo().getMacAddress();
            }
        }, "android.permission.ACCESS_WIFI_STATE");
        report(Constant.JSONPARALABEL.IMEI, new Reader() {
            public String read() {
                return telephony().getDeviceId();
            }
        }, "android.permission.READ_PHONE_STATE");
        report(Constant.JSONPARALABEL.PLATFORM, new Reader() {
            public String read() {
                return Build.VERSION.RELEASE;
            }
        }, null);
        report(Constant.JSONPARALABEL.RESOLUTION, new Reader() {
            public String read() {
                DisplayMetrics metrics = ctx.getResources().getDisplayMetrics();
                // Width and height joined by an asterisk, for example 1080*1920.
                return metrics.widthPixels + "*" + metrics.heightPixels;
            }
        }, null);
        report(Constant.JSONPARALABEL.DEVICE_MODEL, new Reader() {
            public String read() {
                return Build.MODEL;
            }
        }, null);
        report(Constant.JSONPARALABEL.APPVERSION, new Reader() {
            // getPackageInfo can throw a checked NameNotFoundException, which is why Reader.read
            // declares Exception; report maps it to an invalid value.
            public String read() throws Exception {
                return ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).versionName;
            }
        }, null);
        report(Constant.JSONPARALABEL.DEVICE, new Reader() {
            public String read() {
                return Build.DEVICE;
            }
        }, null);
        report(Constant.JSONPARALABEL.UA, new Reader() {
            public String read() {
                // The system property may be absent, in which case the null result marks the
                // parameter invalid.
                return System.getProperty("http.agent");
            }
        }, null);
        report(Constant.JSONPARALABEL.NETWORK, new Reader() {
            public String read() {
                // networkType copes with a null network itself and gives UNKNOWN, so this
                // parameter stays valid when there is no connection.
                return networkType(network());
            }
        }, "android.permission.ACCESS_NETWORK_STATE");
        report(Constant.JSONPARALABEL.NETWORKRAW, new Reader() {
            public String read() {
                // Unlike NETWORK, a null active network makes this call throw, and the parameter
                // is reported invalid instead.
                return network().getTypeName();
            }
        }, "android.permission.ACCESS_NETWORK_STATE");
        report(Constant.JSONPARALABEL.NETWORKSUBRAW, new Reader() {
            public String read() {
                return network().getSubtypeName();
            }
        }, "android.permission.ACCESS_NETWORK_STATE");
        report(Constant.JSONPARALABEL.CARRIER, new Reader() {
            public String read() {
                return telephony().getNetworkOperatorName();
            }
        }, null);
        report(Constant.JSONPARALABEL.PRIVILEGED, new Reader() {
            public String read() {
                // Gives the text "true" or "false", never null, so this parameter is always valid.
                return String.valueOf(Checker.isRooted());
            }
        }, null);
        List<String> packages = new ArrayList<String>();
        for (PackageInfo info : ctx.getPackageManager().getInstalledPackages(0))
            packages.add(info.packageName);
        LIABILITY = new JSONArray(packages);
    }

    /**
     * Lets each parameter's read throw anything; report decides how a failure is reported.
     */
    private interface Reader {
        String read() throws Exception;
    }

    /**
     * A null permission means the read always runs; a denied permission skips the read entirely,
     * so the value stays null. The valid flag is simply info != null: an empty string counts as
     * valid, while a thrown exception, a denied permission or a null from the system all come out
     * as the same invalid element.
     */
    private void report(String name, Reader reader, String permission) {
        String info = null;
        if (permission == null || ctx.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
            try {
                info = reader.read();
            } catch (Exception e) {
                info = null;
            }
        }
        // Called for every name whatever happened above, so the holder never has to wonder whether
        // a parameter was skipped.
        holder.collectorCallBack(name, new InfoElement(info, info != null));
    }

    private TelephonyManager telephony() {
        return (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
    }

    private NetworkInfo network() {
        return ((ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
    }

    /**
     * Example: a connected mobile network with subtype HSPAP gives THREE_G, and LTE gives FOUR_G.
     * A missing or disconnected network is UNKNOWN before the type is looked at. Any connected
     * non-Wi-Fi network whose subtype is not listed below, including mobile types newer than LTE,
     * falls to the default and is also UNKNOWN.
     */
    private static String networkType(NetworkInfo network) {
        if (network == null || !network.isConnected())
            return Constant.NetworkType.UNKNOWN;
        if (network.getType() == ConnectivityManager.TYPE_WIFI)
            return Constant.NetworkType.WIFI;
        switch (network.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return Constant.NetworkType.TWO_G;
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
                return Constant.NetworkType.THREE_G;
            case TelephonyManager.NETWORK_TYPE_LTE:
                return Constant.NetworkType.FOUR_G;
            default:
                return Constant.NetworkType.UNKNOWN;
        }
    }
}
