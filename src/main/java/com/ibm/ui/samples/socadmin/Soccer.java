package com.ibm.ui.samples.socadmin;

import com.ibm.aui.UserContext;
import com.ibm.aui.shared.CmUser;
import com.ibm.ui.application.ApplicationAdapter;
import com.ibm.ui.util.UtProperties;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;

public class Soccer implements ApplicationAdapter {
    // The user context is instantiated differently depending whether the user
    // is invoking a direct AUI call or the command line.    
    protected UserContext user = null;
    // The mode of execution has two flavors.  The MAIN is direct command line
    // execution.  The INIT mode is called when the AUI initializes the application.
    // The INIT mode is the default mode.
    public static int mode = Soccer.INIT;
    /**
     * main() switches mode to MAIN before init(), and without that it stays INIT.
     */
    public static final int MAIN = 0;
    public static final int INIT = 1;
    // Message to print out.
    public static final String UTM_MESSAGE = " is calling the UserTaskManager";
    // Prints trace information
    public static boolean soccerTrace = false;
    /**
     * Runs the application from the command line.
     */
    public static void main(String[] args) {
        // A CmUser supplies the user context for command-line runs.
        mode = MAIN;
        Soccer app = new Soccer();
        app.setUserContext(new CmUser());
        app.init();
    }
    /**
     * Print trace out if the trace flag is set.
     */
    public static void traceSoccer() {
        // soccerTrace is false until init() reads trace.properties, so earlier calls print
        // nothing.
        if (soccerTrace == true) {
            System.out.println(parseStackTrace());
        }
    }
    /**
     * Print trace out if the trace flag is set.
     */
    public static void traceSoccerUTM() {
        if (soccerTrace == true) {
            System.out.println(parseStackTrace() + UTM_MESSAGE);
        }
    }
    /**
     * Returns the user context that the AUI has instantiated
     */
    public UserContext getUserContext() {
        return user;
    }
    /**
     * Sets the user context that the AUI has instantiated
     */
    public void setUserContext(UserContext userCtxt) {
        user = userCtxt;
    }
    /**
     *
     * Destroys this Application class.
     *
     */
    public void destroy() {    
        user = null;
    }
    /**
     * Initializes this application class.
     */
    public void init() {
        // The properties object is created to configure the application.
        UtProperties props = new UtProperties();
        // If the file cannot be read, the error is printed and the lookup still runs. A missing
        // key gives null, which Boolean.valueOf turns into false.
        try {
            // All we get from the trace.properties file is the soccerTrace
            // key and value.
            props.setFileName("trace.properties");
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Get the value of the soccerTrace key.
        soccerTrace = Boolean.valueOf(props.getProperty("com.ibm.ui.samples.socadmin.soccerTrace")).booleanValue();
        // The panel opens only after the trace flag is set.
        MainPanel panel = new MainPanel(user);
        panel.show();
    }
    /**
     * Returns the name of the method that called the trace method.
     */
    private static String parseStackTrace() {
        String method = "";
        // The first "trac" in this trace is in the traceSoccer or traceSoccerUTM frame, and the
        // next frame is the caller. For example, "at
        // com.ibm.ui.samples.socadmin.PlayerBean.getTeam(" yields
        // "com.ibm.ui.samples.socadmin.PlayerBean.getTeam".
        Exception e = new Exception();
        StringWriter sw = new StringWriter();
        e.printStackTrace(new PrintWriter(sw));
        String stack = sw.toString();
        // parse out the location of the invocation of this method.
        // find "trac" then move to the next line and parse out
        // the method.
        int pos = stack.length();
        for (int i = 0; i < stack.length(); i++) {
            if (stack.charAt(i) == 't') {
                i++;
                if (stack.charAt(i) == 'r') {
                    i++;
                    if (stack.charAt(i) == 'a') {
                        i++;
                        if (stack.charAt(i) == 'c') {
                            pos = i + 1;
                            break;
                        }
                    }
                }
            }
        }
        // If no "trac" is found, pos equals the length and charAt throws
        // StringIndexOutOfBoundsException.
        while (stack.charAt(pos) != '\n') {
            pos++;
        }        
        // This skips to the first 'c' on the caller's line, which is the start of "com" for these
        // packages. A package starting otherwise is cut from its first 'c'.
        while (stack.charAt(pos) != 'c') {
            pos++;
        }
        while (stack.charAt(pos) != '(') {
            method += stack.charAt(pos);
            pos++;
        }
        return method;
    }
}
