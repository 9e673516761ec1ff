/*
 * Holds one network's SSID, signal strength, status text and security type. Only the security type
 * can change after construction.
 */
package com.brivanix.huadows;

public class WifiItem {
    private String ssid;
    /**
     * WifiAdapter compares this as a plain int and lists larger values first.
     */
    private int signalStrength;
    private String status;
    private String securityType;

    public WifiItem(String ssid, int signalStrength, String status, String securityType) {
        this.ssid = ssid;
        this.signalStrength = signalStrength;
        this.status = status;
        this.securityType = securityType;
    }

    public String getSsid() {
        return ssid;
    }

    public int getSignalStrength() {
        return signalStrength;
    }

    public String getStatus() {
        return status;
    }

    public String getSecurityType() {
        return securityType;
    }

    public void setSecurityType(String securityType) {
        this.securityType = securityType;
    }
}
