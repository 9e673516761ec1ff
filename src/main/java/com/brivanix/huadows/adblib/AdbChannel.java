/*
 * Abstracts a byte transport that can be read, written and closed.
 */
package com.brivanix.huadows.adblib;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A two-way byte channel: input stream, output stream, and close.
 */
public interface AdbChannel {

    public void close() throws IOException;

    public InputStream getInputStream() throws IOException;

    public OutputStream getOutputStream() throws IOException;


}
