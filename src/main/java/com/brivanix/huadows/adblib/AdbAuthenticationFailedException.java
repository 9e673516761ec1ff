package com.brivanix.huadows.adblib;

/**
 * This exception is thrown when a initial authentication connect attempt is rejected by the peer.
 */
public class AdbAuthenticationFailedException extends RuntimeException {

    /**
     * The message is fixed and no cause is attached.
     */
    public AdbAuthenticationFailedException(){
        super("Initial authentication attempt rejected by peer");
    }

}
