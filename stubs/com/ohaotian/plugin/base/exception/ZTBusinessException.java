package com.ohaotian.plugin.base.exception;

/**
 * Stand-in for the service platform's checked business exception.
 */
public class ZTBusinessException extends Exception {

    public ZTBusinessException(String message) {
        super(message);
    }
}
