/*
 * Stateless helpers for the mainpage code. The version getters share one package lookup and return
 * "" or 0 when it fails. getHostIP scans the network interfaces, and the two check methods
 * validate input against fixed regular expressions.
 */
package com.zalrino.synstudy.junior.platform.app.mainpage.logic;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

/**
 * 主页工具: the app's version, the device's IP address, and the phone number and password rules.
 */
public class MainpageUtil {

    public String getVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        // A failed lookup gives "" rather than null.
        return info == null ? "" : info.versionName;
    }

    //内部版本号
    public int getVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        // A failed lookup gives 0.
        return info == null ? 0 : info.versionCode;
    }

    private PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The device's first IPv4 address that is not the loopback one, else "".
     */
    public String getHostIP() {
        // getNetworkInterfaces can return null, and Collections.list(null) then throws
        // NullPointerException; that case is caught with SocketException, so the method still
        // returns "".
        try {
            for (NetworkInterface face : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(face.getInetAddresses())) {
                    if (address instanceof Inet4Address && !address.isLoopbackAddress()) {
                        // The first match in enumeration order wins, whichever interface it
                        // belongs to.
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException | NullPointerException e) {
            e.printStackTrace();
        }
        return "";
    }

    //手机号码: 11位, 1开头, 第二位3-9
    public boolean checkPhoneNum(String phoneNum) {
        // matches needs the whole string to fit. "13812345678" passes (1, then 3, then nine
        // digits, 11 in all). "12812345678" fails on the second digit, and a 12-digit string fails
        // on length.
        return phoneNum != null && phoneNum.matches("1[3-9]\\d{9}");
    }

    //密码: 6-18位数字/字母
    public boolean checkPassword(String password) {
        // "abc123" passes with six characters. "abc12" is too short, and "abc_123" fails because
        // of the underscore.
        return password != null && password.matches("[A-Za-z0-9]{6,18}");
    }
}
