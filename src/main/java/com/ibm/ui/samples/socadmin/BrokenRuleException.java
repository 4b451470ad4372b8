package com.ibm.ui.samples.socadmin;

/**
 * This exception is thrown by domain objects when data is input
 * out of the correct ranges.
 */
public class BrokenRuleException extends java.lang.Exception {


    /**
     * The message is kept by Exception; as a checked exception it must be caught or declared.
     */
    public BrokenRuleException(String s) {
        super(s);
    }
}
