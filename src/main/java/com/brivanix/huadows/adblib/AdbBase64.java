/*
 * Lets callers supply whatever Base64 encoder turns bytes into text.
 */
package com.brivanix.huadows.adblib;

public interface AdbBase64 {
    String encodeToString(byte[] data);
}
